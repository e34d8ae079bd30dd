package com.ellarix.bluetooth;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int Network_connection_timeout = 2131951616;
        public static final int app_name = 2131951718;
        public static final int error = 2131952382;
        public static final int error1 = 2131952383;
        public static final int error10 = 2131952384;
        public static final int error11 = 2131952385;
        public static final int error12 = 2131952386;
        public static final int error13 = 2131952387;
        public static final int error2 = 2131952388;
        public static final int error3 = 2131952389;
        public static final int error4 = 2131952390;
        public static final int error5 = 2131952391;
        public static final int error6 = 2131952392;
        public static final int error7 = 2131952393;
        public static final int error8 = 2131952394;
        public static final int error9 = 2131952395;
        public static final int lock_off = 2131952731;
        public static final int safety_switch_off = 2131953530;
        public static final int time_too_small = 2131953898;

        private string() {
        }
    }
}
