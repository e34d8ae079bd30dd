package com.amoyyg.sunny.home;

import static com.amoyyg.sunny.home.HomeSession.waitForText;
import static com.amoyyg.sunny.home.HomeSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.bean.SendPostSuccessBean;
import com.ellarix.common.bean.post.NewPostRequest;
import com.ellarix.common.network.CommentCommonNetWork;
import com.ellarix.common.network.CommentCommonRepository;
import com.ellarix.common.network.CourseCommonNetWork;
import com.ellarix.common.network.CourseCommonRepository;
import com.ellarix.common.network.SnapsNetWork;
import com.ellarix.common.network.SnapsRepository;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.network.bean.snaps.SnapsBean;
import com.ellarix.common.network.utils.RrouterCourseModuleJump;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.home.R;
import com.ellarix.home.api.MessageNetWork;
import com.ellarix.home.api.MessageRepository;
import com.ellarix.home.bean.message.MessageListBean;
import com.ellarix.home.ui.home.HomeActivity;
import com.ellarix.home.ui.message.MessageFragment;
import com.ellarix.home.ui.snaps.FirstActivity;
import com.ellarix.home.ui.snaps.SnapsHomeActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Module home: home tab, message centre, snaps, subject lists, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The home tab greets the signed-in user with the server's welcome; its health card switches to the body
     * data (a metric user's weight in kg), a banner opens the course kit it names, the tasks card lists today's point
     * tasks and the classes card's favourites show the user's favourite, with View all to the collection.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void homeTabShowsTheServersWelcome() throws Exception {
        HomeSession.signInCompleted(server);
        UserBean user = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class);
        com.ellarix.me.api.UserInfoRepository body = com.ellarix.me.api.UserInfoRepository.Companion.getInstance(com.ellarix.me.api.UserInfoNetWork.Companion.getInstance());
        BackendTest.call(c -> body.addHealthData(System.currentTimeMillis() / 1000 - 60, 2, "72500", c)); // grams, as the add page sends 72.5 kg
        CourseCommonRepository courses = CourseCommonRepository.Companion.getInstance(CourseCommonNetWork.Companion.getInstance());
        BackendTest.call(c -> courses.courseFavorite(101, 1, c));
        Activity home = new AppDriver().launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        waitForText(home, "Hi, " + user.getNickname(), 8000);
        assertTrue(AppDriver.onScreen(home).toString(), AppDriver.onScreen(home).contains("Workout overview"));
        AppDriver.tap(home, R.id.view_health);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the values count up for 400 ms
        waitUntil(() -> AppDriver.onScreen(home).containsAll(java.util.List.of("Weight", "BMI", "Body fat", "72.5", "kg")), 3000,
                "no body data in " + AppDriver.onScreen(home));
        AppDriver.screenshot(home, "target/screen-home-tab.png");
        AppDriver.tap(home, R.id.iv_logo); // the first banner names the course kit 302
        Intent kit = AppDriver.awaitStarted(home, 3000);
        assertEquals("com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity", kit.getComponent().getClassName());
        // further down, the tasks card's first page (TodayTasksFragment) lists the server's point tasks
        RecyclerView cards = home.findViewById(R.id.recyclerView);
        cards.scrollToPosition(2);
        waitForText(home, "Finish a workout", 8000);
        View task = HomeSession.viewWithText(home, "Finish a workout");
        waitUntil(() -> task.getHeight() > 0, 3000, "the task row is not drawn"); // laid out under the tab strip, not squeezed to nothing
        cards.scrollToPosition(3);
        waitForText(home, "Favorites", 8000);
        AppDriver.tap(HomeSession.viewWithText(home, "Favorites"));
        waitUntil(() -> AppDriver.onScreen(home).contains("20-Minute Ride Intervals"), 8000, "the favourite is not shown");
        AppDriver.screenshot(home, "target/screen-home-classes.png");
        AppDriver.tap(home, R.id.ll_view_all);
        assertEquals("com.ellarix.course.ui.mycollections.MyCollectionsActivity", AppDriver.awaitStarted(home, 3000).getComponent().getClassName());
    }

    /**
     * Tasks card, Plan: without a plan the page offers the three plan types (the smart plan's opens its form);
     * with one it shows the plan's name, type and progress.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void homePlanPageOffersThePlanTypesThenShowsThePlan() throws Exception {
        HomeSession.signInCompleted(server);
        Activity home = openPlanPage();
        AppDriver.screenshot(home, "target/screen-home-plan-empty.png");
        AppDriver.tap(home, R.id.iv_ai_plan);
        assertEquals("com.ellarix.course.ui.plan.airecommended.AiRecommendedActivity", AppDriver.awaitStarted(home, 3000).getComponent().getClassName());
        com.ellarix.common.network.PlanRepository plans = com.ellarix.common.network.PlanRepository.Companion.getInstance(
                com.ellarix.common.network.PlanNetWork.Companion.getInstance());
        BackendTest.call(c -> plans.createCourses(new com.ellarix.common.network.bean.plan.CreatedTrainingProgramPlanBean(
                "Spring block", 301L, System.currentTimeMillis() / 1000, false, 1800), c));
        Activity again = openPlanPage();
        waitUntil(() -> AppDriver.onScreen(again).containsAll(java.util.List.of("Spring block", "Program", "0%")), 3000,
                "no plan in " + AppDriver.onScreen(again));
        AppDriver.screenshot(again, "target/screen-home-plan.png");
    }

    /** Opens the home tab and the tasks card's Plan page. */
    private static Activity openPlanPage() throws Exception {
        Activity home = new AppDriver().launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        RecyclerView cards = home.findViewById(R.id.recyclerView);
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 2, 8000, "no cards");
        cards.scrollToPosition(2);
        waitForText(home, "Plan", 8000);
        AppDriver.tap(HomeSession.viewWithText(home, "Plan"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        return home;
    }

    /** The subject list shows the server's subjects; a tap opens that subject's topic page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void subjectListTapOpensTheTopicPage() throws Exception {
        HomeSession.signInCompleted(server);
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        RrouterCourseModuleJump.INSTANCE.jumpSubjectListActivity();
        Activity list = new AppDriver().launch(AppDriver.awaitStarted(from, 3000));
        waitForText(list, "Beginner Rides", 8000);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppDriver.screenshot(list, "target/screen-home-subject-list.png");
        AppDriver.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl)); // the row, which holds its texts
        Intent topic = AppDriver.awaitStarted(list, 3000);
        assertEquals("com.ellarix.common.ui.web.BridgeWebActivity", topic.getComponent().getClassName());
        assertTrue(topic.getStringExtra("url"), topic.getStringExtra("url").endsWith("/#/topic?subjectId=602"));
    }

    /** World tour: its subject list (own API) opens the world-tour topic page of the tapped subject. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void worldTourSubjectTapOpensItsTopicPage() throws Exception {
        HomeSession.signInCompleted(server);
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        RrouterCourseModuleJump.INSTANCE.jumpWTSubjectListActivity();
        Activity list = new AppDriver().launch(AppDriver.awaitStarted(from, 3000));
        waitForText(list, "Beginner Rides", 8000);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppDriver.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl));
        Intent topic = AppDriver.awaitStarted(list, 3000);
        assertTrue(topic.getStringExtra("url"), topic.getStringExtra("url").endsWith("/#/world_tour/topic?subjectId=601"));
    }

    /**
     * A like on the user's post shows as an unread badge; a friend's course invite is listed upright in the
     * notification group's details (opened from the group's row) and its row opens the course; "mark all read" reads
     * the like, a comment and the notification, and the title bar's back control closes the centre: opened again, the
     * three are listed and none is counted unread.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void messageCentreShowsALikeAndMarksAllRead() throws Exception {
        String author = HomeSession.signInCompleted(server);
        long authorId = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class).getUid();
        CommentCommonRepository posts = CommentCommonRepository.Companion.getInstance(CommentCommonNetWork.Companion.getInstance());
        NewPostRequest request = new NewPostRequest();
        request.setContent("Morning row");
        SendPostSuccessBean post = BackendTest.call(c -> posts.sendNewPost(request, c));
        HomeSession.signInCompleted(server);
        String liker = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class).getNickname();
        BackendTest.call(c -> posts.favorPost(post.getId(), c));
        com.ellarix.feed.api.CommentRepository reviews = com.ellarix.feed.api.CommentRepository.Companion.getInstance(com.ellarix.feed.api.CommentNetWork.Companion.getInstance());
        BackendTest.call(c -> reviews.reviewPost("Nice pace", post.getId(), c));
        com.ellarix.me.api.MeRepository friend = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        BackendTest.call(c -> friend.inviteCourseFriend(authorId, 101, 1, c));
        HomeSession.signInAs(author);

        FragmentActivity centre = openMessageCentre();
        MessageFragment page = (MessageFragment) centre.getSupportFragmentManager().findFragmentById(com.ellarix.common.R.id.container);
        waitUntil(() -> page.tvLikeNum.getVisibility() == View.VISIBLE, 8000, "no unread-like badge");
        RecyclerView groups = page.getNotificationFragment().requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> groups.findViewHolderForAdapterPosition(0) != null, 8000, "no notification group listed");
        AppDriver.screenshot(centre, "target/screen-home-message-centre.png");
        AppDriver.tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl)); // the group's row opens its details
        Activity details = new AppDriver().launch(AppDriver.awaitStarted(centre, 3000));
        assertTrue(details.findViewById(R.id.recyclerView).getParent() instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout);
        waitUntil(() -> AppDriver.onScreen(details).contains(liker + " invited you"), 8000, "the invite is not listed");
        View row = details.findViewById(R.id.cl);
        assertEquals(1f, ((View) row.getParent()).getScaleY() * details.findViewById(R.id.refreshLayout).getScaleY(), 0f); // upright in the flipped list
        assertTrue(!details.findViewById(R.id.cv_course).isShown()); // a news row shows no course texts
        AppDriver.screenshot(details, "target/screen-home-message-details.png");
        AppDriver.tap(row);
        assertEquals("com.ellarix.course.ui.course.CourseDetailsActivity", AppDriver.awaitStarted(details, 3000).getComponent().getClassName());
        AppDriver.tap(HomeSession.viewWithText(centre, "Likes"));
        waitForText(centre, liker, 8000);
        assertTrue(AppDriver.visibleTexts(centre).contains("Morning row"));
        AppDriver.tap(centre, R.id.rl_message_clear);
        waitUntil(() -> page.tvLikeNum.getVisibility() == View.INVISIBLE, 8000, "badge not cleared");
        MessageRepository messages = MessageRepository.Companion.getInstance(MessageNetWork.Companion.getInstance());
        MessageListBean left = BackendTest.call(c -> messages.getMessageList(2, null, c));
        assertEquals(0, left.getLikeCount() + left.getCommentCount() + left.getNotificationCount());
        AppDriver.tap(centre, R.id.ivBack); // the title bar's back control
        assertTrue(centre.isFinishing());
        FragmentActivity again = openMessageCentre(); // every message is still listed, none unread
        MessageFragment reopened = (MessageFragment) again.getSupportFragmentManager().findFragmentById(com.ellarix.common.R.id.container);
        waitUntil(() -> reopened.getNotificationFragment().getLists().size() == 1, 8000, "the notification is gone");
        assertEquals(0, reopened.getNotificationFragment().getLists().get(0).getUnreadCount());
        AppDriver.tap(HomeSession.viewWithText(again, "Comments"));
        waitForText(again, "Nice pace", 8000);
        AppDriver.tap(HomeSession.viewWithText(again, "Likes"));
        waitUntil(() -> reopened.getLikeFragment().getLists().size() == 1, 8000, "the like is gone");
        for (View badge : new View[] {reopened.tvNotificationNum, reopened.tvCommentNum, reopened.tvLikeNum}) assertEquals(View.INVISIBLE, badge.getVisibility());
        AppDriver.screenshot(again, "target/screen-home-message-allread.png");
    }

    /**
     * Deleting and reading: a notification group (swiped open), a comment and a like deleted by their rows'
     * Delete, and an unread like opened, stay so after the centre is left and opened again: the read like is listed
     * and no longer counted unread, the other comment is listed and counted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void messageCentreKeepsDeletesAndReadsAfterReopening() throws Exception {
        String author = HomeSession.signInCompleted(server);
        long authorId = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class).getUid();
        CommentCommonRepository posts = CommentCommonRepository.Companion.getInstance(CommentCommonNetWork.Companion.getInstance());
        NewPostRequest request = new NewPostRequest();
        request.setContent("Morning row");
        SendPostSuccessBean kept = BackendTest.call(c -> posts.sendNewPost(request, c));
        request.setContent("Evening ride");
        SendPostSuccessBean other = BackendTest.call(c -> posts.sendNewPost(request, c));
        HomeSession.signInCompleted(server);
        com.ellarix.feed.api.CommentRepository reviews = com.ellarix.feed.api.CommentRepository.Companion.getInstance(com.ellarix.feed.api.CommentNetWork.Companion.getInstance());
        BackendTest.call(c -> posts.favorPost(kept.getId(), c));
        BackendTest.call(c -> posts.favorPost(other.getId(), c)); // the newest, listed first
        BackendTest.call(c -> reviews.reviewPost("Nice pace", kept.getId(), c));
        BackendTest.call(c -> reviews.reviewPost("Well done", kept.getId(), c));
        com.ellarix.me.api.MeRepository friend = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        BackendTest.call(c -> friend.inviteCourseFriend(authorId, 101, 1, c));
        HomeSession.signInAs(author);

        FragmentActivity centre = openMessageCentre();
        MessageFragment page = (MessageFragment) centre.getSupportFragmentManager().findFragmentById(com.ellarix.common.R.id.container);
        RecyclerView groups = page.getNotificationFragment().requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> groups.findViewHolderForAdapterPosition(0) != null, 8000, "no notification group listed");
        View group = groups.findViewHolderForAdapterPosition(0).itemView;
        long now = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{0, 300}, {2, 250}, {2, 20}, {1, 20}}) // a finger swipes the row left: down, move, move, up
            group.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, e[0], e[1], group.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        AppDriver.screenshot(centre, "target/screen-home-message-swiped.png");
        AppDriver.tap(group.findViewById(R.id.ll_delete));
        waitUntil(() -> page.getNotificationFragment().getLists().isEmpty(), 8000, "the group is still listed");
        AppDriver.tap(HomeSession.viewWithText(centre, "Comments"));
        waitForText(centre, "Well done", 8000);
        RecyclerView comments = page.getCommentsFragment().requireView().findViewById(R.id.recyclerView);
        AppDriver.tap(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete));
        waitUntil(() -> page.getCommentsFragment().getLists().size() == 1, 8000, "the comment is still listed");
        AppDriver.tap(HomeSession.viewWithText(centre, "Likes"));
        waitForText(centre, "Evening ride", 8000);
        RecyclerView likes = page.getLikeFragment().requireView().findViewById(R.id.recyclerView);
        AppDriver.tap(likes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete));
        waitUntil(() -> !AppDriver.visibleTexts(centre).contains("Evening ride"), 8000, "the like is still listed");
        AppDriver.tap(likes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_view)); // the unread like
        assertEquals("com.ellarix.feed.ui.dynamicdetails.DynamicDetailsActivity", AppDriver.awaitStarted(centre, 3000).getComponent().getClassName());
        waitUntil(() -> page.getLikeFragment().getLists().get(0).getUnread() == 0, 8000, "the like is not read");
        AppDriver.tap(centre, R.id.ivBack);

        FragmentActivity again = openMessageCentre();
        MessageFragment reopened = (MessageFragment) again.getSupportFragmentManager().findFragmentById(com.ellarix.common.R.id.container);
        waitUntil(() -> reopened.tvCommentNum.isShown() && reopened.tvCommentNum.getWidth() > 0, 8000, "the unread comment is not counted");
        assertEquals(View.INVISIBLE, reopened.tvLikeNum.getVisibility()); // the read like
        assertEquals(View.INVISIBLE, reopened.tvNotificationNum.getVisibility());
        assertTrue(reopened.getNotificationFragment().getLists().isEmpty());
        AppDriver.tap(HomeSession.viewWithText(again, "Comments"));
        waitForText(again, "Nice pace", 8000);
        assertTrue(!AppDriver.visibleTexts(again).contains("Well done"));
        AppDriver.tap(HomeSession.viewWithText(again, "Likes"));
        waitUntil(() -> reopened.getLikeFragment().getLists().size() == 1, 8000, "the read like is not listed");
        assertEquals(kept.getId(), reopened.getLikeFragment().getLists().get(0).getPid());
        AppDriver.screenshot(again, "target/screen-home-message-reopened.png");
    }

    /** Opens the message centre by its route, as the me page and the top user bar do. */
    private static FragmentActivity openMessageCentre() throws Exception {
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/home/MessageActivity").navigation();
        return (FragmentActivity) new AppDriver().launch(AppDriver.awaitStarted(from, 3000));
    }

    /**
     * From the snaps entry with no photos yet, a photo picked from the album is uploaded and listed; the title
     * bar's poster entry opens the poster page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void snapsPickedPhotoIsUploadedAndListed() throws Exception {
        HomeSession.signInCompleted(server);
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/home/SnapsTransition").navigation();
        AppDriver driver = new AppDriver();
        Activity first = driver.start(AppDriver.awaitStarted(from, 3000), 3000);
        assertEquals(FirstActivity.class, first.getClass());
        AppDriver.tap(first, R.id.bt_add_photo);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.tv_album));
        assertTrue(AppDriver.awaitStarted(first, 2000).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // the picker answers with the photo the user chose
        File photo = File.createTempFile("snap", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        Activity snaps = driver.launch(AppDriver.awaitStarted(first, 8000));
        assertEquals(SnapsHomeActivity.class, snaps.getClass());
        waitForText(snaps, LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), 8000);
        AppDriver.screenshot(snaps, "target/screen-home-snaps.png");
        AppDriver.tap(snaps, R.id.iv_right);
        assertEquals("com.ellarix.home.ui.snaps.PublishSnapsActivity", AppDriver.awaitStarted(snaps, 3000).getComponent().getClassName());
    }

    /** Delete: in delete mode a picked snap is deleted after the confirm dialog, on the server and in the list. */
    @Test
    public void snapsDeleteModeDeletesThePickedPhotoAfterConfirming() throws Exception {
        HomeSession.signInCompleted(server);
        SnapsRepository snapsApi = SnapsRepository.Companion.getInstance(SnapsNetWork.Companion.getInstance());
        for (int i = 0; i < 2; i++) {
            File photo = File.createTempFile("snap", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            BackendTest.call(c -> snapsApi.uploadSnapsImages(new ArrayList<>(Collections.singletonList(photo)), c));
        }
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/home/SnapsHomeActivity").navigation();
        Activity snaps = new AppDriver().launch(AppDriver.awaitStarted(from, 3000));
        RecyclerView grid = snaps.findViewById(R.id.rv_snaps);
        waitUntil(() -> grid.getChildCount() == 2, 8000, "the two snaps are not listed");
        AppDriver.tap(snaps, R.id.tv_delete);
        AppDriver.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        AppDriver.tap(snaps, R.id.tv_delete_photo);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete 1 photos?", ((android.widget.TextView) confirm.findViewById(R.id.title)).getText().toString());
        AppDriver.tap(confirm.findViewById(R.id.tv_yes));
        waitUntil(() -> grid.getAdapter().getItemCount() == 1, 8000, "the snap was not removed from the list");
        assertEquals(1, ((SnapsBean) BackendTest.call(c -> snapsApi.getHomeData(1, 20, c))).getTotal());
    }
}
