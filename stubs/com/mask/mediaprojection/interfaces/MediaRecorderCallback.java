// Replacement of the media-projection library's MediaRecorderCallback (com.mask.mediaprojection),
// written for this project.
package com.mask.mediaprojection.interfaces;

import java.io.File;

/** Hears the end of a recording, on the main thread. */
public abstract class MediaRecorderCallback {

    /** The recording was written to file. */
    public void onSuccess(File file) {
    }

    /** No recording could be made (no capture consent, or the encoder failed). */
    public void onFail() {
    }
}
