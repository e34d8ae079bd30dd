package com.amoyyg.sunny.feed;

import android.app.Activity;
import android.content.Intent;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.bean.SendPostSuccessBean;
import com.ellarix.common.bean.post.NewPostRequest;
import com.ellarix.common.network.CommentCommonNetWork;
import com.ellarix.common.network.CommentCommonRepository;
import com.ellarix.common.utils.FeedModuleJumpUtils;
import com.ellarix.common.network.utils.RrouterMainModuleJump;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Exploration only (to be removed). */
@RunWith(RobolectricTestRunner.class)
public class FeedProbeTest {
    private static SunnyServer server;
    static java.io.PrintStream LOG;
    static { try { LOG = new java.io.PrintStream(new java.io.FileOutputStream("/tmp/feedprobe.log"), true); } catch (Exception e) { throw new RuntimeException(e); } }

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
        System.setProperty("sunny.chatUrl", server.socketUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    interface Go { void go() throws Exception; }

    void probe(AppDriver d, String name, Go go) {
        try {
            go.go();
            Intent next = AppDriver.awaitStarted(d.reached.get(0), 3000);
            if (next == null) { LOG.println("PROBE " + name + ": nothing started"); return; }
            Activity a = d.launch(next);
            Thread.sleep(1500);
            AppDriver.awaitStarted(a, 1500);
            LOG.println("PROBE " + name + ": " + a.getClass().getSimpleName() + " " + AppDriver.visibleTexts(a));
            AppDriver.screenshot(a, "/tmp/feedprobe-" + name + ".png");
        } catch (Throwable t) {
            LOG.println("PROBE " + name + " FAILED: " + t);
            t.printStackTrace(LOG);
        }
    }

    @Test
    public void probeAll() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        AppDriver.signIn(server);
        CommentCommonRepository posts = CommentCommonRepository.Companion.getInstance(CommentCommonNetWork.Companion.getInstance());
        NewPostRequest request = new NewPostRequest();
        request.setContent("First ride on the lakeside loop");
        SendPostSuccessBean sent = BackendTest.call(c -> posts.sendNewPost(request, c));
        AppDriver d = new AppDriver();
        d.reached.add(org.robolectric.Robolectric.setupActivity(Activity.class));
        long id = sent.getId();
        probe(d, "details", () -> FeedModuleJumpUtils.Companion.goDynamicDetails(id, false));
        probe(d, "audit", () -> FeedModuleJumpUtils.Companion.goPostAudit(id));
        probe(d, "comments", () -> FeedModuleJumpUtils.Companion.goCommentDetails(id));
        probe(d, "newpost", () -> FeedModuleJumpUtils.Companion.jumpNewPost());
        probe(d, "topic", () -> FeedModuleJumpUtils.Companion.goTopicDetails(801));
        probe(d, "invite", () -> FeedModuleJumpUtils.Companion.goInviteFriends());
        probe(d, "liveadv", () -> FeedModuleJumpUtils.Companion.startLiveAdvanceActivity(1101));
        probe(d, "live", () -> FeedModuleJumpUtils.Companion.startLiveActivity(1101));
        probe(d, "playback", () -> FeedModuleJumpUtils.Companion.startLivePlaybackEndActivity(1101));
        try {
        Activity main = d.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.ellarix.main.MainActivity").putExtra("mainPageGo", 3));
        Thread.sleep(2000);
        AppDriver.awaitStarted(main, 2000);
        LOG.println("PROBE main: " + AppDriver.visibleTexts(main));
        AppDriver.screenshot(main, "/tmp/feedprobe-main.png");
        } catch (Throwable t) { LOG.println("PROBE main FAILED " + t); t.printStackTrace(LOG); }
    }
}
