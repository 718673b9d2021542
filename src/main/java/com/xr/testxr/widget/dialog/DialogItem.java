/*
 * Plain holder for one dialog entry: text, icon, resource id and click listener.
 */
package com.xr.testxr.widget.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DialogItem {
    public CharSequence text;
    public Drawable drawable;
    public int resourceId;
    public View.OnClickListener listener;
}
