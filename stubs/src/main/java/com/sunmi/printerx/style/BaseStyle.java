// Stand-in for the Sunmi printerx SDK's BaseStyle: the line settings given to LineApi.initLine.
package com.sunmi.printerx.style;

import com.sunmi.printerx.enums.Align;

/** Settings of a print line. Setters return this. */
public class BaseStyle {

    private Align align = Align.LEFT;

    /** Returns a new style with default settings. */
    public static BaseStyle getStyle() {
        return new BaseStyle();
    }

    public BaseStyle setAlign(Align align) {
        this.align = align;
        return this;
    }

    public Align getAlign() {
        return align;
    }
}
