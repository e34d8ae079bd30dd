package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.ellarix.indoor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The Bluetooth test bench over BaseBleService with an own-protocol treadmill — recognised by the XOR check of
 * its manufacturer data, connected on fff0, a speed command framed 02 … XOR 03, its running frame parsed into the speed shown.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class BluetoothBenchJobTest {
    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    /** 0x02, payload, XOR of the payload, 0x03: the own protocol's frame. */
    static byte[] frame(int... payload) {
        byte[] f = new byte[payload.length + 3];
        f[0] = 0x02;
        byte x = 0;
        for (int i = 0; i < payload.length; i++) { f[i + 1] = (byte) payload[i]; x ^= (byte) payload[i]; }
        f[f.length - 2] = x;
        f[f.length - 1] = 0x03;
        return f;
    }

    /** Flags, then manufacturer data: model 0x00000102, serial 7, three spare bytes and the XOR parity byte. */
    static byte[] ownProtocolRecord() {
        return ownProtocolRecord(0x00);
    }

    /** The same with the model's top byte given: its high nibble is the machine type (1, 0x10000102, a bike). */
    static byte[] ownProtocolRecord(int modelTop) {
        byte[] m = {0x02, 0x01, 0x00, (byte) modelTop, 0x07, 0x00, 0x00, 0x00, 0x11, 0x22, 0x33, 0};
        for (int i = 0; i < 11; i++) m[11] ^= m[i];
        byte[] r = new byte[3 + 2 + m.length];
        r[0] = 0x02; r[1] = 0x01; r[2] = 0x06; r[3] = 0x0D; r[4] = (byte) 0xFF;
        System.arraycopy(m, 0, r, 5, m.length);
        return r;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void treadmillTakesTheSpeedCommandAndReportsItsSpeed() throws Exception {
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        ARouter.getInstance().build("/indoor/BluetoothTestActivity").navigation();
        Activity bench = driver.launch(BleBench.started(3000));
        BluetoothDevice treadmill = BleBench.device("C0:11:22:33:44:07", "SF-T7");
        BleBench.advertise(treadmill, ownProtocolRecord());
        BleBench.run(3300); // the bench takes the scan's first device after 3 s
        AppDriver.tap(bench, R.id.connectDevice);
        BluetoothGatt gatt = BleBench.accept(treadmill,
                BleBench.service(SERVICE, BleBench.notifying(NOTIFY), BleBench.writable(WRITE)));
        BleBench.run(300);
        AppDriver.tap(bench, R.id.speed3);
        List<String> written = new ArrayList<>();
        String speedCommand = Arrays.toString(frame(0x53, 0x02, 30, 0));
        BleBench.until("the speed command on the wire", 5000, () -> {
            byte[] last = shadowOf(gatt).getLatestWrittenBytes();
            if (last != null) written.add(Arrays.toString(last));
            return written.contains(speedCommand);
        });
        AppDriver.tap(bench, R.id.startExercise);
        // running: speed 30, incline 0, time 65 s, distance 120, calories 9, steps 80, heart 0
        BleBench.notify(gatt, SERVICE, NOTIFY, frame(0x51, 0x03, 30, 0, 65, 0, 120, 0, 9, 0, 80, 0, 0));
        TextView speed = bench.findViewById(R.id.currentSpeed);
        BleBench.until("the speed shown", 3000, () -> speed.getText().toString().equals("当前速度 : 30"));
        AppDriver.screenshot(bench, "target/screen-bluetooth-bench.png");
        assertTrue(written.toString(), written.get(0).startsWith("[2, 83, 0")); // the user record goes first after connecting
        assertEquals(0, com.ellarix.bluetooth.service.BaseBleService.type);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void bikeTakesTheUserRecordWithTheHeight() throws Exception {
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        ARouter.getInstance().build("/indoor/BluetoothTestActivity").navigation();
        Activity bench = driver.launch(BleBench.started(3000));
        BluetoothDevice bike = BleBench.device("C0:11:22:33:44:08", "SF-B8");
        BleBench.advertise(bike, ownProtocolRecord(0x10));
        BleBench.run(3300);
        AppDriver.tap(bench, R.id.connectDevice);
        BluetoothGatt gatt = BleBench.accept(bike,
                BleBench.service(SERVICE, BleBench.notifying(NOTIFY), BleBench.writable(WRITE)));
        // the bench connects as user 0, 60 kg, 170 cm, 26 years, sex 0: the bike's user record carries them in that order
        String userRecord = Arrays.toString(frame(0x44, 0x00, 0, 0, 0, 0, 60, 170, 26, 0));
        List<String> written = new ArrayList<>();
        BleBench.until("the user record on the wire", 5000, () -> {
            byte[] last = shadowOf(gatt).getLatestWrittenBytes();
            if (last != null) written.add(Arrays.toString(last));
            return written.contains(userRecord);
        });
        assertEquals(1, com.ellarix.bluetooth.service.BaseBleService.type);
    }

    /** A heart-rate band on the bench (listed with its name as model) is connected as a plain device, type 0. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void heartRateBandIsConnectedWithoutAModelNumber() throws Exception {
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        ARouter.getInstance().build("/indoor/BluetoothTestActivity").navigation();
        Activity bench = driver.launch(BleBench.started(3000));
        BluetoothDevice band = BleBench.device("C0:11:22:33:44:09", "HR-9");
        BleBench.advertise(band, new byte[]{0x02, 0x01, 0x06});
        BleBench.run(3300);
        AppDriver.tap(bench, R.id.connectDevice);
        assertEquals(0, com.ellarix.bluetooth.service.BaseBleService.type);
    }
}
