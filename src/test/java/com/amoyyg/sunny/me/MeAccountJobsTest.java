/*
 * Runs the Me module's screens end to end as a signed-in user on the server from MeJobsBase. Most
 * tests open a screen through the app's own router helpers with open(), follow each tapped screen
 * with next(), and wait for its texts with awaitText(). Effects on the server are checked by
 * calling the app's repositories directly through BackendTest, polling every 50 or 100 ms for up
 * to five seconds until the saved value appears or the time runs out. Screenshots are written
 * under target/ while the views are drawn natively.
 */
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** Health sync, body data, membership, settings, account, Me tab page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshots draw the real views
public class MeAccountJobsTest extends MeJobsBase {

    /** 67: data sync (/me/DataSyncActivity) shows Google Fit not connected; its row opens the Google Fit page, whose grant button asks Google sign-in. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void healthSyncOpensGoogleFitAuthorization() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        // open() runs the router jump and hands back the activity it starts, here the data sync
        // page.
        Activity sync = open(driver, RrouterMeModuleJump.INSTANCE::jumpDataSyncActivity);
        awaitText(sync, "Not connected");
        AppDriver.screenshot(sync, "target/me-data-sync.png");
        AppDriver.tap(sync, R.id.llGoogleFit);
        // The route does nothing here, so the screen returned is the one the Google Fit row tap
        // already started.
        Activity fit = open(driver, () -> { });
        assertEquals(GoogleFitActivity.class, fit.getClass());
        AppDriver.tap(fit, R.id.grantAccess);
        // Waits up to two seconds for the intent the grant button starts; the null check turns a
        // timeout into a failed assertion rather than a NullPointerException.
        Intent signIn = AppDriver.awaitStarted(fit, 2000);
        assertTrue(signIn != null && signIn.getComponent().getClassName().contains("SignInHubActivity"));
    }

    /** 68: body data (MeService.goFitnessOverView) shows a stored weight entry and resting heart rate; the weight row opens the weight chart, whose "all data" lists the entry. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void bodyDataShowsStoredWeight() throws Exception {
        AppDriver.signIn(server);
        // Entries are added through the repository before the page opens, so the page has to load
        // them from the server.
        com.ellarix.me.api.UserInfoRepository repo = com.ellarix.me.api.UserInfoRepository.Companion
                .getInstance(com.ellarix.me.api.UserInfoNetWork.Companion.getInstance());
        // Timestamps are seconds, a minute back: a clock at 1,700,000,000,000 ms gives
        // 1,700,000,000 and then 1,699,999,940.
        BackendTest.call(c -> repo.addHealthData(System.currentTimeMillis() / 1000 - 60, 2, "72500", c)); // grams, as the add page sends 72.5 kg
        BackendTest.call(c -> repo.addHealthData(System.currentTimeMillis() / 1000 - 60, 5, "68", c)); // resting heart rate, bpm
        AppDriver driver = new AppDriver();
        Activity info = open(driver, MeModuleJumpUtils.Companion::goFitnessOverView);
        // The stored 72500 g is shown as 72.5.
        awaitText(info, "72.5");
        awaitText(info, "Weight"); // the row names its value
        java.util.List<String> shown = AppDriver.onScreen(info);
        int rest = shown.indexOf("Resting heart rate");
        // indexOf gives -1 if the label is missing; only texts at or after the label are searched,
        // so 68 and bpm must follow the row's label on screen, not sit somewhere above it.
        assertTrue("the resting heart rate row shows 68 bpm: " + shown, rest >= 0 && shown.subList(rest, shown.size()).containsAll(java.util.Arrays.asList("68", "bpm")));
        AppDriver.screenshot(info, "target/me-body-data.png");
        androidx.recyclerview.widget.RecyclerView rows = info.findViewById(R.id.recyclerView);
        // Child 0 of the list is tapped as the weight row; next() returns the chart activity it
        // starts.
        AppDriver.tap(rows.getChildAt(0));
        Activity chart = next(driver, info);
        assertEquals(com.ellarix.me.ui.userprofile.linechart.UserProfileLineChartActivity.class, chart.getClass());
        AppDriver.screenshot(chart, "target/me-body-chart.png");
        AppDriver.tap(chart, R.id.ll_show_all_data);
        Activity all = next(driver, chart);
        // The all-data page must list the same 72.5 entry.
        awaitText(all, "72.5");
    }

    /** 68: Body data → sort: Weight's handle dragged below BMI in one quick move drops it there, Body fat and BMI each a row up. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void healthItemDraggedPastTwoRows() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity info = open(driver, MeModuleJumpUtils.Companion::goFitnessOverView);
        awaitText(info, "Weight");
        // The sort icon opens the sort page, awaited by its last row's label so the rows exist
        // before they are read.
        AppDriver.tap(info, R.id.iv_manager_sort);
        Activity sort = next(driver, info);
        awaitText(sort, "Resting heart rate");
        androidx.recyclerview.widget.RecyclerView rows = sort.findViewById(R.id.recyclerView);
        // Weight sits at adapter position 1 and BMI at 3, with Body fat between; both must be
        // bound, or findViewHolderForAdapterPosition returns null and this throws.
        android.view.View weight = rows.findViewHolderForAdapterPosition(1).itemView, bmi = rows.findViewHolderForAdapterPosition(3).itemView;
        android.view.View handle = weight.findViewById(R.id.iv_sort);
        int[] at = new int[2];
        // Window coordinates are taken because the events go to the decor view, whose coordinates
        // are the window's.
        handle.getLocationInWindow(at);
        // The drop point lies a quarter row past BMI's bottom edge: rows 100 px tall with Weight's
        // bottom at 200 and BMI's at 400 give dy = 200 + 25 = 225.
        float x = at[0] + handle.getWidth() / 2f, y = at[1] + handle.getHeight() / 2f, dy = bmi.getBottom() - weight.getBottom() + weight.getHeight() / 4f;
        long t = android.os.SystemClock.uptimeMillis();
        // Each entry is {action, offset from the start y}: press, a 10 px nudge, one jump of dy,
        // then release at dy; the action is kept as a float and cast back to int.
        float[][] finger = {{android.view.MotionEvent.ACTION_DOWN, 0}, {android.view.MotionEvent.ACTION_MOVE, 10}, {android.view.MotionEvent.ACTION_MOVE, dy}, {android.view.MotionEvent.ACTION_UP, dy}};
        // Events go out 16 ms apart at the handle's x, through the decor view so they follow the
        // normal touch path to the handle.
        for (float[] e : finger) sort.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 16, (int) e[0], x, y + e[1], 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the drop's settle animation
        java.util.List<android.view.View> shown = new java.util.ArrayList<>();
        // Only children whose cl_view is shown are kept, dropping any laid-out child whose content
        // is hidden.
        for (int i = 0; i < rows.getChildCount(); i++) if (rows.getChildAt(i).findViewById(R.id.cl_view).isShown()) shown.add(rows.getChildAt(i));
        // Child order need not match screen order after a move, so the rows are sorted by their
        // top edge.
        shown.sort(java.util.Comparator.comparingInt(android.view.View::getTop));
        java.util.List<String> order = new java.util.ArrayList<>();
        for (android.view.View row : shown) order.add(((android.widget.TextView) row.findViewById(R.id.tv_author)).getText().toString());
        // Weight moves from first to third, the two rows it passed each move one up, and the last
        // row stays where it was.
        assertEquals(java.util.Arrays.asList("Body fat", "BMI", "Weight", "Resting heart rate"), order);
    }

    /** From the app's start (the main shell connects the billing client), the purchase page as the Me card opens it, listing the plans. */
    private static Activity purchasePage(AppDriver driver) throws Exception {
        // The socket and both Bluetooth services are made available to the driver before the main
        // shell is launched.
        AppDriver.serve(com.ellarix.common.socket.SocketService.class);
        AppDriver.serve(com.ellarix.bluetooth.service.BaseBleService.class);
        AppDriver.serve(com.ellarix.bluetooth.service.CadenceDeviceService.class);
        // The main shell is launched first, with mainPageGo set to 0; the purchase page is then
        // opened over it by the router.
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), com.ellarix.main.MainActivity.class).putExtra("mainPageGo", 0));
        Activity purchase = open(driver, () -> RrouterMeModuleJump.INSTANCE.jumpMemberPurchaseActivity(null));
        assertEquals(MemberPurchaseActivity.class, purchase.getClass());
        // Waits for the plan list by its Premium courses text before handing the page back.
        awaitText(purchase, "Premium courses");
        return purchase;
    }

    /** 71: the page lists the server's plans at the store's price; "Upgrade now" makes an order that the store answers unpaid: the order is cancelled, nothing granted, and the order record lists it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void membershipOrderStaysUnpaidAndIsListed() throws Exception {
        // A fresh profile name per run: nanoTime modulo 100000 keeps the suffix to at most five
        // digits, such as Member4821.
        signInWithProfile("Member" + System.nanoTime() % 100000);
        AppDriver driver = new AppDriver();
        Activity purchase = purchasePage(driver);
        // awaitText returns the screen's texts once the given one shows, so one wait serves all
        // three checks: both was prices and the store's PLAIN_PRICE.
        java.util.List<String> shown = awaitText(purchase, "was$99.99");
        AppDriver.screenshot(purchase, "target/me-member-purchase.png");
        assertTrue(shown.toString(), shown.contains("was$9.99") && shown.contains(com.android.billingclient.api.BillingClient.PLAIN_PRICE));
        AppDriver.tap(purchase, R.id.upgradeNow);
        long end = System.currentTimeMillis() + 5000;
        java.util.List<com.ellarix.common.network.bean.pay.Record> orders;
        // Polls the server's order list every 100 ms for up to five seconds, until a first record
        // exists and its orderStatus has left 0; awaitStarted is called only for its wait, its
        // result ignored.
        do {
            AppDriver.awaitStarted(purchase, 100);
            com.ellarix.common.network.bean.pay.CurrentUserOrderListBean list = BackendTest.call(c -> InjectorUtil.INSTANCE.getPayNetWork().getCurrentUserOrderList(0, c));
            orders = list.getRecords();
        } while ((orders.isEmpty() || orders.get(0).getOrderStatus() == 0) && System.currentTimeMillis() < end);
        // If the loop timed out with no orders, get(0) throws and the test fails there; otherwise
        // the first record must have purchaseStatus 103 and an expiry of 0.
        assertEquals("the unpaid order is cancelled", 103, orders.get(0).getPurchaseStatus());
        assertEquals(0, orders.get(0).getExpiresDate());
        // The order record page, opened through the router, must name the plan and the same order
        // number.
        Activity record = open(driver, RrouterMeModuleJump.INSTANCE::jumpPurchaseOrderRecordActivity);
        awaitText(record, "Monthly membership");
        awaitText(record, orders.get(0).getOrderNo());
    }

    /** 72: settings (/me/SettingsActivity): Log out confirms, the server ends the session and the stored user is cleared. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void settingsLogOut() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Notifications");
        // Settings stays open underneath while About is opened and checked; the Log out tap below
        // still goes to the settings activity.
        Activity about = open(driver, RrouterMeModuleJump.INSTANCE::jumpAboutActivity);
        awaitText(about, "Ver:");
        AppDriver.screenshot(about, "target/me-about.png");
        AppDriver.tap(settings, R.id.quit);
        // A short wait lets the confirm dialog show; ShadowDialog then returns the newest dialog,
        // whose logOut button confirms.
        AppDriver.awaitStarted(settings, 200);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.tap(dialog.findViewById(com.ellarix.common.R.id.logOut));
        // Polls the stored login flag every 50 ms for up to five seconds; the assert below fails
        // if it is still set after that.
        long end = System.currentTimeMillis() + 5000;
        while (SpUtils.INSTANCE.getWhetherLogin() && System.currentTimeMillis() < end) AppDriver.awaitStarted(settings, 50);
        assertTrue("still signed in", !SpUtils.INSTANCE.getWhetherLogin());
    }

    /** 73: account (Settings → Account) shows the email; Change asks the password (a wrong one is refused), then the new address and its code: the account page shows it, still signed in. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void accountChangeEmailAfterPassword() throws Exception {
        // signIn returns the account's address, which the account page must show.
        String account = AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Account");
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(R.id.recyclerView);
        // Settings was awaited by its Account text so the rows are laid out; child 1, the second
        // row, is tapped through its ll view.
        AppDriver.tap(list.getChildAt(1).findViewById(R.id.ll));
        Activity accountPage = next(driver, settings);
        assertEquals(AccountActivity.class, accountPage.getClass());
        awaitText(accountPage, account);
        AppDriver.screenshot(accountPage, "target/me-account.png");
        AppDriver.tap(accountPage, R.id.tv_email_add);
        Activity verify = next(driver, accountPage);
        assertEquals(VerifyPasswordActivity.class, verify.getClass());
        ((EditText) verify.findViewById(R.id.et_password_go)).setText("wrong-pass1");
        AppDriver.tap(verify, R.id.next);
        // No activity starting within one second shows the wrong password was refused; the same
        // page stays for the retry.
        assertEquals(null, AppDriver.awaitStarted(verify, 1000));
        ((EditText) verify.findViewById(R.id.et_password_go)).setText(AppDriver.PASSWORD);
        AppDriver.tap(verify, R.id.next);
        Activity change = next(driver, verify);
        assertEquals(ChangeEmailActivity.class, change.getClass());
        // nanoTime makes the new address unique on every run.
        String newEmail = "moved" + System.nanoTime() + "@example.org";
        ((EditText) change.findViewById(R.id.et_password_go)).setText(newEmail);
        AppDriver.tap(change, R.id.next);
        Activity code = next(driver, change);
        // Polls every 50 ms for up to five seconds until the server has issued a code for the new
        // address.
        long end = System.currentTimeMillis() + 5000;
        while (server.lastCode(newEmail) == null && System.currentTimeMillis() < end) AppDriver.awaitStarted(code, 50);
        ((EditText) code.findViewById(R.id.et_code)).setText(server.lastCode(newEmail));
        AppDriver.tap(code, R.id.next);
        // The account page, still open below the flow, must come to show the new address.
        awaitText(accountPage, newEmail);
        // Both must hold: the login flag still set and the account page not finishing.
        assertTrue("signed out", SpUtils.INSTANCE.getWhetherLogin() && !accountPage.isFinishing());
        com.ellarix.common.network.LoginRepository login = InjectorUtil.INSTANCE.geLoginRepository();
        // Logging in with the old address and the same password must now be refused with status
        // 403.
        assertEquals(403, BackendTest.refusal(c -> login.login(account, AppDriver.PASSWORD, "", 2, 1, c))); // the old address is gone
    }

    /** 74: the Me tab page (/me/MeFragment) shows the user and a "Get Pro" card for a non-member; the calorie and weight cards open the workout overview and body data, the Pro card the purchase page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void meTabPageMembershipCard() throws Exception {
        AppDriver.signIn(server);
        // The fragment is built from its route path and hosted in a bare FragmentActivity;
        // commitNow attaches it at once so awaitText can find its views.
        Fragment me = (Fragment) ARouter.getInstance().build("/me/MeFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        awaitText(host, "Get Pro");
        awaitText(host, "Updated today"); // the weight given at sign-up
        AppDriver.screenshot(host, "target/me-tab.png");
        AppDriver.tap(host, R.id.calorieShadowLayout); // the calorie card opens the workout overview
        // Each awaitStarted takes the intent the host started after the tap before it, so the
        // three taps are checked one at a time in this order.
        assertEquals(com.ellarix.me.ui.workoutoverview.WorkoutOverviewV3Activity.class.getName(), AppDriver.awaitStarted(host, 3000).getComponent().getClassName());
        AppDriver.tap(host, R.id.weightsShadowLayout); // the weight card opens body data
        assertEquals(com.ellarix.me.ui.userprofile.info.UserProfileInfoActivity.class.getName(), AppDriver.awaitStarted(host, 3000).getComponent().getClassName());
        AppDriver.tap(host, R.id.memberCl);
        Intent next = AppDriver.awaitStarted(host, 3000);
        assertEquals(MemberPurchaseActivity.class.getName(), next.getComponent().getClassName());
        // MeTestActivity is launched on its own and must stay open, showing Log in.
        Activity test = new AppDriver().launch(new Intent(RuntimeEnvironment.getApplication(), MeTestActivity.class));
        assertTrue(!test.isFinishing());
        awaitText(test, "Log in");
    }

    /** 73: Account → reset password: the emailed code is checked (turned then, the page opens no second step again), the new password is stored (it signs in) and the app signs out. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void resetPasswordWithEmailCode() throws Exception {
        String account = AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity accountPage = driver.launch(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class));
        awaitText(accountPage, "Account and security");
        // A half-second wait lets the account page finish loading before the reset tap.
        AppDriver.awaitStarted(accountPage, 500);
        AppDriver.tap(accountPage, R.id.tv_resetPassWord);
        Activity first = next(driver, accountPage);
        awaitText(first, account);
        // The code sent at sign-up is kept so the loop below can wait for a new one;
        // Objects.equals also copes with a null when none was sent.
        String signUpCode = server.lastCode(account);
        AppDriver.tap(first, R.id.tv_code);
        // Polls every 50 ms for up to five seconds until lastCode differs from the sign-up code,
        // meaning the tv_code tap issued a fresh one.
        long end = System.currentTimeMillis() + 5000;
        while (java.util.Objects.equals(signUpCode, server.lastCode(account)) && System.currentTimeMillis() < end) AppDriver.awaitStarted(first, 50);
        ((EditText) first.findViewById(R.id.et_code)).setText(server.lastCode(account));
        AppDriver.tap(first, R.id.tv_next);
        Activity second = next(driver, first);
        first.recreate(); // turned after the code check: the second step is not opened again
        // Within 500 ms of the recreate nothing may be started.
        assertEquals(null, AppDriver.awaitStarted(first, 500));
        ((EditText) second.findViewById(R.id.et_password)).setText("NewPass2042");
        ((EditText) second.findViewById(R.id.et_password_confirm)).setText("NewPass2042");
        AppDriver.tap(second, R.id.tv_next);
        // Same five-second wait on the login flag: storing the new password must sign the app out.
        end = System.currentTimeMillis() + 5000;
        while (SpUtils.INSTANCE.getWhetherLogin() && System.currentTimeMillis() < end) AppDriver.awaitStarted(second, 50);
        assertTrue("not signed out", !SpUtils.INSTANCE.getWhetherLogin());
        com.ellarix.common.network.LoginRepository login = InjectorUtil.INSTANCE.geLoginRepository();
        // A non-null login result with the new password shows the server stored it.
        assertTrue(BackendTest.call(c -> login.login(account, "NewPass2042", "", 2, 1, c)) != null);
    }

    /** 73: with a phone bound beside the email, Account → reset password resets with the email it names, not as a phone number. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void resetPasswordWithEmailBesidePhone() throws Exception {
        String account = AppDriver.signIn(server);
        com.ellarix.me.api.MeRepository repo = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        // A per-run phone number: 55501 followed by up to five digits from nanoTime.
        String phone = "55501" + (System.nanoTime() % 100000);
        // The phone is bound through the repository: a captcha is requested, then checked with the
        // code the server recorded for that number.
        BackendTest.call(c -> repo.bindingGetCaptcha(phone, 1, "1", c));
        BackendTest.call(c -> repo.bindingCheckCaptcha(phone, 1, "1", server.lastCode(phone), c));
        AppDriver driver = new AppDriver();
        Activity accountPage = driver.launch(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class));
        // Waiting for the phone number shows the account page has both bindings before the reset
        // tap.
        awaitText(accountPage, phone);
        AppDriver.tap(accountPage, R.id.tv_resetPassWord);
        Activity first = next(driver, accountPage);
        awaitText(first, account);
        // The first step must name the email and show the email reset text from the common string
        // resources.
        awaitText(first, StringUtils.getString(com.ellarix.common.R.string.setting_account_reset_st_email));
    }

    /** 71 + 74: once the test itself has the store answer paid, the app's purchase path (receipt verified by the server, acknowledged) grants membership: the Me tab shows "Pro member" and its card opens the member details with the expiry (30 days on). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void paidOrderShowsMemberDetails() throws Exception {
        signInWithProfile("Member" + System.nanoTime() % 100000);
        AppDriver driver = new AppDriver();
        Activity purchase = purchasePage(driver);
        awaitText(purchase, "was$9.99");
        // Set before the tap, so the purchase the tap starts is the one answered as paid.
        com.android.billingclient.api.BillingClient.answerNextPurchasePaid();
        AppDriver.tap(purchase, R.id.upgradeNow);
        // A paid purchase leads to MemberTranslationActivity within five seconds.
        Intent translation = AppDriver.awaitStarted(purchase, 5000);
        assertEquals(com.ellarix.me.ui.membertranslation.MemberTranslationActivity.class.getName(), translation.getComponent().getClassName());
        Fragment me = (Fragment) ARouter.getInstance().build("/me/MeFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The Me tab is hosted again in a bare activity, as in the non-member test, and must now
        // show Pro member.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        awaitText(host, "Pro member");
        AppDriver.tap(host, R.id.purchaseOrder);
        // The intent the order button starts is launched in a new driver, and its list must show
        // the paid order.
        Activity record = new AppDriver().launch(AppDriver.awaitStarted(host, 3000));
        awaitText(record, "Active"); // the paid order's status
        AppDriver.screenshot(record, "target/me-order-record.png");
        AppDriver.tap(host, R.id.memberCl);
        Intent next = AppDriver.awaitStarted(host, 3000);
        // For a member the card opens MemberTranslationActivity instead of the purchase page.
        assertEquals(com.ellarix.me.ui.membertranslation.MemberTranslationActivity.class.getName(), next.getComponent().getClassName());
        Activity details = new AppDriver().launch(next);
        // The expected expiry is 30 days on, formatted month-day-year; the L suffix keeps 30 ×
        // 86,400,000 = 2,592,000,000 ms in long arithmetic, past the int maximum of 2,147,483,647.
        String expires = new java.text.SimpleDateFormat("MM-dd-yyyy").format(new java.util.Date(System.currentTimeMillis() + 30L * 86400000L));
        awaitText(details, "Expires:" + expires);
    }

    /** 73: Account → delete account → confirm with the password: the server starts the cancellation and the success page follows. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void deactivateAccountWithPassword() throws Exception {
        // Signs up with a known password so the confirm step can be given the right one later.
        String account = signInWithPassword("Secret2024");
        AppDriver driver = new AppDriver();
        Activity accountPage = driver.launch(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class));
        awaitText(accountPage, account);
        AppDriver.tap(accountPage, R.id.tv_account_cancellation);
        Activity hint = next(driver, accountPage);
        assertEquals(com.ellarix.me.ui.account.DeactivateAccountHintActivity.class, hint.getClass());
        AppDriver.tap(hint, R.id.tv_account_cancellation);
        Activity confirm = next(driver, hint);
        ((EditText) confirm.findViewById(R.id.et_passWord)).setText("wrongPass1");
        AppDriver.tap(confirm, R.id.tv_confirm);
        // Waits 1.5 s; the wrong password must not close the confirm page in that time.
        AppDriver.awaitStarted(confirm, 1500);
        assertTrue("a wrong password must not deactivate", !confirm.isFinishing());
        // After the wrong password the order list call must still return a non-null result.
        assertTrue("the server did not start the deletion", BackendTest.call(c -> InjectorUtil.INSTANCE.getPayNetWork().getCurrentUserOrderList(0, c)) != null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // past the button's debounce
        ((EditText) confirm.findViewById(R.id.et_passWord)).setText("Secret2024");
        AppDriver.tap(confirm, R.id.tv_confirm);
        // next() returns the activity the second confirm starts, which must be the success page.
        Activity done = next(driver, confirm);
        assertEquals(com.ellarix.me.ui.account.DeactivateAccountSuccessActivity.class, done.getClass());
    }

    /** 72: Settings → Notifications lists the server's switches; turning the first one over is saved by the server. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void notificationSwitchSaved() throws Exception {
        AppDriver.signIn(server);
        com.ellarix.me.api.MeRepository repo = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        // The server's list before any change; its first entry gives both the name to wait for and
        // the value to flip.
        java.util.List<com.ellarix.me.bean.NotificationSettingsListBean> before = BackendTest.call(c -> repo.getNotificationSettingsList(c));
        AppDriver driver = new AppDriver();
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Notifications");
        androidx.recyclerview.widget.RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // Child 5, the sixth settings row, opens the notification page.
        AppDriver.tap(rows.getChildAt(5).findViewById(R.id.ll));
        Activity push = next(driver, settings);
        awaitText(push, before.get(0).getName());
        ((android.widget.CompoundButton) push.findViewById(R.id.switchIv)).toggle();
        // The expected saved value flips the old one: isConfig 1 gives 0, any other value gives 1.
        int wanted = before.get(0).isConfig() == 1 ? 0 : 1;
        long end = System.currentTimeMillis() + 5000;
        java.util.List<com.ellarix.me.bean.NotificationSettingsListBean> after;
        // Polls every 100 ms for up to five seconds until the server's first entry holds the
        // flipped value.
        do {
            AppDriver.awaitStarted(push, 100);
            after = BackendTest.call(c -> repo.getNotificationSettingsList(c));
        } while (after.get(0).isConfig() != wanted && System.currentTimeMillis() < end);
        assertEquals(wanted, after.get(0).isConfig());
    }

    /** 70: device settings (/me/DevicesSettingActivity, from the equipment centre) show the buzzer switch with its label. */
    @Test
    public void deviceSettingsShowBuzzerSwitch() throws Exception {
        AppDriver.signIn(server);
        // The device name FTMS-1 is passed to the jump; with no qualifier set, the default screen
        // configuration applies.
        Activity settings = open(new AppDriver(), () -> RrouterMeModuleJump.INSTANCE.jumpDevicesSettingActivity("FTMS-1"));
        awaitText(settings, "Buzzer sound");
        AppDriver.screenshot(settings, "target/me-device-settings.png");
    }

    /** 67: body data → "sync" opens the health-app list: Google Fit unauthorised; its row opens the Google Fit intro. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void healthAppListShowsUnauthorisedGoogleFit() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity info = open(driver, MeModuleJumpUtils.Companion::goFitnessOverView);
        // A half-second wait lets body data load before the sync tap.
        AppDriver.awaitStarted(info, 500);
        AppDriver.tap(info, R.id.ll_sync);
        Activity list = next(driver, info);
        assertEquals(com.ellarix.me.ui.fitness.list.GoogleFitnessListActivity.class, list.getClass());
        // The unauthorised status is matched by its common string resource, not a literal.
        awaitText(list, StringUtils.getString(com.ellarix.common.R.string.fo_sync_list_status_unauth));
        AppDriver.screenshot(list, "target/me-fit-list.png");
        // The Google Fit row opens the intro page.
        AppDriver.tap(list, R.id.cl_info);
        Activity intro = next(driver, list);
        assertEquals(com.ellarix.me.ui.fitness.GoogleFitnessIntroActivity.class, intro.getClass());
        AppDriver.screenshot(intro, "target/me-fit-intro.png");
    }

    /** 67: with a weight in Google Fit, Allow access → Google's sign-in answered → the list is connected; its sync reads the weight and imports it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void healthSyncImportsGoogleFitWeight() throws Exception {
        AppDriver.signIn(server);
        // A raw weight source from another app package, standing in for a scale app's data.
        com.google.android.gms.fitness.data.DataSource source = new com.google.android.gms.fitness.data.DataSource.Builder()
                .setAppPackageName("com.example.scale").setDataType(com.google.android.gms.fitness.data.DataType.TYPE_WEIGHT)
                .setType(com.google.android.gms.fitness.data.DataSource.TYPE_RAW).build();
        // One hour back; the point's start and end are the same instant.
        long at = System.currentTimeMillis() - 3600000;
        com.google.android.gms.fitness.data.DataSet weight = com.google.android.gms.fitness.data.DataSet.builder(source)
                .add(com.google.android.gms.fitness.data.DataPoint.builder(source).setField(com.google.android.gms.fitness.data.Field.FIELD_WEIGHT, 71.5f)
                        .setTimeInterval(at, at, java.util.concurrent.TimeUnit.MILLISECONDS).build()).build();
        // The weight is inserted through the history client with the default account before the
        // app is given access.
        com.google.android.gms.fitness.Fitness.getHistoryClient(RuntimeEnvironment.getApplication(),
                com.google.android.gms.auth.api.signin.GoogleSignInAccount.createDefault()).insertData(weight);
        AppDriver driver = new AppDriver();
        Activity list = driver.launch(new Intent(RuntimeEnvironment.getApplication(), com.ellarix.me.ui.fitness.list.GoogleFitnessListActivity.class));
        AppDriver.tap(list, R.id.cl_info);
        Activity intro = next(driver, list);
        AppDriver.tap(intro, R.id.tv_access);
        // The sign-in request started for result is captured so its answer can be delivered to the
        // intro page below.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = org.robolectric.Shadows.shadowOf(intro).getNextStartedActivityForResult();
        // Google's sign-in screen keeps the account it returns with the granted scopes, then answers
        java.util.Set<com.google.android.gms.common.api.Scope> scopes = new java.util.HashSet<>(com.ellarix.me.utils.FitnessUtils.INSTANCE.initFitnessOptions().getImpliedScopes());
        com.google.android.gms.auth.api.signin.GoogleSignInAccount google = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(
                "g-77", "token", "fit@example.org", "G User", "G", "User", null, 0L, "g-77", scopes);
        com.google.android.gms.auth.api.signin.internal.zbn signedIn = com.google.android.gms.auth.api.signin.internal.zbn.zbc(intro);
        signedIn.zbe(com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN, google);
        // finally clears the kept account even when an assertion fails.
        try {
            // The sign-in answer reaches the intro page as RESULT_OK with the account and a
            // success status.
            org.robolectric.Shadows.shadowOf(intro).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("googleSignInAccount", google).putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS));
            Activity success = next(driver, intro);
            assertEquals(com.ellarix.me.ui.fitness.GoogleFitnessSuccessActivity.class, success.getClass());
            Activity connected = driver.launch(new Intent(RuntimeEnvironment.getApplication(), com.ellarix.me.ui.fitness.list.GoogleFitnessListActivity.class));
            // A new list activity must now show the authorised status.
            awaitText(connected, StringUtils.getString(com.ellarix.common.R.string.fo_sync_list_status_have_auth));
            AppDriver.tap(connected, R.id.cl_info);
            Activity sync = next(driver, connected);
            // The one inserted point is counted as 1 records.
            awaitText(sync, "1 records");
            AppDriver.tap(sync, R.id.iv_startLoad);
            // Starting the load imports the point, and its Weight label appears.
            awaitText(sync, "Weight");
            AppDriver.screenshot(sync, "target/me-fit-sync.png");
            Activity info = open(driver, MeModuleJumpUtils.Companion::goFitnessOverView);
            // Body data then shows the imported 71.5.
            awaitText(info, "71.5");
        } finally {
            signedIn.zbd(); // the kept account lives in the process: signed out for the other tests
        }
    }

    /** 72: Settings → Privacy settings shows the server's switches; turning the first over is saved by the server. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void privacySwitchSaved() throws Exception {
        AppDriver.signIn(server);
        com.ellarix.me.api.MeRepository repo = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        // The server's grouped settings before the change; the first group's first entry names
        // what to wait for.
        java.util.List<com.ellarix.me.bean.PrivacySettingsFatherBean> before = BackendTest.call(c -> repo.getPrivacySettingsListV2(c));
        AppDriver driver = new AppDriver();
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Privacy settings");
        androidx.recyclerview.widget.RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // Child 2, the third settings row, opens Privacy settings.
        AppDriver.tap(rows.getChildAt(2).findViewById(R.id.ll));
        Activity privacy = next(driver, settings);
        assertEquals(com.ellarix.me.ui.privatesettings.PrivateSettingsActivity.class, privacy.getClass());
        // A one-second wait lets the page load the server's settings.
        AppDriver.awaitStarted(privacy, 1000);
        awaitText(privacy, before.get(0).getConfigList().get(0).getName());
        AppDriver.screenshot(privacy, "target/me-privacy.png");
        android.widget.CompoundButton first = privacy.findViewById(R.id.switchIv);
        // Before the toggle the switch must match the server: checked exactly when the first
        // group's isConfig is 1.
        assertEquals(before.get(0).isConfig() == 1, first.isChecked());
        first.toggle();
        // The expected saved value flips the old one: 1 gives 0, any other value gives 1.
        int wanted = before.get(0).isConfig() == 1 ? 0 : 1;
        long end = System.currentTimeMillis() + 5000;
        java.util.List<com.ellarix.me.bean.PrivacySettingsFatherBean> after;
        // Polls every 100 ms for up to five seconds until the first group on the server holds the
        // flipped value.
        do {
            AppDriver.awaitStarted(privacy, 100);
            after = BackendTest.call(c -> repo.getPrivacySettingsListV2(c));
        } while (after.get(0).isConfig() != wanted && System.currentTimeMillis() < end);
        assertEquals(wanted, after.get(0).isConfig());
    }
}
