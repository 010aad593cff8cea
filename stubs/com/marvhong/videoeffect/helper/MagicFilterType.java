// Replacement of the video-effect library's filter-type enum (com.marvhong.videoeffect), written for this project.
package com.marvhong.videoeffect.helper;

public enum MagicFilterType {
    NONE, GRAY, SEPIA, INVERT, WARM, COOL, BRIGHT, BLUR
}
