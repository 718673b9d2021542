/*
 * Screen for entering the price of an item without a barcode. Input comes from binding.myKeyboard
 * through etNum's InputConnection. Each change is checked by MoneyViewModel.moneyDataChanged,
 * whose form state toggles the sure button and the field error. Sure or the IME done action calls
 * enterMoney. A non-empty MoneyResult then passes to setToMainView, which checks the dots, rounds
 * to two decimals, posts a NOCODE_GOOD MainDataEvent on the default EventBus and finishes. Back
 * just finishes.
 */
package com.xr.testxr.ui.product.money;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.databinding.ActivityMoneyBinding;
import com.xr.testxr.eventbean.GoodNoCode;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.eventbean.MainOperateType;
import com.xr.testxr.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MoneyActivity extends AppCompatActivity implements View.OnClickListener {

    private MoneyViewModel moneyViewModel;
    private ActivityMoneyBinding binding;
    String regex =  "\\.\\d+\\.";
    /**
     * Matches a dot, any digits, then another dot, as in "1.23.4" or "5..8". setToMainView uses it
     * to reject amounts with two dots.
     */
    private Pattern pattern = Pattern.compile("\\.\\d*\\.");

    //启动当前Activity
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MoneyActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle SaveInstanceState) {
        super.onCreate(SaveInstanceState);

        binding = ActivityMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        moneyViewModel = new ViewModelProvider(this, new MoneyViewModelFactory())
                .get(MoneyViewModel.class);

        binding.nobarcodeSure.setOnClickListener(this);
        binding.nobarcodeBack.setOnClickListener(this);

        // The on-screen keyboard view is handed etNum's connection, so text it commits lands in
        // etNum and reaches the TextWatcher below.
        InputConnection inputConnection = binding.etNum.onCreateInputConnection(new EditorInfo());
        binding.myKeyboard.setInputConnection(inputConnection);

        //不弹系统软键盘
        binding.etNum.setKeyListener(null);

        //金额输入表单数据监听
        moneyViewModel.getMoneyFormState().observe(this, new Observer<MoneyFormState>() {
            @Override
            public void onChanged(@Nullable MoneyFormState moneyFormState) {
                if (moneyFormState == null) {
                    return;
                }
                // The button follows isDataValid after the first edit, so clearing the field
                // disables it again.
                binding.nobarcodeSure.setEnabled(moneyFormState.isDataValid());
                if (moneyFormState.getMoneyError() != null) {
                    binding.etNum.setError(getString(moneyFormState.getMoneyError()));
                }
            }
        });

        //金额输入返回结果改变监听
        moneyViewModel.getMoneyResult().observe(this, new Observer<MoneyResult>() {
            @Override
            public void onChanged(@Nullable MoneyResult moneyResult) {
                if (moneyResult == null) {
                    return;
                }
                if (moneyResult.getError() != null) {
                    showMoneyFailed(moneyResult.getError());
                }
                // Only non-empty money moves on; an error result shows its toast and keeps the
                // screen open for another try.
                if (moneyResult.getMoney() != null && !moneyResult.getMoney().equals("")) {
                    setToMainView(moneyResult.getMoney());
                }
            }
        });

        //用户输入金额监听
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads etNum rather than s; both hold the same text at this point.
                moneyViewModel.moneyDataChanged(binding.etNum.getText().toString());
            }
        };
        binding.etNum.addTextChangedListener(afterTextChangedListener);
        binding.etNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    moneyViewModel.enterMoney(MoneyActivity.this, binding.etNum.getText().toString());
                }
                // Returning false lets the default handling of the editor action run as well.
                return false;
            }
        });
    }

    /**
     * errorString is a string resource id, unboxed into Toast.makeText's resource overload.
     */
    private void showMoneyFailed(@StringRes Integer errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
    }

    /**
     * 校验金额，有效时发送无码商品事件并关闭当前界面
     */
    private void setToMainView(String money) {
        Matcher matcher = pattern.matcher(money);
        // Rejects a leading dot (".5"), a trailing dot ("5.") and a second dot ("1.2.3", "5..8").
        if(money.startsWith(".") || money.endsWith(".") || matcher.find()){
            ToastUtil.staticToast("请输入有效的金额");
        }else {
            // Locale.US symbols keep '.' as the separator. "#0.00" rounds to two places, e.g.
            // "3.456" gives "3.46" and "7" gives "7.00". Double.valueOf then turns these into 3.46
            // and 7.0 for the event.
            DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            String number = df.format(Double.valueOf(money));
            MainDataEvent mainDataEvent = new MainDataEvent(MainOperateType.NOCODE_GOOD);
            GoodNoCode goodNoCode = new GoodNoCode(1, Double.valueOf(number));
            mainDataEvent.setGoodNoCode(goodNoCode);
            // Subscribers to MainDataEvent receive the item before this screen closes.
            EventBus.getDefault().post(mainDataEvent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from other views fall through the switch unhandled.
        switch (v.getId()) {
            case R.id.nobarcode_back:
                finish();
                break;
            case R.id.nobarcode_sure:
                moneyViewModel.enterMoney(MoneyActivity.this, binding.etNum.getText().toString());
                break;
        }
    }
}
