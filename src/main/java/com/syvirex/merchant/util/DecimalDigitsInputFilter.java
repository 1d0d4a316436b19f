/*
 * Input filter that limits the characters after the first decimal point by rejecting any edit
 * whose resulting text would go past the limit.
 */
package com.syvirex.merchant.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤器：小数点后最多保留 digitsAfterZero 位，超出的输入被丢弃
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int digitsAfterZero;

    public DecimalDigitsInputFilter(int digitsAfterZero) {
        this.digitsAfterZero = digitsAfterZero;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after this edit.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // Counts the characters after the first dot in the would-be text. With 2 allowed, typing
        // "5" into "1.23" gives "1.235", which has 3 after the dot, so the edit is rejected.
        if (dot >= 0 && result.length() - dot - 1 > digitsAfterZero) {
            // Returning the span being replaced keeps the old text as it was, which undoes the
            // edit. Returning null accepts the input as typed.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
