/*
 * Stores or builds an outdoor run record, opens the outdoor statistics page for it by its ARouter
 * route with the record as the "ResultsPageSportsDataBean" parcelable, and checks the figures,
 * kilometre splits, record rows and share button the page shows. One embedded SunnyServer serves
 * the whole class; its base URL goes into the "sunny.baseUrl" system property before any test
 * runs. Each test calls OutdoorRun.runner with it, then opens the page through OutdoorRun.open and
 * settles it with tick before reading visible texts. ShadowMapView takes the page's map calls and
 * draws nothing.
 */
package com.amoyyg.sunny.outdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.constant.RrouterConstant;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.ExerciseResultBean;
import com.ellarix.common.network.bean.RequestExerciseBean;
import com.ellarix.outdoor.R;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The outdoor statistics page, opened by its route with a record the server stored, shows its figures. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
@Config(shadows = ShadowMapView.class)
public class WorkoutStatisticsJobTest {
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        // Set once in @BeforeClass, so the property holds before any test's first request and for
        // every test after it.
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void storedRunIsShownWithItsKilometreSplits() throws Exception {
        OutdoorRun.runner(server);
        // Epoch seconds, twelve minutes back, so the run ends now; its 720 s duration is what the
        // page shows as "12:00".
        long start = System.currentTimeMillis() / 1000 - 720;
        // The page formats these values: 2200 m appears as "2.20", kcal 180000 as "180.0 kcal",
        // speed 11.0 as "11.0 km/h", and the 320 s first split as 5'20".
        RequestExerciseBean run = GsonUtils.fromJson("{distance:2200.0,duration:720,startDate:" + start + ",endDate:" + (start + 720)
                + ",kcal:180000.0,mode:1,speed:11.0,typeTagId:5264,location:[{lat:24.517,lng:118.13},{lat:24.527,lng:118.13}],"
                + "paces:{kilometre:[{distance:1.0,pace:320.0},{distance:2.0,pace:340.0}],mile:[{distance:1.0,pace:530.0}]}}",
                RequestExerciseBean.class);
        ExerciseResultBean uploaded = BackendTest.call(c -> InjectorUtil.INSTANCE.getOutdoorRepository().outdoorReport(run, c));
        // Fetched back by the id the upload returned, so the page gets the record in the server's
        // stored form rather than the request.
        ExerciseResultBean stored = BackendTest.call(c -> InjectorUtil.INSTANCE.getExerciseRecordRepository()
                .getAggregatedCombinedCourseExerciseRecords(uploaded.getId(), c));
        OutdoorRun screens = new OutdoorRun();
        ARouter.getInstance().build(RrouterConstant.OUTDOOR_WORKOUT_STATISTICS)
                .withParcelable("ResultsPageSportsDataBean", stored).navigation();
        FragmentActivity page = screens.open();
        screens.tick();
        List<String> shown = AppDriver.visibleTexts(page);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("2.20", "180.0 kcal", "12:00", "11.0 km/h", "5'20\"")));
        // Only the two kilometre splits count here; the single mile split is not among the list's
        // items.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.paceRv)).getAdapter().getItemCount());
        // the record's rows (average pace, steps) under the header
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // The rows below the header only become visible texts once scrolled into view.
        rows.scrollToPosition(2);
        screens.tick();
        shown = AppDriver.visibleTexts(page);
        AppDriver.screenshot(page, "target/screen-workout-statistics.png");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(page.getString(com.ellarix.common.R.string.workout_free_record_data_change_pace_avg),
                page.getString(com.ellarix.common.R.string.workout_free_record_data_change_step))));
    }

    @Test
    public void runWithoutRouteIsShownAndShared() throws Exception {
        OutdoorRun.runner(server);
        long start = System.currentTimeMillis() / 1000 - 720;
        // a stored run whose records carry splits but no location list
        ExerciseResultBean stored = GsonUtils.fromJson("{id:91,distance:2200.0,duration:720,startDate:" + start + ",endDate:" + (start + 720)
                + ",kcal:180000.0,mode:1,speed:11.0,records:{paces:{kilometre:[{distance:1.0,pace:320.0}]}}}", ExerciseResultBean.class);
        OutdoorRun screens = new OutdoorRun();
        ARouter.getInstance().build(RrouterConstant.OUTDOOR_WORKOUT_STATISTICS)
                .withParcelable("ResultsPageSportsDataBean", stored).navigation();
        FragmentActivity page = screens.open();
        screens.tick();
        assertTrue(AppDriver.visibleTexts(page).toString(), AppDriver.visibleTexts(page).contains("2.20"));
        AppDriver.tap(page, R.id.tv_go_share_to_course);
        android.content.Intent next = null;
        // Polls at most 40 ticks for the started share screen; if none starts, next stays null and
        // the assertion below fails with null.
        for (int i = 0; i < 40 && next == null; i++) {
            screens.tick();
            next = org.robolectric.Shadows.shadowOf(page.getApplication()).getNextStartedActivity();
        }
        assertEquals("com.ellarix.common.ui.share.ShareV3Activity", next == null ? null : next.getComponent().getClassName());
    }
}
