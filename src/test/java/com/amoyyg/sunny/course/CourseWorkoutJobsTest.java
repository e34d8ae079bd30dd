package com.amoyyg.sunny.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import androidx.recyclerview.widget.RecyclerView;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.indoor.BleBench;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.bean.WarmUpBean;
import com.ellarix.common.enumtype.TargetType;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.HeanData;
import com.ellarix.common.network.utils.RrouterCourseModuleJump;
import com.ellarix.common.utils.CourseListJumpUtils;
import com.ellarix.course.R;
import com.ellarix.course.api.CourseNetWork;
import com.ellarix.course.api.CourseRepository;
import com.ellarix.course.ui.realscenedetails.RealSceneDetailsActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

/** Jobs 24–27: world tour and real-scene courses, the video workouts with and without equipment, the results share page. */
@RunWith(RobolectricTestRunner.class)
public class CourseWorkoutJobsTest {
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

    private static CourseDetails course(long id) throws Exception {
        CourseRepository courses = CourseRepository.Companion.getInstance(CourseNetWork.Companion.getInstance());
        return BackendTest.call(c -> courses.getCourseDetails(id, c));
    }

    /** The video the screen's player was set up with (the player stand-in keeps the source the app gave it). */
    private static String playerSource(Activity activity) throws Exception {
        GSYVideoView player = find(activity.getWindow().getDecorView());
        assertNotNull("no video player on " + activity.getClass().getSimpleName(), player);
        Field source = GSYVideoView.class.getDeclaredField("mOriginUrl");
        source.setAccessible(true);
        return (String) source.get(player);
    }

