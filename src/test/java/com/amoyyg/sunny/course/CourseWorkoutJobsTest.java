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

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

/** World tour and real-scene courses, the video workouts with and without equipment, the results share page. */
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

    /** Closes the screens the test opened, as the process ends: a workout left playing must not go on in the next test. */
    @After
    @SuppressWarnings("unchecked")
    public void closeScreens() throws Exception {
        Field controllers = AppDriver.class.getDeclaredField("controllers");
        controllers.setAccessible(true);
        for (org.robolectric.android.controller.ActivityController<?> c : (List<org.robolectric.android.controller.ActivityController<?>>) controllers.get(driver)) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    static CourseDetails course(long id) throws Exception {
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

    /** The world-tour list holds the routes, with their minutes; tapping one opens its real-scene details. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void worldTourListOpensRealSceneDetails() throws Exception {
        Activity tour = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpCourseWordTourActivity(1, null, null), 1500);
        RecyclerView recycler = tour.findViewById(R.id.recyclerView);
        assertEquals(3, recycler.getAdapter().getItemCount());
        List<String> rows = AppDriver.onScreen(tour);
        assertTrue(rows.toString(), rows.contains("Lakeside Loop") && rows.contains("Coastal Road at Dawn"));
        assertEquals(rows.toString(), java.util.Arrays.asList("31", tour.getString(com.ellarix.common.R.string.min)), rows.subList(rows.indexOf("31"), rows.indexOf("31") + 2));
        AppDriver.screenshot(tour, "target/course-world-tour-list.png");
        AppDriver.tap(recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bg));
        Activity details = CourseScreens.follow(driver, tour, 0);
        assertEquals(RealSceneDetailsActivity.class, details.getClass());
        List<String> texts = CourseScreens.waitForText(details, "Lakeside Loop", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Lakeside Loop"));
    }

    /** Favourite: favouriting a route on its real-scene page puts it in My favourites' world-tour tab, not in the classes tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void favouritedRouteAppearsInWorldTourFavourites() throws Exception {
        Activity details = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpRealSceneDetailsActivity(401L), 0);
        CourseScreens.waitForText(details, "Lakeside Loop", 5000);
        CourseScreens.settle(500);
        AppDriver.screenshot(details, "target/course-real-scene.png");
        AppDriver.tap(details, R.id.ll_favorite);
        CourseScreens.settle(800);
        Activity collections = CourseScreens.open(driver, () -> com.ellarix.common.utils.CourseListJumpUtils.Companion.goCollectionList(), 1500);
        List<Object> routes = null, classes = null;
        for (View v : views(collections.getWindow().getDecorView())) {
            if (!(v instanceof RecyclerView)) continue;
            RecyclerView.Adapter<?> adapter = ((RecyclerView) v).getAdapter();
            if (adapter instanceof com.ellarix.course.adapter.collection.CollectionKinomapListItemAdapter) routes = new java.util.ArrayList<>(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData());
            if (adapter instanceof com.ellarix.course.adapter.collection.CollectionListItemAdapter) classes = new java.util.ArrayList<>(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData());
        }
        assertNotNull("no world-tour favourites list", routes);
        assertEquals(1, routes.size());
        assertEquals(java.util.Collections.emptyList(), classes); // the classes tab lists classes only
    }

    static List<View> views(View view) {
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
        return resultOpened(video);
    }

    /** The workout was uploaded and its result page (with the server's workout id) opened in place of the workout screen; returns the id. */
    private static long resultOpened(Activity video) throws InterruptedException {
        Intent result = CourseScreens.nextStarted(video, 8000);
        assertEquals(com.ellarix.common.ui.web.BridgeWebActivity.class.getName(), result.getComponent().getClassName());
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("workout_overview\\?workoutId=([1-9][0-9]*)&").matcher(result.getStringExtra("url"));
        assertTrue(result.getStringExtra("url"), id.find());
        assertTrue("the workout screen is still open", video.isFinishing());
        return Long.parseLong(id.group(1));
    }

    /**
     * Course details' Start opens the exercise preparation, which connects the played FTMS bike and starts the video
     * workout; it plays the course's video to its end on the bike's data, uploads the workout and opens its result.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void videoWorkoutWithEquipmentRunsToItsResult() throws Exception {
        UUID ftms = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb"), bikeData = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb");
        BleBench.powerOn();
        BleBench.catalogueSynced();
        System.setProperty("sunny.socketUrl", server.socketUrl());
        com.ellarix.common.socket.SocketService socket = AppDriver.serve(com.ellarix.common.socket.SocketService.class); // the main shell keeps the live ranking's socket
        CourseDetails details = course(101L);
        videoKnown(details);
        Activity course = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCourseDetails(101L, false, false, 1, 0), 0);
        CourseScreens.waitForText(course, details.getName(), 5000);
        AppDriver.tap(course, R.id.tv_start);
        Activity preparation = CourseScreens.follow(driver, course, 500);
        BluetoothDevice device = BleBench.device("C0:11:22:33:44:B1", "SF-B1");
        BleBench.advertise(device, BleBench.ftmsRecord(0x0020));
        // the course's silent scan finds the bike and offers it; "connect" opens the list of found devices
        View offer = preparation.findViewById(com.ellarix.indoor.R.id.exercisePreparationBluetoothLl);
        BleBench.until("the bike offered", 5000, offer::isShown);
        AppDriver.tap(preparation, com.ellarix.indoor.R.id.defaultConnection);
        RecyclerView found = preparation.findViewById(com.ellarix.indoor.R.id.recyclerView);
        BleBench.until("the bike listed", 5000, () -> found.isShown() && found.getChildCount() > 0);
        AppDriver.tap(found.getChildAt(0));
        BluetoothGatt gatt = BleBench.accept(device, BleBench.service(ftms, BleBench.notifying(bikeData),
                BleBench.writable(UUID.fromString("00002ad9-0000-1000-8000-00805f9b34fb")),
                BleBench.notifying(UUID.fromString("00002ada-0000-1000-8000-00805f9b34fb")),
                BleBench.notifying(UUID.fromString("00002ad3-0000-1000-8000-00805f9b34fb"))));
        View connecting = preparation.findViewById(com.ellarix.indoor.R.id.connectEquipmentCl);
        BleBench.until("the connecting panel closed", 6000, () -> !connecting.isShown());
        AppDriver.tap(preparation, com.ellarix.indoor.R.id.startRightNowLl); // the preparation is the indoor module's page
        RuntimeEnvironment.setQualifiers(PHONE_LAND); // the video workout shows on its side
        Activity video = CourseScreens.follow(driver, preparation, 1500);
        assertEquals(com.ellarix.course.ui.videosports.VideoSportsActivity.class, video.getClass());
        assertEquals(details.getUrl(), playerSource(video));
        controlsOverTheVideo(video, "target/course-video-sports.png");
        AppDriver.tap(video, com.ellarix.common.R.id.view); // the blank area hides the controls: the ranking and the bike's data show
        String myRank = video.getString(com.ellarix.common.R.string.player_rank_user) + " 1/1";
        CourseScreens.waitForText(video, myRank, 5000);
        assertTrue(AppDriver.onScreen(video).toString(), AppDriver.onScreen(video).contains(myRank)); // the live ranking, inside the window
        AppDriver.screenshot(video, "target/course-video-sports-data.png");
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
        socket.onDestroy();
    }

    /** With a warm-up picked: the list workout starts with the warm-up course's video, its controls over it, and at the warm-up's end plays the course's video. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = PHONE_LAND)
    public void listWorkoutStartsWithWarmUp() throws Exception {
        CourseDetails main = course(101L), warmUp = course(102L);
        videoKnown(main);
        videoKnown(warmUp);
        Activity video = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpListVideoSportsActivity(
                new WarmUpBean(TargetType.VideoCourse, 0.0, null, main, null, null, null, null), warmUp, null), 1500);
        assertEquals(warmUp.getUrl(), playerSource(video));
        assertTrue(AppDriver.visibleTexts(video).contains("Easy Spin Recovery"));
        controlsOverTheVideo(video, "target/course-list-video-sports.png");
        for (long s = 0; s <= warmUp.getDuration(); s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CourseScreens.settle(1000);
        assertEquals(main.getUrl(), playerSource(video));
        assertTrue("the workout ended after the warm-up", !video.isFinishing());
    }

    /** The phone on its side (891 x 411 dp), as the video workouts show. */
    private static final String PHONE_LAND = "w891dp-h411dp-land";

    /**
     * The playback controls lie over the video, inside the window: the blank area shows them; End workout, pause (which
     * turns into resume) are shown with their art; saves the screen.
     */
    private static void controlsOverTheVideo(Activity video, String screenshot) throws Exception {
        View pause = video.findViewById(com.ellarix.common.R.id.pause);
        if (!pause.isShown()) AppDriver.tap(video, com.ellarix.common.R.id.view);
        CourseScreens.settle(300);
        for (int id : new int[]{com.ellarix.common.R.id.endOutwork, com.ellarix.common.R.id.pause, com.ellarix.common.R.id.volumeControl}) {
            View control = video.findViewById(id);
            android.graphics.Rect inWindow = new android.graphics.Rect();
            assertTrue(control.getResources().getResourceEntryName(id) + " is not shown inside the window",
                    control.isShown() && control.getWidth() > 0 && control.getHeight() > 0 && control.getGlobalVisibleRect(inWindow));
        }
        assertTrue(AppDriver.onScreen(video).toString(), AppDriver.onScreen(video).contains(video.getString(com.ellarix.common.R.string.btn_common_exit)));
        AppDriver.screenshot(video, screenshot);
    }

    /**
     * The video workout without equipment shows its controls over the video; pause and resume work; after a
     * minute, Exit opens the end dialog: Cancel goes on playing, Confirm ends it, uploads the workout and opens its result.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = PHONE_LAND)
    public void videoWorkoutWithoutEquipmentRunsToItsResult() throws Exception {
        CourseDetails details = course(107L);
        videoKnown(details);
        Activity video = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpVideoNoEquipmentActivity(
                new WarmUpBean(TargetType.VideoCourse, 0.0, null, details, null, null, null, null)), 1500);
        assertEquals(details.getUrl(), playerSource(video));
        controlsOverTheVideo(video, "target/course-video-no-equipment.png");
        GSYVideoView player = find(video.getWindow().getDecorView());
        AppDriver.tap(video, com.ellarix.common.R.id.pause);
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.getCurrentState());
        AppDriver.tap(video, com.ellarix.common.R.id.proceed);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        for (int s = 0; s < 70; s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // over a minute played
        android.app.Dialog end = endDialog(video);
        AppDriver.screenshot(end.getWindow(), "target/course-video-end-dialog.png");
        AppDriver.tap(end.findViewById(com.ellarix.common.R.id.cancel)); // go on
        CourseScreens.settle(300);
        assertTrue(!end.isShowing() && !video.isFinishing());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        AppDriver.tap(endDialog(video).findViewById(com.ellarix.common.R.id.ok)); // end it
        resultOpened(video);
    }

    /** Exit (the controls shown by a tap on the blank area) opens the end dialog, with its title, message and worded buttons. */
    private static android.app.Dialog endDialog(Activity video) throws Exception {
        if (!video.findViewById(com.ellarix.common.R.id.endOutwork).isShown()) AppDriver.tap(video, com.ellarix.common.R.id.view);
        AppDriver.tap(video, com.ellarix.common.R.id.endOutwork);
        CourseScreens.settle(300);
        android.app.Dialog end = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(end != null && end.isShowing());
        List<String> texts = CourseScreens.textsOf(end.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(video.getString(com.ellarix.common.R.string.workout_end_complete_mt),
                video.getString(com.ellarix.common.R.string.btn_common_cxl), video.getString(com.ellarix.common.R.string.btn_common_confirm))));
        return end;
    }

    /**
     * With a warm-up picked: the list workout without equipment starts with the warm-up course's video, its
     * controls over it, and at the warm-up's end plays the course's video.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = PHONE_LAND)
    public void listWorkoutWithoutEquipmentStartsWithWarmUp() throws Exception {
        CourseDetails main = course(107L), warmUp = course(102L);
        videoKnown(main);
        videoKnown(warmUp);
        Activity video = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpListVideoNoEquipmentActivity(
                new WarmUpBean(TargetType.VideoCourse, 0.0, null, main, null, null, null, null), warmUp, null), 1500);
        assertEquals(warmUp.getUrl(), playerSource(video));
        controlsOverTheVideo(video, "target/course-list-video-no-equipment.png");
        for (long s = 0; s <= warmUp.getDuration(); s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CourseScreens.settle(1000);
        assertEquals(main.getUrl(), playerSource(video));
        assertTrue("the workout ended after the warm-up", !video.isFinishing());
    }

    /** The result share page (as the course report opens it) shows the course and its duration on a phone, and its send control with its word. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void resultSharePageShowsCourse() throws Exception {
        HeanData data = new HeanData("20-Minute Ride Intervals", "20:00", "", 2, true, true, false, 0, null, null, null, 1200L);
        Activity share = CourseScreens.open(driver,
                () -> RrouterCourseModuleJump.INSTANCE.jumpCourseResultsPageShareActivity(data, 101L, null), 800);
        List<String> texts = AppDriver.onScreen(share);
        assertTrue(texts.toString(), texts.contains("20-Minute Ride Intervals"));
        assertTrue(texts.toString(), texts.contains(share.getString(com.ellarix.common.R.string.btn_common_post_to_sunny)));
        android.widget.TextView time = share.findViewById(R.id.time);
        assertTrue(texts.toString(), time.getText().length() > 0 && texts.contains(time.getText().toString()));
        AppDriver.screenshot(share, "target/course-result-share.png");
    }
}
