/*
 * Drives the feed module's screens in Robolectric against a local SunnyServer that is started once
 * for the class and whose addresses go into system properties. Before each test, a rider is signed
 * in, a fresh AppDriver is made, and a blank `from` activity is set up; `open` runs an app jump,
 * reads the intent started off `from` and launches it through the driver. Tests act through `tap`,
 * which moves the main looper's clock a second on each side, and wait through `await`, which
 * advances that clock in small steps until a condition holds. Outcomes are checked both on screen
 * and on the server, by calling the app's repositories through BackendTest.call. Content is seeded
 * with the `post` helper, and a second `AppDriver.signIn` switches the acting rider.
 */
package com.amoyyg.sunny.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.bean.PostsListBean;
import com.ellarix.common.bean.SendPostSuccessBean;
import com.ellarix.common.bean.post.NewPostRequest;
import com.ellarix.common.network.CommentCommonNetWork;
import com.ellarix.common.network.CommentCommonRepository;
import com.ellarix.common.network.bean.comment.PostDetails;
import com.ellarix.common.socket.SocketService;
import android.widget.TextView;
import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.network.LiveNetWork;
import com.ellarix.common.network.LiveRepository;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.network.bean.plan.LiveDataBean;
import com.ellarix.common.view.dialog.PostAuditDeleteDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ellarix.common.network.utils.RrouterMainModuleJump;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.service.CadenceDeviceService;
import com.ellarix.common.utils.FeedModuleJumpUtils;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.feed.R;
import com.ellarix.common.view.dialog.DraftsBoxDialog;
import com.ellarix.feed.ui.browsetopics.BrowseTopicsActivity;
import org.robolectric.shadows.ShadowDialog;
import com.ellarix.feed.api.CommentNetWork;
import com.ellarix.feed.bean.RepliesMoreBean;
import com.ellarix.common.network.bean.comment.ReviewFirst;
import com.ellarix.feed.api.CommentRepository;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** Module feed: each screen reached by the route its callers use, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class FeedJobsTest {
    /**
     * Shared by every test in the class: it is started before the first test, stopped after the
     * last, and its stored posts, follows and likes carry over between tests.
     */
    private static SunnyServer server;
    private AppDriver driver;
    /**
     * A plain activity standing in as the caller: the app's jumps are run and the intent they
     * start is read off this activity, both by `open` and directly in the recreation test.
     */
    private Activity from;

    @BeforeClass
    public static void startServer() throws Throwable {
        // The base, socket and chat addresses go into system properties here, once for the class,
        // ahead of any sign-in, repository call or screen.
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
        System.setProperty("sunny.chatUrl", server.chatUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() throws Exception {
        // Binds the blankj utilities to this test's application before anything else runs, then
        // wipes the stored user, so the sign-in below starts from an empty profile rather than
        // from a previous test's rider.
        Utils.init(RuntimeEnvironment.getApplication());
        SpUtils.INSTANCE.clearUserInformation();
        // Signs in the first rider; tests that call signIn again act as a second rider from then
        // on, while the posts made before stay on the server.
        AppDriver.signIn(server);
        driver = new AppDriver();
        // setupActivity takes the blank activity through create, start and resume, so it is a live
        // context that `open` can read started intents from.
        from = Robolectric.setupActivity(Activity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void composerPostIsListedBackByTheServer() throws Exception {
        // The composer is reached by the same jump its callers use; `open` fails with "nothing
        // started" if the jump starts no activity.
        Activity composer = open(FeedModuleJumpUtils.Companion::jumpNewPost);
        ((EditText) composer.findViewById(R.id.et)).setText("Hill repeats at dawn");
        AppDriver.screenshot(composer, "target/screen-feed-composer.png");
        // A course card with no course would show a duration ending in 00:00; no text on screen
        // may end that way.
        assertTrue(AppDriver.onScreen(composer).toString(), AppDriver.onScreen(composer).stream().noneMatch(t -> t.endsWith("00:00"))); // no empty course card
        // Closing with text in the box must not leave straight away: the drafts dialog fragment is
        // expected to be added to the composer's fragment manager.
        tap(composer.findViewById(R.id.iv_close)); // leaving with a text: the drafts prompt asks first
        // The first DraftsBoxDialog among the composer's fragments; `get()` throws, failing the
        // test, if the prompt was never added.
        DraftsBoxDialog drafts = (DraftsBoxDialog) ((FragmentActivity) composer).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DraftsBoxDialog).findFirst().get();
        assertTrue(drafts.requireDialog().isShowing());
        assertEquals("Save this post as a draft?", ((TextView) drafts.requireView().findViewById(com.ellarix.common.R.id.tvTitle)).getText().toString());
        // The prompt is dismissed rather than answered, so the composer stays open with its text
        // and Send can be tapped next.
        drafts.dismiss();
        tap(composer.findViewById(R.id.tv_send));
        // The composer finishes once the post is sent; only then is the feed read back from the
        // server.
        await(composer::isFinishing);
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        PostsListBean listed = BackendTest.call(c -> posts.getPostListV2(null, c));
        // Index 0 is taken as the newest row, so the post just sent must head the server's list.
        assertEquals("Hill repeats at dawn", listed.getRows().get(0).getContent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void composerPostWithATopicShowsOnTheTopicPage() throws Exception {
        Activity composer = open(FeedModuleJumpUtils.Companion::jumpNewPost);
        // The topic row starts the topic picker; its intent is caught off the composer and
        // launched, so the picker's result can be handed back below.
        tap(composer.findViewById(R.id.ll_topic));
        Intent pick = AppDriver.awaitStarted(composer, 3000);
        Activity topics = driver.launch(pick);
        // The picker's rows come from the server's topic list, so waiting for a known topic name
        // waits for that load.
        awaitText(topics, "#FirstRow"); // the server's topics, as rows
        android.view.View row = findContaining(topics.getWindow().getDecorView(), "#FirstRow");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        tap(row);
        assertTrue(topics.isFinishing());
        // The picker and composer are driven separately, so the picker's result code and intent
        // are delivered to the composer by hand, as onActivityResult would receive them.
        shadowOf(composer).receiveResult(pick, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        ((EditText) composer.findViewById(R.id.et)).setText("First time on the rower");
        // The chosen topic shows as a chip in the topics list, and `drawn` requires it to be laid
        // out within the window, not merely present.
        await(() -> drawn(composer.findViewById(R.id.recyclerView_tops), "FirstRow")); // the chosen topic's chip
        AppDriver.screenshot(composer, "target/screen-feed-composer-topic.png");
        tap(composer.findViewById(R.id.tv_send));
        await(composer::isFinishing);
        // After the post is sent with its topic, the topic's page must list it, read back from the
        // server.
        Activity topic = open(() -> FeedModuleJumpUtils.Companion.goTopicDetails(802));
        awaitText(topic, "First time on the rower");
    }

    /** A course attached to the composer (shared from the course) is taken off by its delete button. */
    @Test
    public void composerCourseIsRemovedByItsDeleteButton() throws Exception {
        com.ellarix.common.network.bean.ImageDetails thumb = new com.ellarix.common.network.bean.ImageDetails(null, null, null, null, null, null, null, 1.0, null, null);
        com.ellarix.common.network.bean.course.CourseEasyDetails course = new com.ellarix.common.network.bean.course.CourseEasyDetails(
                1800, 501, 2, "Hill climb", thumb, 0, false, false, 0, 0, false);
        // The composer opened with a course, as a share from the course does, so the course card
        // is filled in before the test acts.
        Activity composer = open(() -> FeedModuleJumpUtils.Companion.jumpNewPost(course));
        android.view.View card = composer.findViewById(R.id.cl_course);
        await(card::isShown);
        // The delete button must both hide the card and clear the course from the post request
        // being built.
        tap(composer.findViewById(R.id.iv_course_delete));
        assertTrue("the course card stayed", !card.isShown());
        // The request is read through the view model's companion accessor, so the check sees the
        // same request the composer edits; its course id must be null after the delete.
        assertEquals(null, com.ellarix.common.viewmodel.PublishDynamicViewModel.Companion.getViewModel().getRequest().getCid());
    }

    /** A post whose answer carries no toast (it earned no points) still ends the composer's upload, so the next post can go. */
    @Test
    public void composerPostWithoutPointsEndsItsUpload() throws Exception {
        // Signs in again and tells the server that this rider's posts earn no points, so the
        // send's answer comes back without a points toast.
        server.postsEarnPoints(AppDriver.signIn(server), false);
        Activity composer = open(FeedModuleJumpUtils.Companion::jumpNewPost);
        ((EditText) composer.findViewById(R.id.et)).setText("Easy spin, no points");
        tap(composer.findViewById(R.id.tv_send));
        await(composer::isFinishing);
        // The shared view model's uploading flag must drop back to false even without a toast;
        // while it stays true, the next post cannot go.
        await(() -> !com.ellarix.common.viewmodel.PublishDynamicViewModel.Companion.getViewModel().isUploading());
    }

    /** A post's pictures, shown from its list row and again when the full details arrive, keep one spacing. */
    @Test
    public void postPicturesKeepOneSpacingWhenTheDetailsArrive() throws Exception {
        // The post is sent through the repository, not the composer, with two picture entries;
        // both point at the same empty temp file, which is enough for two images to be listed.
        NewPostRequest request = new NewPostRequest();
        request.setContent("Two views from the summit");
        java.io.File picture = java.io.File.createTempFile("summit", ".jpg");
        request.setImages(new java.util.ArrayList<>(java.util.List.of(picture, picture)));
        BackendTest.call(c -> CommentCommonRepository.Companion.getInstance(CommentCommonNetWork.Companion.getInstance()).sendNewPost(request, c));
        com.ellarix.common.network.bean.comment.Post row = listed();
        // Opened with the list's row object, as the feed list does, so the pictures are first laid
        // out from the row and again when the full details load.
        Activity details = open(() -> FeedModuleJumpUtils.Companion.goDynamicDetails(row, false, false)); // as the list opens it
        // The posts view appears only once the full details have been applied, which marks the
        // second layout of the pictures.
        await(() -> details.findViewById(R.id.tv_posts).isShown()); // the full details have arrived
        // Exactly one spacing decoration: a second one added on the details' arrival would double
        // the gaps between pictures.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) details.findViewById(R.id.recyclerView_pic)).getItemDecorationCount());
    }

    /** A blog post listed with no picture opens its details. */
    @Test
    public void blogPostWithoutPicturesOpens() throws Exception {
        post("Read: bike fit basics", null);
        // The listed row is turned into a JsonObject so its fields can be rewritten without
        // setters: postType becomes 2 and images an empty array, then the JSON is parsed back into
        // a Post for the jump.
        com.google.gson.JsonObject row = GsonUtils.fromJson(GsonUtils.toJson(listed()), com.google.gson.JsonObject.class);
        row.addProperty("postType", 2);
        row.add("images", new com.google.gson.JsonArray());
        Activity details = open(() -> FeedModuleJumpUtils.Companion.goDynamicDetails(GsonUtils.fromJson(row.toString(), com.ellarix.common.network.bean.comment.Post.class), false, false));
        awaitText(details, "Read: bike fit basics");
    }

    /** The newest post of the social feed, as its list row. */
    private static com.ellarix.common.network.bean.comment.Post listed() throws Exception {
        // Reads the social feed from the server as the current rider; `get(0)` throws if the feed
        // is empty, so a post must have been made first.
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        PostsListBean list = BackendTest.call(c -> posts.getPostListV2(null, c));
        return list.getRows().get(0);
    }

    /**
     * Depth-first search in child order for the first TextView whose text contains the given
     * string, so "#FirstRow" also matches a row reading "#FirstRow extra"; returns null when
     * nothing matches.
     */
    private static android.view.View findContaining(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = findContaining(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void commentOnPostIsStoredAndShown() throws Exception {
        // `post` sends through the repository as the signed-in rider and returns the server's id,
        // which the details jump takes.
        long pid = post("Tempo ride, 40 minutes", null);
        Activity details = open(() -> FeedModuleJumpUtils.Companion.goDynamicDetails(pid, false));
        awaitText(details, "Tempo ride, 40 minutes");
        // Installed before the tap, so the keyboard that the comment bar asks for shrinks the
        // visible frame and the input row shows above it.
        keyboard(details);
        tap(details.findViewById(R.id.tv_input_front)); // the comment bar opens the keyboard and, with it, the input row
        EditText input = details.findViewById(R.id.eT_input);
        // The input row must be shown and hold focus, which depends on the keyboard handler above
        // having run.
        assertTrue(input.isShown() && input.hasFocus());
        input.setText("Nice pace!");
        tap(details.findViewById(R.id.tv_release));
        // The box is cleared only on the server's answer, so the wait also waits for the comment
        // to be stored.
        await(() -> input.getText().length() == 0); // cleared once the server has stored it
        awaitText(details, "Nice pace!");
        AppDriver.screenshot(details, "target/screen-feed-post-details.png");
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        PostDetails stored = BackendTest.call(c -> posts.getPostDetails(pid, 10, c));
        // The post had no comments before, so the first stored review is the one just sent.
        assertEquals("Nice pace!", stored.getReviews().get(0).getContent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void socialTabListsAnotherRidersPost() throws Exception {
        // The post is made by the first rider; the sign-in that follows makes the viewer someone
        // else, so the post reads as another rider's.
        long pid = post("Sunrise sprint on the coast road", null);
        AppDriver.signIn(server); // a second rider opens the social tab
        // The main screen's services are brought up through the driver before the social tab
        // opens.
        AppDriver.serve(SocketService.class);
        AppDriver.serve(BaseBleService.class);
        AppDriver.serve(CadenceDeviceService.class);
        Activity main = open(RrouterMainModuleJump.INSTANCE::jumpMainActivityToSocial);
        awaitText(main, "Sunrise sprint on the coast road");
        android.view.View row = findContaining(main.getWindow().getDecorView(), "Sunrise sprint on the coast road");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        assertTrue("likes hidden: the post reads as under review", row.findViewById(com.ellarix.common.R.id.ll_likes).isShown());
        AppDriver.screenshot(main, "target/screen-feed-social-tab.png");
        // The like is sent from the list row; its effect is checked on the server's favour count,
        // polled through `favorCount`.
        tap(row.findViewById(com.ellarix.common.R.id.ll_likes)); // liked from the list
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        await(() -> favorCount(posts, pid) == 1);
        tap(row.findViewById(com.ellarix.common.R.id.ll_comment)); // and on to its comments
        // Only the started intent is checked here; the details screen is not launched.
        assertEquals("com.ellarix.feed.ui.dynamicdetails.DynamicDetailsActivity", AppDriver.awaitStarted(main, 3000).getComponent().getClassName());
        tap(main.findViewById(R.id.iv_edit)); // the new-post button opens the composer
        assertEquals("com.ellarix.feed.ui.newpost.NewPostActivity", AppDriver.awaitStarted(main, 3000).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void replyOnCommentDetailsIsStored() throws Exception {
        long pid = post("Gravel loop, 60 km", null);
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        // The comment is made through the repository, so the thread screen opens on a comment the
        // server already holds.
        ReviewFirst review = BackendTest.call(c -> posts.reviewPost("Which tyres?", pid, c));
        Activity thread = open(() -> FeedModuleJumpUtils.Companion.goCommentDetails(review.getId()));
        androidx.recyclerview.widget.RecyclerView list = thread.findViewById(R.id.recyclerView);
        // The adapter is null or empty until the server's answer arrives; at least one row means
        // the comment itself is listed.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0); // the comment, from the server
        keyboard(thread);
        tap(thread.findViewById(R.id.tv_input_front)); // the reply bar opens the keyboard and, with it, the input row
        EditText input = thread.findViewById(R.id.eT_input);
        assertTrue(input.isShown() && input.hasFocus());
        input.setText("40 mm, tubeless");
        tap(thread.findViewById(R.id.tv_release));
        await(() -> input.getText().length() == 0); // cleared on the server's answer
        // Two rows: the comment and the one new reply, listed back after the server's answer.
        await(() -> list.getAdapter().getItemCount() == 2); // the new reply, listed back under the comment
        // A further second of app time lets the new row settle before the screenshot and the drawn
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.screenshot(thread, "target/screen-feed-comment-details.png");
        await(() -> drawn(list, "40 mm, tubeless")); // and its row drawn (as "replies name: text" under a reply)
        RepliesMoreBean stored = BackendTest.call(c -> posts.repliesExpand(review.getId(), null, 10, c));
        // The comment had no replies before, so the first reply the server expands is the one just
        // sent.
        assertEquals("40 mm, tubeless", stored.getReview().getReviews().get(0).getContent()); // the comment had no reply before
    }

    /** The reply thread, recreated as on turning the phone, still hands its thread back to the post when Back leaves it. */
    @Test
    public void commentDetailsReturnsItsThreadAfterRecreation() throws Exception {
        long pid = post("Hill reps, 8 x 2 min", null);
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        ReviewFirst review = BackendTest.call(c -> posts.reviewPost("Which gear?", pid, c));
        // The jump starts the thread screen; its intent is read off `from` and built by
        // Robolectric directly rather than through the driver, so the controller can recreate it.
        FeedModuleJumpUtils.Companion.goCommentDetails(review.getId());
        org.robolectric.android.controller.ActivityController<com.ellarix.feed.ui.dynamicdetails.CommentDetailsActivity> controller =
                Robolectric.buildActivity(com.ellarix.feed.ui.dynamicdetails.CommentDetailsActivity.class, AppDriver.awaitStarted(from, 5000)).setup();
        // Recreate destroys the activity and makes a new one from its saved state, as a
        // configuration change on a device does.
        controller.recreate();
        // Drains the main looper so the new instance's queued start-up work has run before Back is
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        Activity thread = controller.get();
        // Back arrives as a key down then a key up, the pair a hardware back key gives.
        thread.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        thread.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(thread.isFinishing());
        // The result code and the comment's id in the "id" extra must survive the recreation,
        // since the post's details read them on return.
        assertEquals(6001, shadowOf(thread).getResultCode()); // the thread's result, which the post's details read
        assertEquals(review.getId(), shadowOf(thread).getResultIntent().getLongExtra("id", 0));
    }

    @Test
    public void likeFromAnotherRiderIsStoredAndListed() throws Exception {
        long pid = post("Long climb today", null);
        AppDriver.signIn(server);
        // After the second sign-in, the stored user info belongs to the liker, whose nickname must
        // show on the likes list.
        UserBean liker = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class);
        Activity details = open(() -> FeedModuleJumpUtils.Companion.goDynamicDetails(pid, false));
        awaitText(details, "Long climb today");
        // The post was made moments ago, so its date must read as today in month/day/year form
        // with English formatting.
        assertEquals(new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()),
                ((TextView) details.findViewById(R.id.tv_date)).getText().toString()); // the post's date, today
        tap(details.findViewById(R.id.ll_likes));
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        await(() -> favorCount(posts, pid) == 1);
        // The likes area starts the list of riders who liked the post; its intent is caught and
        // launched through the driver.
        tap(details.findViewById(R.id.cl_likes));
        Activity likes = driver.launch(AppDriver.awaitStarted(details, 3000));
        awaitText(likes, liker.getNickname());
    }

    /**
     * Used inside `await` lambdas, which cannot throw checked exceptions, so any failure of the
     * server call becomes an AssertionError that fails the test at once.
     */
    private static long favorCount(CommentRepository posts, long pid) {
        try {
            PostDetails d = BackendTest.call(c -> posts.getPostDetails(pid, 1, c));
            return d.getFavorCount();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void hidingARiderTakesTheirPostsOutOfTheFeed() throws Exception {
        long pid = post("Rainy commute", null);
        AppDriver.signIn(server);
        Activity details = open(() -> FeedModuleJumpUtils.Companion.goDynamicDetails(pid, false));
        awaitText(details, "Rainy commute");
        // The more button opens a plain dialog, not a dialog fragment, so after idling it is found
        // as Robolectric's latest dialog.
        tap(details.findViewById(R.id.iv_operation_more));
        shadowOf(Looper.getMainLooper()).idle();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.tv_hide_people));
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        // Hiding the author takes the post out of the hiding rider's feed on the server, polled
        // until the feed read no longer lists it.
        await(() -> feedHas(posts, pid) == false);
    }

    /**
     * Polls the server's social feed for one post id; like `favorCount`, it wraps failures as
     * AssertionError for use inside `await`.
     */
    private static boolean feedHas(CommentRepository posts, long pid) {
        try {
            PostsListBean list = BackendTest.call(c -> posts.getPostListV2(null, c));
            return list.getRows().stream().anyMatch(p -> p.getId() == pid);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void postUnderReviewIsDeletedByItsAuthor() throws Exception {
        long pid = post("Draft of my century ride", null);
        // The server marks the post as under review, so the audit page is the one its author
        // reaches.
        server.holdForReview(pid);
        Activity audit = open(() -> FeedModuleJumpUtils.Companion.goPostAudit(pid));
        awaitText(audit, "Draft of my century ride");
        AppDriver.screenshot(audit, "target/screen-feed-audit.png");
        tap(audit.findViewById(R.id.tv_delete));
        shadowOf(Looper.getMainLooper()).idle();
        // Among the fragments, the last PostAuditDeleteDialog found is kept; if none is added, the
        // title lookup that follows throws.
        DialogFragment confirm = null;
        for (Fragment f : ((FragmentActivity) audit).getSupportFragmentManager().getFragments()) {
            if (f instanceof PostAuditDeleteDialog) confirm = (DialogFragment) f;
        }
        assertEquals("Delete this post?", ((TextView) confirm.requireView().findViewById(com.ellarix.common.R.id.tvTitle)).getText().toString());
        tap(confirm.requireView().findViewById(com.ellarix.common.R.id.tv_ok));
        // Confirming the delete finishes the audit page; the server's feed must then hold no post
        // with this id.
        await(audit::isFinishing);
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        PostsListBean listed = BackendTest.call(c -> posts.getPostListV2(null, c));
        assertTrue(listed.getRows().stream().noneMatch(p -> p.getId() == pid));
    }

    /** A tap beside the delete confirm of a post under review closes it, and the post stays. */
    @Test
    public void tapBesideAuditDeleteConfirmCancelsIt() throws Exception {
        long pid = post("Draft of my gravel loop", null);
        server.holdForReview(pid);
        Activity audit = open(() -> FeedModuleJumpUtils.Companion.goPostAudit(pid));
        // Waiting for the post's text makes sure the page has loaded before Delete is tapped.
        awaitText(audit, "Draft of my gravel loop");
        tap(audit.findViewById(R.id.tv_delete));
        // No extra idle here: `tap` already moved the clock a second after the delete tap, enough
        // for the confirm to be added.
        DialogFragment confirm = null;
        for (Fragment f : ((FragmentActivity) audit).getSupportFragmentManager().getFragments()) {
            if (f instanceof PostAuditDeleteDialog) confirm = (DialogFragment) f;
        }
        tap(confirm.requireView().findViewById(com.ellarix.common.R.id.rl_cancel));
        // Dismissing a dialog fragment removes it, so `isAdded` turns false; the page must stay
        // open and the post be kept.
        assertTrue("the confirm stayed open", !confirm.isAdded());
        assertTrue(!audit.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void topicPageShowsItsPosts() throws Exception {
        // The post is tagged with the same id the topic page below is opened with.
        post("Coffee ride before work", 801L);
        Activity topic = open(() -> FeedModuleJumpUtils.Companion.goTopicDetails(801));
        awaitText(topic, "Coffee ride before work");
        awaitText(topic, "MorningRide"); // the title bar names the topic
        await(() -> drawn(topic.getWindow().getDecorView(), "Coffee ride before work")); // the post's card in the grid
        AppDriver.screenshot(topic, "target/screen-feed-topic.png");
        Activity browse = open(() -> BrowseTopicsActivity.Companion.startActivity(from)); // as the community card opens it
        // Browse topics shows the rider's topics first, its title with a space after the hash,
        // unlike the composer's picker rows.
        awaitText(browse, "# MorningRide"); // the rider's topics, then the others
        // Both a known topic and the Add control must be drawn within the window, not only present
        // in the view tree.
        await(() -> drawn(browse.getWindow().getDecorView(), "FirstRow") && drawn(browse.getWindow().getDecorView(), "Add"));
        AppDriver.screenshot(browse, "target/screen-feed-browse-topics.png");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void bookingAnUpcomingLiveClassIsStored() throws Exception {
        // The same live class id is used by the live room and playback tests.
        Activity advance = open(() -> FeedModuleJumpUtils.Companion.startLiveAdvanceActivity(1101));
        awaitText(advance, "Friday Night Ride (Live)");
        AppDriver.screenshot(advance, "target/screen-feed-live-advance.png");
        assertTrue(AppDriver.onScreen(advance).toString(), AppDriver.onScreen(advance).contains("Friday Night Ride (Live)"));
        TextView countMeIn = advance.findViewById(R.id.tv_count_me_in);
        assertTrue(countMeIn.isEnabled());
        tap(countMeIn);
        // Count me in turns disabled once the reloaded live info says the class is booked.
        await(() -> !countMeIn.isEnabled()); // the live info reloaded: booked, counting down
        LiveRepository lives = LiveRepository.Companion.getInstance(LiveNetWork.Companion.getInstance());
        // The server's list of booked lives must hold this class first.
        LiveDataBean booked = BackendTest.call(c -> lives.getLiveList(0, c));
        assertEquals(Long.valueOf(1101), booked.getRecords().get(0).getLiveStream().getId());
        // The share path needs the network permission, which a device grants at install and
        // Robolectric does not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET); // granted at install on a device
        tap(advance.findViewById(com.ellarix.common.R.id.iv_right)); // share: the live share sheet, then Facebook
        tap(ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.facebook));
        // The share sheet's button starts the share SDK's screen after the short link comes back;
        // eight seconds are allowed for that round trip.
        Intent facebook = AppDriver.awaitStarted(advance, 8000); // the SDK's share screen, with the server's short link
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
    }

    /** Live room: the trainer row over the room names the trainer and the viewers; a message goes through the chat server; the rider follows the trainer, shares the class and closes the room. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void liveRoomChatsFollowsTheTrainerSharesAndCloses() throws Exception {
        Activity live = open(() -> FeedModuleJumpUtils.Companion.startLiveActivity(1101));
        awaitText(live, "Maya Lind");
        // For a second and a half of real time the main looper is drained every 30 ms, so answers
        // arriving on other threads, such as the socket joining, are handled before the message is
        // sent.
        long typing = System.currentTimeMillis() + 1500; // the rider types while the room's socket joins
        while (System.currentTimeMillis() < typing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30); }
        tap(live.findViewById(R.id.comment_layout)); // the comment bar opens the input row
        ((EditText) live.findViewById(R.id.et_comment)).setText("Legs are burning!");
        tap(live.findViewById(R.id.iv_send)); // shown once the chat server acknowledges it
        EditText input = live.findViewById(R.id.et_comment);
        // The input is cleared only when the chat server acknowledges the message, so this wait
        // covers the round trip.
        await(() -> input.getText().length() == 0); // cleared when the chat server acknowledges the message
        com.ellarix.feed.adapter.LiveChatAdapter chat = (com.ellarix.feed.adapter.LiveChatAdapter) ((androidx.recyclerview.widget.RecyclerView) live.findViewById(R.id.rv_comment1)).getAdapter();
        // The last entry in the chat adapter's data must be the message just sent.
        assertEquals("Legs are burning!", chat.getData().get(chat.getData().size() - 1).getContent());
        await(() -> AppDriver.onScreen(live).stream().anyMatch(t -> t.endsWith(": Legs are burning!"))); // drawn as "name: text"
        // The viewer count comes from the chat server and counts only this rider.
        await(() -> drawn(live.findViewById(R.id.tv_browse_num), "1")); // the chat server's viewer count: this rider
        assertTrue(drawn(live.findViewById(R.id.tv_nickname), "Maya Lind"));
        AppDriver.screenshot(live, "target/screen-feed-live-room.png");
        TextView follow = live.findViewById(R.id.tv_follow);
        tap(follow);
        // contentEquals compares the string with the button's CharSequence, whatever its type; the
        // label changes once the follow is answered.
        await(() -> live.getString(com.ellarix.common.R.string.btn_user_following).contentEquals(follow.getText()));
        LiveRepository lives = LiveRepository.Companion.getInstance(LiveNetWork.Companion.getInstance());
        com.ellarix.common.bean.live.LiveDetailsInfoBean room = BackendTest.call(c -> lives.getLiveInfo(1101, c)); // the server's answer: following
        // The follow is checked on the server too, through the live info's trainer follow type.
        assertEquals(com.ellarix.common.enum_.FollowType.FOLLOWING.getTypeValue(), room.getTrainer().getFollowType());
        tap(live.findViewById(R.id.iv_share)); // the live share sheet
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing() && share.findViewById(com.ellarix.common.R.id.facebook).isShown());
        // The share sheet is only checked for its share button, then dismissed so Close can be
        // tapped on the room.
        share.dismiss();
        tap(live.findViewById(R.id.iv_close));
        assertTrue(live.isFinishing());
    }

    /** Playback: the recorded class plays under its controls; the rider pauses it, follows the trainer, shares it and closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void livePlaybackPausesFollowsTheTrainerSharesAndCloses() throws Exception {
        // Registers the recording's URL with Robolectric's media player, with a length of
        // 1,800,000 ms, so the player can prepare and reach the playing state.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(server.baseUrl() + "media/live-1101.m3u8"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1_800_000, 0)); // the recording's length, as the device's player finds it
        Activity playback = open(() -> FeedModuleJumpUtils.Companion.startLivePlaybackEndActivity(1101));
        awaitText(playback, "Maya Lind");
        com.shuyu.gsyvideoplayer.video.base.GSYVideoView player = playback.findViewById(R.id.detailPlayer);
        // The player must reach the playing state before Pause is tapped; otherwise the pause
        // check would see the player still preparing.
        await(() -> player.getCurrentState() == com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING);
        AppDriver.screenshot(playback, "target/screen-feed-live-playback.png");
        tap(playback.findViewById(com.ellarix.common.R.id.pause));
        assertEquals(com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE, player.getCurrentState());
        TextView follow = playback.findViewById(R.id.tv_follow);
        tap(follow);
        await(() -> playback.getString(com.ellarix.common.R.string.btn_user_following).contentEquals(follow.getText())); // the server's answer: following
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET); // granted at install on a device
        tap(playback.findViewById(R.id.iv_share)); // the live share sheet, then Facebook
        tap(ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.facebook));
        assertEquals("com.facebook.FacebookActivity", AppDriver.awaitStarted(playback, 8000).getComponent().getClassName());
        tap(playback.findViewById(R.id.iv_close));
        assertTrue(playback.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void inviteLinkCarriesTheRidersReferralCode() throws Exception {
        // Registers the Contacts provider below under the contacts authority, so the app's contact
        // queries are answered by it.
        Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Activity invite = open(() -> FeedModuleJumpUtils.Companion.goInviteFriends(1));
        awaitText(invite, "Ann Rider"); // the device's contacts, listed once the permission is there
        ((EditText) invite.findViewById(R.id.editText)).setText("bo");
        await(() -> AppDriver.visibleTexts(invite).contains("Bo Climber") && !AppDriver.visibleTexts(invite).contains("Ann Rider"));
        AppDriver.screenshot(invite, "target/screen-feed-invite.png");
        tap(invite.findViewById(R.id.tv_more));
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser;
        // Reads started intents in order until a chooser appears, skipping any other intent
        // started on the way.
        do chooser = shadowOf(invite).getNextStartedActivity(); while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        // The chooser wraps the real send intent, whose text must carry the signed-in rider's
        // referral code.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        UserBean me = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class);
        // A non-empty code is required first, since every text contains an empty string.
        assertTrue(!me.getReferralCode().isEmpty());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains(me.getReferralCode()));
    }

    @Test
    public void followedRidersPostShowsUnderFollowing() throws Exception {
        long pid = post("Recovery spin with friends", null);
        // The follow is made by a second rider on the first rider's post, so the Following feed
        // has exactly that post's author.
        AppDriver.signIn(server);
        Activity details = open(() -> FeedModuleJumpUtils.Companion.goDynamicDetails(pid, false));
        awaitText(details, "Recovery spin with friends");
        tap(details.findViewById(R.id.tv_follow));
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        // The server's following feed for the current rider must list one post before the main
        // screen is opened.
        await(() -> following(posts) == 1);
        AppDriver.serve(SocketService.class);
        AppDriver.serve(BaseBleService.class);
        AppDriver.serve(CadenceDeviceService.class);
        Activity main = open(RrouterMainModuleJump.INSTANCE::jumpMainActivityToSocial);
        awaitText(main, "Following");
        tap(findText(main.getWindow().getDecorView(), "Following"));
        // The Following tab is the pager's second page, index 1; the wait covers the page change
        // before its content is read.
        await(() -> ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.viewPager2)).getCurrentItem() == 1);
        awaitText(main, "Recovery spin with friends");
    }

    /** The Following page (the social tab's "View all" of followed riders) opens with its list page and its empty page set up. */
    @Test
    public void followingPageOpens() throws Exception {
        // Opened from `from` with the page's own start method; its title is enough to show that
        // its pages were set up.
        Activity page = open(() -> com.ellarix.feed.ui.follow.FollowActivity.Companion.startActivity(from));
        awaitText(page, "Following");
    }

    /**
     * Counts rows in the server's following feed for the current rider, failing as an
     * AssertionError so it can run inside `await`.
     */
    private static int following(CommentRepository posts) {
        try {
            PostsListBean list = BackendTest.call(c -> posts.getFollowingListV2(null, c));
            return list.getRows().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Unlike `findContaining`, this needs the whole text to equal the string, so the "Following"
     * tab is not confused with longer texts containing the word.
     */
    private static android.view.View findText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Whether a view showing (or containing) the text is drawn: shown, sized and within the window. */
    private static boolean drawn(android.view.View v, String text) {
        // Stops at any view not shown, so hidden subtrees never count.
        if (!v.isShown()) return false;
        // getGlobalVisibleRect returns false when the view is clipped entirely out of the window,
        // so a sized but scrolled-off text is not drawn.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v.getGlobalVisibleRect(new android.graphics.Rect());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (drawn(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    // ---- helpers ----

    /** The device's contacts: two people with a phone number each, answered as the contacts provider does. */
    public static class Contacts extends android.content.ContentProvider {
        /**
         * Each row holds a contact id, display name and phone number; the id links the contact
         * query to the phone query.
         */
        private static final String[][] PEOPLE = {{"1", "Ann Rider", "+1 555-0101"}, {"2", "Bo Climber", "+1 555-0102"}};

        /**
         * Returns true so the provider counts as loaded.
         */
        @Override public boolean onCreate() { return true; }

        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // A path beginning /data/phones is a phone-number query, answered with the number
            // column only; any other path is the contact list, answered with id, name and photo.
            boolean phones = uri.getPath().startsWith("/data/phones");
            android.database.MatrixCursor rows = new android.database.MatrixCursor(phones ? new String[] {"data1"} : new String[] {"_id", "display_name", "photo_uri"});
            for (String[] person : PEOPLE) {
                // A phone row is added when the selection ends with "=" and the person's id; the
                // contact list keeps names containing the search argument, without its % signs, in
                // any case.
                if (phones && selection.endsWith("=" + person[0])) rows.addRow(new Object[] {person[2]});
                if (!phones && person[1].toLowerCase().contains(args[0].replace("%", "").toLowerCase())) rows.addRow(new Object[] {person[0], person[1], null});
            }
            return rows;
        }

        /**
         * Writes and the type are not supported: inserts return null, deletes and updates return 0
         * rows.
         */
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Seeds a post through the repository as the current rider, with an optional topic id; returns
     * the id the server gave it.
     */
    private long post(String content, Long tagId) throws Exception {
        CommentCommonRepository posts = CommentCommonRepository.Companion.getInstance(CommentCommonNetWork.Companion.getInstance());
        NewPostRequest request = new NewPostRequest();
        request.setContent(content);
        if (tagId != null) request.setTagId(tagId);
        SendPostSuccessBean sent = BackendTest.call(c -> posts.sendNewPost(request, c));
        return sent.getId();
    }

    /** Runs the app's jump and launches the activity it starts. */
    private Activity open(Runnable jump) throws Exception {
        // Runs the jump, waits up to five seconds for the intent it starts off `from`, then
        // launches that intent through the driver, which records the screen.
        jump.run();
        Intent next = AppDriver.awaitStarted(from, 5000);
        assertTrue("nothing started", next != null);
        return driver.launch(next);
    }

    /**
     * AppDriver's tap with the pause a user makes before and after it: Robolectric's clock moves on 1 s each side, so
     * the app's delayed work around debounced buttons (blankj ClickUtils) runs as on a device.
     */
    static void tap(android.view.View view) {
        // Without this second, ClickUtils' debounce, kept on the main looper's clock, could still
        // be blocking clicks from the previous tap; the second after lets the click's delayed work
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.tap(view);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * The device's keyboard: shown when the app asks for it, it covers the lower third of the screen (the window's
     * visible frame, which KeyboardUtils' listener reads, shrinks by that much) and gives it back when hidden.
     */
    private static void keyboard(Activity activity) {
        // The full height is read once, so hiding the keyboard always restores it, however often
        // it is shown; for a 1800-pixel display the frame becomes 1200 while shown.
        android.view.Display display = org.robolectric.shadows.ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        shadowOf(activity.getSystemService(android.view.inputmethod.InputMethodManager.class)).setSoftInputVisibilityHandler(shown -> {
            shadowOf(display).setHeight(shown ? height * 2 / 3 : height);
            // The layout request makes the window's visible frame be measured again, which the
            // keyboard listener reads.
            activity.getWindow().getDecorView().requestLayout();
        });
    }

    /** Time passes at the end of a test too, so the app's delayed tasks (the debounce re-enable) have run. */
    @After
    public void timePasses() {
        // Moves the clock on two seconds after each test, so delayed tasks queued by the last taps
        // run before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** Waits until the activity's screen shows the text. */
    static void awaitText(Activity activity, String text) throws Exception {
        // On a timeout, saves a screenshot and rethrows with every text then on screen, so the
        // failure shows what was visible instead of the bare "timed out".
        try {
            await(() -> AppDriver.visibleTexts(activity).contains(text));
        } catch (AssertionError e) {
            AppDriver.screenshot(activity, "/tmp/feed-" + activity.getClass().getSimpleName() + ".png");
            throw new AssertionError("'" + text + "' not shown; shown: " + AppDriver.visibleTexts(activity));
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Twenty seconds of wall-clock time, not app time, bound the wait.
        long end = System.currentTimeMillis() + 20000; // a loaded machine answers slowly
        while (true) {
            // Each round moves the app's clock 30 ms before checking, so frames and posted delays
            // progress even when nothing else advances them.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30)); // the app's clock moves on (frames, delays)
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The real-time sleep leaves other threads, such as network callbacks, room to deliver
            // work before the next round.
            Thread.sleep(30);
        }
    }
}
