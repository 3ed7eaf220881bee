// Stand-in for the Aliyun player SDK: only the members the app and its player views call. Plays
// nothing (the video device is the host's): prepare() reports prepared and rendering start on the
// main Looper, or an error when no source was set; a started source runs on the clock for
// mediaDurationMs and then reports completion (a live source never completes); the rest keeps plain state.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.UrlSource;

public class AliPlayer {
    /** The length the device reports for any source it plays. */
    public static long mediaDurationMs = 15000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private long startedAt;
    private boolean live;
    private String url;
    private long position, duration;
    private boolean playing;
    private SurfaceHolder display;
    private Surface surface;
    private IPlayer.OnPreparedListener onPrepared;
    private IPlayer.OnRenderingStartListener onRenderingStart;
    private IPlayer.OnCompletionListener onCompletion;
    private IPlayer.OnErrorListener onError;
    private final Runnable complete = () -> {
        playing = false;
        position = duration;
        if (onCompletion != null) onCompletion.onCompletion();
    };

    public void setDataSource(UrlSource source) { url = source.getUri(); live = false; }
    public void setDataSource(LiveSts source) { url = source.getUrl(); live = true; }
    public void setDisplay(SurfaceHolder holder) { display = holder; }
    public void setSurface(Surface surface) { this.surface = surface; }
    public void setOnPreparedListener(IPlayer.OnPreparedListener l) { onPrepared = l; }
    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) { onRenderingStart = l; }
    public void setOnCompletionListener(IPlayer.OnCompletionListener l) { onCompletion = l; }
    public void setOnErrorListener(IPlayer.OnErrorListener l) { onError = l; }
    public void start() {
        position = getCurrentPosition();
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        main.removeCallbacks(complete);
        if (!live) main.postDelayed(complete, duration - position);
    }
    public void pause() {
        position = getCurrentPosition();
        playing = false;
        main.removeCallbacks(complete);
    }
    public void seekTo(long positionMillis) {
        boolean was = playing;
        pause();
        position = Math.max(0, Math.min(duration, positionMillis));
        if (was) start();
    }
    public long getDuration() { return duration; }
    public long getCurrentPosition() { return playing && !live ? Math.min(duration, position + SystemClock.uptimeMillis() - startedAt) : position; }

    public void prepare() {
        main.post(() -> {
            if (url == null || url.isEmpty()) {
                ErrorInfo error = new ErrorInfo();
                error.setCode(-1);
                error.setMsg("no data source");
                if (onError != null) onError.onError(error);
                return;
            }
            duration = live ? 0 : mediaDurationMs;
            position = 0;
            if (onPrepared != null) onPrepared.onPrepared();
            if (onRenderingStart != null) onRenderingStart.onRenderingStart();
        });
    }

    public void stop() {
        playing = false;
        position = 0;
        main.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        onPrepared = null;
        onRenderingStart = null;
        onCompletion = null;
        onError = null;
    }
}
