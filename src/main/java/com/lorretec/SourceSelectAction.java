package com.lorretec;

import android.content.Context;

/** A permission tip for the context that asks: its message and the callback that receives the result. */
public final class SourceSelectAction {
    public final String message;
    /**
     * SourceDialog hands this to PermissionTipListener to receive the request's result.
     */
    public final ResultCallback callback;

    public SourceSelectAction(Context context, String message, ResultCallback callback) {
        this.message = message;
        this.callback = callback;
    }
}
