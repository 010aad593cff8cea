// Replacement of the RxFFmpeg library's RxFFmpegInvoke, written for this project: instead of a
// bundled FFmpeg it runs the system's `ffmpeg` program as a process on an io thread, reports its
// progress (parsed from "Duration:" and "time=" in its log) and its end or failure on the main
// thread. Cancelling the subscription ends the process.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    /** ffmpeg's exit status when a signal stopped it. */
    private static final int EXIT_INTERRUPTED = 255;
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN);
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) {
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-hide_banner"));
        int from = command.length > 0 && "ffmpeg".equals(command[0]) ? 1 : 0;
        args.addAll(Arrays.asList(command).subList(from, command.length));
        // An output length given with -t is the whole of the work; else the first input's duration.
        int t = args.indexOf("-t");
        long total = t > 0 && t + 1 < args.size() && args.get(t + 1).matches("\\d+(\\.\\d+)?")
                ? (long) (Double.parseDouble(args.get(t + 1)) * 1000) : 0;
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            emitter.setCancellable(process::destroy);
            Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            String last = "";
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                last = line.toString();
                line.setLength(0);
                Matcher m = DURATION.matcher(last);
                if (total == 0 && m.find()) {
                    total = millis(m);
                }
                m = TIME.matcher(last);
                if (total > 0 && m.find()) {
                    long time = millis(m);
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_RUNNING,
                            (int) Math.min(100, time * 100 / total), time));
                }
            }
            int code = process.waitFor();
            if (code == 0) {
                emitter.onComplete();
            } else if (code == EXIT_INTERRUPTED) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                emitter.onComplete();
            } else {
                emitter.tryOnError(new RuntimeException("ffmpeg exit " + code + ": " + last));
            }
        } catch (Exception e) {
            // After a cancel the closed stream lands here too; then nobody is listening any more.
            emitter.tryOnError(e);
        }
    }

    private static long millis(Matcher m) {
        return (long) ((Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
