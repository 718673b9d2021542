/*
 * Base for the app's screens. onCreate sets the content view from the subclass's getLayoutView,
 * then runs initDataUtil, initData, initListen and finishAct in that order, so subclass setup can
 * rely on the view and dataUtils already existing. finishAct gives any layout that contains
 * his_button_back a handler that hides the soft keyboard and finishes the activity. Because
 * finishAct runs last, that handler replaces any listener a subclass put on the same button in
 * initData. The two hideKeyboard methods hide the keyboard for a given view or, when none is
 * given, for the currently focused view.
 */
package com.xr.testxr.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.szsicod.print.log.Utils;
import com.xr.testxr.R;
import com.xr.testxr.utils.ScanKeyManager;
import com.xr.testxr.utils.USBPrinter.DataUtils;

public abstract class BaseActivity extends AppCompatActivity {

    private InputMethodManager mInputMethodManager;
    protected ScanKeyManager scanKeyManager;
    protected DataUtils dataUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutView());
        initDataUtil();
        initData();
        initListen();
        finishAct();
    }

    protected abstract View getLayoutView();//获取页面视图

    protected abstract void initData();//页面数据初始化

    protected void initListen() {

    }

    protected void finishAct() {
        View backView = findViewById(R.id.his_button_back);
        if (backView != null) {
            backView.setOnClickListener(view -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only while the input method is active, but finish() runs
                // either way.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                finish();
            });
        }
    }

    protected void initDataUtil() {
        Utils.init(this);
        // This runs before initData, so subclasses can already use dataUtils there; the instance
        // is fetched with the base context rather than with the activity itself.
        dataUtils = DataUtils.getInstance(getBaseContext());
    }

    // 键盘隐藏（可从外部传入焦点,页面中多处焦点位置）
    public void hideKeyboard(Activity activity, View view) {
        // 收起软键盘
        if (activity != null) {
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                // A null view falls back to the static overload, which uses whatever view
                // currently has focus.
                hideKeyboard(activity);
            }
        }
    }
    /**
     * 收起软键盘（使用当前焦点）
     */
    public static void hideKeyboard(Activity activity) {
        // 收起软键盘
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view there is no window token to hide from, so nothing happens.
            if (inputMethodManager != null && activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                // After hiding, focus is also cleared from the focused view, so the same view does
                // not keep it.
                if (activity.getCurrentFocus() != null) activity.getCurrentFocus().clearFocus();
            }
        }
    }

}
