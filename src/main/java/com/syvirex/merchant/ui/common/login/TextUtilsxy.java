/*
 * Builds one text from appended pieces whose chosen keywords are coloured, not underlined and
 * clickable. Each click call appends a piece and marks its keywords, and clickInto puts the whole
 * result into a TextView with link handling switched on.
 */
package com.syvirex.merchant.ui.common.login;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 协议文字：文字中的关键字可点击并着色，点击时回调关键字的序号
 */
public class TextUtilsxy {

    public static Builder getBuilder() {
        return new Builder();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public static class Builder {
        private final SpannableStringBuilder spannableString = new SpannableStringBuilder();

        public Builder click(String text, int color, OnClickListener listener, String... keywords) {
            // start is the piece's offset in the whole builder, so spans land on the keyword
            // inside this piece and not on an earlier match.
            int start = spannableString.length();
            spannableString.append(text);
            for (int i = 0; i < keywords.length; i++) {
                // Only the first occurrence of each keyword in this piece is marked. A missing
                // keyword is skipped but keeps its number, so for keywords A and B, a click on B
                // still reports 1.
                int index = text.indexOf(keywords[i]);
                if (index < 0) {
                    continue;
                }
                final int position = i;
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(position);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start + index, start + index + keywords[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public void clickInto(TextView textView) {
            // Without LinkMovementMethod the spans render in colour but their onClick never fires.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
            // A transparent highlight hides the background that a tapped link would otherwise
            // show.
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }
}
