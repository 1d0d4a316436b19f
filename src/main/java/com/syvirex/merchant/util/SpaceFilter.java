package com.syvirex.merchant.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 空格过滤器：输入（含粘贴）中的空格不会进入输入框
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // null keeps the input unchanged; otherwise the input without its spaces is used.
        return input.contains(" ") ? input.replace(" ", "") : null;
    }
}
