// Stand-in for GSYVideoPlayer's exo2 module (gsyvideoplayer-exo2, not served by the registry): an IMediaPlayer
// that plays through the served ExoPlayer 2.19.1, with an optional on-disk cache for progressive http(s) media.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Must be used on one thread with a Looper (the main thread): ExoPlayer reports there. Events map
 * to the ijk callbacks: first READY = prepared, BUFFERING/READY after that = info 701/702, ENDED =
 * completion, a player error = error, a seek discontinuity = seek complete.
 */
public class IjkExo2MediaPlayer implements IMediaPlayer, Player.Listener {
    private static final long CACHE_BYTES = 512L * 1024 * 1024;
    private static SimpleCache sCache;

    private final Context context;
    private final DefaultTrackSelector trackSelector;
    private ExoPlayer player;
    private Uri uri;
    private Map<String, String> headers = new HashMap<>();
    private boolean cache;
    private boolean looping;
    private float volume = 1f;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    private boolean prepared;
    private boolean buffering;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    public IjkExo2MediaPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.trackSelector = new DefaultTrackSelector(this.context);
    }

    /** The track selector of the player (text and audio language choice). */
    public MappingTrackSelector getTrackSelector() {
        return trackSelector;
    }

    /** The ExoPlayer once prepared, else null. */
    public ExoPlayer getInternalPlayer() {
        return player;
    }

    /** Progressive http(s) media is read through a disk cache when true. */
    public void setCache(boolean cache) {
        this.cache = cache;
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers != null ? new HashMap<>(headers) : new HashMap<>();
    }

    private static synchronized SimpleCache cache(Context context) {
        if (sCache == null) {
            sCache = new SimpleCache(new File(context.getCacheDir(), "gsy_exo_cache"),
                    new LeastRecentlyUsedCacheEvictor(CACHE_BYTES), new StandaloneDatabaseProvider(context));
        }
        return sCache;
    }

    private DataSource.Factory dataSourceFactory() {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers);
        DataSource.Factory upstream = new DefaultDataSource.Factory(context, http);
        String scheme = uri.getScheme();
        String path = uri.getPath() != null ? uri.getPath().toLowerCase() : "";
        boolean progressiveHttp = ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !path.endsWith(".m3u8") && !path.endsWith(".mpd");
        if (cache && progressiveHttp) {
            return new CacheDataSource.Factory()
                    .setCache(cache(context))
                    .setUpstreamDataSourceFactory(upstream)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        return upstream;
    }

    @Override
    public void prepareAsync() {
        if (uri == null) {
            throw new IllegalStateException("no data source");
        }
        releasePlayer();
        prepared = false;
        buffering = false;
        player = new ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory()))
                .build();
        player.addListener(this);
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setVolume(volume);
        player.setPlaybackParameters(parameters);
        if (surface != null) {
            player.setVideoSurface(surface);
        }
        player.setPlayWhenReady(false);
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
    }

    @Override
    public void start() {
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void seekTo(long msec) {
        if (player != null) player.seekTo(Math.max(0, msec));
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? Math.max(0, player.getCurrentPosition()) : 0;
    }

    @Override
    public long getDuration() {
        if (player == null) return 0;
        long duration = player.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    public int getBufferedPercentage() {
        return player != null ? player.getBufferedPercentage() : 0;
    }

    @Override
    public boolean isPlaying() {
        if (player == null) return false;
        int state = player.getPlaybackState();
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && player.getPlayWhenReady();
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            if (surface != null) player.setVideoSurface(surface);
            else player.clearVideoSurface();
        }
    }

    /** ExoPlayer has one volume: the mean of both. */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        volume = (leftVolume + rightVolume) / 2f;
        if (player != null) player.setVolume(volume);
    }

    public float getVolume() {
        return volume;
    }

    public void setSpeed(float speed, float pitch) {
        parameters = new PlaybackParameters(speed, pitch);
        if (player != null) player.setPlaybackParameters(parameters);
    }

    public float getSpeed() {
        return parameters.speed;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    @Override
    public void release() {
        releasePlayer();
        onPrepared = null;
        onCompletion = null;
        onBufferingUpdate = null;
        onSeekComplete = null;
        onVideoSizeChanged = null;
        onError = null;
        onInfo = null;
    }

    private void releasePlayer() {
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }
        prepared = false;
        buffering = false;
    }

    // ---------------------------------------------------------------- listeners

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChanged = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    // ---------------------------------------------------------------- ExoPlayer events

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                if (prepared && !buffering) {
                    buffering = true;
                    if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_BUFFERING_START, getBufferedPercentage());
                }
                break;
            case Player.STATE_READY:
                if (!prepared) {
                    prepared = true;
                    if (onPrepared != null) onPrepared.onPrepared(this);
                } else if (buffering) {
                    buffering = false;
                    if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_BUFFERING_END, getBufferedPercentage());
                }
                if (onBufferingUpdate != null) onBufferingUpdate.onBufferingUpdate(this, getBufferedPercentage());
                break;
            case Player.STATE_ENDED:
                buffering = false;
                if (onCompletion != null) onCompletion.onCompletion(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (onError != null) onError.onError(this, MEDIA_ERROR_UNKNOWN, error.errorCode);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        videoWidth = Math.round(videoSize.width * (videoSize.pixelWidthHeightRatio > 0 ? videoSize.pixelWidthHeightRatio : 1f));
        videoHeight = videoSize.height;
        if (onVideoSizeChanged != null) onVideoSizeChanged.onVideoSizeChanged(this, videoWidth, videoHeight, 1, 1);
    }

    @Override
    public void onRenderedFirstFrame() {
        if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK && onSeekComplete != null) {
            onSeekComplete.onSeekComplete(this);
        }
    }
}
