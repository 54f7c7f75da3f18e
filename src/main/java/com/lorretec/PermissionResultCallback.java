/*
 * Forwards a permission result to the callback held by the tip's listener, passing both the
 * granted list and the all-granted flag.
 */
package com.lorretec;

import java.util.List;

public final class PermissionResultCallback {
    public final PermissionTipListener listener;

    public PermissionResultCallback(PermissionTipListener listener) {
        this.listener = listener;
    }

    public void onResult(List<String> granted, boolean all) {
        listener.callback.onAccepted(granted, all);
    }
}
