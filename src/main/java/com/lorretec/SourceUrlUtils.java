package com.lorretec;

import android.util.Base64;

public final class SourceUrlUtils {
    private static final SourceUrlUtils INSTANCE = new SourceUrlUtils();

    public static SourceUrlUtils get() {
        return INSTANCE;
    }

    /** Whether the text is URL-safe Base64, as LiveFragment decodes it. */
    public boolean isBase64Url(String text) {
        // Only the URL-safe alphabet and up to two trailing '=' pass; null, empty, '+', '/' and
        // whitespace are rejected before decoding.
        if (text == null || !text.matches("[A-Za-z0-9_-]+={0,2}")) {
            return false;
        }
        try {
            Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** clan://host/path names a path on the app's own server; other URLs stay as they are. */
    public static String clanToAddress(String url) {
        if (!url.startsWith("clan://")) {
            return url;
        }
        int slash = url.indexOf('/', "clan://".length());
        return RemoteServer.getInstance().getAddress(true) + (slash < 0 ? "" : url.substring(slash + 1));
    }
}
