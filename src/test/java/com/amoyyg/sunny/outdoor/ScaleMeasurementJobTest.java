package com.amoyyg.sunny.outdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.utils.RrouterMeModuleJump;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.UUID;

/**
 * From the equipment centre a bound body-fat scale is measured: the scale (Robolectric's Bluetooth shadows)
 * advertises, accepts the app's GATT link and notifies a locked weight with impedance and then a heart rate; the
 * results page and Body data show the weight the server stored. The measuring screen shows its search and weighing
 * states; a scale not found offers a worded retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaleMeasurementJobTest {
    static final UUID SCALE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID READ = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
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
    public void weighingIsUploadedAndShown() throws Exception {
        // 70.00 kg while weighing, then locked with impedance 500, then the heart rate 72 that ends the measurement
        Activity results = weighFromTheEquipmentCentre(
                new byte[]{(byte) 0xCF, 0, 0, 0x58, 0x1B, 0, 0, 0, 0, 0x01, 0},
                new byte[]{(byte) 0xCF, 0, 0, 0x58, 0x1B, (byte) 0xF4, 0x01, 0, 0, 0, 0},
                new byte[]{(byte) 0xCF, 0x48, (byte) 0xC0, 0x58, 0x1B, 0, 0, 0, 0, 0, 0});
        // the server's answer, built from the readings it stored: weight 70 kg, BMI 70 / 1.75² from the profile's height
        List<String> shown = AppDriver.visibleTexts(results);
        assertTrue(shown.toString(), shown.contains("70") && shown.contains("22.9"));
        AppDriver.screenshot(results, "target/scale-results.png");
        assertTrue("each row names its value: " + shown, shown.contains("Body fat") && shown.contains("BMI"));
        com.ellarix.common.utils.MeModuleJumpUtils.Companion.goFitnessOverView(); // Body data reads the weighing in kg
        Activity body = new AppDriver().launch(AppDriver.awaitStarted(results, 3000));
        long end = System.currentTimeMillis() + 5000;
        while (!AppDriver.visibleTexts(body).contains("70") && System.currentTimeMillis() < end) AppDriver.awaitStarted(body, 100);
        List<String> rows = AppDriver.visibleTexts(body);
        int at = rows.indexOf("Weight");
        assertEquals(rows.toString(), List.of("70", "kg"), List.of(rows.get(at + 1), rows.get(at + 3))); // Weight, 70, its day, kg
    }

    @Test
    public void aScaleNotFoundOffersRetry() throws Exception {
        OutdoorRun screens = new OutdoorRun();
        Activity measuring = measuringScreen(screens);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11)); // the search gives up after 10 s
        assertTrue(AppDriver.visibleTexts(measuring).toString(), AppDriver.onScreen(measuring).containsAll(List.of("Could not connect", "Retry")));
        AppDriver.screenshot(measuring, "target/scale-not-found.png");
        assertEquals("the scan has stopped", 0, scans(measuring).size());
        AppDriver.tap(measuring, com.ellarix.common.R.id.retry);
        assertTrue("searching again", measuring.findViewById(com.example.module_me.R.id.searchView).isShown());
        assertEquals("scanning again", 1, scans(measuring).size());
    }

    @Test
    public void aLockedWeightWithoutImpedanceEndsTheMeasurementAtOnce() throws Exception {
        // someone weighing in shoes: 82.50 kg locked, no impedance, no heart rate frame follows
        Activity results = weighFromTheEquipmentCentre(new byte[]{(byte) 0xCF, 0, 0, 0x3A, 0x20, 0, 0, 0, 0, 0, 0});
        List<String> shown = AppDriver.visibleTexts(results);
        assertTrue(shown.toString(), shown.contains("82.5") && shown.contains("26.9"));
    }

    /** The user's scale bound on the server; equipment centre → "Measure": the measuring screen, searching. */
    private static Activity measuringScreen(OutdoorRun screens) throws Exception {
        OutdoorRun.runner(server);
        // Robolectric runs frames back to back, so Compose's endless search pulse would never let the looper idle:
        // the device's "remove animations" setting holds it still
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BackendTest.call(c -> InjectorUtil.INSTANCE.getDeviceNetWork().deviceConnect(2004L, null, c)); // the user's scale
        screens.serve(com.ellarix.bluetooth.service.ElectronicScaleService.class);
        screens.catalogueSynced("SF-WS1");
        RrouterMeModuleJump.INSTANCE.EquipmentCenterActivity(1, 0);
        Activity centre = screens.open();
        screens.tick();
        assertTrue(AppDriver.visibleTexts(centre).contains("Body Fat Scale SF-WS1"));
        AppDriver.tap(centre, com.ellarix.common.R.id.goWorkout); // "Measure"
        Activity measuring = screens.open();
        assertEquals("ElectronicScaleMeasurementActivity", measuring.getClass().getSimpleName());
        screens.tick();
        android.view.View search = measuring.findViewById(com.example.module_me.R.id.searchView);
        assertTrue("the search shows", search.isShown() && search.getHeight() > 0 && search.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(AppDriver.onScreen(measuring).contains("Smart scale"));
        AppDriver.screenshot(measuring, "target/scale-searching.png");
        return measuring;
    }

    private static List<BluetoothAdapter.LeScanCallback> scans(Activity activity) {
        return shadowOf(((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).getLeScanCallbacks().stream().toList();
    }

    /**
     * The measuring screen; the scale (Robolectric's Bluetooth shadows) is found by the screen's LE scan, accepts its
     * GATT link and notifies the frames, the first shown as it is weighed; returns the results page.
     */
    private static Activity weighFromTheEquipmentCentre(byte[]... frames) throws Exception {
        OutdoorRun screens = new OutdoorRun();
        Activity measuring = measuringScreen(screens);
        BluetoothAdapter adapter = ((BluetoothManager) measuring.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice scale = adapter.getRemoteDevice("C8:47:8C:00:12:34");
        shadowOf(scale).setName("SF-WS1");
        List<BluetoothAdapter.LeScanCallback> scans = scans(measuring);
        assertEquals("the screen scans for the scale", 1, scans.size());
        scans.get(0).onLeScan(scale, -50, new byte[]{0x02, 0x01, 0x06});
        screens.tick();
        BluetoothGatt gatt = shadowOf(scale).getBluetoothGatts().get(0);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(READ, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        read.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattService service = new BluetoothGattService(SCALE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(read);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(read);
        shadowOf(gatt).notifyConnection(scale.getAddress());
        screens.tick();
        for (byte[] frame : frames) {
            notify(gatt, read, frame);
            if (frame != frames[0]) continue;
            android.widget.TextView status = measuring.findViewById(com.ellarix.common.R.id.statusDescription);
            assertTrue(AppDriver.visibleTexts(measuring).toString(), status.length() > 0 && AppDriver.onScreen(measuring).contains(status.getText().toString()));
            AppDriver.screenshot(measuring, frames.length > 1 ? "target/scale-weighing.png" : "target/scale-weighed.png");
        }
        Activity results = screens.open();
        assertEquals("ElectronicScaleResultsPageActivity", results.getClass().getSimpleName());
        screens.tick();
        return results;
    }

    @SuppressWarnings("deprecation")
    private static void notify(BluetoothGatt gatt, BluetoothGattCharacteristic ch, byte[] frame) throws InterruptedException {
        ch.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ch);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
