package com.amoyyg.sunny.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.login.ui.perfectinformation.PerfectInformationViewModel;


import java.util.function.BooleanSupplier;

/** Test-side session helpers for the home and common job tests. */
public final class HomeSession {
    private HomeSession() {}

    /** A signed-in user whose profile is completed through the profile screen's own view model (status 9). */
    public static String signInCompleted(SunnyServer server) throws Exception {
        String account = AppDriver.signIn(server);
        PerfectInformationViewModel model = new PerfectInformationViewModel();
        model.setUserRegistrationInfoOfficial("175", "1", "70");
        waitUntil(() -> model.getUserBean().getValue() != null, 10000, "profile completion did not finish");
        return account;
    }

    /** Signs an existing account in again through the login screen's view model, as AppDriver.signIn does. */
    public static void signInAs(String account) throws InterruptedException {
        com.ellarix.login.ui.login.LoginViewModel model = new com.ellarix.login.ui.login.LoginViewModel();
        model.login(account, AppDriver.PASSWORD, "", 2);
        waitUntil(() -> model.getLoginBean().getValue() != null, 10000, "sign-in did not finish");
    }

    /** Runs the main looper until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, long millis, String what) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError(what);
            Thread.sleep(30);
        }
    }

    /** Waits until the activity shows the text (a TextView whose whole text it is). */
    public static void waitForText(Activity activity, String text, long millis) throws InterruptedException {
        waitUntil(() -> AppDriver.visibleTexts(activity).contains(text), millis,
                "\"" + text + "\" not shown; shown: " + AppDriver.visibleTexts(activity));
    }

    /** The shown TextView whose text is the given one. */
    public static android.widget.TextView viewWithText(Activity activity, String text) {
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(activity.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (!v.isShown()) continue;
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return (android.widget.TextView) v;
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("\"" + text + "\" not shown");
    }
}
