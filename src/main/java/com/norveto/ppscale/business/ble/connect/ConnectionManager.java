/*
 * Keeps one scale connection for the whole process and forwards every command to its
 * ScaleBleConnector. connectDevice() sets drivingConnect, which connectWatcher clears when the
 * link is up, fails or drops; SearchDelegate reads it so it does not start a second connect. Each
 * work state goes to stateWatcher first. On Disconnected, stateWatcher schedules a new connect on
 * the main thread when auto-connect is on or reconnectFresh() asked for one, then passes the state
 * on to the app listener. The device and callback of the last connect are stored so these
 * reconnects can reuse them.
 */
package com.norveto.ppscale.business.ble.connect;

import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.search.SearchResult;
import com.norveto.ppscale.business.ble.BleOptions;
import com.norveto.ppscale.business.ble.command.builder.CommandBuilder;
import com.norveto.ppscale.business.ble.listener.PPBleStateInterface;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.business.state.PPBleWorkState;
import com.norveto.ppscale.util.Logger;
import com.norveto.ppscale.vo.PPDeviceModel;
import com.norveto.ppscale.vo.PPUserModel;

/**
 * Process-wide owner of the one scale connection. It drives a ScaleBleConnector, remembers the
 * device the search layer asked for, and tracks a "driving" connect: one started by the search
 * layer that has not connected, failed or dropped yet, during which the connector's own reconnect
 * stands back. With auto-connect on, a dropped link is connected again.
 */
public class ConnectionManager implements ScaleDelegate {

    /**
     * Wait between a Disconnected state and the next connect attempt.
     */
    private static final long RECONNECT_DELAY_MS = 500;
    /**
     * Volatile so the double-checked locking in getInstance() never returns a partly built
     * instance.
     */
    private static volatile ConnectionManager instance;

