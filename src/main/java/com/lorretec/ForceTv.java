package com.lorretec;

/**
 * Stand-in for the force-TV streaming engine, which can't be had here: it starts no engine and
 * hands each channel URL back as given.
 */
public final class ForceTv {
    /**
     * Holder idiom: the instance is created when Holder is first used.
     */
    public static final class Holder {
        public static final ForceTv instance = new ForceTv();
    }

    public String resolveUrl(String url) {
        return url;
    }
}
