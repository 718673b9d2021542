/*
 * Base activity that fixes the startup order: the layout from getLayoutId is set before initView
 * and initData run, so both can find its views.
 */
package com.xr.testxr.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * onCreate 依次：设置布局、initView、initData
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
