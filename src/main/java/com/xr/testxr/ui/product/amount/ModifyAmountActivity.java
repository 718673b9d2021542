/*
 * Lets the user change the quantity of one product row and hands the new value back to the
 * activity that started this screen. The caller passes a "product" string array. The id is kept in
 * a field and the other entries fill the form. The sure button, or Enter while the keyboard is
 * closed, sends the amount text to ModifyAmountViewModel.enterAmount. That method posts a
 * ModifyAmountResult, and the result observer sets the activity result and finishes. The bIsOpen
 * flag follows the amount field's focus and decides whether Enter only closes the keyboard or
 * submits.
 */
package com.xr.testxr.ui.product.amount;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.databinding.ActivityModifyAmountBinding;

public class ModifyAmountActivity extends AppCompatActivity {

    private ModifyAmountViewModel modifyAmountViewModel;
    private ActivityModifyAmountBinding binding;
    private Bundle bundle;
    /**
     * Product id from entry 0 of the "product" extra, sent back with the new amount so the caller
     * knows which row changed; stays null when the activity starts without extras.
     */
    private String id;
    private boolean bIsOpen = false;//标记软键盘是否弹出

    @Override
    protected void onCreate(Bundle SaveInstanceState) {
        super.onCreate(SaveInstanceState);

        binding = ActivityModifyAmountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        modifyAmountViewModel = new ViewModelProvider(this, new ModifyAmountViewModelFactory())
                .get(ModifyAmountViewModel.class);
        final Button sure = binding.sure;
        final Button cancel = binding.cancel;
        final EditText goodsName = binding.goodsName;
        final EditText specReal = binding.specReal;
        final EditText amountEditText = binding.amount;

        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Entries are read by position: 0 id, 1 goods name, 2 spec, 3 current amount, so the
            // array needs at least four elements.
            String[] productArry = bundle.getStringArray("product");
            id = productArry[0];
            goodsName.setText(productArry[1]);
            specReal.setText(productArry[2]);
            amountEditText.setText(productArry[3]);
        }

        //菜单项数量修改的表单数据监听
        modifyAmountViewModel.getModifyAmountFormState().observe(this, new Observer<ModifyAmountFormState>() {
            @Override
            public void onChanged(@Nullable ModifyAmountFormState modifyAmountFormState) {
            }
        });

        //菜单项数量修改的返回结果改变监听
        modifyAmountViewModel.getModifyAmountResult().observe(this, new Observer<ModifyAmountResult>() {
            @Override
            public void onChanged(@Nullable ModifyAmountResult modifyAmountResult) {
                if (modifyAmountResult == null) {
                    return;
                }
                // An error result carries no amount. So after the toast it still takes the else
                // branch below, returns RESULT_OK and closes.
                if (modifyAmountResult.getError() != null) {
                    showModifyAmountFailed(modifyAmountResult.getError());
                }

                // The caller reads the "id" and "amount" extras under result code 19. Any other
                // outcome returns RESULT_OK with no data.
                if (modifyAmountResult.getAmount() != null && !modifyAmountResult.getAmount().equals("")) {
                    setToMainView(id, modifyAmountResult.getAmount());
                }else {
                    setResult(RESULT_OK);
                }
                // Any non-null result closes the screen, so one submission ends the edit whatever
                // its outcome.
                finish();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text posts nothing, so the screen simply stays open.
                if (amountEditText.getText() != null && !amountEditText.getText().toString().equals("")) {
                    modifyAmountViewModel.enterAmount(ModifyAmountActivity.this, amountEditText.getText().toString());
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        amountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus is the only signal for the keyboard: gaining focus on the amount field
                // sets the flag and losing it clears it.
                bIsOpen = hasFocus;
            }
        });
    }

    private void showModifyAmountFailed(int errorString) {
        Toast.makeText(getApplicationContext(), R.string.amount_err, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only sets the result under code 19 with the "id" and "amount" extras; the result observer
     * calls finish afterwards.
     */
    private void setToMainView(String id, String amount) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("amount", amount);
        intent.putExtras(bundle);
        setResult(19, intent);
    }

    /**
     * 获取虚拟按键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ENTER key-down is handled here. The ENTER case has no break or return, so it falls
        // through to default and every key still reaches the superclass. For example, the first
        // Enter while the amount field has focus hides the keyboard and clears bIsOpen; the next
        // Enter submits the text.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    View view = getWindow().peekDecorView();
                    // peekDecorView can return null before the window is set up; then, or without
                    // a window token, the hide is skipped and Enter submits instead.
                    if (view != null && view.getWindowToken() != null && bIsOpen) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        bIsOpen = false;
                    } else {
                        // Same empty-text guard as the sure button, but the field is looked up by
                        // id rather than through the binding.
                        EditText ed = (EditText) findViewById(R.id.amount);
                        if (ed.getText() != null && !ed.getText().toString().equals("")) {
                            modifyAmountViewModel.enterAmount(ModifyAmountActivity.this, ed.getText().toString());
                        }
                    }
                }
            default:
                //交由系统处理，保留系统默认的功能
                return super.dispatchKeyEvent(event);
        }
    }

}
