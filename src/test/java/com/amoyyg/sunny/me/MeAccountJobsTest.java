package com.amoyyg.sunny.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.blankj.utilcode.util.StringUtils;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.pay.OrderPurchaseBean;
import com.ellarix.common.network.utils.RrouterMeModuleJump;
import com.ellarix.common.utils.MeModuleJumpUtils;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.me.ui.account.AccountActivity;
import com.ellarix.me.ui.change.ChangeEmailActivity;
import com.ellarix.me.ui.change.VerifyPasswordActivity;
import com.ellarix.me.ui.fitness.googlefit.GoogleFitActivity;
import com.ellarix.me.ui.memberpurchase.MemberPurchaseActivity;
import com.ellarix.me.ui.test.MeTestActivity;
import com.example.module_me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 67, 68, 71–74: health sync, body data, membership, settings, account, Me tab page. */
@RunWith(RobolectricTestRunner.class)
public class MeAccountJobsTest extends MeJobsBase {

    /** 67: data sync (/me/DataSyncActivity) shows Google Fit not connected; its row opens the Google Fit page, whose grant button asks Google sign-in. */
    @Test
    public void healthSyncOpensGoogleFitAuthorization() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity sync = open(driver, RrouterMeModuleJump.INSTANCE::jumpDataSyncActivity);
        awaitText(sync, "Not connected");
        sync.findViewById(R.id.llGoogleFit).performClick();
        Activity fit = open(driver, () -> { });
        assertEquals(GoogleFitActivity.class, fit.getClass());
        fit.findViewById(R.id.grantAccess).performClick();
        Intent signIn = AppDriver.awaitStarted(fit, 2000);
        assertTrue(signIn != null && signIn.getComponent().getClassName().contains("SignInHubActivity"));
    }

    /** 68: body data (MeService.goFitnessOverView) shows a stored weight entry; its row opens the weight chart, whose "all data" lists the entry. */
    @Test
    public void bodyDataShowsStoredWeight() throws Exception {
        AppDriver.signIn(server);
        com.ellarix.me.api.UserInfoRepository repo = com.ellarix.me.api.UserInfoRepository.Companion
                .getInstance(com.ellarix.me.api.UserInfoNetWork.Companion.getInstance());
        BackendTest.call(c -> repo.addHealthData(System.currentTimeMillis() - 60000, 2, "72.5", c));
        AppDriver driver = new AppDriver();
        Activity info = open(driver, MeModuleJumpUtils.Companion::goFitnessOverView);
        awaitText(info, "72.5");
        androidx.recyclerview.widget.RecyclerView rows = info.findViewById(R.id.recyclerView);
        rows.getChildAt(0).performClick();
        Activity chart = next(driver, info);
        assertEquals(com.ellarix.me.ui.userprofile.linechart.UserProfileLineChartActivity.class, chart.getClass());
        chart.findViewById(R.id.ll_show_all_data).performClick();
        Activity all = next(driver, chart);
        awaitText(all, "72.5");
    }

    /** 71: an order made for a combo stays unpaid (billing answers nothing); the order record lists it. */
    @Test
    public void membershipOrderStaysUnpaidAndIsListed() throws Exception {
        AppDriver.signIn(server);
        OrderPurchaseBean order = BackendTest.call(c -> InjectorUtil.INSTANCE.getPayNetWork().orderPurchase("member_monthly", 1002, c));
        assertEquals(0, order.getStatus());
        AppDriver driver = new AppDriver();
        Activity purchase = open(driver, () -> RrouterMeModuleJump.INSTANCE.jumpMemberPurchaseActivity(null));
        assertEquals(MemberPurchaseActivity.class, purchase.getClass());
        awaitText(purchase, "Premium courses");
        Activity orders = open(driver, RrouterMeModuleJump.INSTANCE::jumpPurchaseOrderRecordActivity);
        awaitText(orders, "Monthly membership");
        awaitText(orders, order.getOrderNo());
    }

    /** 72: settings (/me/SettingsActivity): Log out confirms, the server ends the session and the stored user is cleared. */
    @Test
    public void settingsLogOut() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Notifications");
        settings.findViewById(R.id.quit).performClick();
        AppDriver.awaitStarted(settings, 200);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(com.ellarix.common.R.id.logOut).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (SpUtils.INSTANCE.getWhetherLogin() && System.currentTimeMillis() < end) AppDriver.awaitStarted(settings, 50);
        assertTrue("still signed in", !SpUtils.INSTANCE.getWhetherLogin());
    }

    /** 73: account (Settings → Account) shows the email; Change asks the password (a wrong one is refused), then the new address and its code: the account page shows it, still signed in. */
    @Test
    public void accountChangeEmailAfterPassword() throws Exception {
        String account = AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Account");
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(R.id.recyclerView);
        list.getChildAt(1).findViewById(R.id.ll).performClick();
        Activity accountPage = next(driver, settings);
        assertEquals(AccountActivity.class, accountPage.getClass());
        awaitText(accountPage, account);
        accountPage.findViewById(R.id.tv_email_add).performClick();
        Activity verify = next(driver, accountPage);
        assertEquals(VerifyPasswordActivity.class, verify.getClass());
        ((EditText) verify.findViewById(R.id.et_password_go)).setText("wrong-pass1");
        verify.findViewById(R.id.next).performClick();
        assertEquals(null, AppDriver.awaitStarted(verify, 1000));
        ((EditText) verify.findViewById(R.id.et_password_go)).setText(AppDriver.PASSWORD);
        verify.findViewById(R.id.next).performClick();
        Activity change = next(driver, verify);
        assertEquals(ChangeEmailActivity.class, change.getClass());
        String newEmail = "moved" + System.nanoTime() + "@example.org";
        ((EditText) change.findViewById(R.id.et_password_go)).setText(newEmail);
        change.findViewById(R.id.next).performClick();
        Activity code = next(driver, change);
        long end = System.currentTimeMillis() + 5000;
        while (server.lastCode(newEmail) == null && System.currentTimeMillis() < end) AppDriver.awaitStarted(code, 50);
        ((EditText) code.findViewById(R.id.et_code)).setText(server.lastCode(newEmail));
        code.findViewById(R.id.next).performClick();
        awaitText(accountPage, newEmail);
        assertTrue("signed out", SpUtils.INSTANCE.getWhetherLogin() && !accountPage.isFinishing());
        com.ellarix.common.network.LoginRepository login = InjectorUtil.INSTANCE.geLoginRepository();
        assertEquals(403, BackendTest.refusal(c -> login.login(account, AppDriver.PASSWORD, "", 2, 1, c))); // the old address is gone
    }

    /** 74: the Me tab page (/me/MeFragment) shows the user and a "Get Pro" card for a non-member; the card opens the purchase page. */
    @Test
    public void meTabPageMembershipCard() throws Exception {
        AppDriver.signIn(server);
        Fragment me = (Fragment) ARouter.getInstance().build("/me/MeFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        awaitText(host, "Get Pro");
        host.findViewById(R.id.memberCl).performClick();
        Intent next = AppDriver.awaitStarted(host, 3000);
        assertEquals(MemberPurchaseActivity.class.getName(), next.getComponent().getClassName());
        Activity test = new AppDriver().launch(new Intent(RuntimeEnvironment.getApplication(), MeTestActivity.class));
        assertTrue(!test.isFinishing());
    }

    /** 73: Account → reset password: the emailed code is checked, the new password is stored (it signs in) and the app signs out. */
    @Test
    public void resetPasswordWithEmailCode() throws Exception {
        String account = AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity accountPage = driver.launch(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class));
        awaitText(accountPage, "Account and security");
        AppDriver.awaitStarted(accountPage, 500);
        accountPage.findViewById(R.id.tv_resetPassWord).performClick();
        Activity first = next(driver, accountPage);
        awaitText(first, account);
        String signUpCode = server.lastCode(account);
        first.findViewById(R.id.tv_code).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (java.util.Objects.equals(signUpCode, server.lastCode(account)) && System.currentTimeMillis() < end) AppDriver.awaitStarted(first, 50);
        ((EditText) first.findViewById(R.id.et_code)).setText(server.lastCode(account));
        first.findViewById(R.id.tv_next).performClick();
        Activity second = next(driver, first);
        ((EditText) second.findViewById(R.id.et_password)).setText("NewPass2042");
        ((EditText) second.findViewById(R.id.et_password_confirm)).setText("NewPass2042");
        second.findViewById(R.id.tv_next).performClick();
        end = System.currentTimeMillis() + 5000;
        while (SpUtils.INSTANCE.getWhetherLogin() && System.currentTimeMillis() < end) AppDriver.awaitStarted(second, 50);
        assertTrue("not signed out", !SpUtils.INSTANCE.getWhetherLogin());
        com.ellarix.common.network.LoginRepository login = InjectorUtil.INSTANCE.geLoginRepository();
        assertTrue(BackendTest.call(c -> login.login(account, "NewPass2042", "", 2, 1, c)) != null);
    }

    /** 71 + 74: billing never pays; once the test itself marks the order paid, the Me tab shows "Pro member" and its card opens the member details with the expiry (30 days on). */
    @Test
    public void paidOrderShowsMemberDetails() throws Exception {
        AppDriver.signIn(server);
        OrderPurchaseBean order = BackendTest.call(c -> InjectorUtil.INSTANCE.getPayNetWork().orderPurchase("member_monthly", 1002, c));
        assertTrue(server.markOrderPaid(order.getOrderNo()));
        Fragment me = (Fragment) ARouter.getInstance().build("/me/MeFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        awaitText(host, "Pro member");
        host.findViewById(R.id.memberCl).performClick();
        Intent next = AppDriver.awaitStarted(host, 3000);
        assertEquals(com.ellarix.me.ui.membertranslation.MemberTranslationActivity.class.getName(), next.getComponent().getClassName());
        Activity details = new AppDriver().launch(next);
        String expires = new java.text.SimpleDateFormat("MM-dd-yyyy").format(new java.util.Date(System.currentTimeMillis() + 30L * 86400000L));
        awaitText(details, "Expires:" + expires);
    }

    /** 73: Account → delete account → confirm with the password: the server starts the cancellation and the success page follows. */
    @Test
    public void deactivateAccountWithPassword() throws Exception {
        String account = signInWithPassword("Secret2024");
        AppDriver driver = new AppDriver();
        Activity accountPage = driver.launch(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class));
        awaitText(accountPage, account);
        accountPage.findViewById(R.id.tv_account_cancellation).performClick();
        Activity hint = next(driver, accountPage);
        assertEquals(com.ellarix.me.ui.account.DeactivateAccountHintActivity.class, hint.getClass());
        hint.findViewById(R.id.tv_account_cancellation).performClick();
        Activity confirm = next(driver, hint);
        ((EditText) confirm.findViewById(R.id.et_passWord)).setText("wrongPass1");
        confirm.findViewById(R.id.tv_confirm).performClick();
        AppDriver.awaitStarted(confirm, 1500);
        assertTrue("a wrong password must not deactivate", !confirm.isFinishing());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // past the button's debounce
        ((EditText) confirm.findViewById(R.id.et_passWord)).setText("Secret2024");
        confirm.findViewById(R.id.tv_confirm).performClick();
        Activity done = next(driver, confirm);
        assertEquals(com.ellarix.me.ui.account.DeactivateAccountSuccessActivity.class, done.getClass());
    }

    /** 72: Settings → Notifications lists the server's switches; turning the first one over is saved by the server. */
    @Test
    public void notificationSwitchSaved() throws Exception {
        AppDriver.signIn(server);
        com.ellarix.me.api.MeRepository repo = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        java.util.List<com.ellarix.me.bean.NotificationSettingsListBean> before = BackendTest.call(c -> repo.getNotificationSettingsList(c));
        AppDriver driver = new AppDriver();
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Notifications");
        androidx.recyclerview.widget.RecyclerView rows = settings.findViewById(R.id.recyclerView);
        rows.getChildAt(5).findViewById(R.id.ll).performClick();
        Activity push = next(driver, settings);
        awaitText(push, before.get(0).getName());
        ((android.widget.CompoundButton) push.findViewById(R.id.switchIv)).toggle();
        int wanted = before.get(0).isConfig() == 1 ? 0 : 1;
        long end = System.currentTimeMillis() + 5000;
        java.util.List<com.ellarix.me.bean.NotificationSettingsListBean> after;
        do {
            AppDriver.awaitStarted(push, 100);
            after = BackendTest.call(c -> repo.getNotificationSettingsList(c));
        } while (after.get(0).isConfig() != wanted && System.currentTimeMillis() < end);
        assertEquals(wanted, after.get(0).isConfig());
    }

    /** 67: body data → "sync" opens the health-app list: Google Fit unauthorised; its row opens the Google Fit intro. */
    @Test
    public void healthAppListShowsUnauthorisedGoogleFit() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity info = open(driver, MeModuleJumpUtils.Companion::goFitnessOverView);
        AppDriver.awaitStarted(info, 500);
        info.findViewById(R.id.ll_sync).performClick();
        Activity list = next(driver, info);
        assertEquals(com.ellarix.me.ui.fitness.list.GoogleFitnessListActivity.class, list.getClass());
        awaitText(list, StringUtils.getString(com.ellarix.common.R.string.fo_sync_list_status_unauth));
        list.findViewById(R.id.cl_info).performClick();
        Activity intro = next(driver, list);
        assertEquals(com.ellarix.me.ui.fitness.GoogleFitnessIntroActivity.class, intro.getClass());
    }

    /** 72: Settings → Privacy settings shows the server's switches; turning the first over is saved by the server. */
    @Test
    public void privacySwitchSaved() throws Exception {
        AppDriver.signIn(server);
        com.ellarix.me.api.MeRepository repo = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        java.util.List<com.ellarix.me.bean.PrivacySettingsFatherBean> before = BackendTest.call(c -> repo.getPrivacySettingsListV2(c));
        AppDriver driver = new AppDriver();
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Privacy settings");
        androidx.recyclerview.widget.RecyclerView rows = settings.findViewById(R.id.recyclerView);
        rows.getChildAt(2).findViewById(R.id.ll).performClick();
        Activity privacy = next(driver, settings);
        assertEquals(com.ellarix.me.ui.privatesettings.PrivateSettingsActivity.class, privacy.getClass());
        AppDriver.awaitStarted(privacy, 1000);
        android.widget.CompoundButton first = privacy.findViewById(R.id.switchIv);
        assertEquals(before.get(0).isConfig() == 1, first.isChecked());
        first.toggle();
        int wanted = before.get(0).isConfig() == 1 ? 0 : 1;
        long end = System.currentTimeMillis() + 5000;
        java.util.List<com.ellarix.me.bean.PrivacySettingsFatherBean> after;
        do {
            AppDriver.awaitStarted(privacy, 100);
            after = BackendTest.call(c -> repo.getPrivacySettingsListV2(c));
        } while (after.get(0).isConfig() != wanted && System.currentTimeMillis() < end);
        assertEquals(wanted, after.get(0).isConfig());
    }
}
