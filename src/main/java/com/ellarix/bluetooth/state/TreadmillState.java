package com.ellarix.bluetooth.state;

/**
 * 跑步机（自有协议）指令与状态码：使用 {@link State} 的默认值。
 */
public class TreadmillState extends State {
}
