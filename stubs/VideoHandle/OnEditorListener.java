// Replacement of EpMedia's OnEditorListener (VideoHandle), written for this project.
package VideoHandle;

/**
 * Result of an {@link EpEditor} run; called on the worker thread that ran ffmpeg.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
