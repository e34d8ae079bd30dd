package com.amoyyg.sunny.indoor;

import com.amoyyg.sunny.AppDriver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.service.CadenceDeviceService;
import com.ellarix.bluetooth.service.HeartRateWatchBandService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;

/**
 * The phone's Bluetooth as the app meets it, on Robolectric's shadows: the adapter is on, the permissions granted, the
 * app's own Bluetooth services are created and handed to their binders as the system does on bindService; a device
 * advertises a scan record to the running LE scans, accepts the GATT link the app opens and sends notifications.
 */
public final class BleBench {
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    static BaseBleService bleService;

    private BleBench() {
    }

    /** Adapter and location on, permissions granted, the app's BLE services bindable. */
    public static void powerOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        shadowOf(adapter()).setEnabled(true);
        android.location.LocationManager location = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        bleService = AppDriver.serve(BaseBleService.class);
        AppDriver.serve(CadenceDeviceService.class);
        AppDriver.serve(HeartRateWatchBandService.class);
    }

    static BluetoothAdapter adapter() {
        Application app = RuntimeEnvironment.getApplication();
        return ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** The device as the adapter knows it, named as it advertises. */
    public static BluetoothDevice device(String mac, String name) {
        BluetoothDevice device = adapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        return device;
    }

    /** Sends the scan record to every running LE scan (waits up to 3 s for one to start). */
    public static void advertise(BluetoothDevice device, byte[] record) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (shadowOf(adapter()).getLeScanCallbacks().isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no LE scan running");
            tick();
        }
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter()).getLeScanCallbacks()) {
            callback.onLeScan(device, -55, record);
        }
    }

    /** A notifying characteristic with its client configuration descriptor. */
    public static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ, 0);
        ch.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        return ch;
    }

    public static BluetoothGattCharacteristic writable(UUID uuid) {
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        ch.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        return ch;
    }

    public static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... chars) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic ch : chars) service.addCharacteristic(ch);
        return service;
    }

    /** Waits for the app to open a GATT link to the device, then accepts it with the given services. */
    public static BluetoothGatt accept(BluetoothDevice device, BluetoothGattService... services) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        List<BluetoothGatt> gatts;
        while ((gatts = shadowOf(device).getBluetoothGatts()).isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app opened no GATT link to " + device);
            tick();
        }
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        for (BluetoothGattService service : services) {
            shadowOf(gatt).addDiscoverableService(service);
            for (BluetoothGattCharacteristic ch : service.getCharacteristics()) shadowOf(gatt).allowCharacteristicNotification(ch);
        }
        shadowOf(gatt).notifyConnection(device.getAddress());
        return gatt;
    }

    /** The device notifies a new value of one of its characteristics. */
    @SuppressWarnings("deprecation")
    public static void notify(BluetoothGatt gatt, UUID service, UUID characteristic, byte[] value) {
        BluetoothGattCharacteristic ch = gatt.getService(service).getCharacteristic(characteristic);
        ch.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ch);
    }

    /** 20 ms pass, for the main looper's clock as for the app's other threads. */
    static void tick() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        Thread.sleep(20);
    }

    /** Runs the main looper for the given time (the app's timers and posted work). */
    public static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            tick();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (fails after the time given). */
    public static void until(String what, long millis, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            tick();
        }
    }

    /** Waits for the next activity the app starts (through ARouter or a context), as the system would start it. */
    static Intent started(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            if (System.currentTimeMillis() > end) return null;
            tick();
        }
    }

    /** The main screen's catalogue sync (MainModel.getDeviceInformation), waited for until the device table is filled. */
    public static void catalogueSynced() throws Exception {
        com.ellarix.main.MainModel model = new com.ellarix.main.MainModel(com.ellarix.common.network.InjectorUtil.INSTANCE.getDeviceNetWork());
        model.getDeviceInformation();
        // the table outlives a test (the database is a singleton): wait for this sync, whose writes would race the test's reads
        kotlinx.coroutines.Job sync = androidx.lifecycle.ViewModelKt.getViewModelScope(model).getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        com.ellarix.common.db.DeviceDao devices = com.ellarix.common.db.DeviceDatabase.Companion.getInstanse().deviceLocaDatabase();
        long end = System.currentTimeMillis() + 5000;
        while (sync.getChildren().iterator().hasNext() || ((java.util.List<?>) com.amoyyg.sunny.BackendTest.call(c -> devices.queryAllDevice(c))).isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("catalogue not synced");
            tick();
        }
    }

    /** An FTMS advertisement: flags, the Fitness Machine service data (0x1826, available, machine type bits). */
    public static byte[] ftmsRecord(int machineTypeBits) {
        return new byte[]{0x02, 0x01, 0x06, 0x06, 0x16, 0x26, 0x18, 0x01, (byte) (machineTypeBits & 0xff),
                (byte) (machineTypeBits >> 8), 0x00};
    }
}
