package com.amoyyg.sunny.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amoyyg.sunny.AppDriver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.utils.CourseListJumpUtils;
import com.ellarix.course.R;
import com.ellarix.course.ui.course.CourseDetailsActivity;
import com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 19, 22, 23: course details with the paid-course licence gate, favourites, course kits; signed in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsJobsTest {
    private static SunnyServer server;
    private AppDriver driver;

    @BeforeClass
    public static void startServer() {
        server = CourseScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() throws Exception {
        AppDriver.signIn(server);
        driver = new AppDriver();
        CourseScreens.serveEquipmentServices();
    }

    private Activity details(long courseId, String name) throws Exception {
        Activity details = CourseScreens.open(driver,
                () -> CourseListJumpUtils.Companion.goCourseDetails(courseId, false, false, 1, 0), 0);
        CourseScreens.waitForText(details, name, 5000);
        return details;
    }

    /** Job 19: a free course shows its server data and Start, which leads to the workout preparation. */
    @Test
    public void freeCourseDetailsStartLeadsToPreparation() throws Exception {
        Activity details = details(101L, "20-Minute Ride Intervals");
        List<String> texts = AppDriver.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("20-Minute Ride Intervals with Maya Lind."));
        assertTrue(texts.toString(), texts.contains("Maya Lind"));
        assertEquals(View.GONE, details.findViewById(R.id.redeem).getVisibility());
        details.findViewById(R.id.tv_start).performClick();
        assertTrue(CourseScreens.nextStarted(details, 3000).getComponent().getClassName().endsWith("ExercisePreparationActivity"));
    }

    /** Job 19, licence gate: an unlicensed premium course hides the start buttons and offers redeeming for its points price. */
    @Test
    public void unlicensedPremiumCourseIsGated() throws Exception {
        Activity details = details(108L, "Climb & Sprint (Premium)");
        List<String> texts = AppDriver.visibleTexts(details);
        assertTrue(details.findViewById(R.id.redeem).isShown());
        assertFalse(details.findViewById(R.id.tv_start).isShown());
        assertTrue(texts.toString(), texts.contains("200"));
    }

    /** Licence gate rule: redeeming with fewer points than the price (a new account has none) only tells so; the course stays locked. */
    @Test
    public void redeemWithoutEnoughPointsKeepsCourseLocked() throws Exception {
        Activity details = details(108L, "Climb & Sprint (Premium)");
        details.findViewById(R.id.redeem).performClick();
        CourseScreens.settle(800);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        android.widget.TextView note = dialog.findViewById(com.ellarix.common.R.id.content);
        assertEquals(android.text.Html.fromHtml(details.getString(com.ellarix.common.R.string.workout_start_no_point_note)).toString(),
                note.getText().toString());
        assertFalse(details.findViewById(R.id.tv_start).isShown());
    }

    /** Job 22: favouriting a course on its details page puts it in My favourites, whose item opens it again. */
    @Test
    public void favouritedCourseAppearsInCollections() throws Exception {
        Activity details = details(102L, "Easy Spin Recovery");
        details.findViewById(R.id.ll_favorite).performClick();
        CourseScreens.settle(800);
        Activity collections = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCollectionList(), 1500);
        RecyclerView recycler = collections.findViewById(R.id.recyclerView);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size());
        assertTrue(AppDriver.visibleTexts(collections).toString(), AppDriver.visibleTexts(collections).contains("Easy Spin Recovery"));
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv).performClick();
        Activity again = CourseScreens.follow(driver, collections, 0);
        assertEquals(CourseDetailsActivity.class, again.getClass());
        assertTrue(CourseScreens.shows(CourseScreens.waitForText(again, "Easy Spin Recovery", 5000), "Easy Spin Recovery"));
    }

    /** Job 22, removing: the row's remove button drops the favourite on the server; My favourites opened again is empty. */
    @Test
    public void removingFavouriteEmptiesCollections() throws Exception {
        details(103L, "Treadmill Hill Walk").findViewById(R.id.ll_favorite).performClick();
        CourseScreens.settle(800);
        Activity collections = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCollectionList(), 1500);
        RecyclerView recycler = collections.findViewById(R.id.recyclerView);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_operation).performClick();
        CourseScreens.settle(800);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size());
        Activity again = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCollectionList(), 1500);
        RecyclerView list = again.findViewById(R.id.recyclerView);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** Job 23: the programme list shows the kits; tapping one opens its info with the server's description. */
    @Test
    public void courseKitsOpenKitInfo() throws Exception {
        Activity kits = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goTrainingProgram(false), 0);
        List<String> texts = CourseScreens.waitForText(kits, "Four-Week Ride Starter", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Four-Week Ride Starter"));
        RecyclerView recycler = kits.findViewById(R.id.recyclerView);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl).performClick();
        Activity info = CourseScreens.follow(driver, kits, 0);
        assertEquals(CourseKitsInfoActivity.class, info.getClass());
        texts = CourseScreens.waitForText(info, "Four weeks of rides for new riders.", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Four weeks of rides for new riders."));
    }
}
