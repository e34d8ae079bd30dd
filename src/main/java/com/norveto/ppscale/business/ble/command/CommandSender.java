/*
 * Builds command frames for the scale and writes them through BluetoothKit to one service and
 * characteristic. Each public command method makes either one frame with frame(), or numbered
 * pieces with textFrames() for text, and passes them to send(). writeNext() writes a frame and
 * starts the next one only from the write response, so writes never overlap. finish() then
 * disconnects when needDisconnect is set and reports to the callback; both fields are read only
 * there, so they must be set before a command method is called.
 */
package com.norveto.ppscale.business.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchResult;
import com.norveto.ppscale.business.device.PPUnitType;
import com.norveto.ppscale.util.Logger;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Writes command frames to the scale's command characteristic, one after another, then reports
 * the result to the callback and disconnects if asked to.
 *
 * <p>Frame: op code, payload, XOR of all preceding bytes. Text (SSID, password, server address) is
 * sent in numbered pieces: op code, piece index, piece count, up to 16 UTF-8 bytes, XOR.
 */
public class CommandSender {

    /**
     * Op codes go into byte 0 of every frame; only OP_WIFI_CONTROL is public, because reply frames
     * from the scale are checked against it.
     */
    static final int OP_SYNC_TIME = 0xF1;     // yy MM dd HH mm ss
    static final int OP_START = 0xF2;         // 开始测量
    static final int OP_ZERO = 0xF3;          // 清零（去皮）
    static final int OP_UNIT = 0xF4;          // 单位
    static final int OP_BMDJ = 0xF5;          // 01 进入 / 00 退出 BMDJ 模式
    static final int OP_WIFI_SSID = 0xF6;
    static final int OP_WIFI_PASSWORD = 0xF7;
    public static final int OP_WIFI_CONTROL = 0xF8;  // 也是秤回复配网结果的操作码
    static final int OP_SERVER_IP = 0xF9;
    static final int OP_SERVER_DNS = 0xFA;
    static final int OP_RESET = 0xFB;         // 恢复出厂，参数为设备类型
    static final int OP_USER = 0xFD;          // 用户组、性别、年龄、身高、单位、运动员、孕妇模式

    /**
     * Payload byte of an OP_WIFI_CONTROL frame; for example stopWifiConfig() sends F8 00 F8, the
     * last byte being F8 XOR 00.
     */
    static final int WIFI_STOP = 0x00;
    static final int WIFI_START = 0x01;
    static final int WIFI_QUERY = 0x02;
    static final int WIFI_DELETE = 0x03;
    static final int WIFI_BLE_DISCONNECT = 0x04;

    /**
     * Maximum number of text bytes per piece; a piece frame adds four bytes (op, index, count,
     * XOR), so it is at most 20 bytes long.
     */
    private static final int TEXT_PIECE = 16;

    private final BluetoothClient bleClient;
    private final SearchResult device;
    private final UUID serviceUuid;
    private final UUID characteristicUuid;
    boolean needDisconnect;
    CommandCallback callback;

    CommandSender(BluetoothClient bleClient, SearchResult device, UUID serviceUuid, UUID characteristicUuid) {
        this.bleClient = bleClient;
        this.device = device;
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
    }

    public void changeUnit(PPUnitType unit) {
        // A null unit is sent as payload 0, giving the frame F4 00 F4.
        send(Collections.singletonList(frame(OP_UNIT, unit != null ? unit.getCode() : 0)));
    }

    public void modifyServerIp(String serverIp) {
        send(textFrames(OP_SERVER_IP, serverIp));
    }

    public void modifyServerDNS(String dns) {
        send(textFrames(OP_SERVER_DNS, dns));
    }

    public void exitBMDJModel() {
        send(Collections.singletonList(frame(OP_BMDJ, 0x00)));
    }

    public void toZero() {
        send(Collections.singletonList(frame(OP_ZERO)));
    }

    public void stopWifiConfig() {
        send(Collections.singletonList(frame(OP_WIFI_CONTROL, WIFI_STOP)));
    }

    /**
     * 查询秤上保存的 WiFi 配置，秤在通知特征上回复。
     */
    public void sendConfig() {
        send(Collections.singletonList(frame(OP_WIFI_CONTROL, WIFI_QUERY)));
    }

    public void deleteWifiConfig() {
        send(Collections.singletonList(frame(OP_WIFI_CONTROL, WIFI_DELETE)));
    }

    /**
     * Writes the frames in order; the first failed write stops the sequence.
     */
    void send(final List<byte[]> frames) {
        // Without a client, device or characteristic nothing is written and the callback gets
        // onFailure at once.
        if (bleClient == null || device == null || serviceUuid == null || characteristicUuid == null) {
            Logger.e("command not sent: no connection or command characteristic");
            finish(false);
            return;
        }
        writeNext(frames, 0);
    }

    private void writeNext(final List<byte[]> frames, final int index) {
        // Reaching the end means every write answered with code 0; an empty list reports success
        // without writing anything.
        if (index >= frames.size()) {
            finish(true);
            return;
        }
        final byte[] frame = frames.get(index);
        bleClient.write(device.getAddress(), serviceUuid, characteristicUuid, frame, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                Logger.d("write " + toHex(frame) + " code = " + code);
                // Only code 0 counts as success; any other code ends the sequence, and the
                // remaining frames are not written.
                if (code == 0) {
                    writeNext(frames, index + 1);
                } else {
                    finish(false);
                }
            }
        });
    }

    private void finish(boolean success) {
        // The disconnect is requested before the callback runs.
        if (needDisconnect && bleClient != null && device != null) {
            bleClient.disconnect(device.getAddress());
        }
        if (callback != null) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }

    /**
     * Length is payload plus two: op code, the low 8 bits of each payload value, then the XOR of
     * all earlier bytes. For example, frame(OP_ZERO) is F3 F3.
     */
    static byte[] frame(int op, int... payload) {
        byte[] frame = new byte[payload.length + 2];
        frame[0] = (byte) op;
        for (int i = 0; i < payload.length; i++) {
            frame[i + 1] = (byte) payload[i];
        }
        frame[frame.length - 1] = xor(frame, frame.length - 1);
        return frame;
    }

    static List<byte[]> textFrames(int op, String text) {
        byte[] bytes = text != null ? text.getBytes(StandardCharsets.UTF_8) : new byte[0];
        // Ceiling division with a minimum of one: 20 bytes give (20 + 15) / 16 = 2 pieces, of 16
        // and 4 bytes; empty or null text gives one 4-byte frame: op, 00, 01, XOR.
        int count = Math.max(1, (bytes.length + TEXT_PIECE - 1) / TEXT_PIECE);
        List<byte[]> frames = new ArrayList<>(count);
        for (int piece = 0; piece < count; piece++) {
            int start = piece * TEXT_PIECE;
            int length = Math.min(TEXT_PIECE, bytes.length - start);
            byte[] frame = new byte[length + 4];
            frame[0] = (byte) op;
            frame[1] = (byte) piece;
            frame[2] = (byte) count;
            System.arraycopy(bytes, start, frame, 3, length);
            frame[frame.length - 1] = xor(frame, frame.length - 1);
            frames.add(frame);
        }
        return frames;
    }

    /**
     * Callers pass the frame length minus one, so the checksum slot is left out of its own XOR.
     */
    private static byte xor(byte[] data, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value ^= data[i];
        }
        return (byte) value;
    }

    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        // Masking to 0-255 keeps negative bytes from sign-extending into more than two hex digits.
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
