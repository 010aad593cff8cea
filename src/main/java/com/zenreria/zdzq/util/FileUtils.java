/*
 * Static file helpers: creating a folder, making a name from the time plus a random number,
 * deleting one regular file, and copying bytes to a target whose parent folders are created first.
 * Errors are returned as false and never thrown.
 */
package com.zenreria.zdzq.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class FileUtils {
    /** Creates the folder (and its parents) if missing; true when it exists afterwards. */
    public static boolean createFolder(String path) {
        File dir = new File(path);
        // isDirectory comes first because mkdirs returns false for a folder that already exists,
        // which here still counts as success.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** A file name (without extension) from the current time and a random number. */
    public static String getRandomFileName() {
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        // nextInt(9000) + 1000 always has four digits, 1000 to 9999, so two names made in the same
        // second differ only by chance.
        return time + (new Random().nextInt(9000) + 1000);
    }

    public static boolean delFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        // Only regular files are deleted; a directory or a missing path returns false.
        return file.isFile() && file.delete();
    }

    public static boolean copyFile(String src, String dst) {
        File out = new File(dst);
        // The result of mkdirs is not checked; if the folder is still missing, FileOutputStream
        // throws and the method returns false.
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
            // Copies in 8 KiB chunks until read returns -1; an existing destination is truncated
            // and overwritten.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
