/*
 * Static helpers. One shows a modal warning alert. The other resets the current sale's totals in
 * BaseConfig and on the main screen's total labels.
 */
package com.xr.testxr.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.xr.testxr.R;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.databinding.ActivityMainBinding;

public class ShowDialogGood {


    public static void showDialog(Context context, String messgae) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("提示");
        dialog.setMessage(messgae);
        dialog.setIcon(context.getResources().getDrawable(R.mipmap.tip_warn_icon));
        // Not cancelable, so back and outside taps do not close it. The confirm button, with a
        // null listener, just dismisses it.
        dialog.setCancelable(false);
        dialog.setPositiveButton("确认", null);
        dialog.create().show();
    }

    public static void clearDataView(ActivityMainBinding sunmi_binding) {
        // These are static fields shared with other screens. DELAY_NUM goes back to the string
        // "0".
        BaseConfig.dNum = 0;
        BaseConfig.BALANCE = 0;
        BaseConfig.PAY_CODE = "";
        BaseConfig.MONEY = 0;
        BaseConfig.ACTUAL_MONEY = 0;
        BaseConfig.dAmount = 0;
        BaseConfig.dPhone = 0;
        BaseConfig.S_BALANCE = "";
        BaseConfig.S_CARD = "";
        BaseConfig.S_NAME= "";
        BaseConfig.S_SCORE = "";
        BaseConfig.DELAY_NUM = "0";
        // The three labels get their zero-state text to match the cleared fields.
        sunmi_binding.tvTotalCount.setText("共0件");
        sunmi_binding.tvTotalMoney.setText("共计:0");
        sunmi_binding.tvTotalRealmoney.setText("¥:0");
    }
}
