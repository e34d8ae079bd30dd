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
 * The preparation screen's target dialog sets a time goal for the connected bike; start opens the target
 * workout, which shows the goal and the bike's notified speed; the machine's cool-down shows its strip, whose Exit ends it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen: goal, tiles and stop button all in the window
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class IndoorTargetWorkoutJobTest {
    static final UUID FTMS = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb");
    static final UUID BIKE_DATA = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb");
    static final UUID CONTROL = UUID.fromString("00002ad9-0000-1000-8000-00805f9b34fb");
    static final UUID STATUS = UUID.fromString("00002ada-0000-1000-8000-00805f9b34fb");
    static final UUID TRAINING = UUID.fromString("00002ad3-0000-1000-8000-00805f9b34fb");
    private static SunnyServer server;

    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    @Test
    public void timeGoalOpensTheTargetWorkout() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        BleBench.catalogueSynced();
        BackendTest.call(c -> InjectorUtil.INSTANCE.getDeviceNetWork().deviceConnect(2001L, null, c)); // the user's bike
        com.ellarix.common.network.bean.FreeModeHomeDataBean home = BackendTest.call(c -> InjectorUtil.INSTANCE.getIndoorRepository().getFreeModeHomeData(c));
        MyEquip bike = home.getMyEquip().get(0);
        RrouterIndoorModuleJump.INSTANCE.jumpFreeModeGoExercisePreparationActivity("SF-B1", bike);
        Activity preparation = driver.launch(BleBench.started(3000));
        BluetoothDevice device = BleBench.device("C0:11:22:33:44:B1", "SF-B1");
        BleBench.advertise(device, BleBench.ftmsRecord(0x0020));
        androidx.recyclerview.widget.RecyclerView found = preparation.findViewById(com.ellarix.indoor.R.id.recyclerView);
        BleBench.until("the bike listed", 5000, () -> found.getChildCount() > 0);
        AppDriver.tap(found.getChildAt(0));
        BluetoothGatt gatt = BleBench.accept(device, BleBench.service(FTMS, BleBench.notifying(BIKE_DATA),
                BleBench.writable(CONTROL), BleBench.notifying(STATUS), BleBench.notifying(TRAINING)));
        android.view.View connecting = preparation.findViewById(com.ellarix.indoor.R.id.connectEquipmentCl);
        BleBench.until("the connecting panel closed", 6000, () -> !connecting.isShown()); // closes once the bike reports connected
        AppDriver.tap(preparation, com.ellarix.indoor.R.id.setTargetLl);
        BleBench.run(500);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) preparation)
                .getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        AppDriver.tap(dialog.requireDialog().findViewById(com.ellarix.common.R.id.timeSelect));
        AppDriver.screenshot(dialog.requireDialog().getWindow(), "target/screen-target-goal.png"); // the wheel and OK in the window
        AppDriver.tap(dialog.requireDialog().findViewById(com.ellarix.common.R.id.ok));
        BleBench.run(500);
        assertEquals("10 min", ((android.widget.TextView) preparation.findViewById(com.ellarix.indoor.R.id.setTargetTv)).getText().toString());
        AppDriver.tap(preparation, com.ellarix.indoor.R.id.startRightNowLl);
        Intent next = BleBench.started(8000);
        assertEquals("com.ellarix.indoor.IndoortTargetActivity", next.getComponent().getClassName());
        Activity workout = driver.launch(next);
        BleBench.run(1000);
        // indoor bike data: flags 0x0004 (speed, cadence present), speed 25.00 km/h, cadence 80 rpm (0.5 rpm units)
        BleBench.notify(gatt, FTMS, BIKE_DATA, new byte[]{0x04, 0x00, (byte) 0xC4, 0x09, (byte) 0xA0, 0x00});
        BleBench.run(1500);
        java.util.List<String> shown = AppDriver.onScreen(workout);
        assertTrue(shown.toString(), shown.contains("10 min")); // the goal
        // the data page's tiles: the bike's speed and cadence, each over its label
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("25.00\nSpeed (km/h)", "80\nCadence (rpm)")));
        assertTrue("cool-down strip", !workout.findViewById(com.ellarix.common.R.id.coolingDownView).isShown()); // FTMS sends no cool-down
        // the bike speeds up and counts its distance (flags 0x0814: speed, cadence, total distance, elapsed 65 s): the screen follows
        BleBench.notify(gatt, FTMS, BIKE_DATA, new byte[]{0x14, 0x08, (byte) 0xBE, 0x0A, (byte) 0xA8, 0x00, 0x20, 0x05, 0x00, 0x41, 0x00});
        BleBench.run(1500);
        shown = AppDriver.onScreen(workout);
        AppDriver.screenshot(workout, "target/screen-indoor-target.png");
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("27.50\nSpeed (km/h)", "84\nCadence (rpm)")));
        // on a Sunny-protocol machine: its state frame (5a 04 00 .. a5, field f1 = 10) reports the cool-down, read by
        // the app's Sunny parser on the Bluetooth service
        byte[] relaxed = {0x5a, 0x04, 0x00, 0x03, 0x02, (byte) 0xF1, 0x0A, 0x04, (byte) 0xA5};
        new com.ellarix.bluetooth.dataparse.sunny.BleSunnyHorseRidingMachine(null, BleBench.bleService).processSunntReadData(relaxed,
                relaxed.length, UUID.fromString("fd710004-e950-458e-8a4d-a1cbc5aa4cce"), new java.util.ArrayList<>());
        BleBench.run(1000);
        AppDriver.screenshot(workout, "target/screen-indoor-cooling-down.png");
        shown = AppDriver.onScreen(workout);
        assertTrue(shown.toString(), String.join("|", shown).contains("Cool-down|The machine is cooling down. Exit ends the workout.|Exit"));
        AppDriver.tap(workout.findViewById(com.ellarix.common.R.id.coolingDownView).findViewById(com.ellarix.common.R.id.next));
        Intent result = BleBench.started(8000); // Exit uploads the workout and opens its result
        assertEquals("com.ellarix.common.ui.web.BridgeWebActivity", result.getComponent().getClassName());
        assertTrue("the workout stays open", workout.isFinishing());
    }
}
