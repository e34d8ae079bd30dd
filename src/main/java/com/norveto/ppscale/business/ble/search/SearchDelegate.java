/*
 * Runs BLE searches and decides what to do with each result. Every accepted advertisement goes to
 * the BroadcastAnalyzer. With auto-connect on, a named scale that is not broadcast-only is
 * connected through the ConnectionManager, provided nothing is connected or being connected. It
 * shares one BleOptions object with the manager, so device-type changes made here, such as
 * entering and leaving BMDJ mode, apply to later connects. A disconnect during auto-connect starts
 * a new search.
 */
package com.norveto.ppscale.business.ble.search;

import android.content.Context;
import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.norveto.ppscale.business.ble.BleOptions;
import com.norveto.ppscale.business.ble.PPScale;
import com.norveto.ppscale.business.ble.connect.ConnectionManager;
import com.norveto.ppscale.business.ble.connect.ScaleDelegate;
import com.norveto.ppscale.business.broadcast.BroadcastAnalyzer;
import com.norveto.ppscale.business.device.DeviceManager;
import com.norveto.ppscale.business.device.PPDeviceType;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.util.Logger;

import java.util.List;

/**
 * Searches for scales with BluetoothKit, hands every advertisement of an accepted device to the
 * BroadcastAnalyzer and, with auto-connect, connects the first connectable scale through the
 * ConnectionManager. Only addresses in the builder's list are accepted when the list is not empty.
 */
public class SearchDelegate {

    /**
     * Each search scans for BLE devices for 30 seconds.
     */
    private static final int SEARCH_DURATION_MS = 30000;

    private final BluetoothClient bleClient;
    private final ConnectionManager connectionManager;
    private final BroadcastAnalyzer analyzer;
    private PPScale.Builder builder;
    /**
     * Replaced by the builder's options when it has them; otherwise this default instance is the
     * one shared with the manager.
     */
    private BleOptions options = new BleOptions();
    private boolean autoConnect;
    /**
     * Device type in use before entering BMDJ mode, restored on exit.
     */
    private int typeBeforeBMDJ = -1;

    SearchDelegate(Context context) {
        // The manager singleton is given this delegate's client, so scanning and connecting use
        // one BluetoothClient.
        this.bleClient = new BluetoothClient(context);
        this.connectionManager = ConnectionManager.getInstance();
        this.connectionManager.setBluetoothClient(bleClient);
        this.analyzer = BroadcastAnalyzer.getInstance();
    }

    /**
     * builder must not be null; call this before startSearch() so the manager and analyzer get the
     * user, listeners and options.
     */
    public void setBuilder(PPScale.Builder builder) {
        this.builder = builder;
        if (builder.bleOptions != null) {
            this.options = builder.bleOptions;
        }
        connectionManager.setBleOptions(options);
        connectionManager.setUserModel(builder.userModel);
        connectionManager.setStateListener(builder.bleStateInterface);
        analyzer.configProtocolFilter(builder.protocalFilterImpl, builder.userModel);
    }

    public BluetoothClient getBleClient() {
        return bleClient;
    }

    /**
     * Starts a search; the current SearchManager.searchTag goes into the options first.
     */
    public void startSearch(final boolean isAutoConnect) {
        this.autoConnect = isAutoConnect;
        // The tag is read now, so a later change to SearchManager.searchTag affects only the next
        // search.
        options.setSearchTag(SearchManager.searchTag);
        connectionManager.setBleOptions(options);
        connectionManager.setAutoConnect(isAutoConnect);
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(SEARCH_DURATION_MS).build();
        bleClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                Logger.d("search started, autoConnect = " + isAutoConnect);
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                handleDevice(device);
            }

            @Override
            public void onSearchStopped() {
                Logger.d("search stopped");
            }

