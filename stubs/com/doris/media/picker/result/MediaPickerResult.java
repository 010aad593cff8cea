// Replacement of the media-picker library's MediaPickerResult, written for this project: the
// picked files (none when the picker was left) and the request code they were asked with.
package com.doris.media.picker.result;

import com.doris.media.picker.model.MediaModel;

import java.util.ArrayList;

public class MediaPickerResult {
    private final int requestCode;
    private final ArrayList<MediaModel> data;

    public MediaPickerResult(int requestCode, ArrayList<MediaModel> data) {
        this.requestCode = requestCode;
        this.data = data;
    }

    public boolean isPicker() {
        return !data.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getData() {
        return data;
    }

    public MediaModel getFirst() {
        return data.get(0);
    }

    public String getFirstPath() {
        return getFirst().getPath();
    }

    public ArrayList<String> getPathData() {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaModel m : data) {
            paths.add(m.getPath());
        }
        return paths;
    }
}
