/*
 * Robolectric tests that drive the app's sign-in screens on a simulated phone and check where each
 * path ends and what the app has stored. One local server is shared by every test in the class: it
 * starts before the first test, and its address is put in the system property sunny.baseUrl before
 * any screen opens. Before each test, the stored user and the one-click info are wiped, so every
 * test starts signed out. A test starts from the launcher intent and moves screen by screen: it
 * taps a view, waits for the intent that tap starts, and launches that intent with AppDriver.
 */
package com.amoyyg.sunny.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.dialog.CancelAccountDialog;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.login.R;
import com.ellarix.me.api.MeNetWork;
import com.ellarix.me.api.MeRepository;
import com.ellarix.login.ui.EntranceActivity;
import com.ellarix.login.ui.EntranceWithUserActivity;
import com.ellarix.login.ui.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Account login: entrance → Sign in → account and password → the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshots draw the real views
public class LoginJobsTest {
    /**
     * Created in startServer and stopped in stopServer, so every test in the class talks to the
     * same instance.
     */
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        // The property must be set here, before any test launches a screen that calls the backend.
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server only after the last test of the class has run.
        server.stop();
    }

    @Before
    public void signedOut() {
        // Robolectric gives each test a new application, so the utility library is bound again
        // before SpUtils reads or writes anything.
        Utils.init(RuntimeEnvironment.getApplication());
        // The entrance assertions below depend on no user being stored when a test starts.
        SpUtils.INSTANCE.clearUserInformation();
        SpUtils.INSTANCE.saveOneClickLoginInfo(""); // kept by sign-out; it would open the one-click entrance
    }

    /** A signed-out user with stored one-click info gets the "with user" entrance; one tap signs in. */
    @Test
    public void oneClickEntranceSignsStoredAccountIn() throws Exception {
        // Signing in leaves one-click info stored, and @Before does not run again inside this
        // test, so that info is still there for the launch below.
        String account = AppDriver.signIn(server);
        SpUtils.INSTANCE.clearUserInformation(); // what sign-out clears
        AppDriver driver = new AppDriver();
        // With one-click info still stored after the user info is cleared, the launcher opens the
        // "with user" entrance rather than the plain one.
        Activity entrance = driver.start(AppDriver.launcherIntent(), 3000);
        assertEquals(EntranceWithUserActivity.class, entrance.getClass());
        assertEquals(account, ((TextView) entrance.findViewById(R.id.tv_account)).getText().toString());
        AppDriver.tap(entrance, R.id.tv_signIn);
        // Only the intent that the tap starts is checked; the main screen is never launched, so
        // its class is compared by name.
        Intent next = AppDriver.awaitStarted(entrance, 5000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
        // The user info is stored as JSON; decoding it with Gson shows which account was signed
        // in.
        assertEquals(account, GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class).getEmail());
    }

    @Test
    public void signInWithEmailAndPasswordReachesMainScreen() throws Exception {
        String account = AppDriver.register(server, "pass-word1");
        AppDriver driver = new AppDriver();
        Activity entrance = driver.start(AppDriver.launcherIntent(), 3000);
        // The plain entrance opens here because @Before emptied the one-click info.
        assertEquals(EntranceActivity.class, entrance.getClass());
        AppDriver.tap(entrance, R.id.signIn);
        // awaitStarted only returns the intent; launch turns it into a running activity so its
        // fields can be filled.
        Activity login = driver.launch(AppDriver.awaitStarted(entrance, 2000));
        assertEquals(LoginActivity.class, login.getClass());
        // each field once: the mirrors that the code only writes to stay hidden
        assertFalse(login.findViewById(R.id.et_account).isShown() || login.findViewById(R.id.et_password).isShown());
        Waits.type(login, R.id.et_account_go, account);
        Waits.type(login, R.id.et_password_go, "pass-word1");
        AppDriver.screenshot(login, "target/login-account.png");
        AppDriver.tap(login, R.id.login);
        Intent next = AppDriver.awaitStarted(login, 5000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
        // The one-click info stays stored after sign-in, so it is searched for the typed password.
        assertFalse("the password was stored", SpUtils.INSTANCE.getOneClickLoginInfo().contains("pass-word1"));
    }

    /** The login screen, recreated as on a rotation, still leaves on Back. */
    @Test
    public void recreatedLoginScreenLeavesOnBack() throws Exception {
        Activity entrance = new AppDriver().start(AppDriver.launcherIntent(), 3000);
        AppDriver.tap(entrance, R.id.signIn);
        // The screen is built through a controller so that it can be recreated; setup takes it
        // through create, start and resume.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, AppDriver.awaitStarted(entrance, 2000)).setup();
        // Replaces the activity the way a configuration change does, and the Back keys below go to
        // the new instance.
        login.recreate();
        // Back is sent as a down and up pair, as a real key press delivers it.
        login.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("Back did nothing on the recreated login screen", login.get().isFinishing());
        // Ends the lifecycle of the recreated activity so it does not stay alive after the test.
        login.pause().stop().destroy();
    }

    /** Rule: an account in cancellation gets the undo dialog on login; confirming restores it and opens main. */
    @Test
    public void loginDuringCancellationOffersUndo() throws Exception {
        String account = AppDriver.signIn(server);
        // BackendTest.call runs the repository call with the callback c and returns its answer, so
        // the account is already in cancellation before the app opens.
        BackendTest.call(c -> MeRepository.Companion.getInstance(MeNetWork.Companion.getInstance()).cancelAccount(AppDriver.PASSWORD, c));
        // Both values are cleared again by hand because signIn above stored them after @Before had
        // run.
        SpUtils.INSTANCE.clearUserInformation();
        SpUtils.INSTANCE.saveOneClickLoginInfo("");
        AppDriver driver = new AppDriver();
        Activity entrance = driver.start(AppDriver.launcherIntent(), 3000);
        AppDriver.tap(entrance, R.id.signIn);
        Activity login = driver.launch(AppDriver.awaitStarted(entrance, 2000));
        Waits.type(login, R.id.et_account_go, account);
        Waits.type(login, R.id.et_password_go, AppDriver.PASSWORD);
        AppDriver.tap(login, R.id.login);
        // Waits.until keeps evaluating until the lookup gives a dialog; it gives null while no
        // CancelAccountDialog is attached.
        DialogFragment undo = Waits.until(login, () -> (DialogFragment) ((FragmentActivity) login).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CancelAccountDialog).findFirst().orElse(null));
        // The confirm button is defined in the common module, hence that module's R.
        AppDriver.tap(undo.requireDialog().findViewById(com.ellarix.common.R.id.tvYes));
        Intent next = AppDriver.awaitStarted(login, 10000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
        UserBean restored = BackendTest.call(c -> InjectorUtil.INSTANCE.geLoginRepository().login(account, AppDriver.PASSWORD, "", 2, 0, c));
        // Logging in again through the repository returns the account's status from the server; 1
        // shows the cancellation was undone.
        assertEquals(1, restored.getStatus());
    }
}
