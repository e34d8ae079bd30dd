/*
 * Hosts the indoor and outdoor sport home fragments alone in a bare AppCompatActivity and checks
 * the sections they list from the local server, their free-mode dialogs and their Bluetooth search
 * flow. The device tests follow one order of steps: BleBench.powerOn and catalogueSynced, host the
 * fragment, tap search, advertise a device, wait for its row, then pick it. The chosen devices,
 * the sensor's bound model and the manual-scan flag live in shared singletons, so noDeviceChosen
 * resets them after every test. pairedToTheOneModel takes a found sensor from its search row
 * through its details and the model list and back, and is shared by the indoor and outdoor pairing
 * tests.
 */
package com.amoyyg.sunny.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.indoor.BleBench;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.bluetooth.bean.TreadmillInfoModel;
import com.ellarix.common.utils.BluetoothStatusUtils;
import com.ellarix.common.utils.CadenceDeviceUtils;
import com.ellarix.main.ui.indoorsportshome.IndoorSportsHomeFragment;
import com.ellarix.main.ui.outdoorsportshome.OutdoorSportsHomeFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The indoor and outdoor sport homes (no caller places them; hosted as a tab would) list the server's sections. */
@Config(qualifiers = "w411dp-h1400dp") // a tall phone: the list's rows all laid out
@RunWith(RobolectricTestRunner.class)
public class SportHomesTest {
    /**
     * Shared by every test of the class; started and stopped once.
     */
    static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server pick a free port, whose addresses then reach the app through the
        // properties.
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() throws Exception {
        MainShellTest.signedInWithCompletedProfile(server);
    }

    /**
     * The state reset here is held in singletons that outlive the test, so a device chosen in one
     * test would otherwise still be chosen in the next.
     */
    @After
    public void noDeviceChosen() { // the next test, here or in another class, starts as a new process does
        com.ellarix.common.dialog.BluetoothSearchDialog.Companion.setManuallyScanned(false);
        BluetoothStatusUtils.INSTANCE.getCurrentlySelectedDevice().setValue(null);
        BluetoothStatusUtils.INSTANCE.getCurrentlyOutdoorSelectedDevice().setValue(null);
        // Both values of the flag are cleared. The indoor binding test reads the binding with
        // false; true covers the other side.
        CadenceDeviceUtils.INSTANCE.deleteCadenceCorrespondingTable(SENSOR, false);
        CadenceDeviceUtils.INSTANCE.deleteCadenceCorrespondingTable(SENSOR, true);
        CadenceDeviceUtils.INSTANCE.clearTemporaryCadenceSelectionList();
    }

    /**
     * The sensor's address serves both as the advertised device and as the key its bike model is
     * bound under.
     */
    static final String SENSOR = "C0:11:22:33:44:5D";

    private static List<String> host(Fragment home) throws Exception {
        // Returns only texts that are on screen once the fragment has loaded.
        return AppDriver.visibleTexts(hosted(home));
    }

    private static AppCompatActivity hosted(Fragment home) throws Exception {
        // A bare activity stands in for the tab that would host the fragment; setup brings it to
        // resumed.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once into the content view, so the 1.5 s idle that
        // follows gives the server's sections time to arrive.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        MainShellTest.idle(1500);
        return activity;
    }

    @Test
    public void indoorHomeListsTheServersSections() throws Exception {
        // Both titles come from the server's answer, not from the app's resources.
        List<String> texts = host(IndoorSportsHomeFragment.Companion.newInstance());
        assertTrue(texts.toString(), texts.contains("Trending Courses"));
        assertTrue(texts.toString(), texts.contains("20-Minute Ride Intervals"));
    }

    @Test
    public void outdoorHomeListsTheServersSections() throws Exception {
        List<String> texts = host(OutdoorSportsHomeFragment.Companion.newInstance());
        // rows built from the answer: audio courses, the challenges carousel (its first challenge named), invite
        assertTrue(texts.toString(), texts.contains("Audio") && texts.contains("Outdoor Run Coaching (Audio)"));
        assertTrue(texts.toString(), texts.contains("Ride 100 km in December"));
    }

