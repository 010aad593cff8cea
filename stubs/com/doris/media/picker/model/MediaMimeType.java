// Replacement of the media-picker library's MediaMimeType, written for this project: the media
// kinds the picker lists, told apart by file extension.
package com.doris.media.picker.model;

import java.util.Locale;

public class MediaMimeType {
    public static final String VIDEO_DEFAULT = "video/*";
    public static final String IMAGE_DEFAULT = "image/*";
    public static final String AUDIO_DEFAULT = "audio/*";

    private static final String VIDEO_EXT = " mp4 3gp mkv webm avi mov m4v ts flv wmv mpg mpeg ";
    private static final String IMAGE_EXT = " jpg jpeg png gif webp bmp heic ";

    /** Whether the file name's extension belongs to the kind (VIDEO_DEFAULT or IMAGE_DEFAULT). */
    public static boolean isType(String type, String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String ext = " " + name.substring(dot + 1).toLowerCase(Locale.ROOT) + " ";
        return (VIDEO_DEFAULT.equals(type) ? VIDEO_EXT : IMAGE_EXT).contains(ext);
    }
}
