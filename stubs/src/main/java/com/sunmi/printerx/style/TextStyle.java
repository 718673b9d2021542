// Stand-in for the Sunmi printerx SDK's TextStyle: the text settings given to LineApi.printText.
package com.sunmi.printerx.style;

import com.sunmi.printerx.enums.Align;

/** Settings of printed text. Setters return this. A null align means "as set by the line". */
public class TextStyle {

    private Align align;
    private int textSize = 24;
    private boolean bold;
    private int widthRatio = 0;
    private int heightRatio = 0;

    /** Returns a new style with default settings. */
    public static TextStyle getStyle() {
        return new TextStyle();
    }

    public TextStyle setAlign(Align align) {
        this.align = align;
        return this;
    }

    public TextStyle setTextSize(int size) {
        this.textSize = size;
        return this;
    }

    public TextStyle enableBold(boolean enable) {
        this.bold = enable;
        return this;
    }

    public TextStyle setTextWidthRatio(int ratio) {
        this.widthRatio = ratio;
        return this;
    }

    public TextStyle setTextHeightRatio(int ratio) {
        this.heightRatio = ratio;
        return this;
    }

    public Align getAlign() {
        return align;
    }
}
