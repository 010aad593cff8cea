// Replacement of EpMedia's EpEditor (VideoHandle), written for this project: the edits are handed
// on to Debian's ffmpeg program, run as a process on a worker thread.
package VideoHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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
        StringBuilder filters = new StringBuilder();
        List<File> textFiles = new ArrayList<>();
        if (video.cropFilter != null) filters.append(video.cropFilter).append(',');
        try {
            for (EpText text : video.texts) {
                // The text goes through a file, so no character of it needs escaping. The font goes in as
                // fontfile, which (no such file being there) takes a whole fontconfig pattern, style
                // included, where font takes a family only; its colons are escaped, as the filter parser
                // drops the quotes before splitting options.
                File file = File.createTempFile("eptext", ".txt");
                textFiles.add(file);
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                    writer.write(text.text);
                }
                filters.append(String.format(Locale.ROOT, "drawtext=textfile='%s':fontfile='%s':fontsize=h*%f"
                                + ":fontcolor=0x%06X%02X:x=w*%f-text_w/2:y=h*%f-text_h/2,", file.getPath(), text.font.replace(":", "\\:"),
                        text.size, text.color & 0xFFFFFF, text.color >>> 24, text.x, text.y));
            }
        } catch (IOException e) {
            e.printStackTrace();
            listener.onFailure();
            return;
        }
        if (filters.length() > 0) {
            cmd.add("-vf");
            cmd.add(filters.substring(0, filters.length() - 1));
        }
        cmd.add("-map");
        cmd.add("0:v");
        cmd.add("-map");
        cmd.add("0:a?");
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        cmd.add(output.outPath);
        new Thread(() -> {
            boolean ok = run(cmd);
            for (File file : textFiles) file.delete();
            if (ok) {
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
