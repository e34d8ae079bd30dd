// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): chooses the engine class new playbacks use (the ExoPlayer one unless set otherwise).
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public final class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    /** A new engine of the chosen class. */
    public static IPlayerManager getPlayManager() {
        Class<? extends IPlayerManager> type = sPlayManager != null ? sPlayManager : Exo2PlayerManager.class;
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create player manager " + type.getName(), e);
        }
    }
}
