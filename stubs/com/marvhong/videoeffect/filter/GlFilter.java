// Replacement of the video-effect library's GL filter type (com.marvhong.videoeffect), written for
// this project: instead of a shader it holds the ffmpeg video filter that gives the same look.
package com.marvhong.videoeffect.filter;

public class GlFilter {
    /** ffmpeg -vf expression, e.g. "hue=s=0". */
    public final String ffmpegFilter;

    public GlFilter(String ffmpegFilter) {
        this.ffmpegFilter = ffmpegFilter;
    }
}
