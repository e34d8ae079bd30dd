package com.amoyyg.sunny;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.amoyyg.sunny.login.Waits;
import com.amoyyg.sunny.main.MainShellTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.utils.SpUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The app on a small phone (360×740dp): from the launcher by touch through sign-in to each tab and the drawer; every
 * control and text on each screen has a size and lies in the window (or in a list or page that scrolls it in), and no
 * other control or layer lies over a control.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void startToEachTabByTouch() throws Exception {
        SunnyServer server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
        Utils.init(RuntimeEnvironment.getApplication());
        SpUtils.INSTANCE.clearUserInformation();
        SpUtils.INSTANCE.saveOneClickLoginInfo("");
        String account = AppDriver.register(server, AppDriver.PASSWORD);

        AppDriver.serve(com.ellarix.common.socket.SocketService.class);
        AppDriver.serve(com.ellarix.bluetooth.service.BaseBleService.class);
        AppDriver.serve(com.ellarix.bluetooth.service.CadenceDeviceService.class);
        AppDriver driver = new AppDriver();
        Activity entrance = driver.start(AppDriver.launcherIntent(), 3000);
        check(entrance, "entrance");
        AppDriver.tap(entrance, R.id.signIn);
        Activity login = driver.launch(AppDriver.awaitStarted(entrance, 2000));
        Waits.type(login, R.id.et_account_go, account);
        Waits.type(login, R.id.et_password_go, AppDriver.PASSWORD);
        check(login, "login");
        AppDriver.tap(login, R.id.login);
        Activity profile = driver.start(AppDriver.awaitStarted(login, 5000), 2000);
        check(profile, "profile");
        AppDriver.tap(profile, R.id.skip);
        Activity main = driver.start(AppDriver.awaitStarted(profile, 5000), 2000);
        // each tab, its first-visit guide left by its button (the workout and home tabs show none on this way in)
        int[][] tabs = {{R.id.navigation_sport, 0}, {R.id.navigation_home, 0},
                {R.id.navigation_challenges, R.id.tv_next}, {R.id.navigation_feed, R.id.tv_next}};
        for (int[] tab : tabs) {
            AppDriver.tap(main, tab[0]);
            MainShellTest.idle(500);
            if (tab[1] != 0) AppDriver.tap(main, tab[1]);
            check(main, main.getResources().getResourceEntryName(tab[0]));
        }
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.LEFT, false);
        check(main, drawer.getChildAt(1), "drawer");
        server.stop();
    }

    static void check(Activity activity, String name) throws Exception {
        check(activity, activity.getWindow().getDecorView(), name);
    }

    static void check(Activity activity, android.view.View root, String name) throws Exception {
        MainShellTest.idle(300);
        AppDriver.screenshot(activity, "target/walk-" + name + ".png");
        List<String> faults = AppDriver.layoutFaults(root, Boolean.getBoolean("walk.print"));
        assertTrue(name + ": " + faults, faults.isEmpty());
    }
}
