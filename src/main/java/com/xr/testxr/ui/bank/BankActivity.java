/*
 * Screen where the cashier confirms a card payment amount. It shows the amount from BaseConfig and
 * feeds each edit to BankViewModel for a non-empty check that enables the confirm button. On
 * confirm or Enter it asks the view model for a result. A successful result writes the parsed
 * amount and card payment settings back into BaseConfig, returns the result to the caller and
 * closes the screen. Cancel closes the screen without setting a result.
 */
package com.xr.testxr.ui.bank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.databinding.ActivityBankBinding;

/**
 * 刷卡界面
 */
public class BankActivity extends AppCompatActivity {

    /**
     * These are copies of BaseConfig values taken in onCreate; only ACTUAL_MONEY is later updated,
     * by Pay, from the field.
     */
    private double MONEY = 0;
    private double ACTUAL_MONEY = 0;
    private double BALANCE = 0;
    /**
     * 是否需要四舍五入
     */
    private boolean NEED_ROUNDED = false;
    private BankViewModel bankViewModel;
    private ActivityBankBinding binding;

    /**
     * 启动当前Activity
     */
    public static void startActivity(Context context) {
        // context must be an Activity, because the start goes through startActivityForResult with
        // request code 8. The reply comes back with result code 8 from setToMainView.
        Intent intent = new Intent();
        intent.setClass(context, BankActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ((Activity) context).startActivityForResult(intent, 8);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bankViewModel = new ViewModelProvider(this, new BankViewModelFactory()).get(BankViewModel.class);

        final EditText bankMoneyEditText = binding.bankMoney;
        final Button bankSureButton = binding.sure;
        final Button bankCancelButton = binding.cancel;

        // The field shows the amount through String.valueOf, so 12.5 appears as "12.5" and 10 as
        // "10.0".
        ACTUAL_MONEY = MONEY = BaseConfig.MONEY;
        BALANCE = BaseConfig.BALANCE;
        NEED_ROUNDED = BaseConfig.NEED_ROUNDED;
        bankMoneyEditText.setText(String.valueOf(ACTUAL_MONEY));

        bankViewModel.getBankFormState().observe(this, new Observer<BankFormState>() {
            @Override
            public void onChanged(BankFormState bankFormState) {
                if (bankFormState == null) {
                    return;
                }
                // An error state leaves isDataValid false, so empty or blank text disables the
                // confirm button.
                bankSureButton.setEnabled(bankFormState.isDataValid());
                if (bankFormState.getBankError() != null) {
                    bankMoneyEditText.setError(getString(bankFormState.getBankError()));
                }
            }
        });

        bankViewModel.getBankResult().observe(this, new Observer<BankResult>() {
            @Override
            public void onChanged(BankResult bankResult) {
                if (bankResult == null) {
                    return;
                }
                // An error result only shows a toast and keeps the screen open for another try.
                if (bankResult.getError() != null) {
                    showBankFailed(bankResult.getError());
                    return;
                }
                Pay(bankResult.getBank());
            }
        });

        bankMoneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the button state follows the text character by character.
                bankViewModel.bankDataChanged(bankMoneyEditText.getText().toString());
            }
        });

        bankSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The repository decides the outcome. The Enter path in dispatchKeyEvent calls the
                // same method whatever the button state.
                bankViewModel.enterBank(BankActivity.this, bankMoneyEditText.getText().toString());
            }
        });

        bankCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showBankFailed(@StringRes Integer errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns result code 8 with the repository's string under the key "bank"; the caller receives
     * it once finish runs.
     */
    private void setToMainView(String bank) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bank", bank);
        intent.putExtras(bundle);
        setResult(8, intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on key down only, so Enter pays once per press. The event still goes on to super.
        final EditText bankEditText = findViewById(R.id.bank_money);
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            bankViewModel.enterBank(this, bankEditText.getText().toString());
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The amount is parsed again from the field, not from bank. Empty text never gets here (the
     * form check turns it into nocode_money_error); non-numeric text, such as ".", is refused
     * with the same message.
     */
    private void Pay(String bank) {
        try {
            // Stores the parsed amount both in this field and in BaseConfig.ACTUAL_MONEY; "12.50"
            // becomes 12.5.
            BaseConfig.ACTUAL_MONEY = ACTUAL_MONEY = Double.valueOf(((EditText) findViewById(R.id.bank_money)).getText().toString());
        } catch (NumberFormatException e) {
            showBankFailed(R.string.nocode_money_error);
            return;
        }
        // Marks the payment as non-cash with money type 7, kept both as a number and as the string
        // "7", and clears any pay code.
        BaseConfig.PAY_CODE = "";
        BaseConfig.IS_CASH = false;
        BaseConfig.SMoneyType = String.valueOf(7);
        BaseConfig.MONEY_TYPE = 7;

        // setResult must run before finish, so the result is delivered to the caller.
        setToMainView(bank);

        finish();
    }
}
