package com.lorretec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.github.tvbox.osc.ui.activity.H5Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    public final LiveFragment host;

    public ActivityLaunchClickListener(LiveFragment liveFragment) {
        this.host = liveFragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode("", ""));
        Intent intent = new Intent();
        String key = StringDecoder.decode("", "");
        String url = host.lazyUrl.getValue();
        Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode("", ""));
        intent.putExtra(key, url);
        intent.setClass(host.getContext(), H5Activity.class);
        Context context;
        if (!AppSettings.INSTANCE.useAppContext) {
            context = ActivityUtils.getTopActivity();
            if (context == null) {
                context = Utils.getApp();
            }
        } else {
            context = Utils.getApp();
        }
        if (Utils.getApp().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() <= 0) {
            Log.e("ActivityUtils", "intent is unavailable");
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
