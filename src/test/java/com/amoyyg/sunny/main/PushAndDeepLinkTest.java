/*
 * Follows a daily-course push along each route into the app: the messaging service's notification
 * and its tap, the launcher started with push extras, and deep links by custom scheme and by
 * https. Every route is expected to end by starting CourseDetailsActivity with the objId from
 * redirectData as a long courseId; assertOpensCourse101 checks that end for the shared message.
 * Each test starts signed in with a completed profile against this class's server. The last test
 * also clears the stored user to see a link lead to the entrance.
 */
package com.amoyyg.sunny.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.service.SunnyMessagingActivity;
import com.ellarix.common.service.SunnyMessagingService;
import com.ellarix.common.utils.SpUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A push message's notification, the launcher's push extras and a deep link each lead to the screen the message names. */
@RunWith(RobolectricTestRunner.class)
public class PushAndDeepLinkTest {
    static SunnyServer server;
    /**
     * objId travels as the string "101" inside the JSON but must come out as the long extra 101.
     */
    static final String COURSE_OF_THE_DAY = "{\"objId\":\"101\",\"objExt\":{\"scene\":1}}"; // type 42: the daily course push

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() throws Exception {
        MainShellTest.signedInWithCompletedProfile(server);
    }

    private static void assertOpensCourse101(Intent next) {
        assertEquals("com.ellarix.course.ui.course.CourseDetailsActivity", next.getComponent().getClassName());
        // The default 0 makes a missing courseId fail.
        assertEquals(101L, next.getLongExtra("courseId", 0));
    }

    @Test
    public void pushMessageNotifiesAndItsTapOpensTheCourse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        // The gcm.n.* keys form the notification part of the message; type and redirectData are
        // the app's own data.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Today's ride");
        push.putString("gcm.n.body", "20 minutes of intervals");
        push.putString("type", "42");
        push.putString("redirectData", COURSE_OF_THE_DAY);
        // The service is built by Robolectric and handed the message directly, as the messaging
        // library would deliver it.
        Robolectric.buildService(SunnyMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification, so no other notification was posted alongside it.
        assertEquals(1, shown.size());
        assertEquals("Today's ride", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's PendingIntent is turned back into its saved intent and launched, as a
        // tap on it would do.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        Activity messaging = new AppDriver().launch(tap);
        assertEquals(SunnyMessagingActivity.class, messaging.getClass());
        assertOpensCourse101(AppDriver.awaitStarted(messaging, 3000));
        // The messaging activity only forwards the message and finishes.
        assertTrue(messaging.isFinishing());
    }

    @Test
    public void launcherWithPushExtrasGoesThroughMessagingToTheCourse() throws Exception {
        // a notification shown by the system while the app was in the background opens the launcher with the data as extras
        AppDriver driver = new AppDriver();
        // The push data arrives as extras on the launcher intent; the launcher is expected to hand
        // them to SunnyMessagingActivity.
        Activity welcome = driver.launch(AppDriver.launcherIntent().putExtra("type", "42").putExtra("redirectData", COURSE_OF_THE_DAY));
        Intent next = AppDriver.awaitStarted(welcome, 3000);
        assertEquals(SunnyMessagingActivity.class.getName(), next.getComponent().getClassName());
        Activity messaging = driver.launch(next);
        assertOpensCourse101(AppDriver.awaitStarted(messaging, 3000));
    }

    /** A daily-course link without objExt (no scene) opens the course itself. */
    @Test
    public void linkWithoutObjExtOpensTheCourse() throws Exception {
        // The custom-scheme link carries only objId 102; Uri.encode keeps the JSON intact inside
        // the query.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sunny-nebula://deeplink-b.example/open?type=42&redirectData=" + Uri.encode("{\"objId\":\"102\"}")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        // Takes the first activity that resolves the link and makes the intent explicit, so launch
        // targets it; with no handler the test fails here.
        link.setClassName(RuntimeEnvironment.getApplication(), handlers.get(0).activityInfo.name);
        Intent next = AppDriver.awaitStarted(new AppDriver().launch(link), 3000);
        assertEquals("com.ellarix.course.ui.course.CourseDetailsActivity", next.getComponent().getClassName());
        assertEquals(102L, next.getLongExtra("courseId", 0));
    }

    @Test
    public void deepLinkOpensTheCourseOrTheEntranceWhenSignedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink-b.example/open?type=42&redirectData="
                + Uri.encode(COURSE_OF_THE_DAY))).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(link, 0);
        // The https link must resolve to exactly one activity in the app.
        assertEquals(1, handlers.size());
        link.setClassName(app, handlers.get(0).activityInfo.name);
        AppDriver driver = new AppDriver();
        Activity deepLink = driver.launch(link);
        assertOpensCourse101(AppDriver.awaitStarted(deepLink, 3000));
        assertTrue(deepLink.isFinishing());

        Utils.init(app);
        SpUtils.INSTANCE.clearUserInformation();
        // A copy of the same link after the stored user has been cleared must lead to the entrance
        // screen instead of the course.
        Intent signedOut = AppDriver.awaitStarted(driver.launch(new Intent(link)), 3000);
        // the entrance (with the last account offered, as it signed in on this device before)
        assertTrue(signedOut.getComponent().getClassName().startsWith("com.ellarix.login.ui.Entrance"));
    }
}
