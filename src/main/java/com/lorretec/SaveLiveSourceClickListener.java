package com.lorretec;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.github.tvbox.osc.bean.LiveSourceBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveLiveSourceClickListener implements View.OnClickListener {
    public final LiveFragment host;

    public SaveLiveSourceClickListener(LiveFragment liveFragment) {
        this.host = liveFragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode("", ""));
        EditText urlInput = host.sourceUrlInput;
        String sourceUrl = StringsKt.trim(String.valueOf(urlInput != null ? urlInput.getText() : null)).toString();
        EditText nameInput = host.sourceNameInput;
        String sourceName = StringsKt.trim(String.valueOf(nameInput != null ? nameInput.getText() : null)).toString();
        if (sourceUrl.length() == 0) {
            Toast.makeText(host.getContext(), StringDecoder.decode("", ""), Toast.LENGTH_LONG).show();
        } else {
            EventMessage routeEvent = new EventMessage(15);
            LiveSourceBean sourceBean = new LiveSourceBean();
            sourceBean.setSourceName(sourceName);
            sourceBean.setSourceUrl(sourceUrl);
            routeEvent.obj = sourceBean;
            host.handleRemotePush(routeEvent);
        }
    }
}
