package com.lorretec;

import java.util.List;

/** Result of a permission request: onAccepted receives it, and by default hands it to onResult. */
public interface ResultCallback {
    /**
     * Receives the granted permissions; all is true when every one was granted.
     */
    void onAccepted(List permissions, boolean all);

    void onResult(List permissions, boolean allGranted);
}
