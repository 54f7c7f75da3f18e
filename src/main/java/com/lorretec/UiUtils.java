/*
 * Hides a view without keeping its layout space; a null view is ignored.
 */
package com.lorretec;

import android.view.View;

public final class UiUtils {
    public static void gone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