    private final ScaleBleConnector connector = new ScaleBleConnector();
    /**
     * Bound to the main looper, so delayed reconnects run on the main thread whatever thread
     * reported the drop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothClient bleClient;
    private BleOptions options;
    private SearchResult device;
    private ConnectCallback callback;
    private PPBleStateInterface stateListener;
    /**
     * True from connectDevice() until connectWatcher sees a live link, a failure or a drop;
     * SearchDelegate starts no new connect while it is true.
     */
    private volatile boolean drivingConnect = false;
    private boolean autoConnect = false;
    /**
     * Set when the link is dropped on purpose to connect again (e.g. with another device type).
     */
    private boolean reconnectAfterDisconnect = false;

    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }
        return instance;
    }

    private ConnectionManager() {
        // stateWatcher is registered once here, so every connector state passes through the
        // reconnect logic before it reaches the app listener set later.
        connector.setStateListener(stateWatcher);
    }

    public boolean isDrivingConnect() {
        return drivingConnect;
    }

    public boolean isConnected() {
        return connector.isConnected();
    }

    @Override
    public void setBleOptions(BleOptions options) {
        // The same object is kept so changeUnit() can write the new unit into it.
        this.options = options;
        connector.setBleOptions(options);
    }

    @Override
    public void setUserModel(PPUserModel userModel) {
        connector.setUserModel(userModel);
    }

    @Override
    public void setBluetoothClient(BluetoothClient bluetoothClient) {
        this.bleClient = bluetoothClient;
        connector.setBluetoothClient(bluetoothClient);
    }

    @Override
    public void connectDevice(SearchResult device, ConnectCallback callback) {
        // Device and callback are stored before connecting so checkConnectState(),
        // reconnectFresh() and the delayed reconnect can repeat this call. connectWatcher, which
        // forwards to the stored callback, is both the connector callback and this attempt's
        // response.
        this.device = device;
        this.callback = callback;
        drivingConnect = true;
        connector.setConnectCallback(connectWatcher);
        connector.connectDevice(device, connectWatcher);
    }

    @Override
    public void setStateListener(PPBleStateInterface stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void disconnectDevice() {
        // Auto-connect is switched off first, so the Disconnected state that follows schedules no
        // reconnect unless a reconnectFresh() is pending.
        autoConnect = false;
        connector.disconnectDevice();
    }

    @Override
    public void disconnectDelayed() {
        // autoConnect is left as it is, so with auto-connect on the link is made again after the
        // drop.
        connector.disconnectDelayed();
    }

    @Override
    public void changeUnit(PPUnitType unit) {
        // When options are set, the unit is written into them as well as sent through the
        // connector.
        if (options != null) {
            options.setUnitType(unit);
        }
        connector.changeUnit(unit);
    }

    @Override
    public void sendModifyServerIp(String serverIp) {
        connector.sendModifyServerIp(serverIp);
    }

    @Override
    public void sendModifyServerDNS(String DNS) {
        connector.sendModifyServerDNS(DNS);
    }

    @Override
    public void sendStartCommand() {
        connector.sendStartCommand();
    }

    @Override
    public void setAutoConnect(boolean isAutoConnect) {
        this.autoConnect = isAutoConnect;
    }

    @Override
    public void onSessionEnd() {
        connector.onSessionEnd();
    }

    @Override
    public void sendWifiDisconnect() {
        connector.sendWifiDisconnect();
    }

    @Override
    public void reconnect() {
        connector.reconnect();
    }

    /**
     * With auto-connect on, a known device that is neither connected nor connecting is connected
     * again.
     */
    @Override
    public void checkConnectState() {
        // Reads the connector's isConnecting field directly; with auto-connect off, or no device
        // from an earlier connectDevice(), this does nothing.
        if (autoConnect && device != null && !connector.isConnected() && !connector.isConnecting) {
            Logger.d("checkConnectState reconnect " + device.getAddress());
            connectDevice(device, callback);
        }
    }

    /**
     * Sends the factory reset; false when no scale is connected.
     */
    @Override
    public boolean resetDevice() {
        if (!connector.isConnected()) {
            return false;
        }
        connector.resetDevice();
        return true;
    }

    /**
     * Leaves BMDJ mode; false when no scale is connected.
     */
    @Override
    public boolean exitBMDJModel() {
        if (!connector.isConnected()) {
            return false;
        }
        connector.exitBMDJModel();
        return true;
    }

    @Override
    public void zeroScale() {
        connector.zeroScale();
    }

    @Override
    public void stopWifiConfig() {
        connector.stopWifiConfig();
    }

    /**
     * 查询秤上的 WiFi 配置。
     */
    public void sendConfigCommand() {
        connector.sendConfigCommand();
    }

    /**
     * 删除秤上的 WiFi 配置。
     */
    public void sendDeleteWifiConfig() {
        // Builds a one-off command from the connector's current service and characteristic;
        // setNeedDisconnect(false) keeps the link after the write. With no device or no link,
        // nothing is sent and nothing is reported.
        if (device == null || !connector.isConnected()) {
            return;
        }
        new CommandBuilder()
                .setSearchResult(device)
                .setServiceUuid(connector.serviceUuid)
                .setCharacteristicUuid(connector.characteristicUuid)
                .setBleClient(bleClient)
                .build()
                .setNeedDisconnect(false)
                .getSender()
                .deleteWifiConfig();
    }

    /**
     * Drops the link and connects again, so a changed device type takes effect (profile handling
     * is chosen at connect time). Without a link it just connects.
     */
    public void reconnectFresh() {
        if (device == null) {
            return;
        }
        if (connector.isConnected()) {
            // The flag is set before the drop. On the Disconnected state, stateWatcher clears it
            // and connects again 500 ms later, even with auto-connect off.
            reconnectAfterDisconnect = true;
            connector.disconnectDelayed();
        } else {
            connectDevice(device, callback);
        }
    }

    private final ConnectCallback connectWatcher = new ConnectCallback() {
        @Override
        public void onConnectSuccess() {
            // Also called when an attempt starts; only a live link ends the driving connect.
            if (connector.isConnected()) {
                drivingConnect = false;
            }
            if (callback != null) {
                callback.onConnectSuccess();
            }
        }

        @Override
        public void onConnectFailed() {
            // A failure or a drop also ends the driving connect, so the search layer may start
            // another one.
            drivingConnect = false;
            if (callback != null) {
                callback.onConnectFailed();
            }
        }

        @Override
        public void onDisconnect() {
            drivingConnect = false;
            if (callback != null) {
                callback.onDisconnect();
            }
        }
    };

    private final PPBleStateInterface stateWatcher = new PPBleStateInterface() {
        @Override
        public void monitorBluetoothWorkState(PPBleWorkState state, PPDeviceModel deviceModel) {
            if (state == PPBleWorkState.PPBleWorkStateDisconnected) {
                // Example: after reconnectFresh() the flag is true, the drop arrives here, the
                // flag is reset, and 500 ms later connectDevice() runs.
                drivingConnect = false;
                if ((autoConnect || reconnectAfterDisconnect) && device != null) {
                    reconnectAfterDisconnect = false;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again when the delay ends, because a connect may have
                            // succeeded in the meantime.
                            if (device != null && !connector.isConnected()) {
                                connectDevice(device, callback);
                            }
                        }
                    }, RECONNECT_DELAY_MS);
                }
            }
            // Every state, Disconnected included, reaches the app listener after the reconnect
            // bookkeeping.
            if (stateListener != null) {
                stateListener.monitorBluetoothWorkState(state, deviceModel);
            }
        }
    };
}
