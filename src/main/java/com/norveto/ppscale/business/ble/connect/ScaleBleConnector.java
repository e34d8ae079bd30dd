/*
 * Manages one BLE connection to a scale at a time on top of the library's BluetoothClient.
 * connectDevice starts a connection, and the connect response passes the GATT profile to
 * GattHelper. The callbacks that follow subscribe to notifications, record the write
 * characteristic and send the first command. Notifications and read results go to the shared
 * BroadcastAnalyzer, which calls back into this class as its listener. currentResult names the
 * device every command targets, while pendingResult and isConnecting carry an attempt across
 * asynchronous callbacks and are set or cleared by onConnectStatusChanged. Commands are built
 * fresh from currentResult, the stored UUIDs and BleOptions, so setBleOptions and
 * setBluetoothClient must be called before connecting.
 */
package com.norveto.ppscale.business.ble.connect;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.norveto.ppscale.business.broadcast.BroadcastAnalyzer;
import com.norveto.ppscale.business.ble.BleOptions;
import com.norveto.ppscale.business.ble.command.CommandCallback;
import com.norveto.ppscale.business.ble.command.builder.CommandBuilder;
import com.norveto.ppscale.business.ble.listener.PPBleStateInterface;
import com.norveto.ppscale.business.device.DeviceManager;
import com.norveto.ppscale.business.device.PPDeviceType;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.business.state.PPBleWorkState;
import com.norveto.ppscale.util.ByteUtil;
import com.norveto.ppscale.util.Logger;
import com.norveto.ppscale.vo.PPDeviceModel;
import com.norveto.ppscale.vo.PPUserModel;
import com.norveto.ppscale.data.listener.ScaleListener;

import java.util.UUID;

public class ScaleBleConnector extends BleConnectStatusListener implements BleConnectResponse, ScaleListener, BleDeviceCallback {


    private final BroadcastAnalyzer analyzer;
    /**
     * Five retries and a 7000 timeout apply both to connecting and to service discovery.
     */
    private final BleConnectOptions connectOptions;
    /**
     * Keeps connectDevice from starting a second attempt while one is in flight. It is cleared
     * when the profile, notify or write stage is reached, on any status change other than 33, and
     * by reconnect.
     */
    public boolean isConnecting = false;
    BleOptions options;
    /**
     * Stored callback used by onDeviceTypeChanged, reconnect, the WiFi-config result and status
     * changes. The callback passed to connectDevice is not stored and only gets that call's first
     * notice.
     */
    ScaleDelegate.ConnectCallback callback;
    /**
     * Write target for commands. It is set in onV2UUIDWriteReady, or in enableNotify for BMDJ
     * scales, and stays null until then.
     */
    UUID serviceUuid;
    UUID characteristicUuid;
    private BluetoothClient bleClient;
    private PPBleStateInterface stateListener;
    /**
     * Device that every command and report targets. It is set when a connect starts, restored from
     * pendingResult on status 16, and cleared on disconnect statuses only when a stateListener is
     * set.
     */
    private SearchResult currentResult;
    /**
     * Copy of the device being connected, used to restore currentResult on status 16 even if a
     * disconnect status cleared it in the meantime.
     */
    private SearchResult pendingResult;
    private PPUserModel userModel;
    /**
     * When true, onDeviceTypeChanged ignores device type updates.
     */
    private boolean locked = false;

    /**
     * Registers this connector as the listener of the shared BroadcastAnalyzer, so parsed results
     * and device-type changes come back here.
     */
    public ScaleBleConnector() {
        this.connectOptions = new BleConnectOptions.Builder()
                .setConnectRetry(5)
                .setConnectTimeout(7000)
                .setServiceDiscoverRetry(5)
                .setServiceDiscoverTimeout(7000)
                .build();

        this.analyzer = BroadcastAnalyzer.getInstance();
        this.analyzer.setListener(this);
    }

