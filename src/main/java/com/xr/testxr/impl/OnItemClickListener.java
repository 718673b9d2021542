/*
 * Single-method callback for item taps, passing the tapped view and its position.
 */
package com.xr.testxr.impl;

import android.view.View;

public interface OnItemClickListener {
    /*查询item点击事件*/
    void onItemClick(View view, int position);
}
