// Stand-in for the Aliyun player SDK: only the members the app and its player views call. Plays
// nothing (the video device is the host's): prepare() reports prepared and rendering start on the
// main Looper, or an error when no source was set; the rest keeps plain state.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.UrlSource;

public class AliPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private long position, duration;
    private boolean playing;
    private SurfaceHolder display;
    private Surface surface;
    private IPlayer.OnPreparedListener onPrepared;
    private IPlayer.OnRenderingStartListener onRenderingStart;
    private IPlayer.OnCompletionListener onCompletion;
    private IPlayer.OnErrorListener onError;

    public void setDataSource(UrlSource source) { url = source.getUri(); }
    public void setDataSource(LiveSts source) { url = source.getUrl(); }
    public void setDisplay(SurfaceHolder holder) { display = holder; }
    public void setSurface(Surface surface) { this.surface = surface; }
    public void setOnPreparedListener(IPlayer.OnPreparedListener l) { onPrepared = l; }
    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) { onRenderingStart = l; }
    public void setOnCompletionListener(IPlayer.OnCompletionListener l) { onCompletion = l; }
    public void setOnErrorListener(IPlayer.OnErrorListener l) { onError = l; }
    public void start() { playing = true; }
    public void pause() { playing = false; }
    public void seekTo(long positionMillis) { position = positionMillis; }
    public long getDuration() { return duration; }
    public long getCurrentPosition() { return position; }

    public void prepare() {
        main.post(() -> {
            if (url == null || url.isEmpty()) {
                ErrorInfo error = new ErrorInfo();
                error.setCode(-1);
                error.setMsg("no data source");
                if (onError != null) onError.onError(error);
                return;
            }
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
