package com.lorretec;

/** Loads the player's live source lists (OkHttpCallFactory). */
public interface NetworkLoader {
}
