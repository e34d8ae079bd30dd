package com.norveto.ppscale.business.broadcast;

import com.inuker.bluetooth.library.search.SearchResult;
import com.norveto.ppscale.business.ble.BleOptions;
import com.norveto.ppscale.business.ble.command.CommandSender;
import com.norveto.ppscale.business.ble.listener.ProtocalFilterImpl;
import com.norveto.ppscale.business.device.DeviceManager;
import com.norveto.ppscale.business.device.PPDeviceType;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.data.listener.ScaleListener;
import com.norveto.ppscale.util.Logger;
import com.norveto.ppscale.util.UnitUtil;
import com.norveto.ppscale.vo.PPBodyFatModel;
import com.norveto.ppscale.vo.PPDeviceModel;
import com.norveto.ppscale.vo.PPUserModel;

import java.nio.charset.StandardCharsets;

/**
 * Decodes scale data frames and reports them: measurements to the ProtocalFilterImpl, session
 * events (start, end, disconnect, type change) to the ScaleListener.
 *
 * <p>Data frame, 11 bytes: [0] CE weight scale / CF body-fat scale, [1] heart rate, [2] heart-rate
 * status (C0 = measured), [3-4] weight in 0.01 kg, [5-7] impedance (low byte first), [8] unit,
 * [9] data type, [10] XOR of bytes 0-9.
 */
public class BroadcastHelper {

    private static final int FRAME_LENGTH = 11;
    private static final int TYPE_WEIGHT = 0xCE;
    private static final int TYPE_BODY_FAT = 0xCF;
    private static final int HEART_RATE_DONE = 0xC0;

    // data type byte
    private static final int DATA_LOCK = 0x00;
    private static final int DATA_PROCESS = 0x01;
    private static final int DATA_OVERWEIGHT = 0x02;
    private static final int DATA_SHUTDOWN = 0x35;
    private static final int DATA_SCALE_UP = 0x37;
    private static final int DATA_SCALE_DOWN = 0x39;

    private ScaleListener listener;
    private ProtocalFilterImpl protocalFilter;
    private PPUserModel userModel;
    /**
     * The device of the last frame, used for frames that come without one (BMDJ weight data).
     */
    private PPDeviceModel lastDevice;
    /**
     * Key of the last reported lock result, so a repeated lock frame is reported once. A process
     * frame clears it.
     */
    private String lastLockKey;
    private int lastDeviceType = -1;

    public void setListener(ScaleListener listener) {
        this.listener = listener;
    }

    public void configProtocolFilter(ProtocalFilterImpl protocalFilterImpl, PPUserModel userModel) {
        this.protocalFilter = protocalFilterImpl;
        this.userModel = userModel;
    }

    public void setDebugEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public void reportDevice(PPDeviceModel model) {
        lastDevice = model;
        if (protocalFilter != null) {
            protocalFilter.onDeviceFound(model);
        }
    }

    /**
     * Device details read over GATT (firmware version).
     */
    public void reportWeight(PPDeviceModel model) {
        reportDeviceInfo(model);
    }

    /**
     * Device details read over GATT (battery).
     */
    public void reportDeviceInfo(PPDeviceModel model) {
        if (protocalFilter != null) {
            protocalFilter.onDeviceInfo(model);
        }
    }

    /**
     * BMDJ mode: weight frames arrive on the command characteristic, for the connected device.
     */
    public void parseWeightData(byte[] readBytes) {
        PPDeviceModel model = lastDevice != null ? lastDevice : new PPDeviceModel("", "", -1);
        parseScaleData(readBytes, model);
    }