    /** No cadence sensor was ever chosen: Free mode's dialog offers plain cycling and does not say a sensor is connected. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void outdoorFreeModeWithoutSensorOffersPlainCycling() throws Exception {
        BleBench.powerOn(); // location on and allowed, no sensor chosen
        AppCompatActivity activity = hosted(OutdoorSportsHomeFragment.Companion.newInstance());
        // The free-mode dialog is read as the latest dialog shown.
        AppDriver.tap(activity, com.ellarix.main.R.id.freeMode);
        Dialog modes = ShadowDialog.getLatestDialog();
        AppDriver.screenshot(modes.getWindow(), "target/sport-home-outdoor-free-mode.png");
        View root = modes.getWindow().getDecorView();
        // withText finds the view even when it is hidden; isShown must be false. If the text is
        // absent altogether, the null result fails the test.
        assertFalse(AppDriver.withText(root, "Your cadence sensor is connected").isShown());
        AppDriver.tap(AppDriver.withText(root, "Cycling"));
        // the ride choice follows: with or without a sensor
        Dialog ride = ShadowDialog.getLatestDialog();
        // ride != modes proves that a second dialog followed instead of the first one changing.
        assertTrue(ride != modes && AppDriver.withText(ride.getWindow().getDecorView(), "Ride without a sensor") != null);
    }

    /** The chosen device's card on the outdoor home names it and opens its details; with none chosen it stays hidden. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void outdoorEquipmentCardOpensTheDevicesDetails() throws Exception {
        BleBench.powerOn();
        BleBench.catalogueSynced();
        AppCompatActivity activity = hosted(OutdoorSportsHomeFragment.Companion.newInstance());
        View card = activity.findViewById(com.ellarix.main.R.id.equipmentSl);
        // With no device chosen, neither the card nor its name may be shown.
        assertFalse(card.isShown() || activity.findViewById(com.ellarix.main.R.id.equipmentName).isShown());
        TreadmillInfoModel bike = new TreadmillInfoModel(BleBench.device("C0:11:22:33:44:B1", "SF-B1"), "0", -50);
        bike.setDeviceModel("SF-B1");
        BluetoothStatusUtils.INSTANCE.setCurrentlySelectedDevice(bike, true); // as the search dialog does on a tap
        // Polls for up to 3000 ms until the card shows the chosen bike's model.
        BleBench.until("the card names the bike", 3000, () -> AppDriver.withText(card, "SF-B1") != null);
        AppDriver.screenshot(activity, "target/sport-home-outdoor-equipment.png");
        AppDriver.tap(activity, com.ellarix.main.R.id.equipmentSl);
        Intent details = AppDriver.awaitStarted(activity, 3000);
        assertEquals("com.ellarix.indoor.EquipmentDetailActivity", details.getComponent().getClassName());
        // The flag tells the details screen that it was opened from the outdoor home.
        assertTrue(details.getBooleanExtra("OutdoorEquipmentExercise", false));
    }

    /** Indoor home → Search: the found bike's row is picked; it becomes the chosen device and the dialog closes. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void indoorSearchPicksTheFoundBike() throws Exception {
        BleBench.powerOn();
        BleBench.catalogueSynced();
        AppCompatActivity activity = hosted(IndoorSportsHomeFragment.Companion.newInstance());
        AppDriver.tap(activity, com.ellarix.main.R.id.searchingShadowLayout);
        android.bluetooth.BluetoothDevice bike = BleBench.device("C0:11:22:33:44:B1", "SF-B1");
        // The bike advertises after the search has been started from the home.
        BleBench.advertise(bike, BleBench.ftmsRecord(0x20));
        Dialog search = ShadowDialog.getLatestDialog();
        View root = search.getWindow().getDecorView();
        // Waits up to 5000 ms for the advertisement to appear as a row.
        BleBench.until("the bike's row", 5000, () -> AppDriver.withText(root, "SF-B1") != null);
        AppDriver.screenshot(search.getWindow(), "target/sport-home-indoor-search.png");
        // The first content_layout in the dialog is the found bike's row.
        AppDriver.tap(root.findViewById(com.ellarix.common.R.id.content_layout));
        // Gives the pick 300 ms to close the dialog and store the choice.
        BleBench.run(300);
        assertFalse(search.isShowing());
        // The chosen device must be the very BluetoothDevice that advertised.
        assertEquals(bike, BluetoothStatusUtils.INSTANCE.getCurrentlySelectedDevice().getValue().getDevice());
    }

    /** Indoor home → Search with no device about: the no-equipment panel reads on its card; Scan again searches anew and lists a bike advertising now. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void indoorSearchFindingNothingScansAgain() throws Exception {
        BleBench.powerOn();
        BleBench.catalogueSynced();
        AppCompatActivity activity = hosted(IndoorSportsHomeFragment.Companion.newInstance());
        AppDriver.tap(activity, com.ellarix.main.R.id.searchingShadowLayout);
        Dialog search = ShadowDialog.getLatestDialog();
        View root = search.getWindow().getDecorView();
        View panel = root.findViewById(com.ellarix.common.R.id.noEquipment);
        // Up to 20000 ms, since the panel appears only once a scan has ended with nothing found.
        BleBench.until("the no-equipment panel", 20000, panel::isShown);
        assertTrue(AppDriver.withText(panel, "No equipment found").isShown());
        AppDriver.screenshot(search.getWindow(), "target/sport-home-indoor-search-nothing.png");
        AppDriver.tap(AppDriver.withText(panel, "Scan again"));
        // Checked right after the tap: the search view returns and the panel hides without
        // waiting.
        assertTrue(root.findViewById(com.ellarix.common.R.id.searchInterface).isShown() && !panel.isShown());
        // A bike that starts advertising after the rescan must still appear within 5000 ms.
        BleBench.advertise(BleBench.device("C0:11:22:33:44:B1", "SF-B1"), BleBench.ftmsRecord(0x20));
        BleBench.until("the bike's row", 5000, () -> AppDriver.withText(root, "SF-B1") != null);
    }

    /** A found cadence sensor is paired with the catalogue's outdoor bike (search, equipment detail, model), and the ride with it starts. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void outdoorRideWithTheCadenceSensorPairedToTheOutdoorBike() throws Exception {
        BleBench.powerOn();
        BleBench.catalogueSynced();
        OutdoorSportsHomeFragment home = OutdoorSportsHomeFragment.Companion.newInstance();
        AppCompatActivity activity = hosted(home);
        AppDriver.tap(activity, com.ellarix.main.R.id.searchingShadowLayout);
        android.bluetooth.BluetoothDevice sensor = BleBench.device(SENSOR, "SunnyKit-5D");
        BleBench.advertise(sensor, new byte[]{0x02, 0x01, 0x06, 0x00});
        // The list is reached through the fragment's own search dialog, so requireView fails if
        // the dialog has no view.
        RecyclerView found = home.getBluetoothSearchDialog().requireView().findViewById(com.ellarix.common.R.id.recyclerView);
        // Waits until at least one row has been laid out.
        BleBench.until("the sensor found", 5000, () -> found.getChildCount() > 0);
        BleBench.run(300);
        AppDriver.screenshot(home.getBluetoothSearchDialog().requireDialog().getWindow(), "target/sport-home-outdoor-search.png");
        AppDriver driver = new AppDriver();
        // OB-C3 is expected to be the catalogue's only outdoor bike model offered for the sensor.
        pairedToTheOneModel(driver, activity, found.getChildAt(0).findViewById(com.ellarix.common.R.id.content_layout), "OB-C3", "target/sport-home-outdoor");
        AppDriver.tap(activity, com.ellarix.main.R.id.freeMode);
        // The same label is tapped in the free-mode dialog here and again in the ride dialog that
        // follows.
        AppDriver.tap(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ride with a cadence sensor"));
        Dialog ride = ShadowDialog.getLatestDialog();
        AppDriver.screenshot(ride.getWindow(), "target/sport-home-outdoor-ride-with-sensor.png");
        AppDriver.tap(AppDriver.withText(ride.getWindow().getDecorView(), "Ride with a cadence sensor"));
        // Up to 5000 ms for the warm-up screen to start.
        Intent warmUp = AppDriver.awaitStarted(activity, 5000);
        assertEquals("com.ellarix.indoor.WarmUpActivity", warmUp.getComponent().getClassName());
        // The warm-up carries OutdoorFreeMovement as its target type.
        assertEquals(com.ellarix.common.enumtype.TargetType.OutdoorFreeMovement,
                ((com.ellarix.common.bean.WarmUpBean) warmUp.getParcelableExtra("WarmUpBean")).getTargetType());
        Activity warming = driver.launch(warmUp); // the warm-up links the sensor (Cycling Speed and Cadence), then the ride
        java.util.UUID csc = java.util.UUID.fromString("00001816-0000-1000-8000-00805f9b34fb");
        // The sensor accepts the connection and offers the csc service with one notifying
        // characteristic.
        BleBench.accept(sensor, BleBench.service(csc,
                BleBench.notifying(java.util.UUID.fromString("00002a5b-0000-1000-8000-00805f9b34fb"))));
        // Gives the warm-up 1.5 s to link the sensor before the ride starts.
        BleBench.run(1500);
        AppDriver.tap(warming, com.ellarix.indoor.R.id.startRightNow);
        Intent freedom = AppDriver.awaitStarted(warming, 5000);
        assertEquals("com.ellarix.outdoor.OutdoorFreedomActivity", freedom.getComponent().getClassName());
        // The default -1 makes a missing mode fail.
        assertEquals(com.ellarix.common.enumtype.OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT.getId(), freedom.getIntExtra("OutdoorSportsMode", -1));
    }

    /** Indoor home → Search: the unpaired sensor's row opens its details, where it is bound to the indoor bike model chosen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void indoorSearchBindsTheCadenceSensorToTheChosenBike() throws Exception {
        BleBench.powerOn();
        BleBench.catalogueSynced();
        AppCompatActivity activity = hosted(IndoorSportsHomeFragment.Companion.newInstance());
        AppDriver.tap(activity, com.ellarix.main.R.id.searchingShadowLayout);
        BleBench.advertise(BleBench.device(SENSOR, "SunnyKit-5D"), new byte[]{0x02, 0x01, 0x06, 0x00});
        Dialog search = ShadowDialog.getLatestDialog();
        View root = search.getWindow().getDecorView();
        BleBench.until("the sensor's row", 5000, () -> AppDriver.withText(root, "SunnyKit-5D") != null);
        BleBench.run(300);
        AppDriver.screenshot(search.getWindow(), "target/sport-home-indoor-search-sensor.png");
        // The same pairing from the indoor home, where SB-C1 is the one model expected.
        Intent detail = pairedToTheOneModel(new AppDriver(), activity, root.findViewById(com.ellarix.common.R.id.content_layout), "SB-C1", "target/sport-home-indoor");
        // The default true makes a missing extra fail; indoor details must get false.
        assertFalse(detail.getBooleanExtra("OutdoorEquipmentExercise", true));
        // The binding is stored under the sensor's address and read back with false.
        assertEquals("SB-C1", CadenceDeviceUtils.INSTANCE.getCadenceDeviceCorrespondenceDevice(SENSOR, false).getValue());
        // Pairing also makes the sensor the chosen device.
        assertEquals(SENSOR, BluetoothStatusUtils.INSTANCE.getCurrentlySelectedDevice().getValue().getDevice().getAddress());
    }

    /**
     * The sensor's search row (a catalogue sensor: enabled) → its details → Choose your bike model → the catalogue's one
     * model of that kind, named → back on the details → Done; returns the details' intent. Screens saved as shots-sensor-*.png.
     */
    private static Intent pairedToTheOneModel(AppDriver driver, AppCompatActivity home, View row, String model, String shots) throws Exception {
        // Only an enabled row naming the sensor counts as one a user could pick.
        assertTrue(row.isEnabled() && AppDriver.withText(row, "SunnyKit-5D") != null); // a row a finger can pick
        AppDriver.tap(row);
        Intent detailIntent = AppDriver.awaitStarted(home, 3000);
        // Built by class name from the started intent, through a controller so the screen can be
        // paused and resumed later; asSubclass fails if the class is not an Activity.
        ActivityController<?> detailRun = Robolectric.buildActivity(Class.forName(detailIntent.getComponent().getClassName()).asSubclass(Activity.class), detailIntent).setup();
        Activity detail = detailRun.get();
        BleBench.run(500);
        AppDriver.screenshot(detail, shots + "-sensor-detail.png");
        AppDriver.tap(AppDriver.withText(detail.getWindow().getDecorView(), "Choose your bike model"));
        // The model list is launched from the intent that the details screen started.
        Activity select = driver.launch(AppDriver.awaitStarted(detail, 3000));
        RecyclerView models = select.findViewById(com.ellarix.indoor.R.id.recyclerView);
        // Waits up to 5000 ms for the models to load into rows.
        BleBench.until("the bike models", 5000, () -> models.getChildCount() > 0);
        BleBench.run(300);
        AppDriver.screenshot(select, shots + "-sensor-bikes.png");
        // Exactly one model of that kind must be offered.
        assertEquals(1, models.getAdapter().getItemCount());
        assertTrue(AppDriver.onScreen(select).contains(model));
        // Picking the model closes the list at once.
        AppDriver.tap(models.getChildAt(0));
        assertTrue(select.isFinishing());
        // Pausing and resuming the details screen stands for returning to it, so it shows the
        // chosen model.
        detailRun.pause().resume(); // back on the detail
        BleBench.run(500);
        AppDriver.screenshot(detail, shots + "-sensor-model.png");
        AppDriver.tap(AppDriver.withText(detail.getWindow().getDecorView(), "Done"));
        // Done closes the details screen within 3000 ms.
        BleBench.until("the detail closed", 3000, detail::isFinishing);
        // Returned so that callers can check the details' extras.
        return detailIntent;
    }
}
