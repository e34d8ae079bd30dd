/*
 * Process-wide singleton that turns scale data into reports through a BroadcastHelper. Most
 * methods forward straight to the helper, while analyzeBeacon first pulls a checksummed payload
 * out of advertisement bytes. For each beacon item of the configured type, it derives a battery
 * value, tries a 22-character window of the item's hex, checks its XOR byte and passes the decoded
 * bytes to parseScaleData. The listener given to setListener receives the helper's results.
 */
package com.norveto.ppscale.business.broadcast;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.norveto.ppscale.business.ble.BleOptions;
import com.norveto.ppscale.business.ble.listener.ProtocalFilterImpl;
import com.norveto.ppscale.business.device.PPDeviceType;
import com.norveto.ppscale.util.ByteUtil;
import com.norveto.ppscale.util.Logger;
import com.norveto.ppscale.vo.PPDeviceModel;
import com.norveto.ppscale.vo.PPUserModel;
import com.norveto.ppscale.data.listener.ScaleListener;

import java.util.List;

public class BroadcastAnalyzer {

    /**
     * Being volatile lets the double-checked locking in getInstance publish a fully built instance
     * to other threads.
     */
    private static volatile BroadcastAnalyzer instance;
    private final BroadcastHelper helper;
    /**
     * Only beacon items whose type equals this value are examined.
     */
    private int beaconType = 0x00FF;


    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static BroadcastAnalyzer getInstance() {
        if (instance == null) {
            synchronized (BroadcastAnalyzer.class) {
                if (instance == null) {
                    instance = new BroadcastAnalyzer();
                }
            }
        }
        return instance;
    }


    private BroadcastAnalyzer() {
        this.helper = new BroadcastHelper();
    }

    /**
     * Expects a 22-character hex window that starts with CE or CF. Characters 0 to 19 are the data
     * and characters 20 to 21 are the check byte. On a match, all 22 characters, 11 bytes, are
     * parsed. Any other prefix, or a failed check, returns false so the caller can try other
     * handling.
     */
    private boolean analyzeFinalData(PPDeviceModel model, String hexString) {
        if (hexString.startsWith("CE") || hexString.startsWith("CF")) {
            //最后两位位置异或校验值
            String xor = hexString.substring(20, 22);
            String finalData = hexString.substring(0, 20);
            boolean isCorrect = ByteUtil.isXorValue(finalData, xor);
            if (isCorrect) {
                Logger.d("analysisSearchfinalData ------- " + hexString);
                byte[] data = ByteUtils.stringToBytes(hexString);
                this.parseScaleData(data, model);
                return true;
            }
        }
        return false;
    }

    public void setListener(ScaleListener listener) {
        this.helper.setListener(listener);
    }

    public void dispatchConfigWifi(BleOptions options, byte[] indicaton, SearchResult result) {
        this.helper.dispatchConfigWifi(options, indicaton, result);
    }

    public void configProtocolFilter(ProtocalFilterImpl protocalFilterImpl, PPUserModel userModel) {
        this.helper.configProtocolFilter(protocalFilterImpl, userModel);
    }

    public void reportDevice(PPDeviceModel model) {
        this.helper.reportDevice(model);
    }

    public void setDebugEnabled(boolean enabled) {
        this.helper.setDebugEnabled(enabled);
    }


    public void parseWeightData(byte[] readBytes) {
        this.helper.parseWeightData(readBytes);
    }


    public void parseScaleData(byte[] rawData, PPDeviceModel model) {
        this.helper.parseScaleData(rawData, model);
    }

    /**
     * Looks only at items of beaconType and returns after the first item whose payload parses.
     */
    public void analyzeBeacon(byte[] bytes, String mac, String deviceName) {
        Beacon beacon = new Beacon(bytes);
        List<BeaconItem> items = beacon.mItems;
        for (BeaconItem item : items) {
            if (item.type == beaconType) {
                String hexString = ByteUtils.byteToString(item.bytes);
                // The item's first byte is converted by ByteUtil.hexToTen and kept as the model's
                // battery value.
                int batteryCode = ByteUtil.hexToTen(hexString.substring(0, 2));
                PPDeviceModel deviceModel = new PPDeviceModel(mac, deviceName, batteryCode);
                boolean isAnalysisSucc = false;
                // 脂肪秤广播包判断
                if (hexString.length() >= 38) {
                    String finalData = hexString.substring(16, 38);
                    isAnalysisSucc = analyzeFinalData(deviceModel, finalData);
                } else if (hexString.length() >= 34) {
                    String finalData = hexString.substring(12, 34);
                    isAnalysisSucc = analyzeFinalData(deviceModel, finalData);
                }
                if (isAnalysisSucc) return;
                PPDeviceType.Scale.isWeightScale(deviceName);
                Logger.d("deviceName = " + deviceName + " deviceMac = " + mac + " unanalysisSearchfinalData ------- " + hexString);
                // An item of exactly F200 sends the whole advertisement, not just the item, to
                // parseScaleData.
                if (hexString.equals("F200")) {
                    this.parseScaleData(bytes, deviceModel);
                }
            }
        }
    }


    public void reportWeight(PPDeviceModel model) {
        this.helper.reportWeight(model);
    }

    public void reportDeviceInfo(PPDeviceModel model) {
        this.helper.reportDeviceInfo(model);
    }
}
