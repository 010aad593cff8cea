// Replacement of EpMedia's EpEditor (VideoHandle), written for this project: the edits are handed
// on to Debian's ffmpeg program, run as a process on a worker thread.
package VideoHandle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /**
     * Writes the edited video to the output path; the listener hears onSuccess once ffmpeg ended
     * well, else onFailure.
     */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-v");
        cmd.add("error");
        if (video.clipStart >= 0) {
            cmd.add("-ss");
            cmd.add(String.valueOf(video.clipStart));
            cmd.add("-t");
            cmd.add(String.valueOf(video.clipDuration));
        }
        cmd.add("-i");
        cmd.add(video.videoPath);
        String last = "0:v";
        StringBuilder graph = new StringBuilder();
        if (video.cropFilter != null) {
            graph.append("[0:v]").append(video.cropFilter).append("[c];");
            last = "c";
        }
        if (video.drawPath != null) {
            cmd.add("-i");
            cmd.add(video.drawPath);
            graph.append("[1:v][").append(last).append("]scale2ref[p][b];[b][p]overlay=format=auto[d];");
            last = "d";
        }
        if (graph.length() > 0) {
            cmd.add("-filter_complex");
            cmd.add(graph.substring(0, graph.length() - 1));
            last = "[" + last + "]";
        }
        cmd.add("-map");
        cmd.add(last);
        cmd.add("-map");
        cmd.add("0:a?");
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        cmd.add(output.outPath);
        new Thread(() -> {
            if (run(cmd)) {
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }).start();
    }

    private static boolean run(List<String> cmd) {
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            StringBuilder log = new StringBuilder();
            byte[] buffer = new byte[8192];
            InputStream in = process.getInputStream();
            for (int n; (n = in.read(buffer)) > 0; ) {
                log.append(new String(buffer, 0, n));
            }
            if (process.waitFor() == 0) return true;
            System.out.println("ffmpeg failed: " + cmd + "\n" + log);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
