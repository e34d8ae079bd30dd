/*
 * Robolectric test of the forgot-password path through four screens, followed by direct repository
 * logins that check the new password works and the old one is refused. The server is shared by the
 * class, and its address is published as the system property sunny.baseUrl before the test runs.
 * The test clears the stored user itself after signing in, because @Before only binds the utility
 * library.
 */
package com.amoyyg.sunny.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.LoginRepository;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.login.R;
import com.ellarix.login.ui.ForgotPasswordActivity;
import com.ellarix.login.ui.ForgotPasswordGetCodeActivity;
import com.ellarix.login.ui.SetPasswordActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Forgot password: login screen → account → the code the server sent → new password, which the next login needs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshots draw the real views
public class PasswordJobsTest {
    /**
     * Started once before the test and stopped after it.
     */
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        // Set before any screen opens, so the app's calls reach this server.
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        // Nothing is cleared here; the one test wipes the stored user and one-click info right
        // after signIn stores them.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void resetPasswordThroughCodeThenLogInWithTheNewOne() throws Exception {
        String account = AppDriver.signIn(server);
        SpUtils.INSTANCE.clearUserInformation();
        // Without this the launcher would open the one-click entrance, which has no signIn button.
        SpUtils.INSTANCE.saveOneClickLoginInfo("");
        AppDriver driver = new AppDriver();
        Activity entrance = driver.start(AppDriver.launcherIntent(), 3000);
        AppDriver.tap(entrance, R.id.signIn);
        Activity login = driver.launch(AppDriver.awaitStarted(entrance, 2000));
        AppDriver.tap(login, R.id.forgotPassword);
        Activity forgot = driver.launch(AppDriver.awaitStarted(login, 2000));
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        Waits.type(forgot, R.id.et_account_go, account);
        AppDriver.screenshot(forgot, "target/login-forgot-account.png");
        AppDriver.tap(forgot, R.id.login);
        // The longer wait covers the server round trip that has to finish before the code screen
        // starts.
        Activity code = driver.launch(AppDriver.awaitStarted(forgot, 10000));
        assertEquals(ForgotPasswordGetCodeActivity.class, code.getClass());
        // the screen asks the server for a code as it opens
        Waits.type(code, R.id.et_account_go, Waits.until(code, () -> server.lastCode(account)));
        AppDriver.screenshot(code, "target/login-forgot-code.png");
        AppDriver.tap(code, R.id.login);
        Activity set = driver.launch(AppDriver.awaitStarted(code, 10000));
        assertEquals(SetPasswordActivity.class, set.getClass());
        Waits.type(set, R.id.et_password_go, "Changed#pass7");
        Waits.type(set, R.id.et_confirm_password_go, "Changed#pass7");
        AppDriver.screenshot(set, "target/login-forgot-set.png");
        AppDriver.tap(set, R.id.next);
        Waits.until(set, () -> set.isFinishing() ? set : null); // the screen closes once the server took the password
        // The same repository the screens use, called directly so the check does not depend on the
        // UI.
        LoginRepository repository = InjectorUtil.INSTANCE.geLoginRepository();
        UserBean user = BackendTest.call(c -> repository.login(account, "Changed#pass7", "", 2, 0, c));
        assertEquals(account, user.getEmail());
        // If the old password still worked, the AssertionError is an Error, not an Exception, so
        // the catch below does not swallow it and the test fails.
        try {
            BackendTest.call(c -> repository.login(account, AppDriver.PASSWORD, "", 2, 0, c));
            throw new AssertionError("the old password still logs in");
        } catch (Exception refused) {
            // the server refuses the old password
        }
    }
}
