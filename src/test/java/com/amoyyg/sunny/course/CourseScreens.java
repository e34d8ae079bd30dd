package com.amoyyg.sunny.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Opens course screens the way their callers do and lets the server's answers arrive. */
final class CourseScreens {
    private CourseScreens() {}

    static SunnyServer startServer() {
        SunnyServer server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        return server;
    }

    /** Serves the two equipment services that the workout screens (BaseBluetoothFragment) bind. */
    static void serveEquipmentServices() {
        AppDriver.serve(com.ellarix.bluetooth.service.BaseBleService.class);
        AppDriver.serve(com.ellarix.bluetooth.service.CadenceDeviceService.class);
    }

    /** Runs the jump (jump util / ARouter route), launches the activity it started, waits for its screen to settle. */
    static Activity open(AppDriver driver, Runnable jump, long settleMs) throws Exception {
        jump.run();
        Intent next = null;
        long end = System.currentTimeMillis() + 3000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        if (next == null) throw new AssertionError("the jump started no activity");
        Activity activity = driver.launch(next);
        settle(settleMs);
        return activity;
    }

    /** The next activity start (from the activity or the app context), or an AssertionError. */
    static Intent nextStarted(Activity from, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            tick();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started from " + from.getClass().getSimpleName() + "; last toast: "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "; screen: " + AppDriver.visibleTexts(from));
    }

    /** Class names of the activities started (from the activity or the app) within the given time. */
    static java.util.List<String> startsWithin(Activity from, long ms) throws InterruptedException {
        java.util.List<String> names = new java.util.ArrayList<>();
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            tick();
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) names.add(next.getComponent().getClassName());
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) names.add(next.getComponent().getClassName());
            Thread.sleep(20);
        }
        return names;
    }

    /** Forgets the activity starts recorded so far (so that the next one read is the one a tap makes). */
    static void forgetStarts(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** The next activity the given one (or the app) starts, as AppDriver follows it. */
    static Activity follow(AppDriver driver, Activity from, long settleMs) throws Exception {
        Intent next = nextStarted(from, 3000);
        Activity activity = driver.launch(next);
        settle(settleMs);
        return activity;
    }

    /** Runs the main looper for the given time so that network answers posted to it get handled. */
    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            tick();
            Thread.sleep(20);
        }
        tick();
    }

    /** Runs what is due on the main looper and moves its clock on by one frame, so that layout passes and delayed posts run. */
    static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Waits until a text containing the given part shows on the activity's screen; returns all texts then. */
    static List<String> waitForText(Activity activity, String part, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        List<String> texts;
        while (true) {
            tick();
            texts = AppDriver.visibleTexts(activity);
            for (String t : texts) if (t.contains(part)) return texts;
            if (System.currentTimeMillis() > end) return texts;
            Thread.sleep(30);
        }
    }

    /** Texts of the TextViews under a view (e.g. a toast's view). */
    static List<String> textsOf(android.view.View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) texts.add(String.valueOf(((android.widget.TextView) view).getText()));
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static boolean shows(List<String> texts, String part) {
        for (String t : texts) if (t.contains(part)) return true;
        return false;
    }
}
