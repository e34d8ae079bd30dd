/*
 * Contract for a per-device BLE connection delegate. Setup calls supply options, the user model,
 * the Bluetooth client and a state listener before connectDevice. The remaining methods
 * disconnect, reconnect or send commands to the connected scale, and ConnectCallback carries
 * connection outcomes back to the caller.
 */
package com.norveto.ppscale.business.ble.connect;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.search.SearchResult;
import com.norveto.ppscale.business.ble.BleOptions;
import com.norveto.ppscale.business.ble.listener.PPBleStateInterface;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.vo.PPUserModel;

public interface ScaleDelegate {
    public void setBleOptions(BleOptions options);

    public void setUserModel(PPUserModel userModel);

    public void setBluetoothClient(BluetoothClient bluetoothClient);

    public void connectDevice(SearchResult device, ConnectCallback callback);

    public void setStateListener(PPBleStateInterface stateListener);

    public void disconnectDevice();

    public void disconnectDelayed();

    public void changeUnit(PPUnitType unit);

    public void sendModifyServerIp(final String serverIp);

    public void sendModifyServerDNS(final String DNS);

    public void sendStartCommand();

    public void setAutoConnect(boolean isAutoConnect);

    public void onSessionEnd();

    public void sendWifiDisconnect();

    public void reconnect();

    public void checkConnectState();

    /**
     * Unlike the void command methods, resetDevice and exitBMDJModel return a boolean.
     */
    boolean resetDevice();

    boolean exitBMDJModel();

    void zeroScale();

    void stopWifiConfig();

    /**
     * ScaleBleConnector calls onConnectSuccess when an attempt starts, again on connect and after
     * WiFi configuration. It calls onConnectFailed on status 33 and when WiFi configuration fails.
     */
    interface ConnectCallback {

        public void onConnectSuccess();

        public void onConnectFailed();

        /**
         * ScaleBleConnector calls this from onSessionEnd.
         */
        void onDisconnect();
    }
}
