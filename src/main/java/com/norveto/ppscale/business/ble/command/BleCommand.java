/*
 * Turns the options and user data for one connected scale into lists of frames and hands each
 * list, in a single send call, to one CommandSender bound to the given client, device, service and
 * characteristic. The constructor fixes the unit, device type, user and WiFi network for all later
 * sends. setNeedDisconnect and setCallback write into that same sender and return this, so they
 * can be chained after construction. Frames are built with CommandSender.frame for fixed values
 * and textFrames for strings.
 */
package com.norveto.ppscale.business.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.search.SearchResult;
import com.norveto.ppscale.business.device.PPDeviceType;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.util.UserUtil;
import com.norveto.ppscale.vo.PPUserModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The command sequences the SDK sends to a connected scale, built by CommandBuilder. Single
 * commands are on {@link #getSender()}.
 */
public class BleCommand {

    private final CommandSender sender;
    private final PPUnitType unitType;
    private final int deviceType;
    private final PPUserModel userModel;
    private final String ssid;
    private final String password;

    public BleCommand(BluetoothClient bleClient, SearchResult device, UUID serviceUuid, UUID characteristicUuid,
                      PPUnitType unitType, int deviceType, PPUserModel userModel, String ssid, String password) {
        this.sender = new CommandSender(bleClient, device, serviceUuid, characteristicUuid);
        // A null unit falls back to kilograms, so unitType.getCode() in the send methods never
        // meets null.
        this.unitType = unitType != null ? unitType : PPUnitType.Unit_KG;
        this.deviceType = deviceType;
        this.userModel = userModel;
        this.ssid = ssid;
        this.password = password;
    }

    /**
     * 发送完成后是否断开连接。
     */
    public BleCommand setNeedDisconnect(boolean needDisconnect) {
        // Writes straight into the sender that every send method of this object shares.
        sender.needDisconnect = needDisconnect;
        return this;
    }

    public BleCommand setCallback(CommandCallback callback) {
        sender.callback = callback;
        return this;
    }

    public CommandSender getSender() {
        return sender;
    }

    /**
     * 回复秤的上秤命令，开始测量。
     */
    public void sendStartCommand() {
        sender.send(Collections.singletonList(CommandSender.frame(CommandSender.OP_START)));
    }

    /**
     * 进入 BMDJ 模式。
     */
    public void sendBMDJCommand() {
        sender.send(Collections.singletonList(CommandSender.frame(CommandSender.OP_BMDJ, 0x01)));
    }

    /**
     * 发送 WiFi 名称与密码，然后开始配网；结果由秤在通知特征上回复。
     */
    public void sendWifiConfig() {
        // The network name frames come first, then the password frames, then the start frame, all
        // in one list and one send.
        List<byte[]> frames = new ArrayList<>(CommandSender.textFrames(CommandSender.OP_WIFI_SSID, ssid));
        frames.addAll(CommandSender.textFrames(CommandSender.OP_WIFI_PASSWORD, password));
        frames.add(CommandSender.frame(CommandSender.OP_WIFI_CONTROL, CommandSender.WIFI_START));
        sender.send(frames);
    }

    /**
     * 同步时间并写入用户信息（厨房秤只设单位）。
     */
    public void sendUserCommand() {
        List<byte[]> frames = new ArrayList<>();
        // A kitchen scale gets only the unit frame; any other type gets the time frame followed by
        // the user frame.
        if (deviceType == PPDeviceType.Scale.KITCHEN) {
            frames.add(CommandSender.frame(CommandSender.OP_UNIT, unitType.getCode()));
        } else {
            // Without a user, a PPUserModel built with its Builder's defaults fills the user
            // frame.
            PPUserModel user = userModel != null ? userModel : new PPUserModel.Builder().build();
            frames.add(timeFrame());
            // Values go in this order: group number, sex as mapped by UserUtil.getEnumSex, age,
            // height, unit code, sportsman flag and maternity mode.
            frames.add(CommandSender.frame(CommandSender.OP_USER, user.groupNum, UserUtil.getEnumSex(user.sex),
                    user.age, user.userHeight, unitType.getCode(), user.sportsman, user.maternityMode));
        }
        sender.send(frames);
    }

    /**
     * 只同步时间与单位。
     */
    public void sendSyncCommand() {
        List<byte[]> frames = new ArrayList<>();
        frames.add(timeFrame());
        frames.add(CommandSender.frame(CommandSender.OP_UNIT, unitType.getCode()));
        sender.send(frames);
    }

    /**
     * 通知 WiFi 秤断开蓝牙。
     */
    public void sendWifiDisconnect() {
        sender.send(Collections.singletonList(
                CommandSender.frame(CommandSender.OP_WIFI_CONTROL, CommandSender.WIFI_BLE_DISCONNECT)));
    }

    /**
     * 恢复出厂设置。
     */
    public void sendResetCommand() {
        // The reset frame carries the device type as its only value.
        sender.send(Collections.singletonList(CommandSender.frame(CommandSender.OP_RESET, deviceType)));
    }

    private static byte[] timeFrame() {
        Calendar now = Calendar.getInstance();
        // The year is sent as years since 2000, so 2025 becomes 25, and the 0-based Calendar month
        // gets 1 added, so index 2 becomes 3; day, hour, minute and second go as read from the
        // local clock.
        return CommandSender.frame(CommandSender.OP_SYNC_TIME, now.get(Calendar.YEAR) - 2000,
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }
}