    /**
     * Finds the first valid data frame in rawData (a notification or a whole advertisement) and
     * reports it.
     */
    public void parseScaleData(byte[] rawData, PPDeviceModel model) {
        if (rawData == null) {
            return;
        }
        int start = findFrame(rawData);
        if (start < 0) {
            Logger.d("no scale frame in data");
            return;
        }
        lastDevice = model;
        int type = rawData[start] & 0xFF;
        int heartRate = rawData[start + 1] & 0xFF;
        boolean heartRateDone = (rawData[start + 2] & 0xFF) == HEART_RATE_DONE;
        double weightKg = ((rawData[start + 3] & 0xFF) + ((rawData[start + 4] & 0xFF) << 8)) / 100.0;
        int impedance = (rawData[start + 5] & 0xFF) + ((rawData[start + 6] & 0xFF) << 8)
                + ((rawData[start + 7] & 0xFF) << 16);
        PPUnitType unit = UnitUtil.getUnitType(rawData[start + 8] & 0xFF, model.getDeviceName());
        int dataType = rawData[start + 9] & 0xFF;

        int deviceType = heartRateDone
                || DeviceManager.getDeviceType(model.getDeviceName()) == PPDeviceType.Scale.HEART_RATE
                ? PPDeviceType.Scale.HEART_RATE
                : type == TYPE_BODY_FAT ? PPDeviceType.Scale.BODY_FAT : PPDeviceType.Scale.WEIGHT;
        if (lastDeviceType != -1 && lastDeviceType != deviceType && listener != null) {
            listener.onDeviceTypeChanged(deviceType);
        }
        lastDeviceType = deviceType;

        switch (dataType) {
            case DATA_PROCESS:
                lastLockKey = null;
                if (protocalFilter != null) {
                    protocalFilter.onProcessData(weightKg, model);
                }
                break;
            case DATA_LOCK:
                String key = model.getDeviceMac() + "/" + weightKg + "/" + impedance + "/" + heartRate;
                if (key.equals(lastLockKey)) {
                    return;
                }
                lastLockKey = key;
                int measuredImpedance = type == TYPE_BODY_FAT ? impedance : -1;
                PPBodyFatModel bodyFatModel = userModel != null
                        ? new PPBodyFatModel(weightKg, measuredImpedance, model.getDeviceName(), userModel,
                        model.getDeviceMac(), unit)
                        : new PPBodyFatModel(weightKg, model.getDeviceName(), model.getDeviceMac(), unit);
                if (protocalFilter != null) {
                    protocalFilter.onLockData(bodyFatModel, model);
                }
                // A weight scale is done with the weight; a body-fat scale once the impedance is
                // in; a heart-rate scale once the heart rate is in.
                boolean finished = deviceType == PPDeviceType.Scale.HEART_RATE ? heartRateDone
                        : type != TYPE_BODY_FAT || impedance > 0;
                if (finished && listener != null) {
                    listener.disconnectDevice();
                }
                break;
            case DATA_SCALE_UP:
                if (listener != null) {
                    listener.sendStartCommand();
                }
                break;
            case DATA_SCALE_DOWN:
                if (listener != null) {
                    listener.disconnectDevice();
                }
                break;
            case DATA_SHUTDOWN:
                if (listener != null) {
                    listener.onSessionEnd();
                }
                break;
            case DATA_OVERWEIGHT:
                Logger.d("overweight " + weightKg);
                break;
            default:
                Logger.d("unhandled data type " + dataType);
                break;
        }
    }

    /**
     * Answer of a config-WiFi scale: op code F8, result (0 = connected to the network).
     */
    public void dispatchConfigWifi(BleOptions options, byte[] indication, SearchResult result) {
        if (indication == null || indication.length < 2
                || (indication[0] & 0xFF) != CommandSender.OP_WIFI_CONTROL) {
            Logger.d("config wifi: not a result frame");
            return;
        }
        boolean success = indication[1] == 0;
        String ssid = options != null ? options.getSsid() : null;
        if (indication.length > 3) {
            // A query answer carries the stored network name after the result byte.
            ssid = new String(indication, 2, indication.length - 3, StandardCharsets.UTF_8);
        }
        PPDeviceModel model = new PPDeviceModel(result != null ? result.getAddress() : "",
                result != null ? result.getName() : "", -1);
        if (protocalFilter != null) {
            protocalFilter.onWifiConfigResult(success, ssid, model);
        }
    }

    private static int findFrame(byte[] data) {
        for (int start = 0; start + FRAME_LENGTH <= data.length; start++) {
            int type = data[start] & 0xFF;
            if (type != TYPE_WEIGHT && type != TYPE_BODY_FAT) {
                continue;
            }
            int xor = 0;
            for (int i = start; i < start + FRAME_LENGTH - 1; i++) {
                xor ^= data[i] & 0xFF;
            }
            if (xor == (data[start + FRAME_LENGTH - 1] & 0xFF)) {
                return start;
            }
        }
        return -1;
    }
}
