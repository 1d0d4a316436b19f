/*
 * Keeps process-wide dialog settings, an int style and a DialogColor, in static fields behind
 * static accessors, and the private constructor blocks instances. If setDialogColor stored null,
 * getDialogColor swaps in a new default DialogColor, so it never returns null.
 */
package com.syvirex.calendarpicker.dialog;

/**
 * Dialog static configuration
 */
public final class DialogConfig {
    /**
     * Dialog theme style
     */
    private static int dialogStyle;
    /**
     * Colors of dialog
     */
    private static DialogColor dialogColor = new DialogColor();

    private DialogConfig() {
    }

    public static void setDialogStyle(int style) {
        DialogConfig.dialogStyle = style;
    }

    public static int getDialogStyle() {
        return dialogStyle;
    }

    public static void setDialogColor(DialogColor color) {
        DialogConfig.dialogColor = color;
    }

    public static DialogColor getDialogColor() {
        if (DialogConfig.dialogColor == null) {
            DialogConfig.dialogColor = new DialogColor();
        }
        return DialogConfig.dialogColor;
    }
}
