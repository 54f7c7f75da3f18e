/*
 * Collects permissions, then either reports at once that all are held or asks the activity for
 * them under a new request code. The callback waits in a static table keyed by that code until the
 * activity passes its permission result to dispatchResult, which takes the entry out and reports
 * the granted subset.
 */
package com.lorretec;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Asks the activity for permissions; the activity hands its result back through dispatchResult. */
public final class PermissionRequest {
    private static final SparseArray<PermissionResultCallback> PENDING = new SparseArray<>();
    private static int nextRequestCode = 1;
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(PermissionResultCallback callback) {
        if (PermissionCheck.isGranted(activity, permissions)) {
            callback.onResult(permissions, true);
            return;
        }
        // Codes start at 1 and go up by one for each request, so pending requests get distinct
        // slots in the table.
        int requestCode = nextRequestCode++;
        PENDING.put(requestCode, callback);
        activity.requestPermissions(permissions.toArray(new String[0]), requestCode);
    }

    public static void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResultCallback callback = PENDING.get(requestCode);
        if (callback == null) {
            return;
        }
        // Removed before the callback runs, so a repeated result for the same code finds nothing
        // and is ignored.
        PENDING.remove(requestCode);
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            }
        }
        // all is true only when every permission in the result was granted; for two permissions
        // with one denied, granted holds one name and all is false.
        callback.onResult(granted, granted.size() == permissions.length);
    }
}
