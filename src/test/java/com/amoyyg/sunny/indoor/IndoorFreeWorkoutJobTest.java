package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.MyEquip;
import com.ellarix.common.network.utils.RrouterIndoorModuleJump;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/**
 * Free mode "Go" with the user's bike — the preparation screen scans, lists the FTMS bike (recognised by its
 * Fitness Machine service data), connects it on tap, starts after the multi-device check (Yes once a workout is chosen); the free workout shows the speed the
 * bike notifies (Indoor Bike Data 0x2AD2 parsed by BLEIndoorBikeFTMS); the control page's + raises the bike's resistance.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class IndoorFreeWorkoutJobTest {
    static final UUID FTMS = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb");
    static final UUID BIKE_DATA = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb");
    static final UUID CONTROL = UUID.fromString("00002ad9-0000-1000-8000-00805f9b34fb");
    static final UUID STATUS = UUID.fromString("00002ada-0000-1000-8000-00805f9b34fb");
    static final UUID TRAINING = UUID.fromString("00002ad3-0000-1000-8000-00805f9b34fb");
    private static SunnyServer server;

    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    private Activity preparation;

    /** Free mode's "Go" with the user's bike: the preparation lists the bike, connects it on tap; returns its link. */
    private BluetoothGatt bikeConnected(AppDriver driver) throws Exception {
        AppDriver.signIn(server);
        BleBench.powerOn();
        BleBench.catalogueSynced();
        BackendTest.call(c -> InjectorUtil.INSTANCE.getDeviceNetWork().deviceConnect(2001L, null, c)); // the user's bike
        com.ellarix.common.network.bean.FreeModeHomeDataBean home = BackendTest.call(c -> InjectorUtil.INSTANCE.getIndoorRepository().getFreeModeHomeData(c));
        MyEquip bike = home.getMyEquip().get(0);
        RrouterIndoorModuleJump.INSTANCE.jumpFreeModeGoExercisePreparationActivity("SF-B1", bike);
        preparation = driver.launch(BleBench.started(3000));
        BluetoothDevice device = BleBench.device("C0:11:22:33:44:B1", "SF-B1");
        BleBench.advertise(device, BleBench.ftmsRecord(0x0020));
        androidx.recyclerview.widget.RecyclerView found = preparation.findViewById(com.ellarix.indoor.R.id.recyclerView);
        BleBench.until("the bike listed", 5000, () -> found.getChildCount() > 0);
        AppDriver.screenshot(preparation, "target/screen-exercise-preparation.png");
        AppDriver.tap(found.getChildAt(0));
        BluetoothGatt gatt = BleBench.accept(device, BleBench.service(FTMS, BleBench.notifying(BIKE_DATA),
                BleBench.writable(CONTROL), BleBench.notifying(STATUS), BleBench.notifying(TRAINING)));
        android.view.View connecting = preparation.findViewById(com.ellarix.indoor.R.id.connectEquipmentCl);
        BleBench.until("the connecting panel closed", 6000, () -> !connecting.isShown()); // closes once the bike reports connected
        assertTrue(AppDriver.onScreen(preparation).toString(), AppDriver.onScreen(preparation).contains("SF-B1")); // the connected bike's row
        return gatt;
    }

    @Test
    public void bikeIsConnectedAndItsDataShown() throws Exception {
        AppDriver driver = new AppDriver();
        BluetoothGatt gatt = bikeConnected(driver);
        BackendTest.call(c -> new com.ellarix.common.network.OtherPlatformsNetWork().multiEndMotionCheck(0L, c)); // another device runs one
        AppDriver.tap(preparation, com.ellarix.indoor.R.id.startRightNowLl);
        android.view.View yes = preparation.findViewById(com.ellarix.common.R.id.tvYes);
        BleBench.until("the choice asked", 5000, yes::isShown);
        AppDriver.screenshot(preparation, "target/screen-exercise-preparation-choice.png");
        assertTrue(AppDriver.onScreen(preparation).toString(), AppDriver.onScreen(preparation).contains("Workout on another device"));
        assertTrue("Yes before a choice", !yes.isEnabled());
        AppDriver.tap(preparation, com.ellarix.common.R.id.thisWorkout); // keep this device's workout
        AppDriver.tap(yes);
        Intent next = BleBench.started(8000);
        assertEquals("com.ellarix.indoor.IndoorFreeExerciseActivity", next.getComponent().getClassName());
        Activity workout = driver.launch(next);
        BleBench.run(1000);
        // the workout starts the machine: FTMS control point "Start or Resume" (op code 0x07)
        assertEquals("[7]", java.util.Arrays.toString(org.robolectric.Shadows.shadowOf(gatt).getLatestWrittenBytes()));
        // indoor bike data: flags 0x0004 (speed, cadence present), speed 25.00 km/h, cadence 80 rpm (0.5 rpm units)
        BleBench.notify(gatt, FTMS, BIKE_DATA, new byte[]{0x04, 0x00, (byte) 0xC4, 0x09, (byte) 0xA0, 0x00});
        BleBench.run(1500);
        java.util.List<String> shown = AppDriver.onScreen(workout);
        // the data page's tiles: the bike's speed and cadence, each over its label
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("25.00\nSpeed (km/h)", "80\nCadence (rpm)")));
        assertTrue("cool-down strip", !workout.findViewById(com.ellarix.common.R.id.coolingDownView).isShown()); // FTMS sends no cool-down
        // the bike speeds up and counts its distance (flags 0x0014: speed, cadence, total distance): the screen follows
        BleBench.notify(gatt, FTMS, BIKE_DATA, new byte[]{0x14, 0x00, (byte) 0xBE, 0x0A, (byte) 0xA8, 0x00, 0x20, 0x05, 0x00});
        BleBench.run(1500);
        shown = AppDriver.onScreen(workout);
        AppDriver.screenshot(workout, "target/screen-indoor-free.png");
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("1.31", "27.50\nSpeed (km/h)", "84\nCadence (rpm)")));
        // the control page: + raises the resistance, sent as FTMS "Set Target Resistance Level" (op code 0x04)
        AppDriver.tap(AppDriver.withText(workout.getWindow().getDecorView(), "Control"));
        AppDriver.screenshot(workout, "target/screen-indoor-free-control.png");
        AppDriver.tap(workout, com.ellarix.common.R.id.plusrRsistance);
        BleBench.run(1500);
        assertEquals(0x04, org.robolectric.Shadows.shadowOf(gatt).getLatestWrittenBytes()[0]);
    }

    /**
     * The finished workout (the bike's long-press stop) is uploaded, and the indoor home's free mode starts the
     * next one straight away; when another device has a workout running, free mode asks which to keep, in words: close
     * leaves the choice, Confirm with this device chosen starts the workout.
     */
    @Test
    public void finishedWorkoutLetsTheNextStartAndAnotherDeviceIsAsked() throws Exception {
        AppDriver driver = new AppDriver();
        BluetoothGatt gatt = bikeConnected(driver);
        AppDriver.tap(preparation, com.ellarix.indoor.R.id.startRightNowLl);
        Activity workout = driver.launch(BleBench.started(8000));
        BleBench.run(1000);
        // indoor bike data with the elapsed time (flags 0x0814: speed, cadence, total distance, elapsed time): 65 s ridden
        BleBench.notify(gatt, FTMS, BIKE_DATA, new byte[]{0x14, 0x08, (byte) 0xBE, 0x0A, (byte) 0xA8, 0x00, 0x20, 0x05, 0x00, 0x41, 0x00});
        BleBench.run(1500);
        android.view.View stop = workout.findViewById(com.ellarix.common.R.id.bicycleStop);
        int[] at = new int[2];
        stop.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis(); // a finger held on the stop button, through the window, until its ring fills
        workout.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN,
                at[0] + stop.getWidth() / 2f, at[1] + stop.getHeight() / 2f, 0));
        BleBench.run(2500);
        assertEquals("com.ellarix.common.ui.web.BridgeWebActivity", BleBench.started(8000).getComponent().getClassName()); // uploaded: its result page
        androidx.appcompat.app.AppCompatActivity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                com.ellarix.main.ui.indoorsportshome.IndoorSportsHomeFragment.Companion.newInstance()).commitNow();
        BleBench.run(1500);
        AppDriver.tap(host, com.ellarix.main.R.id.freeMode);
        assertEquals("com.ellarix.indoor.WarmUpActivity", BleBench.started(5000).getComponent().getClassName()); // no choice asked
        for (int id : new int[]{com.ellarix.common.R.id.close, com.ellarix.common.R.id.tvYes}) {
            BleBench.run(1200); // a moment later (free mode takes one tap a second)
            BackendTest.call(c -> new com.ellarix.common.network.OtherPlatformsNetWork().multiEndMotionCheck(0L, c)); // another device starts one
            AppDriver.tap(host, com.ellarix.main.R.id.freeMode);
            BleBench.until("the choice asked", 5000, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.tvYes) != null);
            android.app.Dialog choice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            AppDriver.screenshot(choice.getWindow(), "target/screen-workout-retention.png");
            for (String word : java.util.Arrays.asList("Workout on another device", "This device", "Another device", "Confirm"))
                assertTrue(word, AppDriver.withText(choice.getWindow().getDecorView(), word) != null);
            if (id == com.ellarix.common.R.id.tvYes) AppDriver.tap(choice.findViewById(com.ellarix.common.R.id.thisWorkout));
            AppDriver.tap(choice.findViewById(id));
            assertTrue("the choice stays open", !choice.isShowing());
        }
        assertEquals("com.ellarix.indoor.WarmUpActivity", BleBench.started(5000).getComponent().getClassName()); // Confirm led on
    }

    /** A quick start the catalogue adapts to no device type opens its preparation page. */
    @Test
    public void quickStartWithoutDeviceTypeOpensItsPreparation() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        BleBench.catalogueSynced();
        RrouterIndoorModuleJump.INSTANCE.jumpFreeModeQuickStartExercisePreparationActivity(
                new com.ellarix.common.network.bean.QuickStart(new java.util.ArrayList<>(), 0, 9, "Just move", null, 0));
        Activity preparation = driver.launch(BleBench.started(3000));
        BleBench.run(1000);
        assertTrue("the preparation stays open", !preparation.isFinishing());
        assertTrue(preparation.findViewById(com.ellarix.indoor.R.id.startRightNowLl).isShown());
    }

    @Test
    public void connectWithoutPermissionsAsksForThem() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        BleBench.catalogueSynced();
        BackendTest.call(c -> InjectorUtil.INSTANCE.getDeviceNetWork().deviceConnect(2001L, null, c)); // the user's bike
        com.ellarix.common.network.bean.FreeModeHomeDataBean home = BackendTest.call(c -> InjectorUtil.INSTANCE.getIndoorRepository().getFreeModeHomeData(c));
        RrouterIndoorModuleJump.INSTANCE.jumpFreeModeGoExercisePreparationActivity("SF-B1", home.getMyEquip().get(0));
        Activity preparation = driver.launch(BleBench.started(3000));
        AppDriver.tap(preparation, com.ellarix.indoor.R.id.connectLl); // no Bluetooth or location permission granted
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.screenshot(asked.getWindow(), "target/screen-bluetooth-permission.png");
        assertEquals("Allow Bluetooth and location", ((android.widget.TextView) asked.findViewById(com.ellarix.common.R.id.title)).getText().toString());
        AppDriver.tap(asked.findViewById(com.ellarix.common.R.id.no));
        assertTrue("Cancel leaves", !asked.isShowing());
        AppDriver.tap(preparation, com.ellarix.indoor.R.id.connectLl);
        asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.tap(asked.findViewById(com.ellarix.common.R.id.yes));
        Activity request = driver.launch(BleBench.started(3000)); // the permission request screen, which asks the system
        assertTrue(java.util.Arrays.asList(org.robolectric.Shadows.shadowOf(request).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.BLUETOOTH_SCAN));
    }
}