    /**
     * Treats a client connect status of 2 as connected; every other value gives false.
     */
    private boolean isDeviceConnected(String address) {
        if (this.bleClient.getConnectStatus(address) == 2) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void sendStartCommand() {
        if (this.currentResult != null) {
            new CommandBuilder()
                    .setSearchResult(this.currentResult)
                    .setServiceUuid(this.serviceUuid)
                    .setCharacteristicUuid(this.characteristicUuid)
                    .setBleClient(this.bleClient)
                    .setUnitType(this.options.getUnitType())
                    .setDeviceType(this.options.getDeviceType())
                    .build()
                    .setNeedDisconnect(true).sendStartCommand();
        }
    }

    @Override
    public void onDeviceTypeChanged(int deviceType) {
        if (locked) {
            return;
        }
        if (options != null) {
            this.options.setDeviceType(deviceType);
        }
        if (this.currentResult != null && !isDeviceConnected(currentResult.getAddress())) {
            connectDevice(this.currentResult, this.callback);
        }
    }

    /**
     * Only code 0 parses the profile: the BMDJ parser is chosen by the device type in options, and
     * this object is passed as the callback that GattHelper reports to. isConnecting is cleared
     * for every code, so a failed discovery does not block the next connectDevice.
     */
    public void onGattProfile(int code, BleGattProfile data) {
        Logger.e("liyp_ code = " + code);
        if (code == 0) {
            if (PPDeviceType.Scale.isBMDJScale(options.getDeviceType())) {
                GattHelper.parseBMDJProfile(data, this);
            } else {
                GattHelper.parseProfile(data, this);
            }
        }
        isConnecting = false;
    }

    public void setBluetoothClient(BluetoothClient bluetoothClient) {
        this.bleClient = bluetoothClient;
    }

    public void connectDevice(final SearchResult device, final ScaleDelegate.ConnectCallback callback) {

        // Devices with an empty name, or with a name on the pure-broadcast list, are never
        // connected.
        if (device != null && (TextUtils.isEmpty(device.getName()) || DeviceManager.DeviceList.DeviceListPureBroadCastScale.contains(device.getName()))) {
            return;
        }
        Logger.d("isConnecting = " + isConnecting);
        // A second call while an attempt is in flight returns without effect.
        if (isConnecting) return;
        isConnecting = true;
        if (stateListener != null) {
            // The battery is passed as -1 because none has been read at this stage.
            PPDeviceModel deviceModel = new PPDeviceModel(device.getAddress(), device.getName(), -1);
            stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateConnecting, deviceModel);
        }
        if (this.bleClient != null) {
            if (callback != null) {
                callback.onConnectSuccess();
            }
            this.bleClient.stopSearch();
            Logger.d("连接状态 " + isDeviceConnected(device.getAddress()));
            // If the device is already connected, currentResult is not updated and no connect or
            // listener registration happens.
            if (!isDeviceConnected(device.getAddress())) {
                this.currentResult = device;
                pendingResult = this.currentResult;
                this.bleClient.connect(this.currentResult.getAddress(), connectOptions, this);
                // Unregistering first keeps repeated attempts from adding this listener more than
                // once for the same address.
                this.bleClient.unregisterConnectStatusListener(device.getAddress(), this);
                this.bleClient.registerConnectStatusListener(device.getAddress(), this);
            }
        }
    }

    public void setBleOptions(BleOptions options) {
        this.options = options;
    }

    public void setConnectCallback(ScaleDelegate.ConnectCallback callback) {
        this.callback = callback;
    }


    public void setStateListener(PPBleStateInterface stateListener) {
        this.stateListener = stateListener;
    }


    /**
     * Like the other setting commands, this needs options to be set, uses the UUIDs found at
     * connect time and keeps the link open (needDisconnect false). With no current device it does
     * nothing.
     */
    public void changeUnit(PPUnitType unit) {
        if (this.currentResult != null) {
            new CommandBuilder()
                    .setSearchResult(this.currentResult)
                    .setServiceUuid(this.serviceUuid)
                    .setCharacteristicUuid(this.characteristicUuid)
                    .setBleClient(this.bleClient)
                    .setUnitType(this.options.getUnitType())
                    .setDeviceType(this.options.getDeviceType())
                    .build()
                    .setNeedDisconnect(false).getSender()
                    .changeUnit(unit);
        }
    }

