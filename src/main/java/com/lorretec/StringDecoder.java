package com.lorretec;

/**
 * Stand-in for the app's string decoder: the real one is not part of this code, so each hidden
 * string is handed back as given (every one in these files is empty).
 */
public final class StringDecoder {
    public static String decode(String text, String key) {
        // Returns the text as given; the key has no effect.
        return text;
    }
}
