/*
 * Robolectric tests that drive the common module's web, bridge, share and media screens against
 * one local SunnyServer, which is started before the class's tests and stopped after them. Most
 * tests reach a screen the way the app does, through a jump helper or an ARouter route. The
 * `follow` helper then waits for the started intent and launches it. Web views load nothing under
 * Robolectric, so the tests fire the web view client's `onPageFinished` themselves. They then feed
 * raw JSON messages into the page's `WebViewJavascriptBridge` and check what comes back: intents
 * started by the screen, script evaluated into the web view, dialogs shown, or result codes.
 */
package com.amoyyg.sunny.common;

import static com.amoyyg.sunny.home.HomeSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.home.HomeSession;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.service.CadenceDeviceService;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.network.bean.comment.VideoBean;
import com.ellarix.common.network.utils.RrouterLoginModuleJump;
import com.ellarix.common.bean.ShareDataBean;
import com.ellarix.common.bean.SharePicUrlBean;
import com.ellarix.common.enumtype.ShareType;
import com.ellarix.common.ui.share.WorkoutDataShareActivity;
import com.ellarix.common.ui.video.VideoPlayActivity;
import com.ellarix.common.ui.web.LandscapeScreenBridgeWebActivity;
import com.ellarix.common.ui.web.SuperWebView;
import com.ellarix.common.ui.web.WebActivity;
import com.ellarix.common.ui.web.bridge.WebViewJavascriptBridge;
import com.ellarix.common.utils.PictureJumpUtils;
import com.ellarix.common.utils.SpUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Module common: web pages, the H5 bridge, share screens, media viewers, shared dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {
    /**
     * Shared by every test in the class: set in `startServer` before the first test and stopped in
     * `stopServer` after the last.
     */
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        // The server's base address is published as the system property `sunny.baseUrl` before any
        // test runs, for code that reads that property.
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Depth-first, pre-order search for the first view of the given type: the root itself is
     * returned when it matches, children are tried in index order, and null comes back when
     * nothing in the tree matches. For example, a decor view holding a frame that holds a
     * `WebView` yields that `WebView` when asked for `WebView.class`.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Reached for a non-matching leaf, or for a group where no child subtree matched.
        return null;
    }

    static Activity follow(Runnable navigation) throws Exception {
        // A throwaway plain activity, fully set up, which serves as the `from` argument handed to
        // `AppDriver.awaitStarted`.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigation.run();
        // Waits with a limit of 3000 for the intent the navigation started, then launches it with
        // a fresh `AppDriver` and returns the resulting activity.
        return new AppDriver().launch(AppDriver.awaitStarted(from, 3000));
    }

    /** Opens a bridge page by its route as the app's builders do; the engine finishes loading it. */
    static Activity openBridgePage(String url) throws Exception {
        // Both Bluetooth services are registered with `AppDriver.serve` before the bridge screen
        // is built; the landscape game test does the same before opening its page.
        AppDriver.serve(BaseBleService.class);
        AppDriver.serve(CadenceDeviceService.class);
        // Goes through the same ARouter path and `url` extra that the app's builders use, rather
        // than starting the activity class directly.
        Activity page = follow(() -> ARouter.getInstance().build("/common/BridgeWebActivity").withString("url", url).navigation());
        SuperWebView view = find(page.getWindow().getDecorView(), SuperWebView.class);
        // `startsWith` rather than `equals` lets the screen append to the address it was given and
        // still pass the check.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(url));
        // Robolectric's web view does not load pages, so the page-finished callback is invoked by
        // hand; any bridge work that waits for it runs from here.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        return page;
    }

    /** The bridge screen's page finishes loading (the engine's callback); returns the bridge its script calls. */
    public static WebViewJavascriptBridge loadedBridgeOf(Activity page) {
        SuperWebView view = find(page.getWindow().getDecorView(), SuperWebView.class);
        // Unlike `openBridgePage`, this reports as finished whatever address the view last loaded,
        // so it suits screens opened by other routes.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        return bridgeOf(page);
    }

    /** The bridge object the page's script calls (JS name NativeJavascriptBridge). */
    static WebViewJavascriptBridge bridgeOf(Activity page) {
        SuperWebView view = find(page.getWindow().getDecorView(), SuperWebView.class);
        // Reads the object the screen registered under `NativeJavascriptBridge`; the shadow
        // returns null when nothing is registered under that name.
        return (WebViewJavascriptBridge) shadowOf(view).getJavascriptInterface("NativeJavascriptBridge");
    }

    /** A plain web page opens with the title it is given and loads the given address over the screen; back leaves it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void webPageLoadsTheGivenUrlUnderItsTitle() throws Exception {
        // The jump helper receives the address and the title; the title is then expected among the
        // screen's texts.
        Activity web = follow(() -> RrouterLoginModuleJump.INSTANCE.jumpWebActivity("https://h5.portal-one.example/faq.html", "FAQ"));
        assertEquals(WebActivity.class, web.getClass());
        assertTrue(AppDriver.onScreen(web).contains("FAQ"));
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        // The assertion message is the address actually loaded, so a failure shows what was loaded
        // instead.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://h5.portal-one.example/faq.html"));
        View frame = (View) page.getParent(); // the page's frame fills the screen under the title
        // The frame must grow taller than half the window; with a 2000 px decor view it must pass
        // 1000 px within the 3000 limit, or the message reports its height.
        waitUntil(() -> frame.getHeight() > web.getWindow().getDecorView().getHeight() / 2, 3000, "the page is " + frame.getHeight() + " px high");
        AppDriver.screenshot(web, "target/screen-common-web.png");
        // Tapping the back view must put the activity into finishing.
        AppDriver.tap(web, com.ellarix.common.R.id.back);
        assertTrue(web.isFinishing());
    }

    /** A bridge page's calls reach the native handlers they name: pushUrl opens a page, api proxies the server. */
    @Test
    public void bridgePageCallsReachTheirHandlers() throws Exception {
        // Signing in stores the user info that the next line reads back, so the expected nickname
        // matches the server's account.
        HomeSession.signInCompleted(server);
        UserBean user = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class);
        Activity page = openBridgePage("https://h5.exercise-portal.example/#/topic?subjectId=601");
        WebViewJavascriptBridge bridge = bridgeOf(page);
        SuperWebView view = find(page.getWindow().getDecorView(), SuperWebView.class);

        // A `pushUrl` message carries no callback id; its effect is a newly started screen whose
        // `url` extra is the requested address.
        bridge.handleMessage("{\"handlerName\":\"pushUrl\",\"data\":{\"url\":\"https://h5.exercise-portal.example/#/topic?subjectId=602\"}}");
        Intent next = AppDriver.awaitStarted(page, 3000);
        assertEquals("https://h5.exercise-portal.example/#/topic?subjectId=602", next.getStringExtra("url"));

        // An `api` message names a server path and method; the answer goes back to the page as
        // evaluated script tagged with callback id `cb_9`.
        bridge.handleMessage("{\"handlerName\":\"api\",\"callbackId\":\"cb_9\",\"data\":{\"url\":\"user/info/me/index\",\"method\":\"get\",\"data\":{}}}");
        // `String.valueOf` turns a still-null last script into the text "null", so the condition
        // stays false instead of throwing before the first answer arrives.
        waitUntil(() -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("cb_9"), 8000, "no answer to the page");
        String answer = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains(user.getNickname()));
    }

    /** The rule: the bridge is attached to the hosts of the pages the app opens in its bridge screens, and to no other host. */
    @Test
    public void bridgeIsAttachedOnlyToTheAppsOwnPageHosts() {
        // Own page addresses cover several hosts, including ones with hash routes and query
        // strings; each must pass the host check.
        for (String own : new String[] {"https://h5.exercise-portal.example/#/challenge_pro?activityId=12", "https://portal.example/guide",
                "https://h5.workout-app.example/#/workout_overview?workoutId=1", "https://h5.demo-app.example/#/workout_overview?workoutId=1",
                "https://h5.trainer.example/dist/index.html#/target?intensity=1", "https://fitness-games.example/games?type=1"}) {
            assertTrue(own, WebViewJavascriptBridge.checkIsInjectedHost(own));
        }
        // Refused cases: an own host followed by further labels, a host whose name merely ends
        // with an own host's name, and an unrelated host.
        for (String other : new String[] {"https://h5.exercise-portal.example.other.test/#/vote", "https://myportal.example/guide",
                "https://vendor-site.example/pages/screen-casting-faq"}) {
            assertTrue(other, !WebViewJavascriptBridge.checkIsInjectedHost(other));
        }
    }

    /** Games: the landscape bridge page (as the workout preparation opens it) answers a game's heart-rate call. */
    @Test
    @Config(qualifiers = "land")
    public void landscapeGamePageGetsItsHeartRateAnswer() throws Exception {
        HomeSession.signInCompleted(server);
        AppDriver.serve(BaseBleService.class);
        AppDriver.serve(CadenceDeviceService.class);
        String url = "https://fitness-games.example/games?type=1&activityId=7";
        // This helper is passed the game address and null; the screen it opens must be the
        // landscape bridge screen.
        Activity game = follow(() -> RrouterLoginModuleJump.INSTANCE.jumpLandscapeScreenBridgeWebActivity(url, null));
        assertEquals(LandscapeScreenBridgeWebActivity.class, game.getClass());
        SuperWebView view = find(game.getWindow().getDecorView(), SuperWebView.class);
        // The page is finished by hand here, as `openBridgePage` would do, because the screen was
        // opened by a different route.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        // The heart-rate call sends empty data; its answer must carry `cb_3` and a `heartRate`
        // field.
        bridgeOf(game).handleMessage("{\"handlerName\":\"receiveHeartRate\",\"callbackId\":\"cb_3\",\"data\":{}}");
        waitUntil(() -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("cb_3"), 5000, "no answer to the game");
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("heartRate"));
    }

    /** A result page's "share outside" opens the share screen with the server-rendered image; "more" hands it to the share sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void shareScreenShowsTheRenderedImageAndHandsItOn() throws Exception {
        HomeSession.signInCompleted(server);
        Activity page = openBridgePage("https://h5.workout-app.example/#/workout_overview?workoutId=77");
        WebViewJavascriptBridge bridge = bridgeOf(page);
        // `shareOutSide` carries the exercise title and the workout record the share screen
        // renders.
        bridge.handleMessage("{\"handlerName\":\"shareOutSide\",\"data\":{\"exerciseTitle\":\"Rowing\",\"workOverRecord\":{\"id\":77,\"duration\":1800,\"kcal\":210.5}}}");
        // The share screen is started by the bridge page itself, so its intent is awaited from
        // `page` rather than through `follow`.
        Activity share = new AppDriver().launch(AppDriver.awaitStarted(page, 3000));
        assertEquals(WorkoutDataShareActivity.class, share.getClass());
        ImageView image = share.findViewById(com.ellarix.common.R.id.iv_share);
        // The rendered image arrives asynchronously; the wait ends once the image view holds a
        // `BitmapDrawable`, or fails after the 8000 limit.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable, 8000, "the rendered share image did not arrive");
        AppDriver.tap(share, com.ellarix.common.R.id.more);
        Intent sheet = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // a goal challenge's share screen (ShareV3, as the bridge page opens it) offers the same targets by name
        String picture = server.baseUrl() + "media/goal-share.png";
        // The goal-challenge share screen gets a `GoalChallenge` share bean for id 77 and a
        // picture bean whose first two addresses both point at the served picture.
        Activity goal = follow(() -> RrouterLoginModuleJump.INSTANCE.jumpShareV3Activity(new ShareDataBean(ShareType.GoalChallenge,
                null, null, null, null, null, null, 77L, null, null), new SharePicUrlBean(picture, picture, null, null, null, null, null)));
        assertTrue(AppDriver.visibleTexts(goal).containsAll(java.util.List.of("Facebook", "Twitter", "Instagram", "More")));
        AppDriver.screenshot(goal, "target/screen-common-share-v3.png");
    }

    /** The video viewer opened from a new post plays the post's video; "delete" over it answers OK to the post screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void videoViewerPlaysAndDeleteAnswersTheCaller() throws Exception {
        // A bare host activity stands in for the post screen, with a fragment as the caller that
        // the viewer answers.
        FragmentActivity post = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment caller = new Fragment();
        // `commitNow` adds the fragment synchronously, so it is already attached when `start`
        // receives it.
        post.getSupportFragmentManager().beginTransaction().add(caller, "post").commitNow();
        VideoBean video = new VideoBean(server.baseUrl() + "media/clip.mp4", 3000, server.baseUrl() + "media/clip.jpg");
        // `start` is handed the host, the caller fragment, the video and 1125; the intent it
        // starts is then read from the host activity.
        VideoPlayActivity.Companion.start(post, caller, video, 1125);
        Intent opened = shadowOf(post).getNextStartedActivity();
        Activity viewer = new AppDriver().launch(opened);
        GSYVideoView player = find(viewer.getWindow().getDecorView(), GSYVideoView.class);
        // Playback counts as started as soon as the player leaves `CURRENT_STATE_NORMAL`.
        waitUntil(() -> player.getCurrentState() != GSYVideoView.CURRENT_STATE_NORMAL, 3000, "the player did not start");
        AppDriver.screenshot(viewer, "target/screen-common-video.png");
        AppDriver.tap(viewer, com.ellarix.common.R.id.btn_delete);
        assertTrue(viewer.isFinishing());
        // Delete finishes the viewer with `RESULT_OK`, the answer the caller receives.
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
    }

    /** A post's pictures open in the preview (as the feed rows open it) on the tapped page, counted "2/2". */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot draws the screen
    public void postPicturePreviewOpensOnTheTappedPicture() throws Exception {
        ArrayList<LocalMedia> pictures = new ArrayList<>();
        // Two pictures are built, a.jpg and b.jpg, both served by the test server.
        for (String name : new String[] {"a", "b"}) {
            LocalMedia picture = new LocalMedia();
            picture.setPath(server.baseUrl() + "media/" + name + ".jpg");
            pictures.add(picture);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectList", pictures);
        // Position is zero-based: 1 selects the second of two pictures, which the counter shows
        // one-based as "2/2".
        bundle.putInt("position", 1);
        bundle.putBoolean("only_preview", true);
        // The preview is started from the application context with the bundle and 1, then followed
        // like any other navigation.
        Activity preview = follow(() -> PictureJumpUtils.INSTANCE.startNewPostPicturePreviewActivity(
                RuntimeEnvironment.getApplication(), bundle, 1));
        PreviewViewPager pager = find(preview.getWindow().getDecorView(), PreviewViewPager.class);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppDriver.visibleTexts(preview).contains("2/2"));
        AppDriver.screenshot(preview, "target/screen-common-picture-preview.png");
    }

    /** Through the bridge's shareAction: DialogUtils' share sheet shows the page's image; "more" hands it to the system share. */
    @Test
    public void shareDialogFromAPageHandsTheImageOn() throws Exception {
        HomeSession.signInCompleted(server);
        Activity page = openBridgePage("https://h5.exercise-portal.example/#/snaps");
        WebViewJavascriptBridge bridge = bridgeOf(page);
        // `shareAction` names an image on the test server and a share address; the share sheet
        // appears as a dialog, not as an activity.
        bridge.handleMessage("{\"handlerName\":\"shareAction\",\"data\":{\"imgUrl\":\"" + server.baseUrl()
                + "media/snaps-compare.png\",\"shareUrl\":\"https://share.demo-app.example/share/register.html\"}}");
        // Waits for a showing dialog that contains a "more" view, which tells the share sheet
        // apart from any other dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.more) != null, 8000, "no share sheet");
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.more));
        // The chooser is recorded on the bridge page's activity, because the dialog lives in its
        // window.
        Intent sheet = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** The bridge's plain calls: an api call with no params is answered; a page image the server lacks closes the wait without a share sheet. */
    @Test
    public void bridgeAnswersAParamlessApiCallAndSkipsAMissingShareImage() throws Exception {
        HomeSession.signInCompleted(server);
        UserBean user = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class);
        Activity page = openBridgePage("https://h5.exercise-portal.example/#/snaps");
        WebViewJavascriptBridge bridge = bridgeOf(page);
        SuperWebView view = find(page.getWindow().getDecorView(), SuperWebView.class);
        // The same `api` call as in the other test, but with no inner `data` object; it must still
        // be answered under `cb_4`.
        bridge.handleMessage("{\"handlerName\":\"api\",\"callbackId\":\"cb_4\",\"data\":{\"url\":\"user/info/me/index\",\"method\":\"get\"}}");
        waitUntil(() -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("cb_4"), 8000, "no answer to the page");
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains(user.getNickname()));

        // The latest dialog before the call is kept so the wait below can tell a newly shown
        // dialog from an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        bridge.handleMessage("{\"handlerName\":\"shareAction\",\"data\":{\"imgUrl\":\"" + server.baseUrl()
                + "files/missing.png\",\"shareUrl\":\"https://share.demo-app.example/share/register.html\"}}");
        // Passes once a different dialog is latest and is no longer showing, that is, once the
        // wait dialog has closed.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing(), 8000, "the wait did not close");
        // The closed dialog has no "more" view, so no share sheet appeared for the missing image.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.more) == null);
    }
}
