/*
 * Holds the cancel and confirm button labels of a permission tip; DEFAULT gives "Cancel" and
 * "Allow".
 */
package com.lorretec;

/** The button texts of a permission tip. */
public final class DialogStyles {
    public final String cancelText;
    public final String confirmText;

    public DialogStyles(String cancelText, String confirmText) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    /**
     * Shared, ready-made styles.
     */
    public static final class Presets {
        public static final DialogStyles DEFAULT = new DialogStyles("Cancel", "Allow");
    }
}
