package com.amoyyg.sunny.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.bean.ThirdPartyLoginInformationBean;
import com.ellarix.common.dialog.ThirdPartyBindingDialog;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.view.dialog.AccountAlreadyDialog;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.network.utils.RrouterLoginModuleJump;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.login.R;
import com.ellarix.login.ui.BindAccoutActivity;
import com.ellarix.login.ui.LoginActivity;
import com.ellarix.login.ui.RegisteredCodeActivity;
import com.ellarix.login.ui.RegisteredInputActivity;
import com.ellarix.login.ui.RegisteredPasswordActivity;
import com.ellarix.login.ui.registeredthird.RegisteredThirdInputActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;

/** Registration and third-party sign-up through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshots draw the real views
public class RegisterJobsTest {
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        Utils.init(RuntimeEnvironment.getApplication());
        SpUtils.INSTANCE.clearUserInformation();
        SpUtils.INSTANCE.saveOneClickLoginInfo(""); // kept by sign-out; it would open the one-click entrance
    }

    /** Entrance → Sign up → email → the code the server sent → password → main; the account then logs in. */
    @Test
    public void registerWithEmailCodeAndPasswordReachesMain() throws Exception {
        String account = "new" + System.nanoTime() + "@example.org";
        AppDriver driver = new AppDriver();
        Activity entrance = driver.start(AppDriver.launcherIntent(), 3000);
        AppDriver.tap(entrance, R.id.signUp);
        Activity input = driver.launch(AppDriver.awaitStarted(entrance, 2000));
        assertEquals(RegisteredInputActivity.class, input.getClass());
        AppDriver.tap(input, R.id.termsCheckBox);
        Waits.type(input, R.id.et_account_go, account);
        AppDriver.screenshot(input, "target/login-register-account.png");
        AppDriver.tap(input, R.id.login);
        Activity code = driver.launch(AppDriver.awaitStarted(input, 10000));
        assertEquals(RegisteredCodeActivity.class, code.getClass());
        // the screen asks the server for a code as it opens
        Waits.type(code, R.id.et_account_go, Waits.until(code, () -> server.lastCode(account)));
        AppDriver.screenshot(code, "target/login-register-code.png");
        AppDriver.tap(code, R.id.login);
        Activity password = driver.launch(AppDriver.awaitStarted(code, 10000));
        assertEquals(RegisteredPasswordActivity.class, password.getClass());
        Waits.type(password, R.id.et_password_go, "Secret#pass9");
        AppDriver.screenshot(password, "target/login-register-password.png");
        AppDriver.tap(password, R.id.login);
        Intent next = AppDriver.awaitStarted(password, 10000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
        assertFalse("the password was stored", SpUtils.INSTANCE.getOneClickLoginInfo().contains("Secret#pass9"));
        UserBean user = BackendTest.call(c -> InjectorUtil.INSTANCE.geLoginRepository().login(account, "Secret#pass9", "", 2, 0, c));
        assertEquals(1, user.getStatus());
    }

    /** Rule: an email the server already holds gets the "account exists" dialog, whose button opens sign-in (also after the screen turns). */
    @Test
    public void registeringAnExistingAccountOffersSignIn() throws Exception {
        String account = AppDriver.signIn(server);
        SpUtils.INSTANCE.clearUserInformation();
        SpUtils.INSTANCE.saveOneClickLoginInfo("");
        AppDriver driver = new AppDriver();
        Activity entrance = driver.start(AppDriver.launcherIntent(), 3000);
        AppDriver.tap(entrance, R.id.signUp);
        ActivityController<RegisteredInputActivity> screen = Robolectric.buildActivity(RegisteredInputActivity.class, AppDriver.awaitStarted(entrance, 2000)).setup();
        Activity shown = screen.get();
        Waits.type(shown, R.id.et_account_go, account);
        AppDriver.tap(shown, R.id.termsCheckBox);
        AppDriver.tap(shown, R.id.login);
        Waits.until(shown, () -> exists(shown));
        Activity input = screen.recreate().get(); // turned while the dialog shows
        AppDriver.tap(Waits.until(input, () -> exists(input)).requireDialog().findViewById(com.ellarix.common.R.id.tv_ok));
        Intent next = AppDriver.awaitStarted(input, 5000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The "account exists" dialog on top (the last shown), or null. */
    private static DialogFragment exists(Activity screen) {
        return (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountAlreadyDialog).reduce((first, last) -> last).orElse(null);
    }

    /** Google sign-in of an unknown user → "create account" → email, code, password → main; the Google id then signs in. */
    @Test
    public void unknownGoogleUserCreatesAccountBoundToIt() throws Exception {
        String account = "g" + System.nanoTime() + "@example.org", googleId = "gid" + System.nanoTime();
        AppDriver driver = new AppDriver();
        Activity input = unknownGoogleUserChooses(driver, account, googleId, com.ellarix.common.R.id.createAccount);
        assertEquals(RegisteredThirdInputActivity.class, input.getClass());
        AppDriver.tap(input, R.id.termsCheckBox);
        input.findViewById(R.id.et_account_go).requestFocus(); // the user taps the field
        Waits.type(input, R.id.et_account_go, account);
        input.findViewById(R.id.et_account_go).clearFocus(); // and leaves it: the code copies it on blur
        AppDriver.screenshot(input, "target/login-google-account.png");
        AppDriver.tap(input, R.id.login);
        Activity code = driver.launch(AppDriver.awaitStarted(input, 10000));
        Waits.type(code, R.id.et_account_go, Waits.until(code, () -> server.lastCode(account)));
        AppDriver.tap(code, R.id.login);
        Activity password = driver.launch(AppDriver.awaitStarted(code, 10000));
        Waits.type(password, R.id.et_password_go, "Secret#pass9");
        AppDriver.tap(password, R.id.login);
        Intent next = AppDriver.awaitStarted(password, 10000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
        UserBean user = BackendTest.call(c -> InjectorUtil.INSTANCE.geLoginRepository().thirdPartyLogin("", 0, googleId, 4, c));
        assertEquals(account, user.getEmail());
    }

    /** An account submitted while its field still has focus is the one the code screen gets. */
    @Test
    public void googleAccountSubmittedFromItsFieldReachesCodeScreen() throws Exception {
        String account = "g" + System.nanoTime() + "@example.org";
        RrouterLoginModuleJump.INSTANCE.jumpRegisteredThirdActivity(new ThirdPartyLoginInformationBean("gid" + System.nanoTime(), 4, ""));
        Activity input = new AppDriver().launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppDriver.tap(input, R.id.termsCheckBox);
        input.findViewById(R.id.et_account_go).requestFocus();
        Waits.type(input, R.id.et_account_go, account);
        AppDriver.tap(input, R.id.login);
        assertEquals(account, AppDriver.awaitStarted(input, 10000).getStringExtra("account"));
    }

    /** Google sign-in of an unknown user → "bind account" → an existing account and its password → main. */
    @Test
    public void unknownGoogleUserBindsExistingAccount() throws Exception {
        String account = AppDriver.signIn(server), googleId = "gid" + System.nanoTime();
        SpUtils.INSTANCE.clearUserInformation();
        SpUtils.INSTANCE.saveOneClickLoginInfo("");
        AppDriver driver = new AppDriver();
        Activity bind = unknownGoogleUserChooses(driver, "other@example.org", googleId, com.ellarix.common.R.id.bindAccount);
        assertEquals(BindAccoutActivity.class, bind.getClass());
        Waits.type(bind, R.id.et_account_go, account);
        bind.findViewById(R.id.et_password_go).requestFocus(); // the user taps the password field
        Waits.type(bind, R.id.et_password_go, AppDriver.PASSWORD);
        AppDriver.screenshot(bind, "target/login-google-bind.png");
        AppDriver.tap(bind, R.id.login);
        Intent next = AppDriver.awaitStarted(bind, 10000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
        UserBean user = BackendTest.call(c -> InjectorUtil.INSTANCE.geLoginRepository().thirdPartyLogin("", 0, googleId, 4, c));
        assertEquals(account, user.getEmail());
    }

    /**
     * From the app's start to the login screen's Google button; answers the sign-in request as Google's sign-in screen
     * does (no such service here) with the given account, then taps the given choice of the dialog the app shows for an
     * id the server doesn't know; returns the screen that opens.
     */
    private static Activity unknownGoogleUserChooses(AppDriver driver, String email, String googleId, int choice) throws Exception {
        Activity entrance = driver.start(AppDriver.launcherIntent(), 3000);
        AppDriver.tap(entrance, R.id.signIn);
        Activity login = driver.launch(AppDriver.awaitStarted(entrance, 2000));
        AppDriver.tap(login, R.id.googleLogin);
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        GoogleSignInAccount google = GoogleSignInAccount.zaa(googleId, "token", email, "G User", "G", "User",
                null, 0L, googleId, new HashSet<>());
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", google).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        DialogFragment dialog = Waits.until(login, () -> (DialogFragment) ((FragmentActivity) login).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ThirdPartyBindingDialog).findFirst().orElse(null));
        AppDriver.tap(dialog.requireDialog().findViewById(choice));
        return driver.launch(AppDriver.awaitStarted(login, 2000));
    }
}
