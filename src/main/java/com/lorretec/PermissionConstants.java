/*
 * Holds permission groups; STORAGE pairs the external-storage read and write permissions for one
 * request.
 */
package com.lorretec;

import android.Manifest;

public final class PermissionConstants {
    public static final class Group {
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
