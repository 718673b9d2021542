/*
 * Asks the cashier for a reserve amount and opens a shift with it. Each edit updates a form state
 * that enables the confirm button or flags an empty field; Done, Enter or the button send the text
 * to the view model, and its result comes back through an observer. A non-empty result runs
 * handover, which records the shift on the server through WebUtils and then in the local database,
 * and stores the returned IDs and the amount in BaseConfig statics before the screen returns
 * result code 11. Empty or error results close the screen with RESULT_OK.
 */
package com.xr.testxr.ui.reserve;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.databinding.ActivityReserveBinding;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.LogUtils;
import com.xr.testxr.utils.ToolUtils;
import com.xr.testxr.utils.WebUtils;
import com.tortenix.spanbuilder.SpanBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

//备用金 Activity

public class ReserveActivity extends AppCompatActivity {

    private ReserveViewModel reserveViewModel;
    private ActivityReserveBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityReserveBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The view model must exist before the observers and listeners below use it.
        reserveViewModel = new ViewModelProvider(this, new ReserveViewModelFactory())
                .get(ReserveViewModel.class);

        final EditText reserveEditText = binding.reserve;
        final Button reserveButton = binding.sure;

        // A state with an error id also has isDataValid false, so the button is disabled while the
        // field shows the error; for example, text of only spaces trims to empty and disables it.
        reserveViewModel.getReserveFormState().observe(this, new Observer<ReserveFormState>() {
            @Override
            public void onChanged(@Nullable ReserveFormState reserveFormState) {
                if (reserveFormState == null) {
                    return;
                }
                reserveButton.setEnabled(reserveFormState.isDataValid());
                if (reserveFormState.getReserveError() != null) {
                    reserveEditText.setError(getString(reserveFormState.getReserveError()));
                }
            }
        });

        reserveViewModel.getReserveResult().observe(this, new Observer<ReserveResult>() {
            @Override
            public void onChanged(@Nullable ReserveResult reserveResult) {

                if (reserveResult == null) {
                    return;
                }
                // An error result carries no reserve string, so after the toast the else branch
                // below sets RESULT_OK and the screen closes.
                if (reserveResult.getError() != null) {
                    showReserveFailed(reserveResult.getError());
                }
                // A non-empty reserve first opens the shift; if handover fails the screen stays
                // open so the user can retry. On success the result code 11 is set before
                // finishing.
                if ((reserveResult.getReserve()!= null) && !reserveResult.getReserve().equals("")) {
                    if (!handover())
                        return;
                    //设置返回结果
                    setToLoginView();
                } else {
                    setResult(RESULT_OK);
                }

                finish();
            }
        });

        reserveEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validates the whole current text after every edit, not just the changed part.
                reserveViewModel.reserveDataChanged(reserveEditText.getText().toString());
            }
        });

        reserveEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor's default Done handling still run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    reserveViewModel.enterReserve(ReserveActivity.this,
                            reserveEditText.getText().toString());
                }
                return false;
            }
        });

        reserveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reserveViewModel.enterReserve(ReserveActivity.this,
                        reserveEditText.getText().toString());
            }
        });

        // Setting an editor action listener replaces any set earlier on the same view, so this is
        // the listener that handles Done on the field.
        binding.reserve.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    reserveViewModel.enterReserve(ReserveActivity.this, binding.reserve.getText().toString());
                }
                return false;
            }
        });

        // Builds the greeting from styled pieces, with the amount phrase in its own colour; every
        // piece is built with size argument 24 and bold style.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(
                new SpanBuilder("您好！\n\n", 24, getResources().getColor(R.color.color_reserve_text)).setTextStyle(Typeface.BOLD)
        ).append(
                new SpanBuilder("欢迎你进入数产通，\n\n", 24, getResources().getColor(R.color.color_reserve_text)).setTextStyle(Typeface.BOLD)
        ).append(
                new SpanBuilder("请输入", 24, getResources().getColor(R.color.color_reserve_text)).setTextStyle(Typeface.BOLD)
        ).append(
                new SpanBuilder("备用金额", 24, getResources().getColor(R.color.color_reserve_amount_text)).setTextStyle(Typeface.BOLD)
        ).append(
                new SpanBuilder("！", 24, getResources().getColor(R.color.color_reserve_text)).setTextStyle(Typeface.BOLD)
        );
        binding.reserveLeftText.setText(builder);

    }

    /**
     * errorString is a string resource id, which makeText resolves to its text.
     */
    private void showReserveFailed(@StringRes Integer errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
    }

    //设置返回结果
    private void setToLoginView() {
        // The intent carries no extras; the caller tells success by result code 11 alone.
        Intent intent = new Intent();
        setResult(11, intent);
    }

    //进入主界面
    private void goToMainView() {
        Intent intent = new Intent();
        intent.setClass(ReserveActivity.this, MainActivity.class);
        startActivity(intent);
    }

    //交接并进入主界面
    private boolean handover() {

        // Any exception in the steps below is logged and reported as false, which keeps the screen
        // open for another try.
        try {

            int user_id = BaseConfig.USER_ID;
            String userIDString = String.valueOf(user_id);

            String deviceMac;
            deviceMac = ToolUtils.GetMacAddress();
            DBUtils db = new DBUtils(ReserveActivity.this);

            EditText editText = (EditText) findViewById(R.id.reserve);
            // The amount is reread from the field and trimmed here, so it is what is on screen at
            // handover, not the string the view model returned.
            String reserveSumStr = editText.getText().toString().trim();

            // Server step: an ID of 0 counts as failure, shows a non-cancelable alert and returns
            // false before anything is saved locally.
            int ID = new WebUtils(ReserveActivity.this).ShiftLogAdd(String.valueOf(BaseConfig.PROVIDER_ID),
                    userIDString, String.valueOf(BaseConfig.WAREHOUSE_ID),
                    reserveSumStr, deviceMac);

            if(ID == 0)
            {

                AlertDialog.Builder builder = new AlertDialog.Builder(ReserveActivity.this);
                builder.setTitle("提示");
                builder.setMessage(R.string.add_shift_log_failure);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setCancelable(false);
                builder.setPositiveButton("确认", null);
                builder.create().show();

                return false;
            }

            // Builds the local shift log row as 17 values in fixed positions: provider, warehouse
            // and user IDs, six "0.00" amounts, the reserve amount, another "0.00", three
            // timestamps each formatted from a separate read of the clock, "1", the server ID and
            // the device MAC.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<String> dataList = new ArrayList<>();
            dataList.add(String.valueOf(BaseConfig.PROVIDER_ID));
            dataList.add(String.valueOf(BaseConfig.WAREHOUSE_ID));
            dataList.add(String.valueOf(user_id));
            dataList.add("0.00");
            dataList.add("0.00");
            dataList.add("0.00");
            dataList.add("0.00");
            dataList.add("0.00");
            dataList.add("0.00");
            dataList.add(reserveSumStr);
            dataList.add("0.00");
            dataList.add(sdf.format(System.currentTimeMillis()));
            dataList.add(sdf.format(System.currentTimeMillis()));
            dataList.add(sdf.format(System.currentTimeMillis()));
            dataList.add("1");
            dataList.add(String.valueOf(ID));
            dataList.add(deviceMac);

            // Local step: a localID of 0 shows the same kind of alert and returns false.
            Integer localID = db.AddCashierShiftLog(dataList);
            if(localID == 0)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(ReserveActivity.this);
                builder.setTitle("提示");
                builder.setMessage(R.string.save_shift_log_failure);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setCancelable(false);
                builder.setPositiveButton("确认", null);
                builder.create().show();

                return false;
            }
            else
            {
                // Only after both steps succeed are the shift IDs and reserve stored, in
                // BaseConfig statics read elsewhere in the app.
                BaseConfig.CASHIER_LOG_ID = ID;
                BaseConfig.LOCAL_CASHIER_LOG_ID = localID;
                BaseConfig.RESERVE_VALUE = reserveSumStr;
                // A non-numeric amount such as "abc" makes parseDouble throw; the catch below then
                // logs it and returns false.
                BaseConfig.RESERVE = Double.parseDouble(BaseConfig.RESERVE_VALUE);

                return true;
            }

        } catch (Exception e) {
            LogUtils.Write(e.getMessage(), ReserveActivity.this);
            return false;
        }

    }

    /**
     * Enter on key down submits the field text, and the event is still passed on to default
     * handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //按回车键提交备用金
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

            reserveViewModel.enterReserve(ReserveActivity.this,
                    binding.reserve.getText().toString());

        }
        return super.dispatchKeyEvent(event);
    }
}
