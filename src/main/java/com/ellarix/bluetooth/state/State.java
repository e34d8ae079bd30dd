package com.ellarix.bluetooth.state;

/**
 * Command and status codes of one device protocol. The fields are instance fields, so a caller that
 * holds a State reads the codes of the subclass it was given: each subclass sets its own values in
 * its constructor. The defaults here are those of the own-protocol treadmill (frames 0x02, payload,
 * XOR, 0x03; payload = command group, sub-command, data).
 */
public abstract class State {

    // 命令组
    public byte SYS_INFO = 0x50;      // 设备信息
    public byte SYS_STATUS = 0x51;    // 设备状态
    public byte SYS_DATA = 0x52;      // 运动数据
    public byte SYS_CONTROL = 0x53;   // 控制

    // SYS_INFO 子命令
    public byte INFO_MODEL = 0x00;    // 型号
    public byte INFO_DATE = 0x01;     // 出厂日期
    public byte INFO_SPEED = 0x02;    // 速度范围
    public byte INFO_INCLINE = 0x03;  // 坡度范围
    public byte INFO_TOTAL = 0x04;    // 累计里程

    // SYS_STATUS 子命令（设备回复的状态）
    public byte STATUS_NORMAL = 0x00;  // 待机
    public byte STATUS_END = 0x01;     // 结束
    public byte STATUS_START = 0x02;   // 倒计时
    public byte STATUS_RUNNING = 0x03; // 运行中
    public byte STATUS_STOP = 0x04;    // 减速停止
    public byte STATUS_ERROR = 0x05;   // 故障
    public byte STATUS_SAFETY = 0x06;  // 安全锁脱落
    public byte STATUS_STUDY = 0x07;   // 学习中
    public byte STATUS_PAUSED = 0x0A;  // 暂停

    // SYS_DATA 子命令
    public byte DATA_SPORT = 0x00;     // 运动数据（时间、距离、热量、步数）
    public byte DATA_INFO = 0x01;      // 运动信息（用户、运动模式）

    // SYS_CONTROL 子命令
    public byte CONTROL_USER = 0x00;     // 写入用户信息
    public byte CONTROL_START = 0x01;    // 准备/开始
    public byte CONTROL_RUN = 0x02;      // 运行（速度、坡度）
    public byte CONTROL_STOP = 0x03;     // 停止
    public byte CONTROL_SPEED = 0x04;    // 程序速度表
    public byte CONTROL_INCLINE = 0x05;  // 程序坡度表 / 坡度与速度
    public byte CONTROL_PAUSE = 0x06;    // 暂停
    public byte CONTROL_CONTINUE = 0x02; // 继续

    // 运动模式
    public byte SYS_MODE_NORMAL = 0x00;   // 自由
    public byte SYS_MODE_TIMER = 0x01;    // 时间
    public byte SYS_MODE_DISTANCE = 0x02; // 距离
    public byte SYS_MODE_CALORIE = 0x03;  // 卡路里
    public byte SYS_MODE_PROGRAMS = 0x05; // 程序

    /**
     * Fitness Machine Control Point codes. They are sent only on FTMS links, so every subclass
     * carries the same values: a command object created for another protocol still builds valid
     * FTMS frames.
     */
    public byte CONTROL_RESET = 0x01;               // Reset
    public byte CONTROL_CROSS_RLEVEL = 0x04;        // Set Target Resistance Level
    public byte CONTROL_STOP_FIRST = 0x08;          // Stop or Pause, followed by 0x01 stop / 0x02 pause
    public byte CONTROL_INDOOR_BIKE_RLEVEL = 0x11;  // Set Indoor Bike Simulation Parameters
    // Vendor extensions of the control point (answered on the machine status characteristic)
    public byte SUNNY_EQUIPMENT_MODE_QUERY = 0x70;  // 查询设备模式，回复 70 xx
    public byte CONTROL_REVERSE_WRITE = 0x71;       // 向设备回写数据，0x01 = 心率
    public byte SUNNY_BUZZER_SOUND_STATUS = 0x72;   // 查询蜂鸣器，回复 72 xx
    public byte SUNNY_BUZZER_SOUND_SET = 0x72;      // 设置蜂鸣器，带一个参数
    public byte SUNNY_BUZZER_SOUND_SET_OPEN = 0x00;      // 静音
    public byte SUNNY_BUZZER_SOUND_SET_MUTE_ONE = 0x01;  // 默认提示音
}
