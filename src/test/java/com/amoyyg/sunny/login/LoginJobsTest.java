package com.amoyyg.sunny.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.bean.VoucherBean;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.LoginRepository;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.login.R;
import com.ellarix.login.ui.EntranceActivity;
import com.ellarix.login.ui.EntranceWithUserActivity;
import com.ellarix.login.ui.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4, account login: entrance → Sign in → account and password → the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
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

    /** Job 3: a signed-out user with stored one-click info gets the "with user" entrance; one tap signs in. */
    @Test
    public void oneClickEntranceSignsStoredAccountIn() throws Exception {
        String account = AppDriver.signIn(server);
        SpUtils.INSTANCE.clearUserInformation(); // what sign-out clears
        AppDriver driver = new AppDriver();
        Activity entrance = driver.start(AppDriver.launcherIntent(), 5000);
        assertEquals(EntranceWithUserActivity.class, entrance.getClass());
        assertEquals(account, ((TextView) entrance.findViewById(R.id.tv_account)).getText().toString());
        entrance.findViewById(R.id.tv_signIn).performClick();
        Intent next = AppDriver.awaitStarted(entrance, 5000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
        assertEquals(account, GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class).getEmail());
    }

    @Test
    public void signInWithEmailAndPasswordReachesMainScreen() throws Exception {
        String account = "runner" + System.nanoTime() + "@example.org";
        LoginRepository repository = InjectorUtil.INSTANCE.geLoginRepository();
        BackendTest.call(c -> repository.getCaptcha(account, 2, null, c));
        VoucherBean checked = BackendTest.call(c -> repository.checkCaptcha(account, 2, server.lastCode(account), null, c));
        BackendTest.call(c -> repository.accountRegister(account, "pass-word1", 2, checked.getVoucher(), null, c));
        AppDriver driver = new AppDriver();
        Activity entrance = driver.start(AppDriver.launcherIntent(), 5000);
        assertEquals(EntranceActivity.class, entrance.getClass());
        entrance.findViewById(R.id.signIn).performClick();
        Activity login = driver.launch(AppDriver.awaitStarted(entrance, 2000));
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.et_account_go)).setText(account);
        ((EditText) login.findViewById(R.id.et_password_go)).setText("pass-word1");
        login.findViewById(R.id.login).performClick();
        Intent next = AppDriver.awaitStarted(login, 5000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
    }
}