    private static GSYVideoView find(View view) {
        if (view instanceof GSYVideoView) return (GSYVideoView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GSYVideoView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Job 24: the world-tour list holds the routes; tapping one opens its real-scene details. */
    @Test
    public void worldTourListOpensRealSceneDetails() throws Exception {
        Activity tour = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpCourseWordTourActivity(1, null, null), 1500);
        RecyclerView recycler = tour.findViewById(R.id.recyclerView);
        assertEquals(3, recycler.getAdapter().getItemCount());
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bg).performClick();
        Activity details = CourseScreens.follow(driver, tour, 0);
        assertEquals(RealSceneDetailsActivity.class, details.getClass());
        List<String> texts = CourseScreens.waitForText(details, "Lakeside Loop", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Lakeside Loop"));
    }

    /** Job 24, favourite: favouriting a route on its real-scene page puts it in My favourites' world-tour tab. */
    @Test
    public void favouritedRouteAppearsInWorldTourFavourites() throws Exception {
        Activity details = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpRealSceneDetailsActivity(401L), 0);
        CourseScreens.waitForText(details, "Lakeside Loop", 5000);
        details.findViewById(R.id.ll_favorite).performClick();
        CourseScreens.settle(800);
        Activity collections = CourseScreens.open(driver, () -> com.ellarix.common.utils.CourseListJumpUtils.Companion.goCollectionList(), 1500);
        List<Object> routes = null;
        for (View v : views(collections.getWindow().getDecorView())) {
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof com.ellarix.course.adapter.collection.CollectionKinomapListItemAdapter) {
                routes = new java.util.ArrayList<>(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData());
            }
        }
        assertNotNull("no world-tour favourites list", routes);
        assertEquals(1, routes.size());
    }

    private static List<View> views(View view) {
        List<View> all = new java.util.ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /** The phone's media decoder, as Robolectric stands it in: the course's video is as long as the course. */
    private static void videoKnown(CourseDetails course) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(course.getUrl()),
                new ShadowMediaPlayer.MediaInfo((int) course.getDuration() * 1000, 0));
    }

    /** Plays the course to its end (the clock on, a second a step, each second's device data given); the workout is uploaded and its result page (with the server's workout id) opened; returns the server's workout id. */
    private static long playsToResult(Activity video, CourseDetails course, Runnable eachSecond) throws InterruptedException {
        for (long s = 0; s <= course.getDuration(); s++) {
            eachSecond.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Intent result = CourseScreens.nextStarted(video, 8000);
        assertEquals(com.ellarix.common.ui.web.BridgeWebActivity.class.getName(), result.getComponent().getClassName());
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("workout_overview\\?workoutId=([1-9][0-9]*)&").matcher(result.getStringExtra("url"));
        assertTrue(result.getStringExtra("url"), id.find());
        assertTrue("the workout screen is still open", video.isFinishing());
        return Long.parseLong(id.group(1));
    }

    /**
     * Job 25: course details' Start opens the exercise preparation, which connects the played FTMS bike and starts the video
     * workout; it plays the course's video to its end on the bike's data, uploads the workout and opens its result.
     */
    @Test
    @Config(qualifiers = "land")
    public void videoWorkoutWithEquipmentRunsToItsResult() throws Exception {
        UUID ftms = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb"), bikeData = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb");
        BleBench.powerOn();
        BleBench.catalogueSynced();
        CourseDetails details = course(101L);
        videoKnown(details);
        Activity course = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCourseDetails(101L, false, false, 1, 0), 0);
        CourseScreens.waitForText(course, details.getName(), 5000);
        course.findViewById(R.id.tv_start).performClick();
        Activity preparation = CourseScreens.follow(driver, course, 500);
        BluetoothDevice device = BleBench.device("C0:11:22:33:44:B1", "SF-B1");
        BleBench.advertise(device, BleBench.ftmsRecord(0x0020));
        // the course's silent scan finds the bike and offers it; "connect" opens the list of found devices
        View offer = preparation.findViewById(com.ellarix.indoor.R.id.exercisePreparationBluetoothLl);
        BleBench.until("the bike offered", 5000, offer::isShown);
        preparation.findViewById(com.ellarix.indoor.R.id.defaultConnection).performClick();
        RecyclerView found = preparation.findViewById(com.ellarix.indoor.R.id.recyclerView);
        BleBench.until("the bike listed", 5000, () -> found.isShown() && found.getChildCount() > 0);
        found.getChildAt(0).performClick();
        BluetoothGatt gatt = BleBench.accept(device, BleBench.service(ftms, BleBench.notifying(bikeData),
                BleBench.writable(UUID.fromString("00002ad9-0000-1000-8000-00805f9b34fb")),
                BleBench.notifying(UUID.fromString("00002ada-0000-1000-8000-00805f9b34fb")),
                BleBench.notifying(UUID.fromString("00002ad3-0000-1000-8000-00805f9b34fb"))));
        View connecting = preparation.findViewById(com.ellarix.indoor.R.id.connectEquipmentCl);
        BleBench.until("the connecting panel closed", 6000, () -> !connecting.isShown());
        preparation.findViewById(com.ellarix.indoor.R.id.startRightNowLl).performClick();
        Activity video = CourseScreens.follow(driver, preparation, 1500);
        assertEquals(com.ellarix.course.ui.videosports.VideoSportsActivity.class, video.getClass());
        assertEquals(details.getUrl(), playerSource(video));
        ((androidx.activity.ComponentActivity) video).getOnBackPressedDispatcher().onBackPressed(); // the screen takes back and does nothing: the workout goes on
        assertTrue("back closed the workout", !video.isFinishing());
        // indoor bike data: flags 0x0014 (speed, cadence, total distance present), speed 30.00 km/h, cadence 80 rpm (0.5 rpm units), 5000 m
        long workoutId = playsToResult(video, details, () -> BleBench.notify(gatt, ftms, bikeData,
                new byte[]{0x14, 0x00, (byte) 0xB8, 0x0B, (byte) 0xA0, 0x00, (byte) 0x88, 0x13, 0x00}));
        com.ellarix.common.network.bean.ExerciseResultBean workout = BackendTest.call(c -> InjectorUtil.INSTANCE.getExerciseRecordRepository()
                .getAggregatedCombinedCourseExerciseRecords(workoutId, c));
        assertEquals(Long.valueOf(2001L), workout.getDeviceId());
        assertEquals(30.0, workout.getSpeed(), 0.01);
        assertEquals(5000.0, workout.getDistance(), 0.01); // metres, as the bike counted them
    }

    /** Job 25, with a warm-up picked: the list workout starts with the warm-up course's video. */
    @Test
    @Config(qualifiers = "land")
    public void listWorkoutStartsWithWarmUp() throws Exception {
        CourseDetails main = course(101L), warmUp = course(102L);
        Activity video = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpListVideoSportsActivity(
                new WarmUpBean(TargetType.VideoCourse, 0.0, null, main, null, null, null, null), warmUp, null), 1500);
        assertEquals(warmUp.getUrl(), playerSource(video));
        assertTrue(AppDriver.visibleTexts(video).contains("Easy Spin Recovery"));
    }

    /** Job 26: the video workout without equipment plays the course's video to its end, uploads the workout and opens its result. */
    @Test
    @Config(qualifiers = "land")
    public void videoWorkoutWithoutEquipmentRunsToItsResult() throws Exception {
        CourseDetails details = course(107L);
        videoKnown(details);
        Activity video = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpVideoNoEquipmentActivity(
                new WarmUpBean(TargetType.VideoCourse, 0.0, null, details, null, null, null, null)), 1500);
        assertEquals(details.getUrl(), playerSource(video));
        playsToResult(video, details, () -> { });
    }

    /** Job 26, with a warm-up picked: the list workout without equipment starts with the warm-up course's video. */
    @Test
    @Config(qualifiers = "land")
    public void listWorkoutWithoutEquipmentStartsWithWarmUp() throws Exception {
        CourseDetails main = course(107L), warmUp = course(102L);
        Activity video = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpListVideoNoEquipmentActivity(
                new WarmUpBean(TargetType.VideoCourse, 0.0, null, main, null, null, null, null), warmUp, null), 1500);
        assertEquals(warmUp.getUrl(), playerSource(video));
    }

    /** Job 27: the result share page (as the course report opens it) shows the course and its duration. */
    @Test
    public void resultSharePageShowsCourse() throws Exception {
        HeanData data = new HeanData("20-Minute Ride Intervals", "20:00", "", 2, true, true, false, 0, null, null, null, 1200L);
        Activity share = CourseScreens.open(driver,
                () -> RrouterCourseModuleJump.INSTANCE.jumpCourseResultsPageShareActivity(data, 101L, null), 800);
        List<String> texts = AppDriver.visibleTexts(share);
        assertTrue(texts.toString(), texts.contains("20-Minute Ride Intervals"));
    }
}
