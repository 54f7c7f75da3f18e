/*
 * Default handling for onAccepted: hands the permission list and the all-granted flag straight to
 * onResult.
 */
package com.lorretec;

import java.util.List;

public final class ResultCallbackDefaults {
    public static void handleAccepted(ResultCallback callback, List permissions, boolean all) {
        callback.onResult(permissions, all);
    }
}
