/*
 * Tests that open the two native result pages through their ARouter routes, each given a result
 * record parcelled under the key ResultsPageSportsDataBean, and check the texts on screen. record
 * builds that record from JSON, so its start, end, distance, duration and metadata are known
 * numbers, and every expected string is derived from them. Each test signs in against the class's
 * local server, launches the started activity, lets it run for a second, then reads the visible
 * texts. The combined-video test also feeds the row list twice to check a reused row's level icon.
 */
package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.network.bean.ExerciseResultBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The native result pages, by their routes, show what they compute from a workout's result record. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class IndoorResultsJobTest {
    private static SunnyServer server;

    /**
     * The server is started once for the class and its base URL set as a system property before
     * any test runs; down stops it after the last one.
     */
    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    /**
     * The start date is end minus the 1800 s duration, so the record always spans exactly half an
     * hour ending at end; distance is in metres and both dates are in epoch seconds.
     */
    static ExerciseResultBean record(int end) {
        // a result record as the backend sends it after an upload
        return GsonUtils.fromJson("{\"id\":77,\"avgPace\":0,\"distance\":5230,\"duration\":1800,\"startDate\":"
                + (end - 1800) + ",\"endDate\":" + end + ",\"kcal\":210,\"mode\":0,\"step\":0,\"speed\":10.4,"
                + "\"records\":{\"speeds\":[10.0,10.8]},\"equipTagId\":1000,\"metadata\":'[{\"key\":\"Calories\",\"value\":\"210\"},"
                + "{\"key\":\"AvgSpeed\",\"value\":\"10.4\"},{\"key\":\"MaxSpeed\",\"value\":\"10.8\"}]'}", ExerciseResultBean.class);
    }

    @Test
    public void combinedVideoResultPageShowsDurationAndTimes() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        // Epoch seconds still fit an int; they are widened to milliseconds only where multiplied
        // by 1000L.
        int end = 1_760_000_000;
        ARouter.getInstance().build("/indoor/CombinedVideoResultsPageActivity").withParcelable("ResultsPageSportsDataBean", record(end)).navigation();
        Activity page = driver.launch(BleBench.started(3000));
        BleBench.run(1000);
        AppDriver.tap(page.findViewById(com.ellarix.common.R.id.share_layout).findViewById(com.ellarix.common.R.id.iv_close)); // the share prompt of a fresh result
        BleBench.run(500);
        AppDriver.screenshot(page, "target/screen-combined-results.png");
        List<String> shown = AppDriver.onScreen(page);
        SimpleDateFormat hm = new SimpleDateFormat("H:mm");
        // The expected range is formatted in the JVM's default time zone from start and end in
        // milliseconds, e.g. (1_760_000_000 - 1800) * 1000L for the start; the subtraction stays
        // within int before the long multiply.
        assertTrue(shown.toString(), shown.contains(hm.format(new Date((end - 1800) * 1000L)) + " - " + hm.format(new Date(end * 1000L))));
        // The 1800 s duration divided by 60 gives the 30 min expected.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("30 min", "Generate report")));
        // a row shown for a hard course and then for an easier one keeps no red icon of the first
        androidx.recyclerview.widget.RecyclerView rows = page.findViewById(com.ellarix.indoor.R.id.recyclerView);
        com.chad.library.adapter.base.BaseQuickAdapter<com.ellarix.common.network.bean.RequestExerciseBean, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter) rows.getAdapter();
        // setList replaces the single row on each pass, so the row built for intensity 3 is bound
        // again for intensity 1.
        for (int intensity : new int[] {3, 1}) {
            adapter.setList(java.util.Collections.singletonList(GsonUtils.fromJson("{\"tierTagId\":1080,\"course\":{\"name\":\"Ride\",\"intensity\":" + intensity + "}}", com.ellarix.common.network.bean.RequestExerciseBean.class)));
            BleBench.run(300);
        }
        // The first data row sits after any header views, so the header count is its adapter
        // position.
        android.widget.ImageView third = rows.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.findViewById(com.ellarix.indoor.R.id.levelThree);
        org.junit.Assert.assertEquals(com.ellarix.common.R.drawable.course_details_flash_gary, org.robolectric.Shadows.shadowOf(third.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void resultPageShowsTheRecord() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        int end = 1_760_000_000;
        ExerciseResultBean result = record(end);
        ARouter.getInstance().build("/indoor/IndoorSportsResultsPageActivity").withParcelable("ResultsPageSportsDataBean", result).navigation();
        Activity page = driver.launch(BleBench.started(3000));
        BleBench.run(1000);
        AppDriver.screenshot(page, "target/screen-indoor-results.png");
        List<String> shown = AppDriver.onScreen(page);
        // Only the end time is expected, in the MM/dd/yyyy HH:mm form.
        assertTrue(shown.toString(), shown.contains(new SimpleDateFormat("MM/dd/yyyy HH:mm").format(new Date(end * 1000L))));
        assertTrue(shown.toString(), shown.contains("5.23")); // 5230 m in km
        // 10.4 and 10.8 are expected with two decimals, as 10.40 and 10.80.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("210", "10.40", "10.80"))); // the metric rows, one under another
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Average", "Maximum"))); // the speed row says which is which
        android.widget.TextView share = page.findViewById(com.ellarix.indoor.R.id.tv_go_share_to_course); // the page's share control
        org.junit.Assert.assertEquals("Share", share.getText().toString());
        AppDriver.tap(share);
        // Tapping Share must start the share activity within the 8000 ms wait.
        org.junit.Assert.assertEquals("com.ellarix.common.ui.share.ShareV3Activity", BleBench.started(8000).getComponent().getClassName());
    }
}
