/*
 * Each request first filters out permissions that do not apply or are already granted, then asks
 * only for the rest. The success callback is stored under a new request code in a static map until
 * the matching result comes back. On refusal the callback is dropped and a toast is shown instead.
 * Every callback runs on the main thread, inline when the caller is already on it.
 */
package com.zenreria.zdzq.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: explains why (a dialog with the reason, when one is given), asks the system
 * and calls back on the main thread once every permission is held. A permission that does not
 * apply on the running API level (storage before/after scoped media, media/notification ones
 * before 33) counts as held. The activity must forward onRequestPermissionsResult here
 * (AdActivity does).
 */
public class MyPermissionsUtils {
    public interface HavePermissionListener {
        void havePermission();
    }

    /**
     * Same role as HavePermissionListener, for the overload that also logs the request under a
     * tag.
     */
    public interface tsDialoglistener {
        void permissionSuc();
    }

    /**
     * Success callbacks keyed by request code. An entry is added only when the system is really
     * asked and is removed when its result arrives, so cancelling the reason dialog stores
     * nothing.
     */
    private static final SparseArray<Runnable> pending = new SparseArray<>();
    /**
     * Codes start at 0x5100 and go up by one per request; the counter is static and shared by
     * every caller and activity.
     */
    private static int nextRequestCode = 0x5100;

    public static void requestPermissionsTurn(Context context, String reason, HavePermissionListener listener, String... permissions) {
        // The listener is wrapped as a Runnable, so it runs at most once for this request.
        request(context, reason, listener::havePermission, permissions);
    }

    public static void requestPermissionsTurn(Activity activity, String reason, String tag, tsDialoglistener listener, String... permissions) {
        // The log lists every permission passed, including ones that will later be skipped because
        // they do not apply.
        Log.d(tag, "requestPermissions " + TextUtils.join(",", permissions));
        request(activity, reason, listener::permissionSuc, permissions);
    }

    /** Whether the permission means anything on the running API level. */
    public static boolean applies(String permission) {
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            case "android.permission.WRITE_EXTERNAL_STORAGE":
            case "android.permission.READ_EXTERNAL_STORAGE":
                // Storage permissions count only below API 33; from 33 on they are treated as held
                // and never requested.
                return sdk < 33;
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_AUDIO":
            case "android.permission.POST_NOTIFICATIONS":
                // The media and notification permissions exist only from API 33, so on older
                // versions they are treated as held.
                return sdk >= 33;
            default:
                // Any other permission is always checked.
                return true;
        }
    }

    private static void request(Context context, String reason, Runnable granted, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            // A permission that does not apply is skipped here, so a request made only of such
            // permissions succeeds at once.
            if (applies(p) && ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        // Nothing is missing, so the callback runs without a dialog or a system prompt.
        if (missing.isEmpty()) {
            onMain(granted);
            return;
        }
        // Asking the system needs an Activity; for a service or application context only a toast
        // is shown and the callback never runs.
        Activity activity = findActivity(context);
        if (activity == null) {
            onMain(() -> Toast.makeText(context, "缺少所需权限", Toast.LENGTH_SHORT).show());
            return;
        }
        // Copied to an array before the lambda, which captures it for the later ask.
        String[] ask = missing.toArray(new String[0]);
        onMain(() -> {
            // A null or empty reason skips the explanation dialog and goes straight to the system
            // prompt.
            if (TextUtils.isEmpty(reason)) {
                ask(activity, granted, ask);
            } else {
                // The negative button only closes the dialog, so no code is taken and no callback
                // is stored.
                new AlertDialog.Builder(activity)
                        .setTitle("权限申请")
                        .setMessage(reason)
                        .setPositiveButton("去授权", (d, w) -> ask(activity, granted, ask))
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    private static void ask(Activity activity, Runnable granted, String[] permissions) {
        int code;
        synchronized (pending) {
            // The code is taken and the callback stored under one lock, so two threads never get
            // the same code.
            code = nextRequestCode++;
            pending.put(code, granted);
        }
        // The system answers through the activity, which has to pass the result on to
        // onRequestPermissionsResult below.
        ActivityCompat.requestPermissions(activity, permissions, code);
    }

    /** Called from the activity's onRequestPermissionsResult. */
    public static void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        Runnable granted;
        synchronized (pending) {
            // The entry is removed before the results are checked, so each callback can fire only
            // once.
            granted = pending.get(requestCode);
            pending.remove(requestCode);
        }
        // Codes not in the map, such as another component's requests or an already answered one,
        // are ignored.
        if (granted == null) return;
        // An empty result array, which the system sends when the request is interrupted, counts as
        // a refusal.
        boolean all = grantResults.length > 0;
        for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
        if (all) {
            onMain(granted);
        } else {
            // On refusal the callback is discarded, so trying again needs a new
            // requestPermissionsTurn call.
            Toast.makeText(context, "未获得所需权限，无法使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext through wrapper layers, such as a themed wrapper, until an
        // Activity appears; a chain that ends in a non-wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void onMain(Runnable r) {
        // When already on the main thread the runnable runs before this method returns; otherwise
        // it is posted to run later.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
