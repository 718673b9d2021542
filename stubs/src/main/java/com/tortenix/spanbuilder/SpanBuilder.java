// Stand-in for the tortenix SpanBuilder library's SpanBuilder: a piece of text that carries its own
// size, colour and style spans, ready to be appended to a SpannableStringBuilder.
package com.tortenix.spanbuilder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Text with spans over its whole length. It is a {@link CharSequence} (a {@link SpannableString}),
 * so it can be appended to a {@code SpannableStringBuilder} directly.
 */
public class SpanBuilder extends SpannableString {

    /**
     * @param text   the text
     * @param sizeSp the text size. It is applied with {@code AbsoluteSizeSpan(size, true)}, which
     *               treats it as density-independent pixels; that equals scaled pixels at the
     *               default font scale (a span has no Context to read the user's font scale).
     * @param color  the text colour (ARGB)
     */
    public SpanBuilder(CharSequence text, int sizeSp, int color) {
        super(text);
        setSpanOverAll(new AbsoluteSizeSpan(sizeSp, true));
        setSpanOverAll(new ForegroundColorSpan(color));
    }

    /**
     * Sets the text style.
     *
     * @param style a {@link android.graphics.Typeface} style, e.g. {@code Typeface.BOLD}
     * @return this
     */
    public SpanBuilder setTextStyle(int style) {
        setSpanOverAll(new StyleSpan(style));
        return this;
    }

    private void setSpanOverAll(Object span) {
        setSpan(span, 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
