/*
 * An on-screen amount keypad. The ten digit buttons and the point button each commit their
 * character through the InputConnection that was set last. The delete button removes one character
 * before the cursor. Until setInputConnection receives a connection, or after it is given null,
 * every key does nothing.
 */
package com.xr.testxr.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.LinearLayout;

import com.xr.testxr.databinding.MyKeyboardBinding;

/**
 * 金额数字键盘：0-9、小数点和删除键，输入通过 setInputConnection 传入的连接写进输入框。
 */
public class MyKeyboard extends LinearLayout {

    /**
     * This is replaced on each setInputConnection call, so keys always write into the field that
     * was attached most recently.
     */
    private InputConnection inputConnection;

    public MyKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyKeyboardBinding binding = MyKeyboardBinding.inflate(LayoutInflater.from(context), this, true);

        Button[] numberKeys = {binding.button0, binding.button1, binding.button2, binding.button3, binding.button4,
                binding.button5, binding.button6, binding.button7, binding.button8, binding.button9};
        for (int i = 0; i < numberKeys.length; i++) {
            // The index is also the digit, so the array must stay in order from button0 to
            // button9.
            String key = String.valueOf(i);
            numberKeys[i].setOnClickListener(v -> commitKey(key));
        }
        binding.buttonDian.setOnClickListener(v -> commitKey("."));
        //删除光标前一个字符
        binding.buttonMydelete.setOnClickListener(v -> {
            if (inputConnection != null) {
                inputConnection.deleteSurroundingText(1, 0);
            }
        });
    }

    private void commitKey(String key) {
        if (inputConnection != null) {
            // A cursor position of 1 puts the cursor just after the new text, so repeated taps
            // append from left to right.
            inputConnection.commitText(key, 1);
        }
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }
}
