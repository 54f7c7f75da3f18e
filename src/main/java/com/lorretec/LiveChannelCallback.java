package com.lorretec;

/** A channel to be played by LivePlayHelper (LiveChannelLauncher). */
public interface LiveChannelCallback {
}
