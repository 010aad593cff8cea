// Replacement of the video-effect library's ComproserParams (com.marvhong.videoeffect), written for this project.
package com.marvhong.videoeffect;

import com.marvhong.videoeffect.filter.GlFilter;

/**
 * What Mp4Composer writes: the source, the destination, the filter, and the source's size.
 */
public class ComproserParams {
    public String srcPath;
    public String destPath;
    public Resolution inputResolution;
    public GlFilter filter;
}
