package com.ellarix.outdoor;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_outdoor_back = 2131232249;

    public static final int ic_outdoor_open = 2131232258;

    public static final int ic_outdoor_open_white = 2131232259;

    public static final int ic_outdoor_receive = 2131232263;

    public static final int ic_outdoor_receive_white = 2131232264;

    public static final int ic_outdoor_share = 2131232266;

    private drawable() {
    }
  }

  public static final class id {
    public static final int avgSpeedUnit = 2131361964;

    public static final int avgSpeedValue = 2131361965;

    public static final int back = 2131361967;

    public static final int backgroundView = 2131361971;

    public static final int bottomViewableView = 2131362048;

    public static final int container = 2131362348;

    public static final int content = 2131362351;

    public static final int controlLl = 2131362366;

    public static final int controlPause = 2131362367;

    public static final int controlProceed = 2131362368;

    public static final int controlStop = 2131362369;

    public static final int distance = 2131362517;

    public static final int distanceUnit = 2131362523;

    public static final int distanceValue = 2131362524;

    public static final int equipmentControlView = 2131362577;

    public static final int fastest = 2131362688;

    public static final int frameMap = 2131362775;

    public static final int frame_map = 2131362776;

    public static final int head = 2131362817;

    public static final int kcalUnit = 2131363252;

    public static final int kcalValue = 2131363253;

    public static final int magicIndicator = 2131363492;

    public static final int mileBrackets = 2131363585;

    public static final int milesPace = 2131363588;

    public static final int outdoorHeartRateView = 2131363831;

    public static final int paceRv = 2131363838;

    public static final int pause = 2131363857;

    public static final int position = 2131363906;

    public static final int positioning = 2131363913;

    public static final int proceed = 2131363928;

    public static final int progressBarView = 2131363938;

    public static final int putAway = 2131363954;

    public static final int recyclerView = 2131363981;

    public static final int schedule = 2131364158;

    public static final int sportsCountdownView = 2131364347;

    public static final int sportsEndView = 2131364348;

    public static final int sportsInformationView = 2131364349;

    public static final int stop = 2131364393;

    public static final int time = 2131364512;

    public static final int timeUnit = 2131364525;

    public static final int timeValue = 2131364526;

    public static final int tips_layout = 2131364531;

    public static final int title = 2131364532;

    public static final int tv_go_share_to_course = 2131364856;

    public static final int unfold = 2131365302;

    public static final int view = 2131365358;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_outdoor_universal = 2131558439;

    public static final int adapter_workout_statistics_list_item = 2131558518;

    public static final int fragment_outdoor_audio = 2131558918;

    public static final int fragment_outdoor_challenge = 2131558919;

    public static final int fragment_outdoor_freedom = 2131558920;

    public static final int fragment_outdoor_target = 2131558929;

    public static final int fragment_workout_list_head = 2131558975;

    public static final int fragment_workout_statistics = 2131558986;

    private layout() {
    }
  }
}
