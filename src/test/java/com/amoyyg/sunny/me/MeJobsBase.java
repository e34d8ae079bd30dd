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
