package com.lorretec;

import android.content.Context;
import android.view.View;

import com.github.tvbox.osc.base.App;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class AppContextUtils {
    public static Context getAppContext() {
        return App.instance;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Hides the permission button once the storage permission is granted. */
    public static void updateSubmitView(View view) {
        if (view != null && PermissionCheck.isGranted(view.getContext(), CollectionsKt.arrayListOf(PermissionConstants.Group.STORAGE))) {
            UiUtils.gone(view);
        }
    }
}
