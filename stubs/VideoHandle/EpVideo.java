// Replacement of EpMedia's EpVideo (VideoHandle), written for this project: it only collects the
// edits that EpEditor hands on to the ffmpeg program.
package VideoHandle;

/**
 * One input video and the edits to apply to it: a time range, a crop box and a picture drawn over
 * every frame.
 */
public class EpVideo {
    final String videoPath;
    int clipStart = -1;
    int clipDuration;
    String cropFilter;
    String drawPath;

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

    /**
     * Draws the picture (e.g. a PNG with transparency) over the whole frame, stretched to its size.
     */
    public EpVideo addDraw(String picPath) {
        drawPath = picPath;
        return this;
    }
}
