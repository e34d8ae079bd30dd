/*
 * Runs the map challenge screen with a challenge fetched from the test server and, in the second
 * test, an FTMS indoor bike faked through Robolectric's Bluetooth shadows. connectBike starts
 * BaseBleService, feeds it a scan result and a GATT service holding the bike data and control
 * characteristics, and returns the BluetoothGatt once the service reports the link. bikeData then
 * pushes Indoor Bike Data values through that GATT's callback. The drawn route, the rider's
 * polyline recorded by ShadowMapView, the exercise time and the bytes written to the control point
 * are checked against the values sent. The second test connects the bike before opening the screen
 * and sends data only afterwards.
 */
package com.amoyyg.sunny.outdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.common.bean.WarmUpBean;
import com.ellarix.common.enumtype.TargetType;
import com.ellarix.common.map.GoogleMapView;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean;
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump;
import com.ellarix.common.view.SportsInformationUsedView;
import com.ellarix.outdoor.ui.outdoorchallenge.OutdoorChallengeFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

/**
 * The map challenge screen, opened by its route with a challenge the server holds, draws the chosen route of
 * the challenge once the map is ready; an FTMS bike (Robolectric's Bluetooth shadows) connected through
 * BaseBleService moves the rider along it; at the route's end the screen stops the workout. Stopping before a minute
 * of exercise asks first (the 60 s rule) and uploads nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutdoorChallengeJobTest {
    /**
     * These are the Bluetooth SIG 16-bit assigned numbers for the Fitness Machine service, Indoor
     * Bike Data, the Fitness Machine Control Point and the Client Characteristic Configuration
     * descriptor, each placed in the standard base UUID.
     */
    static final UUID FTMS = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb");
    static final UUID BIKE_DATA = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb");
    static final UUID CONTROL = UUID.fromString("00002ad9-0000-1000-8000-00805f9b34fb");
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
    public void challengeRouteIsDrawnAndAnEarlyStopUploadsNothing() throws Exception {
        OutdoorRun.runner(server);
        // Challenge 1001 comes from the test server through the repository, so the screen gets the
        // same bean the app would receive.
        ChallengeDetailsBean challenge = BackendTest.call(c -> InjectorUtil.INSTANCE.geChallengeRepository().getChallengeDetails(1001L, c));
        OutdoorRun run = new OutdoorRun();
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorChallengeActivity(
                new WarmUpBean(TargetType.MapChallenge, 0.0, null, null, null, challenge, null, null));
        FragmentActivity screen = run.open();
        OutdoorChallengeFragment fragment = (OutdoorChallengeFragment) screen.getSupportFragmentManager().getFragments().get(0);
        run.tick();
        // The route is read back from the map view once tick has let the map report ready.
        List<?> drawn = ((GoogleMapView) fragment.mMapViewProxy.getMMapView()).getMSportsRouteLatLngList();
        // The drawn list must equal the first route's coordinates, all five points.
        assertEquals(challenge.getRoute().get(0).getCoordinatesList(), drawn);
        assertEquals(5, drawn.size());
        AppDriver.screenshot(screen, "target/outdoor-challenge.png");
        AppDriver.tap(screen, com.ellarix.outdoor.R.id.stop);
        run.tick();
        // Stopping under a minute must raise a confirmation dialog instead of ending at once.
        assertTrue("asks before ending a workout under a minute", ShadowDialog.getLatestDialog().isShowing());
        // No started activity after a further tick means no results page opened, and so nothing
        // was uploaded.
        run.tick();
        assertEquals("no upload, no results page", null,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bikeDataMovesTheRiderAlongTheRouteToTheFinish() throws Exception {
        OutdoorRun.runner(server);
        ChallengeDetailsBean challenge = BackendTest.call(c -> InjectorUtil.INSTANCE.geChallengeRepository().getChallengeDetails(1001L, c));
        OutdoorRun run = new OutdoorRun();
        // SF-B1 is also the name and model given to the bike in connectBike.
        run.catalogueSynced("SF-B1");
        BluetoothGatt gatt = connectBike(run);
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorChallengeActivity(
                new WarmUpBean(TargetType.MapChallenge, 0.0, null, null, null, challenge, null, null));
        FragmentActivity screen = run.open();
        OutdoorChallengeFragment fragment = (OutdoorChallengeFragment) screen.getSupportFragmentManager().getFragments().get(0);
        run.tick();
        List<LatLng> route = challenge.getRoute().get(0).getCoordinatesList();
        // The fields are packed little-endian: 5000 m becomes 0x88, 0x13, 0x00 and 720 s becomes
        // 0xD0, 0x02.
        bikeData(gatt, 5000, 720); // 5 km in 12 min: 2.56 km north, then on the east leg, 4 % short of its corner
        run.tick();
        SportsInformationUsedView info = screen.findViewById(com.ellarix.outdoor.R.id.sportsInformationView);
        // The elapsed-time field is shown unchanged: 720 s in, 720 out.
        assertEquals(720, info.getExerciseTime());
        AppDriver.screenshot(screen, "target/outdoor-challenge-bike.png");
        // the control tab shows the bike's 25 km/h; its - / + ask the bike for a new speed, incline and resistance (FTMS control
        // point: 0x02 speed in 0.01 km/h, 0x03 incline, 0x04 resistance)
        AppDriver.tap(AppDriver.withText(screen.getWindow().getDecorView(), "Control"));
        android.view.View control = screen.findViewById(com.ellarix.outdoor.R.id.equipmentControlView);
        // The 25.0 shown comes from the speed carried in every bikeData packet.
        assertEquals("25.0", ((android.widget.TextView) control.findViewById(com.ellarix.common.R.id.speed)).getText().toString());
        AppDriver.screenshot(screen, "target/outdoor-challenge-control.png");
        AppDriver.tap(control.findViewById(com.ellarix.common.R.id.speedReduce));
        run.tick();
        // Arrays.toString prints signed bytes: 2490 is 0x09BA, so the low byte 0xBA prints as -70
        // and the high byte as 9, after opcode 2.
        assertEquals("[2, -70, 9]", java.util.Arrays.toString(shadowOf(gatt).getLatestWrittenBytes())); // 24.90 km/h
        AppDriver.tap(control.findViewById(com.ellarix.common.R.id.inclineAdd));
        run.tick();
        // Only the opcode byte is checked for incline and resistance.
        assertEquals(0x03, shadowOf(gatt).getLatestWrittenBytes()[0]);
        AppDriver.tap(control.findViewById(com.ellarix.common.R.id.resistanceAdd));
        run.tick();
        assertEquals(0x04, shadowOf(gatt).getLatestWrittenBytes()[0]);
        // The last polyline ShadowMapView recorded is the ridden track.
        List<LatLng> ridden = ShadowMapView.lines().get(ShadowMapView.lines().size() - 1);
        // The ridden track keeps the route's first two points, and its third point is the rider's
        // current position.
        assertEquals(route.subList(0, 2), ridden.subList(0, 2));
        LatLng at = ridden.get(2);
        assertEquals(24.54, at.latitude, 1e-9);
        // The expected longitude interpolates along the east leg: the metres past the first leg,
        // divided by that leg's length, times the 0.025° span starting at 118.1300.
        assertEquals(118.1300 + 0.025 * (5000 - SphericalUtil.computeLength(route.subList(0, 2)))
                / SphericalUtil.computeLength(route.subList(1, 3)), at.longitude, 1e-6);
        bikeData(gatt, 10300, 1500); // past the finish (10.17 km)
        run.tick();
        // Past the finish the ridden track equals the whole route.
        assertEquals(route, ShadowMapView.lines().get(ShadowMapView.lines().size() - 1));
        assertTrue("the screen ends the workout at the finish", fragment.getWhetherToStop());
    }

    /** The bike advertises FTMS (indoor bike), is found by BaseBleService's scan and connected, as the connect screen does. */
    private static BluetoothGatt connectBike(OutdoorRun run) throws Exception {
        // Permissions are granted before BaseBleService is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The adapter is enabled before the scan starts.
        shadowOf(adapter).setEnabled(true);
        // serve returns the service's binder, which is then driven like the connect screen drives
        // it.
        BaseBleService.MyBinder ble = (BaseBleService.MyBinder) run.serve(BaseBleService.class);
        // Half a second of looper time lets the scan start and register its callbacks before
        // results are fed.
        ble.scanLeDevice(true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The bike gets the name SF-B1, which matches the model marked synced in the test.
        BluetoothDevice bike = adapter.getRemoteDevice("C0:11:22:33:44:01");
        shadowOf(bike).setName("SF-B1");
        // The selected device is set from this model with the values shown; -55 is also the signal
        // strength passed to onLeScan below.
        com.ellarix.bluetooth.bean.TreadmillInfoModel chosen = new com.ellarix.bluetooth.bean.TreadmillInfoModel(bike, "0", -55);
        chosen.setDeviceModel("SF-B1");
        com.ellarix.common.utils.BluetoothStatusUtils.INSTANCE.setCurrentlySelectedDevice(chosen, false); // as the search dialog does on a tap
        // The advertisement is delivered to every LE scan callback the adapter shadow holds.
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(adapter).getLeScanCallbacks()) {
            scan.onLeScan(bike, -55, new byte[]{0x02, 0x01, 0x06, 0x06, 0x16, 0x26, 0x18, 0x01, 0x20, 0x00, 0x00});
        }
        // Polls wall-clock time, sleeping 20 ms per turn, for up to 3 s; it throws AssertionError
        // if the device list stays empty.
        long end = System.currentTimeMillis() + 3000;
        while (ble.getDeviceList().isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the scan did not list the bike");
            Thread.sleep(20);
        }
        // A one-element array lets the listener lambda set the flag, since a captured local must
        // be effectively final.
        boolean[] linked = {false};
        ble.setConnectDeviceLister(connected -> linked[0] = connected);
        ble.connectDevice(bike.getAddress(), true, "1", "70000", "175", "30", "1");
        // The first GATT the shadow recorded for the device is the one connectDevice opened.
        BluetoothGatt gatt = shadowOf(bike).getBluetoothGatts().get(0);
        // The data characteristic only notifies, while the control point is writable and
        // indicates; each gets a CCC descriptor for enabling those updates.
        BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(BIKE_DATA, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        data.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic control = new BluetoothGattCharacteristic(CONTROL, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        control.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattService service = new BluetoothGattService(FTMS, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(data);
        service.addCharacteristic(control);
        // The service becomes discoverable, and both characteristics are allowed to notify before
        // the connection is reported.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(data);
        shadowOf(gatt).allowCharacteristicNotification(control);
        // notifyConnection reports the link to the GATT callback, and the three-second idle gives
        // service discovery and setup time to run.
        shadowOf(gatt).notifyConnection(bike.getAddress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("the bike is connected", linked[0]);
        return gatt;
    }

    /** An Indoor Bike Data notification: 25 km/h, total distance (m) and elapsed time (s). */
    @SuppressWarnings("deprecation")
    private static void bikeData(BluetoothGatt gatt, int metres, int seconds) {
        // getService returns null if connectBike's FTMS service was never added, which would end
        // in a NullPointerException here.
        BluetoothGattCharacteristic ch = gatt.getService(FTMS).getCharacteristic(BIKE_DATA);
        // Distance fills three little-endian bytes, up to 16,777,215 m, and time fills two, up to
        // 65,535 s; higher bits are dropped.
        ch.setValue(new byte[]{0x10, 0x08, (byte) 0xC4, 0x09, (byte) metres, (byte) (metres >> 8), (byte) (metres >> 16),
                (byte) seconds, (byte) (seconds >> 8)});
        // This is the two-argument callback form, which is deprecated and is the reason for the
        // SuppressWarnings.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ch);
        // Idling runs the handling that was posted to the main looper before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
