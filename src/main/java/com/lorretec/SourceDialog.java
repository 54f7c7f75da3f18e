package com.lorretec;

import android.content.Context;

/** A permission tip (TipDialog) in its style; the tip's confirm button requests the storage permission. */
public final class SourceDialog {
    private final Context context;
    /**
     * DEFAULT until setStyle is called.
     */
    private DialogStyles style = DialogStyles.Presets.DEFAULT;
    private SourceSelectAction action;

    public SourceDialog(Context context) {
        this.context = context;
    }

    public void setStyle(DialogStyles style) {
        this.style = style;
    }

    public void setAction(SourceSelectAction action) {
        this.action = action;
    }

    public void show() {
        // setAction must come before show: the action gives the message and callback, the style
        // gives the button texts.
        new TipDialog(context, action.message, style.cancelText, style.confirmText, new PermissionTipListener(action.callback)).show();
    }
}
