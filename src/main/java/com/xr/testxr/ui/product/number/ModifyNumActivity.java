/*
 * Shows a product's id, name, spec, price and quantity taken from the launching intent's "product"
 * string array, and lets the user submit a new quantity with the confirm button or the Enter key.
 * Either path passes the text to ModifyNumViewModel.enterNum. The view model posts a
 * ModifyNumResult to LiveData, which the observer below turns into an activity result before
 * finishing. bIsOpen mirrors the quantity field's focus, so that an Enter press while that field
 * is focused first hides the soft keyboard instead of submitting.
 */
package com.xr.testxr.ui.product.number;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.databinding.ActivityModifyNumBinding;

public class ModifyNumActivity extends AppCompatActivity {

    private ModifyNumViewModel modifyNumViewModel;
    private ActivityModifyNumBinding binding;
    /**
     * Product id copied from element 0 of the "product" array and returned unchanged with the new
     * quantity; it stays null when the intent carries no extras.
     */
    private String id;

    /**
     * True while the quantity field has focus; dispatchKeyEvent reads it to pick between hiding
     * the keyboard and submitting, and clears it after hiding.
     */
    private boolean bIsOpen = false;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle SaveInstanceState)
    {
        super.onCreate(SaveInstanceState);
        binding = ActivityModifyNumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The factory supplies the repository-backed view model; scoping it to this activity lets
        // the provider return the same instance across configuration changes.
        modifyNumViewModel = new ViewModelProvider(ModifyNumActivity.this, new ModifyNumViewModelFactory()).get(ModifyNumViewModel.class);
        final Button buttonSure = binding.sure;
        final Button buttonCancel = binding.cancel;
        final EditText goodsName = binding.goodsName;
        final EditText specReal = binding.specReal;
        final EditText price = binding.price;
        final EditText num = binding.num;
        bundle = getIntent().getExtras();
        // With extras present, the "product" array must hold at least five entries, read in the
        // order id, name, spec, price, quantity.
        if(bundle != null)
        {
            String[] sArr = bundle.getStringArray("product");
            id = sArr[0];
            goodsName.setText(sArr[1]);
            specReal.setText(sArr[2]);
            price.setText(sArr[3]);
            num.setText(sArr[4]);
        }

        //验证输入
        modifyNumViewModel.getModifyNumFormState().observe(this, new Observer<ModifyNumFormState>() {
            @Override
            public void onChanged(@Nullable ModifyNumFormState modifynum) {
            }
        });

        //修改数量结果
        modifyNumViewModel.getModifyNumResult().observe(this, new Observer<ModifyNumResult>() {
            @Override
            public void onChanged(@Nullable ModifyNumResult modifyNumResult) {
                if (modifyNumResult == null) {
                    return;
                }
                // A toast is shown for an error but the method does not return, so the code below
                // still sets a result and finishes.
                if (modifyNumResult.getError() != null) {
                    showModifyNumFailed(modifyNumResult.getError());
                }
                // Trace: the repository returns "3", so the result carries "3" and the caller gets
                // code 18 with id and num "3". If it returns "", the view model posts an error
                // result whose num is null, so this falls to RESULT_OK.
                if (modifyNumResult.getNum() != null && !modifyNumResult.getNum().equals("")) {
                    setToMainView(id, modifyNumResult.getNum());
                } else
                    setResult(RESULT_OK);

                // Every non-null result closes the screen, whether it succeeded or failed.
                finish();
            }
        });
        buttonSure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // An empty quantity is ignored with no feedback, and the screen stays open.
                if(num.getText()==null || num.getText().toString().equals(""))        return;

                    // enterNum runs synchronously, and its result reaches the screen only through
                    // the result observer above.
                    modifyNumViewModel.enterNum(ModifyNumActivity.this, num.getText().toString());

            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    finish();
            }
        });
        // Keeps bIsOpen in step with focus so that the Enter handling knows whether the keyboard
        // was raised for this field.
        num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus)
            {
                bIsOpen = hasFocus;
            }
        });
    }

    private void showModifyNumFailed(@StringRes Integer errorString) {
        Toast.makeText(getApplicationContext(), R.string.num_err, Toast.LENGTH_SHORT).show();
    }
    /**
     * Packs the id and new quantity into the result intent under "id" and "num". It does not
     * finish the activity; the result observer does that right after.
     */
    private void setToMainView(String id, String num) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("num", num);
        intent.putExtras(bundle);
        // The launching screen must check for result code 18 to read these extras.
        setResult(18, intent);
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only the key-down half of Enter is handled, so one press submits at most once.
        if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            final View decorView = getWindow().peekDecorView();
            // The decor view and its window token can be absent before the window is attached, and
            // hideSoftInputFromWindow needs the token.
            if (decorView != null && decorView.getWindowToken() != null && bIsOpen == true) {
                inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                // Focus stays on the field, so the focus listener does not set this back to true;
                // the next Enter therefore submits.
                bIsOpen = false;
            } else {
                // Looks the quantity field up again by id and submits only when it holds text.
                EditText num = (EditText)findViewById(R.id.num);
                if(num.getText() == null || num.getText().toString().equals(""))
                {

                }
                else
                    modifyNumViewModel.enterNum(ModifyNumActivity.this, num.getText().toString());

            }
        }
        // The event is always passed on, so the focused view still receives the key.
        return super.dispatchKeyEvent(event);
    }
}
