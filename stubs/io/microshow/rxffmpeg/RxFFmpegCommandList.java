// Replacement of the RxFFmpeg library's RxFFmpegCommandList, written for this project: collects the
// arguments of one ffmpeg command line.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

/**
 * Starts empty, unlike RxFFmpeg's own list, which begins with "ffmpeg" and "-y".
 */
public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
