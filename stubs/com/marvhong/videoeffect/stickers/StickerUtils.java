// Replacement of the video-effect library's StickerUtils (com.marvhong.videoeffect), written for this project.
package com.marvhong.videoeffect.stickers;

import android.graphics.Typeface;

public class StickerUtils {

    /** Adds one line of text in the colour, typeface and alpha (0-255) given. */
    public static void addTextLineSticker(StickerView stickerView, String text, int color, Typeface typeface, int alpha) {
        stickerView.addText(text, color, typeface, alpha);
    }
}
