// Replacement of the video-effect library's MagicFilterFactory (com.marvhong.videoeffect), written
// for this project: each filter type maps to one ffmpeg video filter.
package com.marvhong.videoeffect.helper;

import com.marvhong.videoeffect.filter.GlFilter;

public class MagicFilterFactory {

    public static GlFilter getFilter(MagicFilterType type) {
        switch (type) {
            case GRAY:
                return new GlFilter("hue=s=0");
            case SEPIA:
                return new GlFilter("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131");
            case INVERT:
                return new GlFilter("negate");
            case WARM:
                return new GlFilter("colorbalance=rs=.3:gs=.1:bs=-.3");
            case COOL:
                return new GlFilter("colorbalance=rs=-.3:bs=.3");
            case BRIGHT:
                return new GlFilter("eq=brightness=.15:saturation=1.3");
            case BLUR:
                return new GlFilter("gblur=sigma=3");
            default:
                return new GlFilter("null");
        }
    }
}
