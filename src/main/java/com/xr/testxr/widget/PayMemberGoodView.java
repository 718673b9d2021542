/*
 * Payment-screen panel that shows the order's item count, order amount, amount payable, member
 * discount and, when a member card is attached, the card details, all read from
 * MoneyTypeActivity's mainDataEvent. It also shows a print-receipt switch whose state is stored
 * under the shared-preference key "isPrintOrder" and driven by MoneyTypeViewModel's LiveData. init
 * only inflates the layout and wires clicks. viewModelUpdate must be called with the host Activity
 * before the switch is tapped, because that is where the ViewModel field is set.
 */
package com.xr.testxr.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.databinding.LayoutScanMemberBinding;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.ui.pay.MoneyTypeActivity;
import com.xr.testxr.ui.pay.MoneyTypeViewModel;
import com.xr.testxr.ui.pay.MoneyTypeViewModelFactory;
import com.xr.testxr.utils.SharedPrefUtil;

/**
 * 显示会员卡，然后是收银钱的信息
 */
public class PayMemberGoodView extends RelativeLayout implements View.OnClickListener {
    Context context;
    LayoutScanMemberBinding mBinding;

    /**
     * Stays null until viewModelUpdate runs, and onClick uses it for the print switch.
     */
    private MoneyTypeViewModel moneyTypeViewModel;


    public PayMemberGoodView(Context context) {
        super(context);
        init(context);
    }

    public PayMemberGoodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PayMemberGoodView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        mBinding = LayoutScanMemberBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.lineOpenOrder.setOnClickListener(this);
        mBinding.llScanAddMember.setOnClickListener(this);
    }

    public void viewModelUpdate(MoneyTypeActivity moneyTypeActivity) {
        // Loads the saved switch state (default true) into BaseConfig.isPrintOrder and draws the
        // icon before any LiveData value comes in.
        BaseConfig.isPrintOrder = SharedPrefUtil.getCacheSharedPrfBoolean("isPrintOrder", true);

        swichPrintState(BaseConfig.isPrintOrder);

        // With the Activity as owner, ViewModelProvider returns the same MoneyTypeViewModel
        // instance the Activity gets for this class, so the toggle here and the Activity share one
        // state.
        moneyTypeViewModel = new ViewModelProvider(moneyTypeActivity, new MoneyTypeViewModelFactory())
                .get(MoneyTypeViewModel.class);
        // The observer follows the Activity's lifecycle. Each value saves the preference and
        // redraws the icon, but BaseConfig.isPrintOrder is not updated here.
        moneyTypeViewModel.getOpenClonePrint().observe(moneyTypeActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean openCloneOrder) {
                SharedPrefUtil.saveCacheSharedPrfBoolean("isPrintOrder", openCloneOrder);
                swichPrintState(openCloneOrder);
            }
        });

        getOrderMemberInfo(moneyTypeActivity.mainDataEvent);
    }

    /**
     * 设置打印开关状态
     */
    private void swichPrintState(boolean isPrint) {
        // false shows the closed-switch image and true shows the open one.
        if (!isPrint) {
            mBinding.imgPrintSwich.setImageResource(R.mipmap.fra_swith_print);
        } else {
            mBinding.imgPrintSwich.setImageResource(R.mipmap.fra_swith_print_open);
        }
    }

    private void getOrderMemberInfo(MainDataEvent mainDataEvent) {
        // With a null event the panel keeps its layout defaults.
        if (mainDataEvent != null && mBinding.scanOrderNum != null) {
            mBinding.scanOrderNum.setText("共 " + mainDataEvent.getCashPay().getOrderNum() + " 件");
            mBinding.scanOrderMoney.setText("￥" + mainDataEvent.getCashPay().getOrderPrice());
            mBinding.scanPayAllmoney.setText(String.valueOf(mainDataEvent.getCashPay().getAllMoney()));

            //计算会员优惠价格，商品原价格减去到手价格
            int memberDiscount = mainDataEvent.getCashPay().getOrderPrice()
                    .subtract(mainDataEvent.getCashPay().getAllMoney()).intValue();
            mBinding.scanMemberPrice.setText("￥" + memberDiscount);


            // When a member card is attached, the add-member entry is hidden and the member panel
            // is filled. Otherwise only the add-member entry shows.
            if (mainDataEvent.cashPay.getMemberCodeInfo() != null) {
                mBinding.llScanAddMember.setVisibility(View.GONE);
                mBinding.llScanMember.setVisibility(View.VISIBLE);

                mBinding.tvMemberBalance.setText(mainDataEvent.cashPay.getMemberCodeInfo().getMemberMoney());
                mBinding.tvMemberScore.setText(mainDataEvent.cashPay.getMemberCodeInfo().getMemberScore());
                mBinding.sacnMemberMane.setText(mainDataEvent.cashPay.getMemberCodeInfo().getMemberName());
                mBinding.tvMemberDatavalue.setText(mainDataEvent.cashPay.getMemberCodeInfo().getAffluentBalance());
            } else {
                mBinding.llScanAddMember.setVisibility(View.VISIBLE);
                mBinding.llScanMember.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The switch only asks the ViewModel to toggle. The icon and the saved preference
            // change later through the observer.
            case R.id.line_open_order:
                moneyTypeViewModel.swichPrintOrder();
                break;
            // The add-member entry just finishes the host Activity.
            case R.id.ll_scan_add_member:
                ((Activity) context).finish();
                break;
        }
    }

}
