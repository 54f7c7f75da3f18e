package com.lorretec;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SourceSelectCallback implements ResultCallback {
    public final LiveFragment host;

    public SourceSelectCallback(LiveFragment liveFragment) {
        this.host = liveFragment;
    }

    @Override
    public void onAccepted(List permissions, boolean all) {
        ResultCallbackDefaults.handleAccepted(this, permissions, all);
    }

    @Override
    public final void onResult(List permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode("", ""));
        AppContextUtils.updateSubmitView(host.permissionSubmitView);
    }
}
