package com.lorretec;

/** App-wide switches: useAppContext starts activities from the application instead of the current activity. */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    /**
     * This defaults to false, so the current activity is used.
     */
    public boolean useAppContext;
}
