/*
 * Adapts ExoPlayer to the Jzvd player's media interface. prepare builds a fresh player on the main
 * looper, loads the data source's current URL and starts a buffer-progress poll. The control
 * methods do nothing while the player is null, and the Player.Listener callbacks turn ExoPlayer
 * events into Jzvd's onPrepared, onAutoCompletion, onInfo, onSeekComplete, onVideoSizeChanged and
 * onError. The TextureView callbacks keep one saved SurfaceTexture: the first one to become
 * available triggers prepare, and later views are given the saved one.
 */
package com.jalvivan.detectivepainter.view.CustomMedia;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * 饺子播放器的 ExoPlayer 播放内核。播放器建在主线程的 Looper 上，状态回调直接转给 Jzvd。
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {
    /**
     * Poll interval for buffer progress, in milliseconds.
     */
    private static final long BUFFER_UPDATE_DELAY = 300;

    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Set on the first STATE_READY after prepare, so onPrepared fires once per prepare rather than
     * after every rebuffer or seek.
     */
    private boolean prepared;

    private final Runnable bufferUpdateTask = new Runnable() {
        @Override
        public void run() {
            if (simpleExoPlayer == null) {
                return;
            }
            int percent = simpleExoPlayer.getBufferedPercentage();
            jzvd.setBufferProgress(percent);
            // Polling stops at 100 percent or once release has nulled the player; release also
            // removes the task from the handler.
            if (percent < 100) {
                handler.postDelayed(this, BUFFER_UPDATE_DELAY);
            }
        }
    };

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Tears down any earlier player first; on the first call the player is null, so release
        // does nothing and the still-null handler is never touched.
        release();
        handler = new Handler(Looper.getMainLooper());
        prepared = false;
        simpleExoPlayer = new SimpleExoPlayer.Builder(jzvd.getContext()).build();
        simpleExoPlayer.addListener(this);
        // REPEAT_MODE_ONE replays the single item when the data source asks for looping.
        simpleExoPlayer.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        simpleExoPlayer.setMediaItem(MediaItem.fromUri(jzvd.jzDataSource.getCurrentUrl().toString()));
        if (SAVED_SURFACE != null) {
            simpleExoPlayer.setVideoSurface(new Surface(SAVED_SURFACE));
        }
        simpleExoPlayer.prepare();
        // Polling starts at once, and the first run reports however much ExoPlayer has buffered so
        // far.
        handler.post(bufferUpdateTask);
    }

    @Override
    public void start() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public boolean isPlaying() {
        // Reports the requested play state, so it stays true while the player is buffering.
        return simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.seekTo(time);
        }
    }

    @Override
    public void release() {
        if (simpleExoPlayer != null) {
            // The handler is non-null here, because prepare assigns it before creating the player.
            handler.removeCallbacks(bufferUpdateTask);
            simpleExoPlayer.removeListener(this);
            simpleExoPlayer.release();
            simpleExoPlayer = null;
            // Clearing the saved texture lets the next onSurfaceTextureAvailable store its surface
            // and call prepare.
            SAVED_SURFACE = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return simpleExoPlayer == null ? 0 : simpleExoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return simpleExoPlayer == null ? 0 : simpleExoPlayer.getDuration();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (simpleExoPlayer != null) {
            // ExoPlayer takes a single volume, so the two channels are averaged: 0.2 and 0.6 give
            // 0.4.
            simpleExoPlayer.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY && !prepared) {
            prepared = true;
            jzvd.onPrepared();
        } else if (state == Player.STATE_ENDED) {
            jzvd.onAutoCompletion();
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // Jzvd 据此切到播放状态
        jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only seeks report completion; repeats and other discontinuities are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            jzvd.onSeekComplete();
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        jzvd.onVideoSizeChanged(videoSize.width, videoSize.height);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Every playback error reaches Jzvd with the same fixed what and extra codes.
        jzvd.onError(1000, 1000);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            // A later texture view reuses the saved texture instead of starting a new player.
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false stops TextureView from releasing the texture, so it can be handed to the
        // next view.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
