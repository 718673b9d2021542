/*
 * A ProgressBar that adds no behaviour; it can be used from XML layouts through the two-argument
 * constructor.
 */
package com.xr.testxr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中的转圈控件（默认样式即不确定进度的圆形）
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
