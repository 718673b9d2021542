/*
 * Title bar view for the main screen. It shows BaseConfig.WORK_NO and sends its three buttons to
 * the shift-change, user-settings and order-reprint screens. All three constructors run init, so
 * the bar is inflated and wired the same way whether it is created from XML or from code.
 */
package com.xr.testxr.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.xr.testxr.R;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.databinding.LayoutMainTitleBinding;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.ui.main.OrderPrintActivity;
import com.xr.testxr.ui.setting.UserSettingAct;
import com.xr.testxr.ui.succession.SuccessionActivity;
import com.xr.testxr.utils.ToastUtil;

public class MainToolbarTitle extends RelativeLayout implements View.OnClickListener {
    Context context;
    LayoutMainTitleBinding mBinding;

    public MainToolbarTitle(Context context) {
        super(context);
        init(context);
    }

    public MainToolbarTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainToolbarTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        // attachToParent is true, so the layout's views become children of this RelativeLayout
        // itself.
        mBinding = LayoutMainTitleBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvLoginOut.setOnClickListener(this);
        mBinding.tvUserSetting.setOnClickListener(this);
        mBinding.tvOrder.setOnClickListener(this);
        // WORK_NO is read only once, when the view is built. Later changes show only after the
        // view is recreated.
        mBinding.tvMainNum.setText(BaseConfig.WORK_NO);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shift change works only when the host is MainActivity. It is refused while
            // productPriceGetData still holds goods. Otherwise it opens SuccessionActivity and
            // finishes the main screen, and on any other host the tap does nothing.
            case R.id.tv_login_out:    //切班
                if (context instanceof MainActivity) {
                    if (((MainActivity) context).productPriceGetData.size() > 0) {
                        ToastUtil.staticToast("请先处理未完成的订单商品");
                    } else {
                        SuccessionActivity.startActivity(context);
                        ((Activity) context).finish();
                    }
                }
                break;
            // Settings and reprint open their screens on top, without finishing the host.
            case R.id.tv_user_setting: //设置的
                UserSettingAct.startActivity(context);
                break;
            case R.id.tv_order:   //订单补打
                OrderPrintActivity.startActivity(context);
                break;
        }
    }
}
