/*
 * Holds program-wide mutable static state for a connected exercise machine, along with string and
 * numeric constants. Any code can read or write these fields directly. Nothing here synchronizes
 * or resets them, so values persist until something assigns them.
 */
package com.ellarix.bluetooth.utils;

public class BLEUtility {
    public static boolean IS_RUNNING;             // 是否正在运行
    public static boolean IS_PAUSE;            // 是否已暂停

    public static boolean isSupportedBLE = false;

    public static boolean RUNVIEW = false;
    public static boolean isManuaTreadmilll = false;      //是否是手动跑步机
    /**
     * MAX_SPEED and MIN_SPPED both start at 8, and the resistance and incline limits start at 0,
     * so each range is a single value until something overwrites it.
     */
    public static int MAX_SPEED = 8;
    public static int MIN_SPPED = 8;
    public static int MAX_ZULI = 0;
    public static int MIN_ZULI = 0;
    public static int START_STOP = 0;// 0代表停止,1代表运行
    public static int UNIT;
    public static int MAX_INCLINE = 0;
    public static int MIN_INCLINE = 0;
    public static int INDOORRUN_MODE = 0;
    public static int INDOORRUN_PARAM_DATA = 0;
    public static int INDOORRUN_TIME_DATA = 300;
    public static int INDOORRUN_DISTANCE_DATA = 200;
    public static int INDOORRUN_CALORIE_DATA = 10;
    public static int INDOORRUN_PARAM_NUM = 10;
    public static boolean IS_STATUS_ERRO = false;//是否跳安全
    public static boolean IS_STATUS_STUDY = false;//是否在学习中
    public static boolean IS_STATUS_SAFETY = false;//是否安全阀掉落
    /**
     * Each action string's value equals its constant name, so a receiver can compare against
     * either the constant or the literal.
     */
    public static final String ACTION_STATUS_OK = "ACTION_STATUS_OK";

    public static final String ACTION_STATUS_ERROR = "ACTION_STATUS_ERROR";
    public static final String ACTION_STATUS_SAFETY = "ACTION_STATUS_SAFETY";
    public static final String ACTION_STATUS_STUDY = "ACTION_STATUS_STUDY";

    public static final String ACTION_RUN = "ACTION_RUN";
    public static final String ACTION_START = "ACTION_START";
    public static final String ACTION_ABNORMAL = "ACTION_ABNORMAL";
    public static final String ACTION_CONNECT_LOST = "ACTION_CONNECT_LOST";
    public static final String ACTION_NAME = "ACTION_NAME";
    public static final String SYS_INFO = "SYS_INFO";
    public static final String SERVICE_ERROR = "SERVICE_ERROR";
    public static final String RUN_VIEW = "RUN_VIEW";
    // 跑步模式
    public static final int RUNMODE_FREE = 0;// 自由
    /**
     * Run-mode codes run from 0 to 8 without gaps.
     */
    public static final int RUNMODE_DISTANTS = 1;// 距离
    public static final int RUNMODE_TIME = 2;// 时间
    public static final int RUNMODE_CALORIE = 3;// 热量消耗
    public static final int RUNMODE_PARAM = 4;//计步模式
    public static final int RUNMODE_MAP = 5;//地图模式
    public static final int RUNMODE_WATT = 6;// 瓦特模式
    public static final int RUNMODE_HEART_RATE = 7;//心率模式
    public static final int RUNMODE_STREET_VIEW = 8;//街景模式

    /**
     * Declared as byte while the run-mode constants are int; because those constants fall in the
     * range 0 to 8, they can be assigned here without a cast.
     */
    public static byte RUN_WAY;//当前跑步模式
    public static int RUN_PARAM;//跑步已完成参数
    public static String SERIAL = "";//跑步机序号
    /**
     * URL prefix that ends in an image query parameter, so a file name such as DEVICE_ID is
     * appended to form the picture address.
     */
    public static String TreadmillImage = "http://treadmill.example/interface/device.php?method=loadimage&image=";//跑步机图片
    public static String DEVICE_ID = "";//跑步机ID 跑步机图片路径文件名
    public static String MODEL = "";//跑步机型号
    public static String DEVICE_ID_NAME = "";
    public static String Total = "0";
    public static String FACTORY_DATE = "";//出厂日期
    public static String NO_SUPPORT = "不支持";//跑步机不支持
    public static String BLUE_ADDRESS = "";//蓝牙地址
    public static boolean ISCONNECTED;//是否连接
    public static boolean ISCLOSE;//是否退出来 关闭部分定时器


}
