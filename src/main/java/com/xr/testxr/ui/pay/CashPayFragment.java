/*
 * Cash payment screen: the amount tendered is typed on an in-layout MyKeyboard, and after each
 * valid edit the change due is worked out against the order total in the host MoneyTypeActivity's
 * mainDataEvent. The confirm button checks the amount again, refreshes the change, packs the
 * figures into a string array and hands it to the activity-scoped MoneyTypeViewModel as a cash
 * payment. The host must be a MoneyTypeActivity, as the code casts getActivity() and getContext()
 * to it throughout.
 */
package com.xr.testxr.ui.pay;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.bean.PayType;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.utils.MyKeyboard;
import com.xr.testxr.utils.PatternUtil;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.widget.PayMemberGoodView;

import java.math.BigDecimal;

/**
 * 现金
 */
public class CashPayFragment extends Fragment implements View.OnClickListener {

    /**
     * Bound to the looper of the thread that creates the fragment; the delayed change
     * recalculations run there.
     */
    private Handler handler = new Handler();

    /**
     * Fetched with the activity as owner, so this is the activity's instance rather than one per
     * fragment.
     */
    private MoneyTypeViewModel moneyTypeViewModel;
    /**
     * Holds the change text; toPay reads it back as slot 5 of the payment info, so it must be
     * current before pay is called.
     */
    private TextView cashMoneyChange;
    public EditText cashInputMoney;
    public Button cashPaySure;
    View view;
    private PayMemberGoodView payMemberGoodView;

    MyKeyboard myKeyBoard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.fragment_cash_pay, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cashInputMoney = view.findViewById(R.id.cash_input_money);
        cashMoneyChange = view.findViewById(R.id.cash_money_change);
        cashPaySure = view.findViewById(R.id.cash_pay_sure);
        cashPaySure.setOnClickListener(this);
        myKeyBoard = view.findViewById(R.id.myKeyboard);
        payMemberGoodView = view.findViewById(R.id.pey_member_view);
        // Casts the host; a host that is not a MoneyTypeActivity throws ClassCastException here.
        payMemberGoodView.viewModelUpdate((MoneyTypeActivity) getActivity());

        // The connection comes from the amount field, so MyKeyboard's key presses edit that
        // field's text.
        InputConnection inputConnection = cashInputMoney.onCreateInputConnection(new EditorInfo());
        myKeyBoard.setInputConnection(inputConnection);
        moneyTypeViewModel = new ViewModelProvider(getActivity(), new MoneyTypeViewModelFactory()).get(MoneyTypeViewModel.class);

        // With no key listener the field does not handle key input itself; its text changes
        // through the connection given to MyKeyboard.
        cashInputMoney.setKeyListener(null);

        TextWatcher moneyWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(cashInputMoney.getText().toString())){
                    return;
                }
                // Texts longer than 7 characters, such as "12345.67" (8 characters), are left out
                // of the live change display.
                if(cashInputMoney.getText().toString().length()>7){
                    return;
                }
                // Only text that passes isValidMoney reaches Calculate, whose BigDecimal parse
                // would throw on other text. No post is cancelled, so each runs 20 ms later and
                // reads the field as it is at that moment, not as it was when posted.
                if(PatternUtil.isValidMoney(cashInputMoney.getText().toString())){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Calculate(((MoneyTypeActivity) getActivity()).mainDataEvent);
                        }
                    }, 20);

                }
            }
        };

        cashInputMoney.addTextChangedListener(moneyWatch);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows change due as tendered minus total, both at two decimals, or clears the label when too
     * little is tendered. Example: total 12.5 and input "20" give 20.00 - 12.50 = "7.50"; input
     * "10" clears it. Both callers check the text with PatternUtil.isValidMoney first, since new
     * BigDecimal throws NumberFormatException on text it cannot parse.
     */
    private void Calculate(MainDataEvent mainDataEvent) {
        if(mainDataEvent ==null){
            return;
        }
        BigDecimal allPayMoney=mainDataEvent.cashPay.getAllMoney();
        BigDecimal bigDecimal=new BigDecimal(cashInputMoney.getText().toString());
        bigDecimal= bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // compareTo gives -1 only when the input is smaller, so an exact amount passes and shows
        // "0.00".
        if(bigDecimal.compareTo(allPayMoney)!=-1){
            cashMoneyChange.setText(""+bigDecimal.subtract(allPayMoney).setScale(2,BigDecimal.ROUND_HALF_UP));
        }else{
            cashMoneyChange.setText("");
        }
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.cash_pay_sure){
            // Payment needs an order loaded into the host's mainDataEvent.
            if(((MoneyTypeActivity)getActivity()).mainDataEvent ==null){
                ToastUtil.staticToast("没有可支付的商品");
                return;
            }
            toPay(((MoneyTypeActivity)getActivity()).mainDataEvent);

        }
    }



    private void toPay(MainDataEvent mainDataEvent) {
        if(!PatternUtil.isValidMoney(cashInputMoney.getText().toString())){
            ToastUtil.staticToast("无效的支付金额");
            return;
        }

        // Compared as doubles: tendering 10 against a total of 9.99 passes, while 9.98 is refused
        // with a toast.
        double inputMoney=Double.parseDouble(cashInputMoney.getText().toString());
        double agoOrderPrie=mainDataEvent.cashPay.getAllMoney().doubleValue();
        if(inputMoney<agoOrderPrie){
            ToastUtil.staticToast("已收现金不能少于应收金额");
            return;
        }

        // The change is worked out again for the cash as it is now, since the label is not
        // updated for text over 7 characters or within 20 ms of the last edit.
        Calculate(mainDataEvent);
        // Slots passed to pay are 0 the total, 2 the cash text, 5 the change label's text, and 6
        // the member money, or empty when there is no member code info. The other slots are empty
        // strings.
        String[] payInfo =new String[]{agoOrderPrie+"", "", cashInputMoney.getText().toString(), "", "",cashMoneyChange.getText().toString(),
                (mainDataEvent.cashPay!=null
                        &&
                        mainDataEvent.cashPay.getMemberCodeInfo()!=null
                )?mainDataEvent.cashPay.getMemberCodeInfo().getMemberMoney():"",
                "", ""};
        // A static field, so this order's number is stored globally before pay runs.
        BaseConfig.dNum = mainDataEvent.cashPay.getOrderNum();

        // Pays as a cash payment (CASE_PAY_CODE).
        moneyTypeViewModel.pay((MoneyTypeActivity) getContext(), payInfo, MoneyTypeActivity.mainActivity, PayType.CASE_PAY_CODE);
    }




}
