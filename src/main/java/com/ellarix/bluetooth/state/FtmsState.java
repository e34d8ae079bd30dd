package com.ellarix.bluetooth.state;

/**
 * Fitness Machine Service (FTMS) codes: control point op codes (0x2AD9), fitness machine status op
 * codes (0x2ADA) and training status values (0x2AD3).
 */
public class FtmsState extends State {

    // Training Status (0x2AD3), byte 1
    public byte STATUS_OTHER = 0x00;

    // Fitness Machine Status (0x2ADA), byte 0
    public byte FTMS_RESERVED = 0x00;
    public byte FTMS_RESET = 0x01;
    public byte FTMS_STOP_OR_PAUSED = 0x02;      // byte 1: FTMS_STOP / FTMS_PAUSE
    public byte FTMS_STATUS_SAFETY = 0x03;       // stopped by safety key
    public byte FTMS_STARTED_OR_RESUMED = 0x04;
    public byte FTMS_Target_Speed_Changed = 0x05;
    public byte FTMS_Target_Incline_Changed = 0x06;
    public byte STATUS_SPEED_CHANGE = 0x05;
    public byte STATUS_INC_CHANGE = 0x06;
    public byte FTMS_STOP = 0x01;
    public byte FTMS_PAUSE = 0x02;
    // vendor status op codes; the whole packet is kept as hex (7000 walking mode, 7200..7202 buzzer)
    public byte FTMS_Device_Mode_Change = 0x70;
    public byte FTMS_BUZZER_SOUND_STATUS = 0x72;

    // Control point response: 0x80, request op code, result
    public byte FTMS_ORDER_RESULT = (byte) 0x80;
    public byte FTMS_ORDER_SUCCESS = 0x01;

    public FtmsState() {
        SYS_CONTROL = 0x00;      // Request Control
        CONTROL_START = 0x07;    // Start or Resume
        CONTROL_CONTINUE = 0x07;
        CONTROL_STOP = 0x01;     // parameter of Stop or Pause
        CONTROL_PAUSE = 0x02;
        CONTROL_SPEED = 0x02;    // Set Target Speed, uint16 in 0.01 km/h
        CONTROL_INCLINE = 0x03;  // Set Target Inclination, sint16 in 0.1 %

        // Training Status values
        STATUS_NORMAL = 0x01;    // Idle
        STATUS_RUNNING = 0x0D;   // Manual Mode (Quick Start)
        STATUS_START = 0x0E;     // Pre-Workout
        STATUS_END = 0x0F;       // Post-Workout
        STATUS_PAUSED = 0x10;    // vendor value
        STATUS_ERROR = 0x11;     // vendor value
    }
}
