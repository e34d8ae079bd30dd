package com.amoyyg.sunny.me;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.util.List;

/** Shared start for the me jobs' tests: one backend stand-in per class, a signed-in user, screens opened by route. */
public abstract class MeJobsBase {
    protected static SunnyServer server;
    private static Activity origin;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Signs a new account in and completes its profile as the sign-up's last page does (stored by the server, saved by the app). */
    protected static String signInWithProfile(String nickname) throws Exception {
        String account = AppDriver.signIn(server);
        com.ellarix.common.network.LoginRepository login = com.ellarix.common.network.InjectorUtil.INSTANCE.geLoginRepository();
        UserBean bean = com.amoyyg.sunny.BackendTest.call(c -> login.setUserRegistrationInfoNew(nickname, "1990-04-12", "Norway", "Oslo",
                "Oslo", "Main street", 1, "0", "0", "", 1, c));
        SpUtils.INSTANCE.saveUserInformation(bean);
        return account;
    }

    /** As AppDriver.signIn, with a password that meets the app's own password rules (the account pages check it). */
    protected static String signInWithPassword(String password) throws Exception {
        String account = com.amoyyg.sunny.AppDriver.register(server, password);
        logIn(account, password);
        return account;
    }

    /** Signs an existing account in again through the login screen's view model (as AppDriver.signIn does). */
    protected static void logIn(String account, String password) throws Exception {
        com.ellarix.login.ui.login.LoginViewModel model = new com.ellarix.login.ui.login.LoginViewModel();
        model.login(account, password, "", 2);
        long end = System.currentTimeMillis() + 10000;
        while (model.getLoginBean().getValue() == null && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The signed-in user as the app stored it. */
    protected static UserBean me() {
        return GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class);
    }

    /** Runs the app's navigation call and launches the activity it starts. */
    protected static Activity open(AppDriver driver, Runnable navigation) throws Exception {
        if (origin == null || origin.isDestroyed()) origin = Robolectric.buildActivity(Activity.class).setup().get();
        navigation.run();
        Intent next = AppDriver.awaitStarted(origin, 3000);
        assertNotNull("nothing was started", next);
        return driver.launch(next);
    }

    /** Launches the next activity the given one starts. */
    protected static Activity next(AppDriver driver, Activity from) throws Exception {
        Intent next = AppDriver.awaitStarted(from, 3000);
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), next);
        return driver.launch(next);
    }

    /** Clicks the first shown TextView whose text is exactly the given one (tabs the code builds without ids). */
    protected static void clickText(Activity activity, String text) {
        android.view.View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) fail("no '" + text + "' to click");
        AppDriver.tap(found);
    }

    private static android.view.View find(android.view.View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View hit = find(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Waits until the screen shows the text (the server's answers arrive on the main looper). */
    protected static List<String> awaitText(Activity activity, String text) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
            List<String> texts = AppDriver.visibleTexts(activity);
            for (String t : texts) if (t.contains(text)) return texts;
            if (System.currentTimeMillis() > end) fail("'" + text + "' not shown; shown: " + texts);
        }
    }
}
