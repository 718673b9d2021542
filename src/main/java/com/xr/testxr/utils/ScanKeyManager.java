/*
 * Turns a scanner's key events into strings. Key-down events for letters and digits fill a buffer,
 * and an Enter key-down passes the buffer to the listener and empties it. The Shift state is kept
 * across calls, so one instance must receive every event of a scan, in order.
 */
package com.xr.testxr.utils;

import android.view.KeyEvent;

/**
 * 扫码枪输入解析：扫码枪按键盘方式逐键发送按下/抬起事件，以回车结束。
 * 按下时收集数字与字母（按住 Shift 时为大写），回车时把整串交给监听并清空。
 */
public class ScanKeyManager {

    private final OnScanValueListener mListener;
    private final StringBuilder mResult = new StringBuilder();
    /**
     * This is true while a Shift key is held: a Shift key-down sets it and a Shift key-up clears
     * it.
     */
    private boolean mCaps;

    public interface OnScanValueListener {
        void onScanValue(String value);
    }

    public ScanKeyManager(OnScanValueListener listener) {
        this.mListener = listener;
    }

    public void analysisKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Shift 按下/抬起决定其后字母的大小写
        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            mCaps = event.getAction() == KeyEvent.ACTION_DOWN;
            return;
        }
        // Only key-down events add characters, so each key counts once even though it also sends a
        // key-up.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            String value = mResult.toString();
            // The buffer is cleared before the callback runs. An Enter with nothing buffered
            // delivers an empty string.
            mResult.setLength(0);
            mListener.onScanValue(value);
        } else if (ToolUtils.isDigitOrLetter(keyCode)) {
            if (ToolUtils.isLetter(keyCode)) {
                // Letter key codes are consecutive from KEYCODE_A, so KEYCODE_C, which is two past
                // A, gives 'c'.
                char c = (char) ('a' + keyCode - KeyEvent.KEYCODE_A);
                mResult.append(mCaps || event.isShiftPressed() ? Character.toUpperCase(c) : c);
            } else {
                mResult.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            }
        }
    }
}
