// Replacement of EpMedia's EpVideo (VideoHandle), written for this project: it only collects the
// edits that EpEditor hands on to the ffmpeg program.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * One input video and the edits to apply to it: a time range, a crop box and texts drawn on every
 * frame.
 */
public class EpVideo {
    final String videoPath;
    int clipStart = -1;
    int clipDuration;
    String cropFilter;
    final List<EpText> texts = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Keeps duration seconds from start (both in seconds).
     */
    public EpVideo clip(int start, int duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    /**
     * Crops to a width x height box whose top left corner is (x, y), in video pixels. Sizes are
     * rounded down to even numbers, which the H.264 encoder needs.
     */
    public EpVideo crop(float width, float height, float x, float y) {
        cropFilter = "crop=" + ((int) width & ~1) + ":" + ((int) height & ~1) + ":" + (int) x + ":" + (int) y;
        return this;
    }

    public EpVideo addText(EpText text) {
        texts.add(text);
        return this;
    }
}