    public void setUserModel(PPUserModel userModel) {
        this.userModel = userModel;
    }

    public void sendModifyServerIp(String serverIp) {
        if (this.currentResult != null) {
            new CommandBuilder()
                    .setSearchResult(this.currentResult)
                    .setServiceUuid(this.serviceUuid)
                    .setCharacteristicUuid(this.characteristicUuid)
                    .setBleClient(this.bleClient)
                    .setUnitType(this.options.getUnitType())
                    .setDeviceType(this.options.getDeviceType())
                    .build()
                    .setNeedDisconnect(false).getSender()
                    .modifyServerIp(serverIp);
        }
    }

    @Override
    public void enableNotify(UUID service, UUID character) {
        SearchResult device = currentResult;
        if (device == null) {
            return;
        }
        // Cleared here because the connection has reached the data stage.
        isConnecting = false;
        // Each notification is routed by the device type in options when it arrives. BMDJ data
        // goes to parseWeightData, config-WiFi data goes to dispatchConfigWifi while an SSID is
        // set, and everything else goes to parseScaleData with battery -1.
        this.bleClient.notify(device.getAddress(), service, character, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                Logger.d("connected  mac = " + currentResult.getAddress() + " value = " + ByteUtils.byteToString(value));
                if (PPDeviceType.Scale.isBMDJScale(options.getDeviceType())) {
                    analyzer.parseWeightData(value);
                } else if (PPDeviceType.Scale.isConfigWifiScale(options.getDeviceType()) && !TextUtils.isEmpty(options.getSsid())) {
                    analyzer.dispatchConfigWifi(options, value, currentResult);
                } else {
                    PPDeviceModel deviceModel = new PPDeviceModel(currentResult.getAddress(), currentResult.getName(), -1);
                    analyzer.parseScaleData(value, deviceModel);
                }
            }

            @Override
            public void onResponse(int code) {
                Logger.d("reciveDataCode--------- " + code);
            }
        });

        // For BMDJ scales the notify characteristic is also stored as the command target, and the
        // BMDJ command is sent right after subscribing.
        if (PPDeviceType.Scale.isBMDJScale(options.getDeviceType())) {
            this.serviceUuid = service;
            this.characteristicUuid = character;
            new CommandBuilder()
                    .setSearchResult(currentResult)
                    .setServiceUuid(service)
                    .setCharacteristicUuid(character)
                    .setBleClient(bleClient)
                    .setUnitType(options.getUnitType())
                    .setDeviceType(options.getDeviceType())
                    .build()
                    .setNeedDisconnect(false)
                    .sendBMDJCommand();
        }
    }

    @Override
    public void disconnectDevice() {
        if (this.currentResult != null) {
            Logger.d("disconnect device start");
            if (DeviceManager.DeviceList.DeviceListBleConfigWifi.contains(this.currentResult.getName()) || PPDeviceType.Scale.isConfigWifiScale(options.getDeviceType()) || this.currentResult.getName().equals("Kitchen Scale")) {
                this.sendWifiDisconnect();
            } else {
                disconnectDelayed();
            }
        } else {
            isConnecting = false;
        }
    }

    public void sendModifyServerDNS(String DNS) {
        if (this.currentResult != null) {
            new CommandBuilder()
                    .setSearchResult(currentResult)
                    .setServiceUuid(serviceUuid)
                    .setCharacteristicUuid(characteristicUuid)
                    .setBleClient(bleClient)
                    .setUnitType(options.getUnitType())
                    .setDeviceType(options.getDeviceType())
                    .build()
                    .setNeedDisconnect(false)
                    .getSender()
                    .modifyServerDNS(DNS);
        }
    }

    @Override
    public void onV2UUIDWriteReady(UUID service, UUID write) {
        Logger.d("发现可写特征值 curentDevice " + (currentResult == null ? " is null " : currentResult.getAddress()));
        SearchResult device = this.currentResult;
        if (device == null) {
            return;
        }

        this.serviceUuid = service;
        characteristicUuid = write;
        isConnecting = false;
        // The device type for the user and sync commands is taken from the device name, not from
        // options.
        int deviceType = DeviceManager.getDeviceType(device.getName());
        // With a config-WiFi type and a non-empty SSID, the credentials are written and the result
        // goes to the stored connect callback.
        if (PPDeviceType.Scale.isConfigWifiScale(options.getDeviceType()) && !TextUtils.isEmpty(options.getSsid())) {
            new CommandBuilder()
                    .setSearchResult(this.currentResult)
                    .setServiceUuid(service)
                    .setCharacteristicUuid(write)
                    .setBleClient(this.bleClient)
                    .setWifiInfo(options.getSsid(), options.getPassword())
                    .build()
                    .setNeedDisconnect(false)
                    .setCallback(new CommandCallback() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                callback.onConnectSuccess();
                            }
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) {
                                callback.onConnectFailed();
                            }
                        }
                    })
                    .sendWifiConfig();
        } else {
            // Search tag 0 sends user data. needDisconnect reduces to
            // DeviceManager.isDisconnect(deviceType) here, because the tag cannot be 1 inside this
            // branch. The device is then reported to the analyzer.
            if (options.getSearchTag() == 0) {
                new CommandBuilder()
                        .setSearchResult(this.currentResult)
                        .setServiceUuid(service)
                        .setCharacteristicUuid(write)
                        .setBleClient(this.bleClient)
                        .setUnitType(this.options.getUnitType())
                        .setDeviceType(deviceType)
                        .setUserModel(this.userModel)
                        .build()
                        .setNeedDisconnect(options.getSearchTag() != 1 && DeviceManager.isDisconnect(deviceType))
                        .sendUserCommand();
                PPDeviceModel deviceModel = new PPDeviceModel(currentResult.getAddress(), currentResult.getName(), -1);
                analyzer.reportDevice(deviceModel);
            } else if (options.getSearchTag() == 2) {
                new CommandBuilder()
                        .setSearchResult(this.currentResult)
                        .setServiceUuid(service)
                        .setCharacteristicUuid(write)
                        .setBleClient(this.bleClient)
                        .setUnitType(this.options.getUnitType())
                        .setDeviceType(deviceType)
                        .setUserModel(this.userModel)
                        .build()
                        .setNeedDisconnect(false)
                        .sendSyncCommand();
            } else {
                // Any other tag, such as 1, sends a sync and then calls reconnect whether the sync
                // succeeds or fails. The device is reported at once, without waiting for the sync.
                new CommandBuilder()
                        .setSearchResult(this.currentResult)
                        .setServiceUuid(service)
                        .setCharacteristicUuid(write)
                        .setBleClient(this.bleClient)
                        .setUnitType(this.options.getUnitType())
                        .setDeviceType(deviceType)
                        .setUserModel(this.userModel)
                        .build()
                        .setNeedDisconnect(false)
                        .setCallback(new CommandCallback() {
                            @Override
                            public void onSuccess() {
                                reconnect();
                            }

                            @Override
                            public void onFailure() {
                                reconnect();
                            }
                        })
                        .sendSyncCommand();
                PPDeviceModel deviceModel = new PPDeviceModel(currentResult.getAddress(), currentResult.getName(), -1);
                analyzer.reportDevice(deviceModel);
            }
        }
    }

    @Override
    public void onSessionEnd() {
        if (this.callback != null) {
            this.callback.onDisconnect();
        }
    }


    @Override
    public void readBattery(UUID service, UUID character) {
        if (this.currentResult != null) {
            this.bleClient.read(this.currentResult.getAddress(), service, character, new BleReadResponse() {
                @Override
                public void onResponse(int code, byte[] data) {
                    if (currentResult != null) {
                        String batteryRead = ByteUtils.byteToString(data);
                        Logger.d("batteryRead = " + batteryRead);
                        int showBatteryInt = ByteUtil.hexToTen(batteryRead);
                        PPDeviceModel deviceModel = new PPDeviceModel(currentResult.getAddress(), currentResult.getName(), showBatteryInt);
                        analyzer.reportDeviceInfo(deviceModel);
                    }
                }
            });
        }
    }

    @Override
    public void readSoftwareVersion(UUID service, UUID character) {
        this.bleClient.read(this.currentResult.getAddress(), service, character, new BleReadResponse() {
            @Override
            public void onResponse(int code, byte[] data) {
                if (currentResult == null) {
                    return;
                }
                String softWareRevisionRead = ByteUtils.byteToString(data);
                String softWareRevisionInt = ByteUtil.byteArrayToStr(data);
                Logger.d("softWareRevisionRead = " + softWareRevisionRead + " version = " + softWareRevisionInt);
                PPDeviceModel deviceModel = new PPDeviceModel(currentResult.getAddress(), currentResult.getName(), -1);
                deviceModel.setFirmwareVersion(softWareRevisionInt);
                analyzer.reportWeight(deviceModel);
            }
        });
    }

    /**
     * Posts the disconnect 300 ms later on the main thread. currentResult is checked again when
     * the post runs, because a status change may clear it in between.
     */
    public void disconnectDelayed() {
        if (this.currentResult != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentResult != null) {
                        bleClient.disconnect(currentResult.getAddress());
                    }
                }
            }, 300);
        } else {
            isConnecting = false;
        }
    }

    public void sendWifiDisconnect() {
        if (this.currentResult != null) {
            Logger.d("disconnect wifi device start");
            // Unit and device type are not set on this command.
            new CommandBuilder()
                    .setSearchResult(this.currentResult)
                    .setServiceUuid(this.serviceUuid)
                    .setCharacteristicUuid(this.characteristicUuid)
                    .setBleClient(this.bleClient)
                    .build()
                    .setNeedDisconnect(true)
                    .sendWifiDisconnect();
        }
    }

    /**
     * Resets isConnecting so the later connectDevice is not blocked. It acts only when the current
     * device is not connected. The target is captured first because the disconnect that
     * disconnectDevice starts can lead to currentResult being cleared. After 500 ms, later than
     * the 300 ms delayed disconnect that disconnectDevice may post, connectDevice runs unless
     * ConnectionManager reports a driving connect.
     */
    public void reconnect() {
        Logger.d("onReConnect isConnecting = " + isConnecting + " ");

        isConnecting = false;
        if (this.currentResult != null) {
            boolean connectStatus = isDeviceConnected(currentResult.getAddress());
            Logger.d("onReConnect isConnecting = " + isConnecting + " connectStatus = " + connectStatus);
            if (!connectStatus) {
                final SearchResult target = currentResult;
                disconnectDevice();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!ConnectionManager.getInstance().isDrivingConnect() && target != null) {
                            Logger.d("onReConnect start connectDevice");
                            connectDevice(target, callback);
                        } else {
                            Logger.e("onReConnect unStart connectDevice because isDriving Connect is " + ConnectionManager.getInstance().isDrivingConnect());
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * Returns false when there is no client or no current device; otherwise it is true only for
     * status 2. The status is read twice, once for the log.
     */
    public boolean isConnected() {
        boolean isConnected = false;
        if (this.bleClient != null && this.currentResult != null) {
            Logger.d(" address =  " + this.currentResult.getAddress() + "connect state " + this.bleClient.getConnectStatus(this.currentResult.getAddress()));
            int state = this.bleClient.getConnectStatus(this.currentResult.getAddress());
            if (state == 2) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        }
        return isConnected;
    }

    /**
     * Writes device type 19 into options before building the command, so the reset and every later
     * command built from options use that type. The write happens even when no device is current.
     */
    public void resetDevice() {
        if (this.options != null) {
            this.options.setDeviceType(19);
        }
        if (this.currentResult != null) {
            new CommandBuilder()
                    .setSearchResult(currentResult)
                    .setServiceUuid(serviceUuid)
                    .setCharacteristicUuid(characteristicUuid)
                    .setBleClient(bleClient)
                    .setUnitType(options.getUnitType())
                    .setDeviceType(options.getDeviceType())
                    .build()
                    .setNeedDisconnect(true)
                    .sendResetCommand();
        }
    }

    public void exitBMDJModel() {
        if (this.currentResult != null) {
            new CommandBuilder()
                    .setSearchResult(currentResult)
                    .setServiceUuid(serviceUuid)
                    .setCharacteristicUuid(characteristicUuid)
                    .setBleClient(bleClient)
                    .setUnitType(options.getUnitType())
                    .setDeviceType(options.getDeviceType())
                    .build()
                    .setNeedDisconnect(false)
                    .getSender()
                    .exitBMDJModel();
        }
    }

    public void zeroScale() {
        if (this.currentResult != null) {
            new CommandBuilder()
                    .setSearchResult(currentResult)
                    .setServiceUuid(serviceUuid)
                    .setCharacteristicUuid(characteristicUuid)
                    .setBleClient(bleClient)
                    .setUnitType(options.getUnitType())
                    .setDeviceType(options.getDeviceType())
                    .build()
                    .setNeedDisconnect(false)
                    .getSender()
                    .toZero();
        }
    }

    public void stopWifiConfig() {
        if (this.currentResult != null) {
            new CommandBuilder()
                    .setSearchResult(currentResult)
                    .setServiceUuid(serviceUuid)
                    .setCharacteristicUuid(characteristicUuid)
                    .setBleClient(bleClient)
                    .setUnitType(options.getUnitType())
                    .setDeviceType(options.getDeviceType())
                    .build()
                    .setNeedDisconnect(false)
                    .getSender()
                    .stopWifiConfig();
        }
    }

    public void sendConfigCommand() {
        if (this.currentResult != null) {
            new CommandBuilder()
                    .setSearchResult(currentResult)
                    .setServiceUuid(serviceUuid)
                    .setCharacteristicUuid(characteristicUuid)
                    .setBleClient(bleClient)
                    .setUnitType(options.getUnitType())
                    .setDeviceType(options.getDeviceType())
                    .build()
                    .setNeedDisconnect(false)
                    .getSender()
                    .sendConfig();
        }
    }

    @Override
    public void onConnectStatusChanged(String mac, int status) {
        // currentResult is restored from pendingResult before it is used. Then the state listener
        // and the callback are told, and scanning stops.
        if (status == 16) {
            isConnecting = false;
            this.currentResult = pendingResult;
            if (stateListener != null) {
                Logger.d("connect device success");
                PPDeviceModel deviceModel = new PPDeviceModel(currentResult.getAddress(), currentResult.getName(), -1);
                stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateConnected, deviceModel);
            }
            if (this.callback != null) {
                this.callback.onConnectSuccess();
            }
            if (this.bleClient != null) {
                this.bleClient.stopSearch();
            }
        } else if (status == 33) {
            // For status 33, the state report, the clearing of currentResult and onConnectFailed
            // all happen only when a stateListener is set. isConnecting is left unchanged.
            if (stateListener != null) {
                if (currentResult != null) {
                    Logger.d("disconnect device end status = " + status);
                    PPDeviceModel deviceModel = new PPDeviceModel(currentResult.getAddress(), currentResult.getName(), -1);
                    stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateDisconnected, deviceModel);
                    currentResult = null;
                }
                if (this.callback != null) {
                    this.callback.onConnectFailed();
                }
            }
        } else {
            // Any other status clears isConnecting. currentResult is cleared only when a
            // stateListener is set.
            isConnecting = false;
            if (stateListener != null) {
                Logger.d("disconnect device end status = " + status);
                if (currentResult != null) {
                    PPDeviceModel deviceModel = new PPDeviceModel(currentResult.getAddress(), currentResult.getName(), -1);
                    stateListener.monitorBluetoothWorkState(PPBleWorkState.PPBleWorkStateDisconnected, deviceModel);
                    currentResult = null;
                }
            }
        }
    }


    @Override
    public void onResponse(int code, BleGattProfile profile) {
        onGattProfile(code, profile);
    }
}
