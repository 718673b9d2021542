/*
 * Launch screen: on first creation it starts an update check and opens device setup when no device
 * signature is saved. It shows the saved signature each time it resumes. Login starts from the
 * button or the keyboard's done action through LoginViewModel, and the observed result hides the
 * progress bar. It then shows an error toast or opens ReserveActivity for a result. Only
 * RESULT_RESERVE from that request leads on to MainActivity, and this screen stays in the back
 * stack beneath both.
 */
package com.xr.testxr.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.databinding.ActivityLoginBinding;
import com.xr.testxr.ui.init.InitActivity;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.ui.reserve.ReserveActivity;
import com.xr.testxr.utils.SharedPrefUtil;
import com.xr.testxr.widget.UpdateDialog;

//登录 Activity（启动界面）

public class LoginActivity extends AppCompatActivity {

    //备用金界面的请求码；备用金界面开班成功后返回 11
    private static final int REQUEST_RESERVE = 1;
    /**
     * Must match the code ReserveActivity sets on success; any other result, including backing
     * out, leaves the user on this screen.
     */
    private static final int RESULT_RESERVE = 11;

    private LoginViewModel loginViewModel;
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory())
                .get(LoginViewModel.class);

        final EditText workNoEditText = binding.workNo;
        final EditText passwordEditText = binding.password;
        final TextView loginButton = binding.login;
        final ProgressBar loadingProgressBar = binding.loading;

        //启动时检查一次更新
        if (savedInstanceState == null) {
            // Guarded by savedInstanceState == null so a rotation or recreation does not start a
            // second update check.
            new UpdateDialog(this, "0");
        }

        //未设置设备签名时先进入设备设置
        if (SharedPrefUtil.getCacheSharedPrf("empno", "").isEmpty()) {
            // InitActivity opens on top of this screen; when it finishes, onResume reloads the
            // signature shown here.
            startActivity(new Intent(LoginActivity.this, InitActivity.class));
        }

        loginViewModel.getLoginResult().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(@Nullable LoginResult loginResult) {
                if (loginResult == null) {
                    return;
                }
                // Hidden on every result, success or failure, since the observer fires once per
                // login attempt.
                loadingProgressBar.setVisibility(View.GONE);
                if (loginResult.getError() != null) {
                    showLoginFailed(loginResult.getError());
                }
                //登录成功，输入备用金开班；登录界面不关闭，交班后回到这里
                if (loginResult.getSuccess()) {
                    startActivityForResult(new Intent(LoginActivity.this, ReserveActivity.class), REQUEST_RESERVE);
                }
            }
        });

        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false below lets the editor still run its default handling for the
                // action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginViewModel.login(LoginActivity.this, workNoEditText.getText().toString(),
                            passwordEditText.getText().toString());
                }
                return false;
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                loginViewModel.login(LoginActivity.this, workNoEditText.getText().toString(),
                        passwordEditText.getText().toString());
            }
        });
    }

    @Override
    protected void onResume() {
        // Also runs on return from InitActivity, which is why the signature is read here rather
        // than only in onCreate.
        super.onResume();
        //显示设备签名
        binding.userName.setText(SharedPrefUtil.getCacheSharedPrf("empno", ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //开班成功后进入主界面
        if (requestCode == REQUEST_RESERVE && resultCode == RESULT_RESERVE) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
    }

    /**
     * Shows the error text as a short toast on the application context.
     */
    private void showLoginFailed(String errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
    }
}
