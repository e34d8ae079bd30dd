/*
 * Process-wide static settings that any class can read or change. They cover run-state flags,
 * result codes, and server endpoint strings, some complete and some only a script path and query.
 * They also cover sport and machine type codes, run modes, and default speed and incline tables.
 * Most fields are not final, so a write from one screen is seen everywhere. Nothing here
 * synchronizes access.
 */
package com.ellarix.bluetooth;

import android.util.DisplayMetrics;

public class Utility {
    /**
     * Starts false and changes only when other code assigns it; there is no setter or guard.
     */
    public static boolean IS_RUNNING = false;
    public static int START_STOP = 0;
    public static int restart_login = 0;
    /**
     * Result codes for saving and nickname checks: 1 for a failed check, 2 for a repeated
     * nickname, 3 for a successful save.
     */
    public static int Save_Success = 3;
    public static int Nickname_Check_Fail = 1;
    public static int Nickname_Check_Repeat = 2;
    public static int RID = 0;
    public static int FORM_PAGE = 10;
    public static int SETTING_GOAL = 1;
    public static int SETTING_PLAN_PAGE = 1;
    public static int RUNMODE_COMPETITION = 37;
    public static int RUNMODE_ONLINE = 36;
    public static int RUNPROGRAM_TEMP = 10;
    public static boolean IS_STATUS_SAFETY = false;
    public static boolean IS_STATUS_STUDY = false;
    public static boolean IS_STATUS_ERRO = false;
    public static final String ACTION_ABNORMAL = "ACTION_ABNORMAL";
    public static final String ACTION_FINISH = "ACTION_FINISH";
    /**
     * Keys whose value is their own name, used to store or pass the device address, information
     * and model.
     */
    public static String DEVICEADDRESS = "DEVICEADDRESS";
    public static String DEVICEINFO = "DEVICEINFO";
    public static String DEVICEMODEL = "DEVICEMODEL";
    /**
     * Start empty and hold the current device address, model and serial once other code assigns
     * them.
     */
    public static String blue_address = "";
    public static String model = "";
    public static String serial = "";
    /**
     * Stays null until assigned, so reading screen metrics before that point gives null.
     */
    public static DisplayMetrics dm = null;
    public static final String SERVICE_IP = "https://service.example/interface/";
    public static String map_data_url = "https://service.example/api/model.php?method=match";
    public static String map_point_url = "https://service.example/api/model.php?method=point";
    public static String map_image_url = "https://service.example/interface/group.php?method=loadevent&image=";
    public static String SportData = "https://service.example/api/friend.php?method=data&rid=";
    public static String map_scroe_url = "https://service.example/api/model.php?method=score";
    public static String map_data_ranking_url = "https://service.example/api/model.php?method=ranking";
    public static String SportRecordRanking = "https://service.example/api/record.php?method=ranking&app=sunny";
    /**
     * These hold only a script path and query with no scheme or host, so they must be joined to a
     * base address before use.
     */
    public static String record_url = "record.php?method=load";
    public static String saverecord_url = "record.php?method=save";
    public static String sync_url = "https://service.example/interface/record.php?method=sync";
    public static String delete_history_url = "https://service.example/interface/record.php?method=delete";
    public static String getrank_url = "record.php?method=ranking";
    public static String photo_url = "user.php?method=loadimage";
    public static String Login_url = "https://service.example/interface/user.php?method=login";
    public static String device_url = "device.php?method=getdetail";
    public static String emailUrl = "https://service.example/api/smtp.php?method=getverify";
    public static String mobile_change_the_password_url = "https://service.example/api/smtp.php?method=alter";
    public static String newRegister_Phone = "https://service.example/api/sms.php?method=register";
    public static String LoadImage = "https://service.example/interface/user.php?method=loadimage&image=";
    public static String TreadmillImage = "https://oldapi.service.example/interface/device.php?method=loadimage&model=";
    /**
     * Activity codes run from 10 to 18; SPORT_MODEL defaults to 11, the same value as SPORT_RUN.
     */
    public static final int SPORT_RUN = 11;
    public static final int SPORT_WALK = 10;
    public static final int SPORT_RIDE = 12;
    public static final int SPORT_Rollerskating = 13;
    public static final int SPORT_Swimming = 14;
    public static final int SPORT_ROW = 15;
    public static final int SPORT_SKIING = 16;
    public static final int SPORT_Mountaineering = 17;
    public static final int SPORT_STEPS = 18;
    public static int SPORT_MODEL = 11;
    /**
     * Machine codes share values across names: 0 for two treadmill names, 1, 2 and 3 each for two
     * names, and 5 for two walking names. Comparisons by value cannot tell these apart.
     */
    public static final int SPORT_Treadmill = 0;
    public static final int SPORT_StationaryBikes = 2;
    public static final int SPORT_paobuji = 0;
    public static final int SPORT_tuoyuanji = 1;
    public static final int SPORT_jianshenche = 2;
    public static final int SPORT_huachuanqi = 3;
    public static final int SPORT_zoubuji = 5;
    public static final int SPORT_technogymMachine = 1;
    public static final int SPORT_rowingMachine = 3;
    public static final int SPORT_horseMachine = 4;
    public static final int SPORT_walkMachine = 5;
    /**
     * FTMS machines use 10001 to 10004 and Sunny machines use 20001 to 20007, so these codes stay
     * clear of the small machine codes above.
     */
    public static final int SPORT_Treadmill_FTMS = 10001;
    public static final int SPORT_Row_FTMS = 10002;
    public static final int SPORT_IndoorBike_FTMS = 10003;
    public static final int SPORT_CROSS_FTMS = 10004;
    public static final int SUNNY_MINI_BIKE = 20001;
    public static final int SUNNY_STRENGTH_EQUIPMENT = 20002;
    public static final int SUNNY_CLIMBING_MACHINE = 20003;
    public static final int SUNNY_BIKE = 20004;
    public static final int SUNNY_HORSE_RIDING_MACHINE = 20005;
    public static final int SUNNY_MINI_ELLIPTICAL = 20006;
    public static final int SUNNY_STAIRCASE_MACHINE = 20007;
    public static final int STATE_CONNECTED = 4;
    public static boolean isLogin = false;
    public static boolean isSupportedBLE;
    /**
     * Run modes are not consecutive: 16 and 26 here, while 36 and 37 are defined above as mutable
     * fields.
     */
    public static final int RUNMODE_FREE = 0;
    public static final int RUNMODE_DISTANTS = 1;
    public static final int RUNMODE_TIME = 2;
    public static final int RUNMODE_CALORIE = 3;
    public static final int RUNMODE_PARAM = 4;
    public static final int RUNMODE_MAP = 16;
    public static final int RUNMODE_HEART_RATE = 26;
    /**
     * Ten default speeds and ten inclines, all 0. The arrays are mutable, so a change to an
     * element is seen by every reader.
     */
    public static float[] DEFINE_SPEED = {3.0f, 5.0f, 9.0f, 4.0f, 5.0f, 5.0f, 6.0f, 6.0f, 3.0f, 4.0f};
    public static int[] DEFINE_INCLINE = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int min_diatance = 20;
    public static final String OutLogin = "outLogin";
    public static final String Login = "Login";
}
