package com.amoyyg.sunny.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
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
import com.ellarix.common.network.utils.RrouterMainModuleJump;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.service.CadenceDeviceService;
import com.ellarix.common.utils.FeedModuleJumpUtils;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.feed.R;
import com.ellarix.feed.api.CommentNetWork;
import com.ellarix.feed.api.CommentRepository;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 35–41 (module feed): each screen reached by the route its callers use, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {
    private static SunnyServer server;
    private AppDriver driver;
    private Activity from;

    /**
     * The device lets Gson read java.io.File's fields (the composer keeps its draft as JSON with the picture files);
     * JDK 17 closes java.io to reflection unless the JVM is told --add-opens java.base/java.io=ALL-UNNAMED. Opened here.
     */
    static void openJavaIo() throws Throwable {
        java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        sun.misc.Unsafe u = (sun.misc.Unsafe) f.get(null);
        java.lang.reflect.Field impl = java.lang.invoke.MethodHandles.Lookup.class.getDeclaredField("IMPL_LOOKUP");
        java.lang.invoke.MethodHandles.Lookup lookup = (java.lang.invoke.MethodHandles.Lookup) u.getObject(u.staticFieldBase(impl), u.staticFieldOffset(impl));
        lookup.findVirtual(Module.class, "implAddOpens", java.lang.invoke.MethodType.methodType(void.class, String.class))
                .invoke(Object.class.getModule(), "java.io");
    }

    @BeforeClass
    public static void startServer() throws Throwable {
        openJavaIo();
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
        System.setProperty("sunny.chatUrl", server.socketUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        SpUtils.INSTANCE.clearUserInformation();
        AppDriver.signIn(server);
        driver = new AppDriver();
        from = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void composerPostIsListedBackByTheServer() throws Exception {
        Activity composer = open(FeedModuleJumpUtils.Companion::jumpNewPost);
        ((EditText) composer.findViewById(R.id.et)).setText("Hill repeats at dawn");
        composer.findViewById(R.id.tv_send).performClick();
        await(composer::isFinishing);
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        PostsListBean listed = BackendTest.call(c -> posts.getPostListV2(null, c));
        assertEquals("Hill repeats at dawn", listed.getRows().get(0).getContent());
    }

    @Test
    public void commentOnPostIsStoredAndShown() throws Exception {
        long pid = post("Tempo ride, 40 minutes", null);
        Activity details = open(() -> FeedModuleJumpUtils.Companion.goDynamicDetails(pid, false));
        awaitText(details, "Tempo ride, 40 minutes");
        ((EditText) details.findViewById(R.id.eT_input)).setText("Nice pace!");
        details.findViewById(R.id.tv_release).performClick();
        awaitText(details, "Nice pace!");
        CommentRepository posts = CommentRepository.Companion.getInstance(CommentNetWork.Companion.getInstance());
        PostDetails stored = BackendTest.call(c -> posts.getPostDetails(pid, 10, c));
        assertEquals("Nice pace!", stored.getReviews().get(0).getContent());
    }

    @Test
    public void socialTabListsAnotherRidersPost() throws Exception {
        post("Sunrise sprint on the coast road", null);
        AppDriver.signIn(server); // a second rider opens the social tab
        bindServicesAsTheSystemDoes(SocketService.class, BaseBleService.class, CadenceDeviceService.class);
        Activity main = open(RrouterMainModuleJump.INSTANCE::jumpMainActivityToSocial);
        awaitText(main, "Sunrise sprint on the coast road");
    }

    // ---- helpers ----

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
        jump.run();
        Intent next = AppDriver.awaitStarted(from, 5000);
        assertTrue("nothing started", next != null);
        return driver.launch(next);
    }

    /** The system creates a bound service and hands its component and binder to onServiceConnected. */
    @SafeVarargs
    static void bindServicesAsTheSystemDoes(Class<? extends Service>... services) {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> cls : services) {
            Intent intent = new Intent(app, cls);
            Service service = Robolectric.buildService(cls, intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls), service.onBind(intent));
        }
    }

    /** Waits until the activity's screen shows the text. */
    static void awaitText(Activity activity, String text) throws Exception {
        try {
            await(() -> AppDriver.visibleTexts(activity).contains(text));
        } catch (AssertionError e) {
            AppDriver.screenshot(activity, "/tmp/feed-" + activity.getClass().getSimpleName() + ".png");
            throw new AssertionError("'" + text + "' not shown; shown: " + AppDriver.visibleTexts(activity));
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(30);
        }
    }
}
