package com.ellarix.bluetooth.state;

/**
 * Sunny 私有协议。Sunny 指令由 SunnyInstructionCollectionUtils 组帧，这里只保留 {@link State}
 * 的默认值（运动模式等通用码）。
 */
public class SunnyState extends State {
}
