/*
 * Public entry point that wraps a search and connection delegate obtained from SearchManager and
 * forwards each scale operation to it. A Builder collects the context, BLE options, state
 * listener, user model, address list and protocol filter. build() passes the Builder to the
 * private constructor, which fails fast without a context and hands the Builder to the delegate
 * before any search can start. The static helpers check or enable Bluetooth through the library's
 * BluetoothUtils and switch logging globally, independent of any instance.
 */
package com.norveto.ppscale.business.ble;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.norveto.ppscale.business.ble.search.SearchManager;
import com.norveto.ppscale.business.ble.search.SearchDelegate;
import com.norveto.ppscale.business.ble.listener.PPBleStateInterface;
import com.norveto.ppscale.business.ble.listener.ProtocalFilterImpl;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.util.Logger;
import com.norveto.ppscale.vo.PPUserModel;

import java.util.List;

public class PPScale {
    private final SearchDelegate searchDelegate;
    /**
     * Kept only for getBuilder. setBuilder does not replace it, so getBuilder keeps returning the
     * builder given at construction.
     */
    private Builder builder;


    /**
     * Throws NullPointerException when the builder or its context is null, so a PPScale never
     * exists without a delegate. The delegate is looked up by context and receives the builder
     * here, before any other call can reach it.
     */
    private PPScale(Builder builder) {
        if (builder != null && builder.context != null) {
            this.builder = builder;
            searchDelegate = SearchManager.getInstance(builder.context);
            searchDelegate.setBuilder(builder);
        } else {
            throw new NullPointerException("context is null");
        }
    }

    public static boolean isBluetoothOpened() {
        return BluetoothUtils.isBluetoothEnabled();
    }

    public static boolean openBluetooth() {
        return BluetoothUtils.openBluetooth();
    }

    /**
     * Writes a static flag on Logger, so it switches logging for every instance at once, whether
     * or not any PPScale has been built.
     */
    public static void setDebug(boolean isDebug) {
        Logger.enabled = isDebug;
    }

    public void changeKitchenScaleUnit(PPUnitType unit) {
        searchDelegate.changeUnit(unit);
    }

    public void disConnect() {
        searchDelegate.disConnect();
    }

    public void enterBMDJModel() {
        searchDelegate.enterBMDJModel();
    }

    public void exitBMDJModel() {
        searchDelegate.exitBMDJModel();
    }

    public BluetoothClient getBleClient() {
        return searchDelegate.getBleClient();
    }

    public Builder getBuilder() {
        return builder;
    }

    public boolean isConnected() {
        return this.searchDelegate.isConnected();
    }

    public void sendDeleteWifiConfig() {
        this.searchDelegate.sendDeleteWifiConfig();
    }

    public void sendInquityWifiConfig() {
        this.searchDelegate.sendInquityWifiConfig();
    }

    public void sendModifyServerDNS(String DNS) {
        this.searchDelegate.sendModifyServerDNS(DNS);
    }

    public void sendModifyServerIp(String ip) {
        this.searchDelegate.sendModifyServerIp(ip);
    }

    public void sendResetDevice() {
        this.searchDelegate.sendResetDevice();
    }

    /**
     * A null builder is ignored. Otherwise only the delegate's copy is updated, and the field read
     * by getBuilder stays unchanged.
     */
    public void setBuilder(Builder builder) {
        if (builder != null) {
            this.searchDelegate.setBuilder(builder);
        }
    }

    /**
     * Searches without auto-connect and leaves SearchManager.searchTag at whatever value an
     * earlier tagged call stored.
     */
    public void startSearchBluetoothScaleWithMacAddressList() {
        startSearchBluetoothScaleWithMacAddressList(false);
    }

    public void startSearchBluetoothScaleWithMacAddressList(int searchTag) {
        startSearchBluetoothScaleWithMacAddressList(false, searchTag);
    }

    /**
     * Leaves SearchManager.searchTag untouched, so a tag set by an earlier tagged call still
     * applies to this search.
     */
    public void startSearchBluetoothScaleWithMacAddressList(boolean isAutoConnect) {
        this.searchDelegate.startSearch(isAutoConnect);
    }

    /**
     * The tag is written to the static SearchManager.searchTag before the search starts, so the
     * delegate sees it for this search and for every later one until another tagged call
     * overwrites it.
     */
    public void startSearchBluetoothScaleWithMacAddressList(boolean isAutoConnect, int searchTag) {
        SearchManager.searchTag = searchTag;
        this.searchDelegate.startSearch(isAutoConnect);
    }

    public void stopSearch() {
        this.searchDelegate.stopSearch();
    }

    public void stopWifiConfig() {
        this.searchDelegate.stopWifiConfig();
    }

    public void toZeroKitchenScale() {
        this.searchDelegate.toZeroKitchenScale();
    }

    /**
     * Fields are public so the delegate can read them directly. Each setter returns this for
     * chaining, and only the context, given in the constructor, is required by build().
     */
    public static class Builder {
        public List<String> addressList;
        public BleOptions bleOptions;
        public Context context;
        public PPBleStateInterface bleStateInterface;
        public PPUserModel userModel;
        public ProtocalFilterImpl protocalFilterImpl;

        public Builder(Context context) {
            this.context = context;
        }

        public PPScale build() {
            return new PPScale(this);
        }

        public Builder setBleOptions(BleOptions options) {
            this.bleOptions = options;
            return this;
        }

        public Builder setBleStateInterface(PPBleStateInterface bleStateInterface) {
            this.bleStateInterface = bleStateInterface;
            return this;
        }

        public Builder setDeviceList(List<String> addressList) {
            this.addressList = addressList;
            return this;
        }

        public Builder setProtocalFilterImpl(ProtocalFilterImpl protocalFilterImpl) {
            this.protocalFilterImpl = protocalFilterImpl;
            return this;
        }

        public Builder setUserModel(PPUserModel model) {
            this.userModel = model;
            return this;
        }
    }
}
