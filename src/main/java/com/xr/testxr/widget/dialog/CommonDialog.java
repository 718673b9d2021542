/*
 * A dialog configured entirely through its Builder. The builder collects a theme, a content view
 * and layout choices, and create() applies them in the private constructor. Window size and
 * gravity are set only once, here, so changing a builder afterwards does not affect a dialog it
 * has already made. The builder has no default view, so setView is expected before create().
 */
package com.xr.testxr.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 通用弹窗：用 Builder 设置内容视图、宽度（固定宽度或铺满）和是否从底部弹出
 */
public class CommonDialog extends Dialog {

    private CommonDialog(Builder builder) {
        super(builder.context, builder.themeRes);
        setContentView(builder.view);
        Window window = getWindow();
        if (window != null) {
            // fullWidth takes precedence over setWidth. A width of zero or less, which is also the
            // default, falls back to wrapping the content. The height always wraps.
            int width = builder.fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                    : (builder.width > 0 ? builder.width : ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(builder.fromBottom ? Gravity.BOTTOM : Gravity.CENTER);
        }
    }

    public static class Builder {
        private Context context;
        private int themeRes;
        private View view;
        /**
         * This is in px; zero means no width was set.
         */
        private int width;
        private boolean fullWidth;
        private boolean fromBottom;

        public Builder(Context context, int themeRes) {
            this.context = context;
            this.themeRes = themeRes;
        }

        /**
         * @param width 宽度，单位 px
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setView(int layoutRes) {
            // The view is inflated with no parent, so the layout root's own width and height
            // attributes are not applied. The builder's width choice sizes the window instead.
            this.view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder fullWidth() {
            this.fullWidth = true;
            return this;
        }

        public Builder fromBottom() {
            this.fromBottom = true;
            return this;
        }

        public CommonDialog create() {
            return new CommonDialog(this);
        }
    }
}
