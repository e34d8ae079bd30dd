/*
 * Exercises the equipment centre and my-equipment screens against an in-process SunnyServer that
 * starts once for the class and stops after it. Most tests prepare the app with OutdoorRun.runner,
 * bind devices through DeviceRepository.deviceConnect and mark models as synced with
 * catalogueSynced. They then fire a router jump, take the started screen from OutdoorRun.open and
 * advance queued work with tick. The last test instead enters from the main screen's drawer as a
 * new account. Checks combine visible text, view state and values stored through SpUtils with a
 * final read of the server's device list, so a delete must reach the server as well as the screen.
 */
package com.amoyyg.sunny.outdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.DeviceRepository;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.utils.RrouterMeModuleJump;
import com.ellarix.common.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The equipment centre lists the devices the server holds for the user and deletes one through its popup. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class EquipmentCentreJobTest {
    /**
     * Shared by every test in the class.
     */
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        // The server's base URL is published as the sunny.baseUrl system property before any test
        // runs.
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server once all tests in the class have run.
        server.stop();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void boundDeviceIsListedAndDeleted() throws Exception {
        OutdoorRun.runner(server);
        // Devices are bound and read back through the same repository, so the final list checks
        // see the server's own state.
        DeviceRepository devices = InjectorUtil.INSTANCE.getDeviceNetWork();
        BackendTest.call(c -> devices.deviceConnect(2002L, null, c)); // the treadmill the user bound
        OutdoorRun screens = new OutdoorRun();
        // The model is marked synced before the screen opens; the label asserted below carries
        // this model name.
        screens.catalogueSynced("SF-T7");
        // This stored value is what makes the centre offer the model's settings.
        SpUtils.INSTANCE.saveBuzzerMode("SF-T7", 1); // as a past connection stored the treadmill's buzzer (off): the centre offers its settings
        RrouterMeModuleJump.INSTANCE.EquipmentCenterActivity(-1, 0);
        // open yields the screen the jump started, and tick runs pending work so the device list
        // has loaded before the checks.
        Activity centre = screens.open();
        screens.tick();
        assertTrue(AppDriver.visibleTexts(centre).contains("Treadmill SF-T7"));
        AppDriver.screenshot(centre, "target/screen-equipment-centre.png");
        AppDriver.tap(centre, com.ellarix.common.R.id.settings); // settings of the device shown
        Activity settings = screens.open();
        // The settings screen is identified by its class name.
        assertEquals("com.ellarix.me.ui.devicessetting.DevicesSettingActivity", settings.getClass().getName());
        // The model travels to the settings screen in the EquipmentModel extra.
        assertEquals("SF-T7", settings.getIntent().getStringExtra("EquipmentModel"));
        screens.tick(); // the screen reads the model's stored buzzer setting (none yet: off)
        android.widget.CheckBox sound = settings.findViewById(com.example.module_me.R.id.volumeCheckBox);
        // The box starts unchecked because the stored mode 1 means the buzzer is off.
        assertFalse(sound.isChecked());
        AppDriver.screenshot(settings, "target/screen-devices-setting.png");
        AppDriver.tap(sound); // the buzzer switched on for this model
        screens.tick();
        // One tap flips the stored mode for this model from 1 to 0.
        assertEquals(0, SpUtils.INSTANCE.getBuzzerMode("SF-T7")); // 0 = sound on
        // Settings is finished so that the next taps go to the centre underneath.
        settings.finish();
        AppDriver.tap(centre, com.ellarix.common.R.id.centerMore);
        // The more button opens a PopupWindow rather than a screen, so it is fetched as the
        // application shadow's latest popup.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.tap(popup.getContentView().findViewById(com.ellarix.common.R.id.deleteShadowLayout));
        screens.tick();
        assertFalse(AppDriver.visibleTexts(centre).contains("Treadmill SF-T7"));
        // BackendTest.call returns the server's list; an empty list confirms the delete went
        // through and did not only change the screen.
        java.util.List<?> left = BackendTest.call(c -> devices.getMyDeviceListV2(c));
        assertEquals(0, left.size());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void myEquipmentShowsNoEquipmentOnceTheLastDeviceIsDeleted() throws Exception {
        OutdoorRun.runner(server);
        DeviceRepository devices = InjectorUtil.INSTANCE.getDeviceNetWork();
        BackendTest.call(c -> devices.deviceConnect(2002L, null, c)); // the user's one device, a treadmill
        OutdoorRun screens = new OutdoorRun();
        screens.catalogueSynced("SF-T7");
        RrouterMeModuleJump.INSTANCE.jumpMyEquipmentActivity(-1);
        Activity mine = screens.open();
        screens.tick();
        // The decor view is the root that withText searches for a view by its text.
        View page = mine.getWindow().getDecorView();
        String manual = mine.getString(com.ellarix.common.R.string.product_user_manual);
        String faq = mine.getString(com.ellarix.common.R.string.equip_my_product);
        // While a device is bound the user-manual entry is on screen; the message prints
        // everything that is shown.
        assertTrue(AppDriver.onScreen(mine).toString(), AppDriver.onScreen(mine).contains(manual));
        // Here delete is a visible control found by its text, with no popup as in the centre.
        AppDriver.tap(AppDriver.withText(page, mine.getString(com.ellarix.common.R.string.delete)));
        screens.tick();
        AppDriver.screenshot(mine, "target/screen-my-equipment-none.png");
        java.util.List<String> shown = AppDriver.onScreen(mine);
        // withText may find nothing, so null is checked first; the empty-state view must also be
        // shown and have size, not merely exist.
        View none = AppDriver.withText(page, mine.getString(com.ellarix.common.R.string.common_no_equipment_found));
        assertTrue(shown.toString(), none != null && none.isShown() && none.getWidth() > 0 && none.getHeight() > 0);
        // The device's label, its manual entry and the text held in faq must all be gone.
        assertFalse(shown.toString(), shown.contains("Treadmill SF-T7") || shown.contains(manual) || shown.contains(faq));
        java.util.List<?> left = BackendTest.call(c -> devices.getMyDeviceListV2(c));
        assertEquals(0, left.size());
        // Back finishes the screen and returns to nothing else.
        AppDriver.tap(mine, com.example.module_me.R.id.back);
        assertTrue(mine.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void myEquipmentListsTheBoundDevices() throws Exception {
        OutdoorRun.runner(server);
        DeviceRepository devices = InjectorUtil.INSTANCE.getDeviceNetWork();
        // Two devices are bound, but only SF-RW5 is marked synced; both must still be listed.
        BackendTest.call(c -> devices.deviceConnect(2003L, null, c));
        BackendTest.call(c -> devices.deviceConnect(2001L, null, c)); // an indoor bike
        OutdoorRun screens = new OutdoorRun();
        screens.catalogueSynced("SF-RW5");
        RrouterMeModuleJump.INSTANCE.jumpMyEquipmentActivity(-1);
        Activity mine = screens.open();
        screens.tick();
        java.util.List<String> shown = AppDriver.visibleTexts(mine);
        AppDriver.screenshot(mine, "target/screen-my-equipment.png");
        assertTrue(shown.toString(), shown.contains("Rower SF-RW5"));
        assertTrue(shown.toString(), shown.contains("Indoor Bike SF-B1"));
        // Neither the done label nor the bike-model prompt may appear on the listing.
        assertFalse(shown.toString(), shown.contains(mine.getString(com.ellarix.common.R.string.btn_common_done)));
        assertFalse(shown.toString(), shown.contains(mine.getString(com.ellarix.common.R.string.please_choose_sunny_bike_model)));
        AppDriver.tap(mine, com.example.module_me.R.id.back);
        assertTrue(mine.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void newUserReadsNoEquipmentFound() throws Exception {
        // Set before launch because the main screen opens a socket to this URL.
        System.setProperty("sunny.socketUrl", server.socketUrl()); // the main screen's socket
        com.amoyyg.sunny.main.MainShellTest.signedInWithCompletedProfile(server); // a new account: no bound device
        OutdoorRun screens = new OutdoorRun();
        // The main screen is started from the launcher intent, waiting up to 3000.
        Activity main = screens.driver.start(AppDriver.launcherIntent(), 3000);
        ((androidx.drawerlayout.widget.DrawerLayout) main.findViewById(com.ellarix.main.R.id.drawerLayout))
                .openDrawer(android.view.Gravity.LEFT, false); // where the slide ends
        // The drawer was opened without animation just above, so the My Equipment entry is in its
        // final place for this tap.
        AppDriver.tap(main, com.ellarix.main.R.id.ll_my_equipment);
        Activity centre = screens.open();
        screens.tick();
        AppDriver.screenshot(centre, "target/screen-equipment-centre-empty.png");
        java.util.List<String> shown = AppDriver.onScreen(centre); // shown, sized and inside the window
        assertTrue(shown.toString(), shown.contains(centre.getString(com.ellarix.common.R.string.common_no_equipment_found)));
        // Each control must be absent or hidden; the failure message gives the control's resource
        // entry name.
        for (int control : new int[] {com.ellarix.common.R.id.settings, com.ellarix.common.R.id.productUserManual, com.ellarix.common.R.id.faqs}) {
            View view = centre.findViewById(control);
            assertFalse(centre.getResources().getResourceEntryName(control), view != null && view.isShown());
        }
        // Back finishes the centre.
        AppDriver.tap(centre, com.example.module_me.R.id.back);
        assertTrue(centre.isFinishing());
    }
}