            @Override
            public void onSearchCanceled() {
                Logger.d("search canceled");
            }
        });
    }

    private void handleDevice(SearchResult device) {
        if (!isWanted(device)) {
            return;
        }
        String name = device.getName();
        // Each wanted advertisement is analyzed, whether or not a connect follows.
        analyzer.analyzeBeacon(device.scanRecord, device.getAddress(), name);
        // isDrivingConnect() stops later results from starting a second connect while one is under
        // way; names in the broadcast-only list are never connected.
        if (autoConnect && !TextUtils.isEmpty(name)
                && !DeviceManager.DeviceList.DeviceListPureBroadCastScale.contains(name)
                && !connectionManager.isConnected() && !connectionManager.isDrivingConnect()) {
            // In BMDJ mode the type is kept, so a scale connected again from the search stays in
            // BMDJ; otherwise the type comes from the advertised name.
            if (options.getDeviceType() != PPDeviceType.Scale.BMDJ) {
                options.setDeviceType(DeviceManager.getDeviceType(name));
            }
            connectionManager.connectDevice(device, connectCallback);
        }
    }

    private boolean isWanted(SearchResult device) {
        // Results with no scan record are dropped. An unset or empty address list accepts every
        // device; a list of one address accepts only that scale.
        if (device == null || device.scanRecord == null) {
            return false;
        }
        List<String> addressList = builder != null ? builder.addressList : null;
        return addressList == null || addressList.isEmpty() || addressList.contains(device.getAddress());
    }

    public void stopSearch() {
        bleClient.stopSearch();
    }

    public boolean isConnected() {
        return connectionManager.isConnected();
    }

    public void disConnect() {
        connectionManager.disconnectDevice();
    }

    public void changeUnit(PPUnitType unit) {
        connectionManager.changeUnit(unit);
    }

    /**
     * BMDJ mode is chosen when the profile is read, so the link is made again.
     */
    public void enterBMDJModel() {
        // The previous type is saved only when not already in BMDJ mode, so a second call still
        // keeps the original type rather than BMDJ.
        if (options.getDeviceType() != PPDeviceType.Scale.BMDJ) {
            typeBeforeBMDJ = options.getDeviceType();
        }
        options.setDeviceType(PPDeviceType.Scale.BMDJ);
        connectionManager.setBleOptions(options);
        // Options are pushed first; reconnectFresh() then drops the link and connects again, or
        // just connects when there is no link.
        connectionManager.reconnectFresh();
    }

    public void exitBMDJModel() {
        // The type is restored only when the exit command was sent, that is, when a scale was
        // connected; otherwise the options stay in BMDJ mode and the saved type is kept.
        if (connectionManager.exitBMDJModel() && typeBeforeBMDJ != -1) {
            options.setDeviceType(typeBeforeBMDJ);
            typeBeforeBMDJ = -1;
        }
    }

    public void sendModifyServerIp(String ip) {
        connectionManager.sendModifyServerIp(ip);
    }

    public void sendModifyServerDNS(String DNS) {
        connectionManager.sendModifyServerDNS(DNS);
    }

    public void sendInquityWifiConfig() {
        connectionManager.sendConfigCommand();
    }

    public void sendDeleteWifiConfig() {
        connectionManager.sendDeleteWifiConfig();
    }

    public void stopWifiConfig() {
        connectionManager.stopWifiConfig();
    }

    public void sendResetDevice() {
        // The false result (no scale connected) is ignored here.
        connectionManager.resetDevice();
    }

    public void toZeroKitchenScale() {
        connectionManager.zeroScale();
    }

    private final ScaleDelegate.ConnectCallback connectCallback = new ScaleDelegate.ConnectCallback() {
        @Override
        public void onConnectSuccess() {
            Logger.d("connect success");
        }

        @Override
        public void onConnectFailed() {
            Logger.d("connect failed");
        }

        @Override
        public void onDisconnect() {
            // The scale ended its session; keep looking for it when auto-connecting.
            if (autoConnect) {
                // A new search reads SearchManager.searchTag again and turns auto-connect back on
                // in the manager.
                startSearch(true);
            }
        }
    };
}
