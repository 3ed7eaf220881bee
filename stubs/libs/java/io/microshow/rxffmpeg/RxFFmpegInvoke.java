// Stand-in for the RxFFmpeg library: only the members the app calls. A command runs on a worker
// thread with the machine's `ffmpeg` when it is on PATH; without it, the input (after "-i") is copied
// to the output (the last argument). The subscriber then gets onFinish or onError on the main Looper.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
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

    public String getMediaInfo(String path) {
        File file = new File(path);
        return path + (file.exists() ? " size=" + file.length() : " missing");
    }

    public final class Command {
        private final String[] command;

        Command(String[] command) {
            this.command = command;
        }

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
                if (debug) Log.d("RxFFmpeg", (ffmpeg == null ? "copy: " : "ffmpeg: ") + Arrays.toString(command));
                if (ffmpeg != null) {
                    List<String> args = new ArrayList<>(Arrays.asList(ffmpeg.getPath(), "-y"));
                    args.addAll(Arrays.asList(command).subList(command[0].equals("ffmpeg") ? 1 : 0, command.length));
                    Redirect output = debug ? Redirect.INHERIT : Redirect.DISCARD;
                    Process process = new ProcessBuilder(args).redirectErrorStream(true).redirectOutput(output).start();
                    int exit = process.waitFor();
                    return exit == 0 ? null : "ffmpeg exited with " + exit;
                }
                int input = Arrays.asList(command).indexOf("-i");
                if (input < 0 || input + 1 >= command.length) return "no input file";
                Files.copy(Paths.get(command[input + 1]), Paths.get(command[command.length - 1]),
                        StandardCopyOption.REPLACE_EXISTING);
                return null;
            } catch (Exception e) {
                return String.valueOf(e.getMessage());
            }
        }
    }
}
