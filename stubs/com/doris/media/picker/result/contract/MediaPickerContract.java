// Replacement of the media-picker library's MediaPickerContract, written for this project: opens
// the system picker (ACTION_GET_CONTENT) for images or videos and turns the returned Uris into
// MediaModels with file paths; content: Uris are copied into the app's cache first.
package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.doris.media.picker.app.MediaPickerApp;
import com.doris.media.picker.model.MediaModel;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private MediaPickerParameter parameter = new MediaPickerParameter();
    private Context context;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext();
        parameter = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.type)
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (input.max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, @Nullable Intent intent) {
        ArrayList<MediaModel> data = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
            for (Uri uri : uris) {
                MediaModel model = toModel(uri);
                if (model != null && data.size() < parameter.max) {
                    data.add(model);
                }
            }
            if (data.size() < parameter.min) {
                data.clear();
            }
        }
        return new MediaPickerResult(parameter.requestCode, data);
    }

    @Nullable
    private MediaModel toModel(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? new MediaModel(file) : null;
        }
        Context ctx = context != null ? context : MediaPickerApp.getInstance();
        String name = uri.getLastPathSegment();
        try (Cursor c = ctx.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                name = c.getString(0);
            }
        } catch (Exception ignored) {
            // No name column: the last path segment stays the name.
        }
        File dir = new File(ctx.getCacheDir(), "picker");
        dir.mkdirs();
        File file = new File(dir, new File(name).getName());
        try (InputStream in = ctx.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            file.delete();
            return null;
        }
        return new MediaModel(file);
    }
}
