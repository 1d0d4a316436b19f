/*
 * Holds the picker's text and background colors as ints parsed from fixed hex strings. It has
 * getters but no setters, so an instance's colors never change after construction.
 */
package com.syvirex.calendarpicker.dialog;

import android.graphics.Color;

/**
 * Colors of the picker dialog
 */
public class DialogColor {
    private final int cancelTextColor = Color.parseColor("#999999");
    private final int okTextColor = Color.parseColor("#2A7CF6");
    private final int dayTextColor = Color.parseColor("#333333");
    private final int disabledDayTextColor = Color.parseColor("#CCCCCC");
    /**
     * Background of the start and end days
     */
    private final int selectedColor = Color.parseColor("#2A7CF6");
    /**
     * Background of the days between start and end
     */
    private final int rangeColor = Color.parseColor("#D6E6FD");

    /**
     * Field initializers do the parsing, so each new instance parses all six strings again.
     */
    public DialogColor() {
    }

    public int cancelTextColor() {
        return cancelTextColor;
    }

    public int okTextColor() {
        return okTextColor;
    }

    public int dayTextColor() {
        return dayTextColor;
    }

    public int disabledDayTextColor() {
        return disabledDayTextColor;
    }

    public int selectedColor() {
        return selectedColor;
    }

    public int rangeColor() {
        return rangeColor;
    }
}
