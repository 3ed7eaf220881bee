// Stand-in for the RxFFmpeg library: only the members the app calls. A command runs on a worker
// thread with the machine's `ffmpeg` (Debian's, which .ci/run installs); without one on PATH the
// command fails. The subscriber then gets onFinish or onError on the main Looper.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.lang.ProcessBuilder.Redirect;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public Command runCommandRxJava(String[] command) {
        return new Command(command);
    }

    /**
     * Only the path with the file size, or "missing", comes back. The library returns the media's
     * stream and duration details instead.
     */
    public String getMediaInfo(String path) {
        File file = new File(path);
        return path + (file.exists() ? " size=" + file.length() : " missing");
    }

    public final class Command {
        private final String[] command;

        Command(String[] command) {
            this.command = command;
        }

        /**
         * onProgress and onCancel are never called here. The library reports progress while the
         * command runs.
         */
        public void subscribe(RxFFmpegSubscriber subscriber) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String error = run();
                main.post(() -> {
                    if (error == null) subscriber.onFinish();
                    else subscriber.onError(error);
                });
            }).start();
        }

        private String run() {
            try {
                File ffmpeg = null;
                for (String dir : String.valueOf(System.getenv("PATH")).split(File.pathSeparator)) {
                    File candidate = new File(dir, "ffmpeg");
                    if (ffmpeg == null && candidate.canExecute()) ffmpeg = candidate;
                }
                if (debug) Log.d("RxFFmpeg", "ffmpeg: " + Arrays.toString(command));
                if (ffmpeg == null) return "no ffmpeg on PATH";
                List<String> args = new ArrayList<>(Arrays.asList(ffmpeg.getPath(), "-y"));
                args.addAll(Arrays.asList(command).subList(command[0].equals("ffmpeg") ? 1 : 0, command.length));
                Redirect output = debug ? Redirect.INHERIT : Redirect.DISCARD;
                Process process = new ProcessBuilder(args).redirectErrorStream(true).redirectOutput(output).start();
                int exit = process.waitFor();
                return exit == 0 ? null : "ffmpeg exited with " + exit;
            } catch (Exception e) {
                return String.valueOf(e.getMessage());
            }
        }
    }
}
