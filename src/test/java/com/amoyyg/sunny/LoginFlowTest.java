package com.amoyyg.sunny;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.LoginRepository;
import com.ellarix.common.bean.VoucherBean;
import com.ellarix.login.ui.EntranceActivity;
import com.ellarix.login.ui.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account login: entrance → Sign in → account and password → the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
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
        entrance.findViewById(com.ellarix.login.R.id.signIn).performClick();
        Activity login = driver.launch(AppDriver.awaitStarted(entrance, 2000));
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(com.ellarix.login.R.id.et_account_go)).setText(account);
        ((EditText) login.findViewById(com.ellarix.login.R.id.et_password_go)).setText("pass-word1");
        login.findViewById(com.ellarix.login.R.id.login).performClick();
        Intent next = AppDriver.awaitStarted(login, 5000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
    }
}
