/*
 * A modal loading dialog with the Mydialog theme; it shows the dialog_http layout through view
 * binding and holds no state of its own.
 */
package com.xr.testxr.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.xr.testxr.R;
import com.xr.testxr.databinding.DialogHttpBinding;

/**
 * 网络请求加载框（dialog_http：进度圈 + 提示文字），由 BasePresenter 显示与关闭。
 */
public class HttpDialog extends Dialog {

    public HttpDialog(Context context) {
        super(context, R.style.Mydialog);
        DialogHttpBinding binding = DialogHttpBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }
}
