/*
 * Static helpers: one checks whether a collection is null or empty, and one hides a view once the
 * storage permission group is granted.
 */
package com.lorretec;

import android.view.View;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class AppContextUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Hides the permission button once the storage permission is granted. */
    public static void updateSubmitView(View view) {
        // A null view is ignored, and while the permission is missing the view stays as it is.
        if (view != null && PermissionCheck.isGranted(view.getContext(), CollectionsKt.arrayListOf(PermissionConstants.Group.STORAGE))) {
            UiUtils.gone(view);
        }
    }
}
