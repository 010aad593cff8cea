// Replacement of the video-effect library's Resolution (com.marvhong.videoeffect), written for this project.
package com.marvhong.videoeffect;

public class Resolution {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
