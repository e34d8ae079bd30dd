// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): how videos are scaled into their views (process-wide).
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    /** Fit inside, keeping the video's aspect. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    /** Fill, keeping the aspect (cropped). */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Fill, stretched. */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }
}
