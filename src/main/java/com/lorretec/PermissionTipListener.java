package com.lorretec;

/** TipDialog's listener for a permission tip: the callback that receives the request's result. */
public final class PermissionTipListener implements TipDialog.OnTipListener {
    /**
     * Receives the request's result through PermissionResultCallback.
     */
    public final ResultCallback callback;

    public PermissionTipListener(ResultCallback callback) {
        this.callback = callback;
    }
}
