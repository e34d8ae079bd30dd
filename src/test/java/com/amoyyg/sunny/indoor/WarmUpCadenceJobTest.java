package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.bluetooth.bean.TreadmillInfoModel;
import com.ellarix.common.bean.WarmUpBean;
import com.ellarix.common.enumtype.TargetType;
import com.ellarix.common.utils.BluetoothStatusUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/**
 * Warm-up connects the chosen cadence sensor through CadenceDeviceService (Cycling Speed and Cadence service),
 * start opens the free workout, and the sensor's crank frames (CSC Measurement) are turned into the distance shown
 * and the speed (across the sensor clock's wrap, from wheel frames, and after the rider stopped); another sensor chosen closes
 * the first one's link; a mode switch asked as the sensor drops its link is not sent on the next link.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class WarmUpCadenceJobTest {
    static final UUID CSC = UUID.fromString("00001816-0000-1000-8000-00805f9b34fb");
    static final UUID CSC_MEASUREMENT = UUID.fromString("00002a5b-0000-1000-8000-00805f9b34fb");
    private static SunnyServer server;

    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    /** The sensor chosen as the search dialog does on a tap, and the free workout's warm-up opened with it. */
    private static Activity warmUpWith(AppDriver driver, BluetoothDevice sensor) throws Exception {
        TreadmillInfoModel chosen = new TreadmillInfoModel(sensor, "0", -50);
        chosen.setDeviceModel(sensor.getName());
        BluetoothStatusUtils.INSTANCE.setCurrentlySelectedDevice(chosen, false);
        ARouter.getInstance().build("/indoor/WarmUpActivity").withParcelable("WarmUpBean", new WarmUpBean(TargetType.FreeMovement,
                0.0, null, null, null, null, null, null)).navigation();
        return driver.launch(BleBench.started(3000));
    }

    @Test
    public void cadenceSensorConnectsAndItsTurnsAreShown() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        BleBench.catalogueSynced();
        BluetoothDevice sensor = BleBench.device("C0:11:22:33:44:5C", "SunnyKit-5C");
        Activity warmUp = warmUpWith(driver, sensor);
        BluetoothGatt gatt = BleBench.accept(sensor, BleBench.service(CSC, BleBench.notifying(CSC_MEASUREMENT)));
        BleBench.run(1500);
        // a cadence frame (crank data, flags 0x02) hides the mode switch; a speed-mode frame (wheel data, 0x01) asks the
        // sensor to switch and shows it again, though this sensor has no control service to take the command
        byte[] crank = {0x02, 1, 0, 0x00, 0x04};
        android.view.View modeSwitch = warmUp.findViewById(com.ellarix.indoor.R.id.cadenceSwitchModeView);
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, crank);
        BleBench.run(500);
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, new byte[]{0x01, 1, 0, 0, 0, 0x00, 0x04});
        BleBench.run(500);
        assertEquals(android.view.View.VISIBLE, modeSwitch.getVisibility());
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, crank);
        BleBench.run(500);
        AppDriver.screenshot(warmUp, "target/screen-warm-up.png");
        java.util.List<String> before = AppDriver.onScreen(warmUp);
        assertTrue(before.toString(), before.containsAll(java.util.Arrays.asList("With friends", "Start"))); // below the countdown ring
        AppDriver.tap(warmUp, com.ellarix.indoor.R.id.startRightNow);
        Intent next = BleBench.started(5000);
        assertEquals("com.ellarix.indoor.IndoorFreeExerciseActivity", next.getComponent().getClassName());
        Activity workout = driver.launch(next);
        BleBench.run(1000);
        // crank data (flags 0x02): 10 revolutions at 1024/1024 s, 11 a quarter second later (too soon for a speed),
        // then 13 at 2560/1024 s: 3 turns in 1.5 s, each counted once
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, new byte[]{0x02, 10, 0, 0x00, 0x04});
        BleBench.run(500);
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, new byte[]{0x02, 11, 0, 0x00, 0x05});
        BleBench.run(500);
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, new byte[]{0x02, 13, 0, 0x00, 0x0A});
        BleBench.run(1500);
        java.util.List<String> shown = AppDriver.visibleTexts(workout);
        assertEquals(shown.toString(), "0.01", shown.get(shown.indexOf("Distance (km)") - 1)); // the sensor's turns as distance
        // the sensor's 16-bit clock wraps: 2 turns from 64512/1024 s to 1024/1024 s take 2 s, the ticks before the wrap
        // counted; the speed (km/h) is 2 turns of the default wheel (90 cm radius, 5.65 m round) in that time
        com.ellarix.common.view.SportsInformationView figures = workout.findViewById(com.ellarix.indoor.R.id.sportsInformationView);
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, new byte[]{0x02, 15, 0, 0x00, (byte) 0xFC});
        BleBench.run(500);
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, new byte[]{0x02, 17, 0, 0x00, 0x04});
        BleBench.run(1500);
        assertEquals(20.36, figures.getSpeed(), 0.01);
        // wheel data (flags 0x01): 3 more turns in 1.5 s, each the wheel's circumference on
        byte[] wheel = {0x01, 20, 0, 0, 0, 0x00, 0x0A};
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, wheel);
        BleBench.run(1500);
        assertEquals(40.72, figures.getSpeed(), 0.01);
        // the rider stops: the frame repeated four times sets the cadence to 0; the turns resumed past the clock's wrap
        // (2 turns at 512/1024 s) give no cadence (watt calories add nothing for them), and the next 2 turns in 1 s
        // are counted from there
        for (int i = 0; i < 4; i++) {
            BleBench.notify(gatt, CSC, CSC_MEASUREMENT, wheel);
            BleBench.run(200);
        }
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, new byte[]{0x01, 22, 0, 0, 0, 0x00, 0x02});
        BleBench.run(500);
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, new byte[]{0x01, 24, 0, 0, 0, 0x00, 0x06});
        BleBench.run(1500);
        assertEquals(40.72, figures.getSpeed(), 0.01);
    }

    /** The sensor drops its link as it is asked (again) to switch its mode: the command is not sent on the next link. */
    @Test
    public void modeSwitchAfterTheSensorDroppedItsLinkIsNotSentOnTheNextLink() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        BleBench.catalogueSynced();
        BluetoothDevice sensor = BleBench.device("C0:11:22:33:44:5E", "SunnyKit-5E");
        warmUpWith(driver, sensor);
        UUID control = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        BluetoothGatt gatt = BleBench.accept(sensor, BleBench.service(CSC, BleBench.notifying(CSC_MEASUREMENT)),
                BleBench.service(control, BleBench.notifying(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")),
                        BleBench.writable(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"))));
        BleBench.run(1500);
        byte[] speedMode = {0x01, 1, 0, 0, 0, 0x00, 0x04}; // wheel data: the warm-up asks for cadence mode
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, speedMode);
        BleBench.run(500);
        assertTrue(shadowOf(gatt).getLatestWrittenBytes() != null); // the switch went to the control service
        BleBench.notify(gatt, CSC, CSC_MEASUREMENT, speedMode);
        shadowOf(gatt).notifyDisconnection(sensor.getAddress()); // before the switch is sent; the app links again
        BleBench.run(500);
        java.util.List<BluetoothGatt> links = shadowOf(sensor).getBluetoothGatts();
        assertEquals(2, links.size());
        // the new link, not yet up and its services not found, is sent nothing (not the old link's characteristic)
        assertEquals(null, shadowOf(links.get(1)).getLatestWrittenBytes());
    }

    /** A sensor that does not answer is left by Back and another chosen: the first one's GATT client is closed as the other's opens. */
    @Test
    public void anotherSensorChosenClosesTheFirstOnesLink() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        BleBench.catalogueSynced();
        BluetoothDevice first = BleBench.device("C0:11:22:33:44:5A", "SunnyKit-5A");
        Activity warmUp = warmUpWith(driver, first);
        BleBench.until("the first sensor's link asked for", 5000, () -> !shadowOf(first).getBluetoothGatts().isEmpty());
        AppDriver.tap(warmUp, com.ellarix.indoor.R.id.back);
        BluetoothDevice second = BleBench.device("C0:11:22:33:44:5B", "SunnyKit-5B");
        warmUpWith(driver, second);
        BleBench.accept(second, BleBench.service(CSC, BleBench.notifying(CSC_MEASUREMENT)));
        assertTrue(shadowOf(shadowOf(first).getBluetoothGatts().get(0)).isClosed());
    }
}
