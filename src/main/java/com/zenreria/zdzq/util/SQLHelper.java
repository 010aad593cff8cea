/*
 * Seeds the database once. openDatabase returns early when the "bundled" flag is set in the
 * sqlhelper preferences. Otherwise it reads the UTF-8 asset line by line, saves one LitePal row
 * for each line it recognises, and sets the flag only after the whole file has been read.
 */
package com.zenreria.zdzq.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.entity.Article;
import com.zenreria.zdzq.entity.Wallpaper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Fills the database with the wallpapers and articles bundled in assets/bundled_data.txt, once, on
 * the first start. Each line is tab-separated: "wallpaper, type, image" or
 * "article, subtype, title, des, image, content" (a literal \n in content is a line break).
 */
public class SQLHelper {
    private static final String DATA_FILE = "bundled_data.txt";
    private static final String ASSET_URL = "file:///android_asset/";

    public SQLHelper() {
    }

    public void openDatabase() {
        Context context = App.getContext();
        SharedPreferences sp = context.getSharedPreferences("sqlhelper", Context.MODE_PRIVATE);
        // Only the flag decides, so later calls add nothing even if the rows were deleted in the
        // meantime.
        if (sp.getBoolean("bundled", false)) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                // A line with any other first field, including a blank line, is skipped.
                if ("wallpaper".equals(f[0])) {
                    new Wallpaper(f[1], ASSET_URL + f[2]).save();
                } else if ("article".equals(f[0])) {
                    // Every two-character backslash-n in the content becomes a real line break
                    // before saving.
                    new Article(f[1], f[2], f[3], ASSET_URL + f[4], f[5].replace("\\n", "\n")).save();
                }
            }
            // The flag is set only after a full read; an IOException part-way leaves it unset, so
            // the next call reads the file from the start again.
            sp.edit().putBoolean("bundled", true).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
