/*
 * The bicycle sets its own command groups and the listed sub-commands. Every other code keeps its
 * State default, including CONTROL_CONTINUE, which is 0x02 in both.
 */
package com.ellarix.bluetooth.state;

/**
 * 健身车（自有协议）指令与状态码。帧格式与跑步机相同，命令组不同；开始运动分两步：
 * CONTROL_START（准备）后再发 0x02（开始），所以 INFO_MODEL 不为 0。
 */
public class BicycleState extends State {

    public BicycleState() {
        SYS_INFO = 0x41;
        SYS_STATUS = 0x42;
        SYS_DATA = 0x43;
        SYS_CONTROL = 0x44;

        INFO_MODEL = 0x02;   // 请求时带当前日期时间
        INFO_INCLINE = 0x03; // 最大阻力、最大坡度、单位

        CONTROL_START = 0x01;    // 准备
        CONTROL_CONTINUE = 0x02; // 开始/继续
        CONTROL_PAUSE = 0x03;
        CONTROL_STOP = 0x04;
        CONTROL_INCLINE = 0x05;  // 阻力与坡度
    }
}
