/*
 * Fluent holder for a command's connection target (client, device, service and characteristic) and
 * its parameters. Each setter returns the builder, and build() passes every field, whether set or
 * not, to a new BleCommand.
 */
package com.norveto.ppscale.business.ble.command.builder;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.search.SearchResult;
import com.norveto.ppscale.business.ble.command.BleCommand;
import com.norveto.ppscale.business.device.PPDeviceType;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.vo.PPUserModel;

import java.util.UUID;

/**
 * Collects the target and parameters of a command; build() gives the command to send.
 */
public class CommandBuilder {
    private SearchResult searchResult;
    private UUID serviceUuid;
    private UUID characteristicUuid;
    private BluetoothClient bleClient;
    /**
     * Used when the setters are not called: kilograms and the body-fat scale type.
     */
    private PPUnitType unitType = PPUnitType.Unit_KG;
    private int deviceType = PPDeviceType.Scale.BODY_FAT;
    private PPUserModel userModel;
    private String ssid;
    private String password;

    public CommandBuilder setSearchResult(SearchResult searchResult) {
        this.searchResult = searchResult;
        return this;
    }

    public CommandBuilder setServiceUuid(UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
        return this;
    }

    public CommandBuilder setCharacteristicUuid(UUID characteristicUuid) {
        this.characteristicUuid = characteristicUuid;
        return this;
    }

    public CommandBuilder setBleClient(BluetoothClient bleClient) {
        this.bleClient = bleClient;
        return this;
    }

    public CommandBuilder setUnitType(PPUnitType unitType) {
        this.unitType = unitType;
        return this;
    }

    public CommandBuilder setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public CommandBuilder setUserModel(PPUserModel userModel) {
        this.userModel = userModel;
        return this;
    }

    /**
     * SSID and password are stored together and passed to BleCommand as given, including null.
     */
    public CommandBuilder setWifiInfo(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    /**
     * Nothing is checked here; ConnectionManager.sendDeleteWifiConfig sets only the target fields,
     * so its command keeps the default unit and type.
     */
    public BleCommand build() {
        return new BleCommand(bleClient, searchResult, serviceUuid, characteristicUuid, unitType, deviceType,
                userModel, ssid, password);
    }
}
