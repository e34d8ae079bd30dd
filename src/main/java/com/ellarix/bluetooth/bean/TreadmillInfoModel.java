/*
 * Describes one Bluetooth fitness device found during scanning: its advertised model code, signal
 * strength, names, and attached device and backend configuration objects. It is Serializable with
 * custom hooks because the BluetoothDevice is held transient. writeObject appends the device
 * address after the default fields, and readObject reads it back in that same order and rebuilds
 * the device from the default adapter. Display names fall back to the device's own name, and
 * getEquipmentType derives a type number from the numeric model code.
 */
package com.ellarix.bluetooth.bean;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class TreadmillInfoModel implements Serializable {
    /**
     * Keep this value when changing fields, or streams written earlier will fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 7002516502770748480L;

    private transient BluetoothDevice device;
    private String model;
    private int rssi;
    private String treadmillName;
    private String image;
    private String factory;
    private String serial = "";
    private String name = "";
    private boolean isCadence = false;
    private String cadenceDeviceModel = "";
    private byte[] scanRecord;
    private String deviceModel = "";
    /**
     * Both configuration objects go through default serialization, so their classes must be
     * Serializable or writing a model that holds a non-null one fails.
     */
    private SunnyDeviceInformation sunnyDeviceInformation;
    private BackgroundConfigurationDeviceBean backgroundConfigurationDeviceBean;
    private boolean isOldAgreement = false;//是否是旧协议






    /**
     * The device must be non-null, since its name is copied into name at construction.
     */
    public TreadmillInfoModel(BluetoothDevice device, String model, int rssi) {
        this.device = device;
        this.model = model;
        this.rssi = rssi;
        this.name = device.getName();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(device == null ? null : device.getAddress());
    }

    /**
     * Leaves device null when no address was stored or the platform has no Bluetooth adapter.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String address = (String) in.readObject();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        device = address == null || adapter == null ? null : adapter.getRemoteDevice(address);
    }

    public boolean isOldAgreement() {
        return isOldAgreement;
    }

    public void setOldAgreement(boolean oldAgreement) {
        isOldAgreement = oldAgreement;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public SunnyDeviceInformation getSunnyDeviceInformation() {
        return sunnyDeviceInformation;
    }

    public void setSunnyDeviceInformation(SunnyDeviceInformation sunnyDeviceInformation) {
        this.sunnyDeviceInformation = sunnyDeviceInformation;
    }

    public BackgroundConfigurationDeviceBean getBackgroundConfigurationDeviceBean() {
        return backgroundConfigurationDeviceBean;
    }

    public void setBackgroundConfigurationDeviceBean(BackgroundConfigurationDeviceBean backgroundConfigurationDeviceBean) {
        this.backgroundConfigurationDeviceBean = backgroundConfigurationDeviceBean;
    }

    public boolean getIsCadence() {
        return isCadence;
    }

    public void setIsCadence(boolean cadence) {
        isCadence = cadence;
    }



    public String getCadenceDeviceModel() {
        return cadenceDeviceModel;
    }

    public void setCadenceDeviceModel(String cadenceDeviceModel) {
        this.cadenceDeviceModel = cadenceDeviceModel;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setTreadmillName(String treadmillName) {
        this.treadmillName = treadmillName;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    /**
     * An explicit treadmillName wins. A null or empty one falls back to the device's name, which
     * needs device to be set, including after deserialization.
     */
    public String getTreadmillName() {
        return treadmillName == null || treadmillName.isEmpty() ? device.getName() : treadmillName;
    }

    public String getName() {
        return name;
    }

    /**
     * Despite the parameter name, this writes name, not treadmillName, so getTreadmillName is
     * unaffected.
     */
    public void setName(String treadmillName) {
        this.name = treadmillName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The model string is parsed as a decimal long and divided by 2^28, keeping only the value
     * above the low 28 bits; for example "805306368" gives 3. A null or non-numeric model throws
     * NumberFormatException.
     */
    public int getEquipmentType(){
        return (int) (Long.valueOf(model) / 268435456);
    }

    /**
     * Leaves out isCadence, cadenceDeviceModel, scanRecord, sunnyDeviceInformation and
     * isOldAgreement.
     */
    @Override
    public String toString() {
        return "TreadmillInfoModel{" +
                "\ndeviceModel='" + deviceModel + '\'' +
                "\ndevice=" + device +
                "\nmodel='" + model + '\'' +
                "\nrssi=" + rssi +
                "\ntreadmillName='" + treadmillName + '\'' +
                "\nimage='" + image + '\'' +
                "\nfactory='" + factory + '\'' +
                "\nserial='" + serial + '\'' +
                "\nname='" + name + '\'' +
                "\nbackgroundConfigurationDeviceBean='\n" + backgroundConfigurationDeviceBean + '\'' +
                '}';
    }
}
