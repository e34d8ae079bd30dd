// Stand-in for GSYVideoPlayer's exo2 module (gsyvideoplayer-exo2, not served by the registry): an IMediaPlayer that
// plays through the platform's android.media.MediaPlayer, not through ExoPlayer: the served ExoPlayer finds no decoder
// under Robolectric (the app's host here), so it never gets past "preparing". The platform player is the host's: on
// a device it decodes the media; under Robolectric its shadow plays media it has been told of
// (ShadowMediaPlayer.addMediaInfo: the media's length) on the main looper's clock, reporting prepared, position and
// completion. The app still reads ExoPlayer types through this class: the track selector is kept (no tracks are
// mapped, so no subtitle or audio languages are listed) and there is no internal ExoPlayer (side-loaded subtitles
// are not shown). The cache option has no counterpart in the platform player and is not applied.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** Must be created and used on a thread with a Looper (the main thread): the platform player reports there. */
public class IjkExo2MediaPlayer implements IMediaPlayer {
    private final Context context;
    private final DefaultTrackSelector trackSelector;
    private final MediaPlayer player = new MediaPlayer();
    private float volume = 1f;
    private float speed = 1f;
    private float pitch = 1f;
    private boolean prepared;
    private int bufferedPercentage;

    public IjkExo2MediaPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.trackSelector = new DefaultTrackSelector(this.context);
    }

    /** The track selector of the player (text and audio language choice); it maps no tracks here. */
    public MappingTrackSelector getTrackSelector() {
        return trackSelector;
    }

    /** There is no ExoPlayer behind this player: always null. */
    public ExoPlayer getInternalPlayer() {
        return null;
    }

    /** Not applied: the platform player has no cache option. */
    public void setCache(boolean cache) {
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        player.setDataSource(this.context, uri, headers);
    }

    @Override
    public void prepareAsync() {
        prepared = false;
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
        if (speed != 1f || pitch != 1f) player.setPlaybackParams(new PlaybackParams().setSpeed(speed).setPitch(pitch));
    }

    @Override
    public void pause() {
        if (prepared) player.pause();
    }

    @Override
    public void seekTo(long msec) {
        if (prepared) player.seekTo((int) Math.max(0, msec));
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    /** The platform player keeps both volumes; getVolume answers their mean. */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        volume = (leftVolume + rightVolume) / 2f;
        player.setVolume(leftVolume, rightVolume);
    }

    public float getVolume() {
        return volume;
    }

    /** Applied when playing starts (and at once while playing). */
    public void setSpeed(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
        if (isPlaying()) player.setPlaybackParams(new PlaybackParams().setSpeed(speed).setPitch(pitch));
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void release() {
        prepared = false;
        player.release();
    }

    // ---------------------------------------------------------------- listeners (the platform player's, as ijk's)

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : mp -> {
            prepared = true;
            listener.onPrepared(this);
        });
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> {
            bufferedPercentage = percent;
            listener.onBufferingUpdate(this, percent);
        });
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }
}
