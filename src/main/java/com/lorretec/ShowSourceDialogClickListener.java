package com.lorretec;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSourceDialogClickListener implements View.OnClickListener {
    public final LiveFragment host;

    public ShowSourceDialogClickListener(LiveFragment liveFragment) {
        this.host = liveFragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode("", ""));
        Context context = host.getContext();
        String message = StringDecoder.decode("", "");
        SourceSelectCallback callback = new SourceSelectCallback(host);
        SourceDialog sourceDialog = new SourceDialog(context);
        sourceDialog.setStyle(DialogStyles.Presets.DEFAULT);
        sourceDialog.setAction(new SourceSelectAction(context, message, callback));
        sourceDialog.show();
    }
}
