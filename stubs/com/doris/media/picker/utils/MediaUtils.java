// Replacement of the media-picker library's MediaUtils, written for this project: time formats,
// media-scanner refresh, deleting media files with their MediaStore rows, and listing a folder's
// videos from the file system.
package com.doris.media.picker.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.doris.media.picker.model.MediaMimeType;
import com.doris.media.picker.model.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MediaUtils {

    /** 65000 ms gives "01:05". */
    public static String updateTime2(int ms) {
        int s = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    /** 3725000 ms gives "01:02:05". */
    public static String updateTime3(int ms) {
        int s = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** ("裁剪时长：", 12, 2) gives "裁剪时长：10秒"; end and start are in seconds. */
    public static String formatTimeUnit1(String prefix, int end, int start) {
        return prefix + (end - start) + "秒";
    }

    /** Lets the media scanner add or update the file. */
    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void deleteVideo(Context context, String path) {
        delete(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static void deleteImage(Context context, String path) {
        delete(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static void deleteAudio(Context context, String path) {
        delete(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path);
    }

    private static void delete(Context context, Uri table, String path) {
        try {
            context.getContentResolver().delete(table, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (Exception e) {
            // The media store refused (e.g. a row it does not let this app touch): the file still goes.
        }
        new File(path).delete();
    }

    /**
     * Lists the files of kind type in dir whose size is at least minSize and at most maxSize bytes
     * (-1: no limit), sorted by order ("date_modified" + "asc"/"desc"), page `page` of pageSize
     * entries, and hands them to callback on the activity's main thread.
     */
    public static void loadVideo(Activity activity, String type, long minSize, long maxSize, String dir,
                                 int pageSize, int page, String order, Function1<ArrayList<MediaModel>, Unit> callback) {
        ArrayList<File> files = new ArrayList<>();
        File[] all = new File(dir).listFiles();
        if (all != null) {
            for (File f : all) {
                if (f.isFile() && MediaMimeType.isType(type, f.getName())
                        && f.length() >= minSize && (maxSize < 0 || f.length() <= maxSize)) {
                    files.add(f);
                }
            }
        }
        Collections.sort(files, Comparator.comparingLong(File::lastModified));
        if (order != null && order.endsWith("desc")) {
            Collections.reverse(files);
        }
        ArrayList<MediaModel> models = new ArrayList<>();
        int from = pageSize > 0 ? page * pageSize : 0;
        int to = pageSize > 0 ? Math.min(files.size(), from + pageSize) : files.size();
        for (int i = from; i < to; i++) {
            models.add(new MediaModel(files.get(i)));
        }
        activity.runOnUiThread(() -> callback.invoke(models));
    }
}
