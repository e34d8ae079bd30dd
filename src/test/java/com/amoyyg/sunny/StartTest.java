/*
 * Checks the app's start sequence under Robolectric, using AppDriver to launch activities and
 * follow the intents they start. driver.reached lists each activity in the order it was reached.
 * awaitStarted returns the next intent an activity starts, or null if none is started within the
 * given wait.
 */
package com.amoyyg.sunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ellarix.login.ui.EntranceActivity;
import com.ellarix.sunny.GuideActivity;
import com.ellarix.sunny.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's start: launcher → welcome → (no stored user) entrance; the guide's Start leads there too. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesEntranceScreen() throws Exception {
        AppDriver driver = new AppDriver();
        Activity last = driver.start(AppDriver.launcherIntent(), 5000);
        // The first activity reached from the launcher intent is the welcome screen.
        assertEquals(WelcomeActivity.class, driver.reached.get(0).getClass());
        assertEquals(EntranceActivity.class, last.getClass());
        // Welcome finishes itself once it hands off to the entrance screen.
        assertTrue(driver.reached.get(0).isFinishing());
        List<String> texts = AppDriver.visibleTexts(last);
        // One expected text comes from the app's resources and the other from the common module's
        // R class.
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.entrance_get_started)));
        assertTrue(texts.toString(), texts.contains(last.getString(com.ellarix.common.R.string.startup_tip)));
    }

    @Test
    public void backOnWelcomeOpensNoEntrance() throws Exception {
        Activity welcome = new AppDriver().launch(AppDriver.launcherIntent());
        ((androidx.activity.ComponentActivity) welcome).getOnBackPressedDispatcher().onBackPressed(); // the user leaves before the welcome's 500 ms are up
        assertTrue(welcome.isFinishing());
        // The 1500 ms wait is longer than the welcome's 500 ms delay, so a null here means Back
        // cancelled the handoff rather than the wait ending too soon.
        assertNull("no entrance after Back", AppDriver.awaitStarted(welcome, 1500));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void guideStartButtonShowsOnLastPageAndOpensEntrance() throws Exception {
        AppDriver driver = new AppDriver();
        Activity guide = driver.launch(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        View start = guide.findViewById(R.id.btn_start);
        ViewPager2 pager = findPager(guide.getWindow().getDecorView());
        // On the first page the start button is hidden.
        assertEquals(View.GONE, start.getVisibility());
        // Page 3 is the last page. Passing false jumps there without the smooth-scroll animation,
        // so one idle frame is enough.
        pager.setCurrentItem(3, false);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the next frame lays it out
        assertEquals(View.VISIBLE, start.getVisibility());
        AppDriver.tap(start);
        // Tapping start should launch the entrance screen within 2 s.
        Intent next = AppDriver.awaitStarted(guide, 2000);
        assertEquals(EntranceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /**
     * Depth-first search of the view tree. It returns the first ViewPager2 found, or null if there
     * is none.
     */
    private static ViewPager2 findPager(View view) {
        if (view instanceof ViewPager2) return (ViewPager2) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager2 found = findPager(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
