/*
 * Checks that ARouter hands out the course, feed and me service implementations, and that the jump
 * helpers built on them start the right screens with the right ids. The one test signs in with a
 * completed profile against the class's own SunnyServer and launches to the main screen. It then
 * watches main for each activity the helpers start, and finally for the one started from the
 * drawer's Rewards entry.
 */
package com.amoyyg.sunny.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.routerservice.CourseService;
import com.ellarix.common.routerservice.FeedService;
import com.ellarix.common.routerservice.MeService;
import com.ellarix.common.utils.CourseListJumpUtils;
import com.ellarix.common.utils.FeedModuleJumpUtils;
import com.ellarix.common.utils.MeModuleJumpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cross-module jump utils find course, feed and me services through ARouter and reach their screens. */
@RunWith(RobolectricTestRunner.class)
public class ProviderServicesTest {
    static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        // A free port; the app's addresses are set as system properties before the test runs.
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void jumpUtilsReachEachModulesScreen() throws Exception {
        // The sign-in runs inside the test; this class has no per-test setup.
        MainShellTest.signedInWithCompletedProfile(server);
        Activity main = new AppDriver().start(AppDriver.launcherIntent(), 3000);
        // Compared by class name, so no type from the other modules is needed here.
        assertEquals("com.ellarix.course.routerservice.CourseServiceImpl", ARouter.getInstance().navigation(CourseService.class).getClass().getName());
        assertEquals("com.ellarix.feed.routerservice.FeedServiceImpl", ARouter.getInstance().navigation(FeedService.class).getClass().getName());
        assertEquals("com.ellarix.me.routerservice.MeServiceImpl", ARouter.getInstance().navigation(MeService.class).getClass().getName());

        // Only the id 102 is checked afterwards; it must arrive as the long extra courseId.
        CourseListJumpUtils.Companion.goCourseDetails(102, false, false, 1, 0);
        Intent course = AppDriver.awaitStarted(main, 2000);
        assertEquals("com.ellarix.course.ui.course.CourseDetailsActivity", course.getComponent().getClassName());
        // The default 0 makes a missing extra fail instead of passing.
        assertEquals(102L, course.getLongExtra("courseId", 0));

        FeedModuleJumpUtils.Companion.goTopicDetails(802);
        Intent topic = AppDriver.awaitStarted(main, 2000);
        assertEquals("com.ellarix.feed.ui.topicdetails.TopicDetailsActivity", topic.getComponent().getClassName());
        // The topic id 802 must arrive as the long extra tid.
        assertEquals(802L, topic.getLongExtra("tid", 0));

        // the drawer's Rewards entry: MeModuleJumpUtils.goPointPage through MeService
        ((androidx.drawerlayout.widget.DrawerLayout) main.findViewById(com.ellarix.main.R.id.drawerLayout)).openDrawer(android.view.Gravity.LEFT, false); // where the slide ends
        // Lets the opened drawer lay out before its Rewards entry is tapped.
        MainShellTest.idle(100);
        AppDriver.tap(main, com.ellarix.main.R.id.view_rewards);
        Intent points = AppDriver.awaitStarted(main, 2000);
        assertEquals("com.ellarix.me.ui.point.PointActivity", points.getComponent().getClassName());
    }
}
