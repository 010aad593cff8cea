// Replacement of the media-picker library's MediaPickerParameter, written for this project: what
// to pick (images or videos), how many, and the request code handed back in the result.
package com.doris.media.picker.model;

public class MediaPickerParameter {
    public String type = MediaMimeType.IMAGE_DEFAULT;
    public int max = 1;
    public int min = 1;
    public int requestCode = 0;

    public MediaPickerParameter image() {
        type = MediaMimeType.IMAGE_DEFAULT;
        return this;
    }

    public MediaPickerParameter video() {
        type = MediaMimeType.VIDEO_DEFAULT;
        return this;
    }

    /** Audio files: the launcher's dubbing row picks the sound this way. */
    public MediaPickerParameter audio() {
        type = MediaMimeType.AUDIO_DEFAULT;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter min(int min) {
        this.min = min;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
