/*
 * The three link states of a scale connection, from disconnected to connected.
 */
package com.norveto.ppscale.business.state;

/**
 * 蓝牙连接工作状态
 */
public enum PPBleWorkState {
    PPBleWorkStateDisconnected,
    PPBleWorkStateConnecting,
    PPBleWorkStateConnected
}
