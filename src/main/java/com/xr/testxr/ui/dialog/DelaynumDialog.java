/*
 * A single-button dialog with a title label, a content text and a confirm button whose text the
 * caller sets. onCreate inflates the layout, binds the three views and makes the dialog the
 * button's click listener. onClick then forwards the click to the ISureListener given to
 * setSureListener.
 */
package com.xr.testxr.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xr.testxr.R;

import java.util.List;

public class DelaynumDialog extends Dialog implements View.OnClickListener {


    /**
     * May stay null, in which case onClick ignores the click.
     */
    public ISureListener sureListener;

    public TextView tvDelayNum;
    public Button btnSure;
    public TextView lblTitle;

    public DelaynumDialog(Context context) {
        super(context);
    }

    public DelaynumDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DelaynumDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // The dialog itself is passed so the listener can dismiss it.
                if (sureListener != null) sureListener.sure(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this runs, which is when the dialog is first created or
        // shown.
        setContentView(R.layout.dialog_delaynum);
        tvDelayNum = findViewById(R.id.tv_delay_num);
        lblTitle = findViewById(R.id.lblTitle);
        btnSure = findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(this);
    }

    public interface ISureListener {
        void sure(Dialog dialog);

    }

    public void setSureListener(ISureListener sureListener) {
        this.sureListener = sureListener;
    }



    /**
     * Unlike setTitle and setContent it has no null check, so onCreate must have run first.
     */
    public void setBtnSure(String sure) {
        btnSure.setText(sure);
    }
    /**
     * For String arguments this overload is chosen over Dialog.setTitle(CharSequence). Before
     * onCreate the text is dropped.
     */
    public void setTitle(String title) {
        if (lblTitle != null) lblTitle.setText(title);
    }
    public void setContent(String content) {
        if (tvDelayNum != null) tvDelayNum.setText(content);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
    }

}
