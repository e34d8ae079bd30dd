// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): a Bluetooth LE client over
// Android's own BluetoothAdapter / BluetoothLeScanner / BluetoothGatt (under Robolectric their shadows play the device).
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Scans, connects and talks GATT. All responses and listeners are called on the main thread. GATT
 * requests of one device run one after another; a request to a device that is not connected fails
 * with {@link Constants#REQUEST_FAILED}.
 */
public class BluetoothClient {

    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long REQUEST_TIMEOUT_MS = 10000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new HashMap<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private Search search;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // ---------------------------------------------------------------- search

    /** Starts a search (stopping a running one first, which gets onSearchCanceled). */
    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        BluetoothLeScanner scanner = null;
        try {
            if (adapter != null && adapter.isEnabled()) {
                scanner = adapter.getBluetoothLeScanner();
            }
        } catch (SecurityException ignored) {
            scanner = null;
        }
        if (scanner == null) {
            if (response != null) {
                response.onSearchCanceled();
            }
            return;
        }
        search = new Search(scanner, request, response);
        search.start();
    }

    public void stopSearch() {
        Search running = search;
        search = null;
        if (running != null) {
            running.cancel();
        }
    }

    private final class Search extends ScanCallback implements Runnable {
        private final BluetoothLeScanner scanner;
        private final SearchRequest request;
        private final SearchResponse response;
        private int round;
        private boolean scanning;

        Search(BluetoothLeScanner scanner, SearchRequest request, SearchResponse response) {
            this.scanner = scanner;
            this.request = request != null ? request : new SearchRequest.Builder().build();
            this.response = response;
        }

        void start() {
            if (response != null) {
                response.onSearchStarted();
            }
            startRound();
        }

        private void startRound() {
            try {
                scanner.startScan(this);
                scanning = true;
            } catch (SecurityException | IllegalStateException e) {
                finish(false);
                return;
            }
            // Every round here is an LE scan of request.getDuration(), repeated getTimes() times;
            // in BluetoothKit a SearchRequest holds a list of tasks, LE scans and classic
            // discovery, each with its own duration, run in order.
            handler.postDelayed(this, request.getDuration());
        }

        /** End of a round. */
        @Override
        public void run() {
            stopScan();
            round++;
            if (round < request.getTimes() && search == this) {
                startRound();
            } else {
                finish(true);
            }
        }

        void cancel() {
            handler.removeCallbacks(this);
            stopScan();
            if (response != null) {
                response.onSearchCanceled();
            }
        }

        private void finish(boolean stopped) {
            if (search == this) {
                search = null;
            }
            if (response != null) {
                if (stopped) {
                    response.onSearchStopped();
                } else {
                    response.onSearchCanceled();
                }
            }
        }

        private void stopScan() {
            if (scanning) {
                scanning = false;
                try {
                    scanner.stopScan(this);
                } catch (SecurityException | IllegalStateException ignored) {
                    // adapter went away
                }
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            final SearchResult found = new SearchResult(result.getDevice(), result.getRssi(),
                    record != null ? record.getBytes() : null);
            handler.post(() -> {
                if (search == Search.this && scanning && response != null) {
                    response.onDeviceFounded(found);
                }
            });
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            handler.post(() -> {
                if (search == Search.this) {
                    handler.removeCallbacks(Search.this);
                    scanning = false;
                    finish(false);
                }
            });
        }
    }

    // ---------------------------------------------------------------- connection status

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        if (mac == null || listener == null) {
            return;
        }
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list == null) {
            list = new ArrayList<>();
            statusListeners.put(mac, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) {
            list.remove(listener);
        }
    }

    private void dispatchStatus(String mac, int status) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) {
            for (BleConnectStatusListener listener : new ArrayList<>(list)) {
                listener.onConnectStatusChanged(mac, status);
            }
        }
    }

    /** The link state as {@code BluetoothProfile.STATE_*} (2 = connected; 0 when unknown). */
    public int getConnectStatus(String mac) {
        Connection connection = connections.get(mac);
        return connection != null ? connection.state : Constants.STATUS_DEVICE_DISCONNECTED;
    }

    // ---------------------------------------------------------------- connect

    /**
     * Connects and discovers the services; {@code response} gets the profile. A connected device
     * answers at once with its known profile.
     */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        if (mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            respondConnect(response, Constants.ILLEGAL_ARGUMENT, null);
            return;
        }
        if (adapter == null || !BluetoothUtils.isBluetoothEnabled()) {
            respondConnect(response, Constants.BLUETOOTH_DISABLED, null);
            return;
        }
        Connection connection = connections.get(mac);
        if (connection == null) {
            connection = new Connection(mac, adapter.getRemoteDevice(mac));
            connections.put(mac, connection);
        }
        connection.connect(options != null ? options : new BleConnectOptions.Builder().build(), response);
    }

    private void respondConnect(final BleConnectResponse response, final int code, final BleGattProfile profile) {
        if (response != null) {
            handler.post(() -> response.onResponse(code, profile));
        }
    }

    public void disconnect(String mac) {
        Connection connection = connections.get(mac);
        if (connection != null) {
            connection.disconnect();
        }
    }

    // ---------------------------------------------------------------- GATT requests

    public void read(String mac, UUID service, UUID character, final BleReadResponse response) {
        Connection connection = connected(mac);
        if (connection == null) {
            if (response != null) handler.post(() -> response.onResponse(Constants.REQUEST_FAILED, null));
            return;
        }
        connection.enqueue(new Request(service, character) {
            @Override
            boolean start(BluetoothGatt gatt, BluetoothGattCharacteristic ch) {
                return gatt.readCharacteristic(ch);
            }

            @Override
            void done(int code, byte[] value) {
                if (response != null) response.onResponse(code, value);
            }
        });
    }

    /** Writes with response; {@code response} gets the result of the write. */
    @SuppressWarnings("deprecation")
    public void write(String mac, UUID service, UUID character, final byte[] value, final BleWriteResponse response) {
        Connection connection = connected(mac);
        if (connection == null || value == null) {
            if (response != null) {
                final int code = value == null ? Constants.ILLEGAL_ARGUMENT : Constants.REQUEST_FAILED;
                handler.post(() -> response.onResponse(code));
            }
            return;
        }
        connection.enqueue(new Request(service, character) {
            @Override
            boolean start(BluetoothGatt gatt, BluetoothGattCharacteristic ch) {
                ch.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                ch.setValue(value);
                return gatt.writeCharacteristic(ch);
            }

            @Override
            void done(int code, byte[] ignored) {
                if (response != null) response.onResponse(code);
            }
        });
    }

    /** Turns on notifications (or indications) and sends every change to {@code response.onNotify}. */
    public void notify(String mac, final UUID service, final UUID character, final BleNotifyResponse response) {
        final Connection connection = connected(mac);
        if (connection == null) {
            if (response != null) handler.post(() -> response.onResponse(Constants.REQUEST_FAILED));
            return;
        }
        connection.enqueue(new Request(service, character) {
            @Override
            @SuppressWarnings("deprecation")
            boolean start(BluetoothGatt gatt, BluetoothGattCharacteristic ch) {
                if (!gatt.setCharacteristicNotification(ch, true)) {
                    return false;
                }
                connection.notifies.put(key(service, character), response);
                BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CONFIG);
                if (descriptor == null) {
                    // nothing to write: the local subscription is all there is
                    connection.finish(this, Constants.REQUEST_SUCCESS, null);
                    return true;
                }
                // This stub turns on indications when the characteristic can indicate but not
                // notify; in BluetoothKit that is left to its separate indicate call. Its
                // unnotify, unindicate, writeNoRsp and readRssi calls have no counterpart in this
                // stub.
                boolean indicate = (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
                        && (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
                descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                        : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                return gatt.writeDescriptor(descriptor);
            }

            @Override
            void done(int code, byte[] ignored) {
                if (code != Constants.REQUEST_SUCCESS) {
                    connection.notifies.remove(key(service, character));
                }
                if (response != null) response.onResponse(code);
            }
        });
    }

    private Connection connected(String mac) {
        Connection connection = connections.get(mac);
        return connection != null && connection.state == BluetoothProfile.STATE_CONNECTED && connection.gatt != null
                ? connection : null;
    }

    private static String key(UUID service, UUID character) {
        return service + "/" + character;
    }

    /** One queued GATT request; {@link #done} gets a Constants code and, for reads, the value. */
    private abstract static class Request {
        final UUID service;
        final UUID character;

        Request(UUID service, UUID character) {
            this.service = service;
            this.character = character;
        }

        abstract boolean start(BluetoothGatt gatt, BluetoothGattCharacteristic ch);

        abstract void done(int code, byte[] value);
    }

    /** A device's GATT link and its request queue. Runs on the main thread. */
    private final class Connection extends BluetoothGattCallback {
        final String mac;
        final BluetoothDevice device;
        final ArrayDeque<Request> queue = new ArrayDeque<>();
        final Map<String, BleNotifyResponse> notifies = new HashMap<>();
        BluetoothGatt gatt;
        int state = BluetoothProfile.STATE_DISCONNECTED;
        BleConnectOptions options;
        BleConnectResponse connectResponse;
        BleGattProfile profile;
        int connectRetries;
        int discoverRetries;
        Request current;
        final Runnable connectTimeout = this::onConnectTimeout;
        final Runnable discoverTimeout = this::onDiscoverTimeout;
        final Runnable requestTimeout = () -> {
            if (current != null) finish(current, Constants.REQUEST_TIMEDOUT, null);
        };

        Connection(String mac, BluetoothDevice device) {
            this.mac = mac;
            this.device = device;
        }

        void connect(BleConnectOptions options, BleConnectResponse response) {
            if (state == BluetoothProfile.STATE_CONNECTED && profile != null) {
                respondConnect(response, Constants.REQUEST_SUCCESS, profile);
                return;
            }
            if (connectResponse != null && connectResponse != response) {
                // a newer connect replaces the pending one
                respondConnect(connectResponse, Constants.REQUEST_CANCELED, null);
            }
            this.options = options;
            this.connectResponse = response;
            this.connectRetries = options.getConnectRetry();
            this.discoverRetries = options.getServiceDiscoverRetry();
            if (state == BluetoothProfile.STATE_CONNECTED && gatt != null) {
                discover();
            } else if (state != BluetoothProfile.STATE_CONNECTING) {
                openGatt();
            }
        }

        private void openGatt() {
            closeGatt();
            state = BluetoothProfile.STATE_CONNECTING;
            try {
                gatt = Build.VERSION.SDK_INT >= 23
                        ? device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE)
                        : device.connectGatt(context, false, this);
            } catch (SecurityException e) {
                gatt = null;
            }
            if (gatt == null) {
                state = BluetoothProfile.STATE_DISCONNECTED;
                completeConnect(Constants.REQUEST_FAILED);
                return;
            }
            handler.postDelayed(connectTimeout, options.getConnectTimeout());
        }

        private void onConnectTimeout() {
            if (state != BluetoothProfile.STATE_CONNECTING) return;
            closeGatt();
            state = BluetoothProfile.STATE_DISCONNECTED;
            if (connectRetries-- > 0) {
                openGatt();
            } else {
                completeConnect(Constants.REQUEST_TIMEDOUT);
            }
        }

        private void discover() {
            handler.removeCallbacks(discoverTimeout);
            boolean started;
            try {
                started = gatt.discoverServices();
            } catch (SecurityException e) {
                started = false;
            }
            if (!started) {
                onDiscoverFailed(Constants.REQUEST_FAILED);
                return;
            }
            handler.postDelayed(discoverTimeout, options.getServiceDiscoverTimeout());
        }

        private void onDiscoverTimeout() {
            onDiscoverFailed(Constants.REQUEST_TIMEDOUT);
        }

        private void onDiscoverFailed(int code) {
            if (connectResponse == null) return;
            if (discoverRetries-- > 0 && state == BluetoothProfile.STATE_CONNECTED) {
                discover();
            } else {
                completeConnect(code);
                disconnect();
            }
        }

        private void completeConnect(int code) {
            handler.removeCallbacks(connectTimeout);
            handler.removeCallbacks(discoverTimeout);
            BleConnectResponse response = connectResponse;
            connectResponse = null;
            if (response != null) {
                response.onResponse(code, code == Constants.REQUEST_SUCCESS ? profile : null);
            }
        }

        void disconnect() {
            handler.removeCallbacks(connectTimeout);
            handler.removeCallbacks(discoverTimeout);
            boolean wasConnected = state == BluetoothProfile.STATE_CONNECTED;
            if (gatt != null) {
                try {
                    gatt.disconnect();
                } catch (SecurityException ignored) {
                    // closing below anyway
                }
            }
            closeGatt();
            onLinkLost(wasConnected);
        }

        private void onLinkLost(boolean wasConnected) {
            state = BluetoothProfile.STATE_DISCONNECTED;
            profile = null;
            notifies.clear();
            failAll();
            if (connectResponse != null) {
                completeConnect(Constants.REQUEST_FAILED);
            }
            if (wasConnected) {
                dispatchStatus(mac, Constants.STATUS_DISCONNECTED);
            }
        }

        private void closeGatt() {
            if (gatt != null) {
                try {
                    gatt.close();
                } catch (SecurityException ignored) {
                    // nothing else to do
                }
                gatt = null;
            }
        }

        // ---- requests

        void enqueue(Request request) {
            queue.add(request);
            next();
        }

        private void next() {
            while (current == null && !queue.isEmpty()) {
                Request request = queue.poll();
                BluetoothGattCharacteristic ch = find(request.service, request.character);
                if (ch == null) {
                    request.done(Constants.ILLEGAL_ARGUMENT, null);
                    continue;
                }
                current = request;
                boolean started;
                try {
                    started = request.start(gatt, ch);
                } catch (SecurityException e) {
                    started = false;
                }
                if (current != request) {
                    continue; // finished synchronously
                }
                if (!started) {
                    current = null;
                    request.done(Constants.REQUEST_FAILED, null);
                } else {
                    handler.postDelayed(requestTimeout, REQUEST_TIMEOUT_MS);
                }
            }
        }

        void finish(Request request, int code, byte[] value) {
            if (current != request) return;
            handler.removeCallbacks(requestTimeout);
            current = null;
            request.done(code, value);
            next();
        }

        private void failAll() {
            handler.removeCallbacks(requestTimeout);
            Request running = current;
            current = null;
            if (running != null) running.done(Constants.REQUEST_FAILED, null);
            while (!queue.isEmpty()) {
                queue.poll().done(Constants.REQUEST_FAILED, null);
            }
        }

        private BluetoothGattCharacteristic find(UUID service, UUID character) {
            if (gatt == null || service == null || character == null) return null;
            BluetoothGattService gattService = gatt.getService(service);
            return gattService != null ? gattService.getCharacteristic(character) : null;
        }

        private void onRequestResult(UUID service, UUID character, int status, byte[] value) {
            Request request = current;
            if (request != null && request.service.equals(service) && request.character.equals(character)) {
                finish(request, status == BluetoothGatt.GATT_SUCCESS ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED, value);
            }
        }

        // ---- BluetoothGattCallback (binder thread -> main thread)

        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            handler.post(() -> {
                if (g != gatt) return;
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    handler.removeCallbacks(connectTimeout);
                    state = BluetoothProfile.STATE_CONNECTED;
                    dispatchStatus(mac, Constants.STATUS_CONNECTED);
                    if (connectResponse != null) discover();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    boolean wasConnected = state == BluetoothProfile.STATE_CONNECTED;
                    closeGatt();
                    if (!wasConnected && connectResponse != null && connectRetries-- > 0) {
                        handler.removeCallbacks(connectTimeout);
                        state = BluetoothProfile.STATE_DISCONNECTED;
                        openGatt();
                    } else {
                        onLinkLost(wasConnected);
                    }
                } else {
                    state = newState;
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int status) {
            handler.post(() -> {
                if (g != gatt || connectResponse == null) return;
                handler.removeCallbacks(discoverTimeout);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    profile = new BleGattProfile(g.getServices());
                    completeConnect(Constants.REQUEST_SUCCESS);
                } else {
                    onDiscoverFailed(Constants.REQUEST_FAILED);
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, final int status) {
            final UUID service = ch.getService() != null ? ch.getService().getUuid() : null;
            final UUID character = ch.getUuid();
            final byte[] value = copy(ch.getValue());
            handler.post(() -> onRequestResult(service, character, status, value));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, final int status) {
            final UUID service = ch.getService() != null ? ch.getService().getUuid() : null;
            final UUID character = ch.getUuid();
            handler.post(() -> onRequestResult(service, character, status, null));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, final int status) {
            BluetoothGattCharacteristic ch = descriptor.getCharacteristic();
            if (ch == null) return;
            final UUID service = ch.getService() != null ? ch.getService().getUuid() : null;
            final UUID character = ch.getUuid();
            handler.post(() -> onRequestResult(service, character, status, null));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            final UUID service = ch.getService() != null ? ch.getService().getUuid() : null;
            final UUID character = ch.getUuid();
            final byte[] value = copy(ch.getValue());
            handler.post(() -> {
                BleNotifyResponse response = notifies.get(key(service, character));
                if (response != null) response.onNotify(service, character, value);
            });
        }

        private byte[] copy(byte[] value) {
            return value != null ? value.clone() : new byte[0];
        }
    }
}
