// Replacement of the media-picker library's MediaModel, written for this project: one media file
// (path, name, size in bytes), Parcelable so it can travel as an extra.
package com.doris.media.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Locale;

public class MediaModel implements Parcelable {
    private final String path;
    private final String name;
    private final long size;

    public MediaModel(String path, String name, long size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    public MediaModel(File file) {
        this(file.getAbsolutePath(), file.getName(), file.length());
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    /** The size for people: 512B, 1.5KB, 12.3MB, 1.1GB. */
    public String getSizeTransform() {
        if (size < 1024) {
            return size + "B";
        }
        double s = size;
        String[] units = {"KB", "MB", "GB"};
        int i = -1;
        while (s >= 1024 && i < units.length - 1) {
            s /= 1024;
            i++;
        }
        return String.format(Locale.ROOT, "%.1f%s", s, units[i]);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}
