/*
 * Connects a heart-rate band through HeartRateWatchBandService and follows it across three
 * screens. The band advertises to the connection screen's scan and accepts the GATT link with its
 * services. After that the app must move on to HeartRateWatchBandActivity on its own. A heart-rate
 * notification must appear as the pulse, the battery level and the firmware string read at connect
 * time must be shown, and the settings screen must show the firmware. Two history sessions are
 * then uploaded straight to the server, and the history screen must list one row per session, each
 * starting with its start time.
 */
package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.ArmbandHeartRate;
import com.ellarix.common.network.bean.HeartRateArmbandHistoryUploadBean;
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils;
import com.ellarix.indoor.HeartRateWatchBandActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/**
 * The heart-rate band is found, connected through HeartRateWatchBandService; its pulse, battery and firmware
 * are shown, and the history lists each uploaded session as a row with its time span.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class HeartRateBandJobTest {
    /**
     * Heart Rate service and its measurement characteristic, then the Battery service, all on the
     * Bluetooth base UUID.
     */
    static final UUID HR_SERVICE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    static final UUID HR_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    static final UUID BATTERY = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static SunnyServer server;

    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    /**
     * Expands a 16-bit id on the Bluetooth base UUID, e.g. "2a19" gives
     * 00002a19-0000-1000-8000-00805f9b34fb.
     */
    static UUID u16(String hex) { return UUID.fromString("0000" + hex + "-0000-1000-8000-00805f9b34fb"); }

    @Test
    public void bandIsConnectedAndItsPulseShown() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        // the main screen binds the band service when a connect is asked for (MainFragment, BINDING_INITIATE)
        HeartRateWatchBandServiceUtils.INSTANCE.bindHeartRateWatchBandService(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/indoor/HeartRateWatchBandConnectionActivity").navigation();
        Activity connection = driver.launch(BleBench.started(3000));
        BluetoothDevice band = BleBench.device("C0:11:22:33:44:0B", "SF-HR01");
        // advertise waits up to 3 s for the connection screen's LE scan to start before delivering
        // the record.
        BleBench.advertise(band, new byte[]{0x02, 0x01, 0x06, 0x03, 0x03, 0x0d, 0x18, 0x00});
        BluetoothGattCharacteristic battery = BleBench.notifying(u16("2a19"));
        // Values are set before accept, so the app's reads after connecting return 85 (shown as
        // "85%") and the bytes of "1.4.2".
        battery.setValue(new byte[]{85});
        BluetoothGattCharacteristic firmware = BleBench.notifying(u16("2a26"));
        firmware.setValue("1.4.2".getBytes());
        // accept also allows notifications on every characteristic of these services, so the app's
        // subscriptions succeed.
        BluetoothGatt gatt = BleBench.accept(band,
                BleBench.service(HR_SERVICE, BleBench.notifying(HR_MEASUREMENT)),
                BleBench.service(BATTERY, battery),
                BleBench.service(u16("180a"), firmware),
                BleBench.service(u16("fd00"), BleBench.notifying(u16("fd19")), BleBench.writable(u16("fd1a"))),
                BleBench.service(u16("fd08"), BleBench.notifying(u16("fd09")), BleBench.writable(u16("fd0a"))));
        // No tap is made: after the link is accepted, the connection screen itself starts the band
        // screen within 5 s.
        Intent next = BleBench.started(5000);
        assertEquals(HeartRateWatchBandActivity.class.getName(), next.getComponent().getClassName());
        Activity bandScreen = driver.launch(next);
        // Per the Heart Rate Measurement format, flags 0x00 mean an 8-bit value follows, so the
        // second byte is the pulse; 142 is stored as the signed byte -114 but is read as unsigned
        // 142.
        BleBench.notify(gatt, HR_SERVICE, HR_MEASUREMENT, new byte[]{0x00, (byte) 142});
        TextView pulse = bandScreen.findViewById(com.ellarix.indoor.R.id.heartRateValue);
        BleBench.until("the pulse on screen", 3000, () -> pulse.getText().toString().equals("142BMP"));
        java.util.List<String> shown = AppDriver.onScreen(bandScreen);
        AppDriver.screenshot(bandScreen, "target/screen-heart-rate-band.png");
        assertTrue(shown.toString(), shown.contains("85%")); // the battery
        // Average and maximum depend on the app's own aggregation, so only their presence among
        // the on-screen texts is checked, not a value.
        for (int figure : new int[]{com.ellarix.indoor.R.id.avgValue, com.ellarix.indoor.R.id.maxValue})
            assertTrue(shown.toString(), shown.contains(((TextView) bandScreen.findViewById(figure)).getText().toString()));
        AppDriver.tap(bandScreen, com.ellarix.indoor.R.id.setup);
        Activity settings = driver.launch(BleBench.started(3000));
        // Gives the settings screen time to show the firmware version.
        BleBench.run(800);
        assertEquals("1.4.2", ((TextView) settings.findViewById(com.ellarix.indoor.R.id.version)).getText().toString()); // read from 2A26
        // two sessions of the band's history, uploaded as the main screen does (MainModel.heartRateReport)
        int[] starts = {1_760_000_000, 1_760_090_000};
        for (int start : starts) {
            java.util.ArrayList<ArmbandHeartRate> rates = new java.util.ArrayList<>(java.util.Arrays.asList(
                    new ArmbandHeartRate(120, start), new ArmbandHeartRate(140, start + 600)));
            // Uploads synchronously through the app's repository, with an empty second list,
            // before the history screen opens.
            BackendTest.call(c -> InjectorUtil.INSTANCE.geLoginRepository().heartRateReport(new HeartRateArmbandHistoryUploadBean(rates, new java.util.ArrayList<>()), c));
        }
        AppDriver.tap(bandScreen, com.ellarix.indoor.R.id.historicalDataParentControl);
        Activity history = driver.launch(BleBench.started(3000));
        androidx.recyclerview.widget.RecyclerView rows = history.findViewById(com.ellarix.indoor.R.id.recyclerView);
        // Exactly two rows are expected, one per uploaded session.
        BleBench.until("the history rows", 3000, () -> rows.getChildCount() == 2);
        AppDriver.screenshot(history, "target/screen-heart-rate-history.png");
        java.util.List<String> listed = AppDriver.onScreen(history);
        for (int start : starts) { // each row shows its span as the phone's date and time, e.g. 10/09/2025 08:53-09:03
            // start * 1000L turns seconds into milliseconds as a long; in int arithmetic
            // 1,760,000,000 * 1000 would overflow. The format uses the JVM's default time zone, so
            // it matches the app's display only if the app formats in that zone too.
            String from = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm").format(new java.util.Date(start * 1000L)) + "-";
            assertTrue(listed.toString(), listed.stream().anyMatch(t -> t.startsWith(from)));
        }
    }
}
