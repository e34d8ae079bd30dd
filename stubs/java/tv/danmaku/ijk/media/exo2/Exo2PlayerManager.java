// Stand-in for GSYVideoPlayer's exo2 module (gsyvideoplayer-exo2, not served by the registry): the engine that
// plays through IjkExo2MediaPlayer (here the platform's MediaPlayer: see that file).
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** The ijk option list has no counterpart in the player and is not applied; a source that cannot be set is thrown unchecked (the manager reports it as an error). */
public class Exo2PlayerManager implements IPlayerManager {
    private IjkExo2MediaPlayer mediaPlayer;
    private boolean needMute;
    private float volumeBeforeMute = 1f;

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping, float speed,
                                boolean cache, List<VideoOptionModel> options) {
        release();
        mediaPlayer = new IjkExo2MediaPlayer(context);
        mediaPlayer.setCache(cache);
        mediaPlayer.setLooping(looping);
        if (speed > 0 && speed != 1f) {
            mediaPlayer.setSpeed(speed, 1f);
        }
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url), headers);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (needMute) {
            mediaPlayer.setVolume(0f, 0f);
        }
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void showDisplay(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void releaseSurface() {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
    }

    /** Mute sets the volume to 0; unmuting restores the volume it had. */
    @Override
    public void setNeedMute(boolean needMute) {
        if (this.needMute == needMute) return;
        this.needMute = needMute;
        if (mediaPlayer != null) {
            if (needMute) {
                volumeBeforeMute = mediaPlayer.getVolume() > 0 ? mediaPlayer.getVolume() : 1f;
                mediaPlayer.setVolume(0f, 0f);
            } else {
                // The library's manager sets the volume back to 1 on unmute; this stub restores
                // the remembered level, and muting at volume 0 remembers 1.
                mediaPlayer.setVolume(volumeBeforeMute, volumeBeforeMute);
            }
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (mediaPlayer != null && speed > 0) mediaPlayer.setSpeed(speed, soundTouch ? speed : 1f);
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) mediaPlayer.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return mediaPlayer != null ? mediaPlayer.getBufferedPercentage() : 0;
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
