/*
 * Device setup screen: the enter button passes the four text fields to InitViewModel.init. The
 * activity observes the result LiveData, shows any error as a toast and finishes on success, so
 * the screen beneath returns. Cancel finishes without saving anything. The ViewModel comes from
 * ViewModelProvider, so it survives rotation.
 */
package com.xr.testxr.ui.init;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.databinding.ActivityInitBinding;

//设备设置 Activity（首次运行）

public class InitActivity extends AppCompatActivity {

    private InitViewModel initViewModel;
    private ActivityInitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViewModel = new ViewModelProvider(this, new InitViewModelFactory())
                .get(InitViewModel.class);

        // Observation is tied to this activity's lifecycle, so updates stop once it is destroyed.
        initViewModel.getInitResult().observe(this, new Observer<InitResult>() {
            @Override
            public void onChanged(@Nullable InitResult initResult) {
                if (initResult == null) {
                    return;
                }
                if (initResult.getError() != null) {
                    Toast.makeText(getApplicationContext(), initResult.getError(), Toast.LENGTH_SHORT).show();
                }
                //保存成功，回到登录界面
                if (initResult.getSuccess()) {
                    finish();
                }
            }
        });

        binding.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The userName field supplies the windowTag argument, followed by port, url and ip
                // in the order init takes them.
                initViewModel.init(InitActivity.this, binding.userName.getText().toString(),
                        binding.port.getText().toString(), binding.url.getText().toString(),
                        binding.ip.getText().toString());
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
