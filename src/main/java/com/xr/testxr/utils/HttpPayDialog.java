/*
 * Shows a small modal loading dialog: a lightly dimmed 200×200 dp window holding a message and an
 * image that Glide fills with the loading drawable whenever the dialog is shown. The shorter
 * constructors pass defaults down to the three-argument one, which inflates the layout and sizes
 * the window. Callers then use showDialog or showMessage to display it and dismissDialog to close
 * it, and touching outside the window cancels it.
 */
package com.xr.testxr.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xr.testxr.R;

public class HttpPayDialog extends Dialog {
    private TextView tv_msg;
    private Context mContext;
    private long startTime;
    private ImageView img_load;

    public HttpPayDialog(Context context) {
        this(context, true);
    }

    public HttpPayDialog(Context context,boolean bShow) {
        this(context, R.style.Mydialog,bShow);
    }

    public HttpPayDialog(Context context, int theme, boolean bShow) {
        super(context, theme);
        mContext  = context;
        View view = View.inflate(context, R.layout.dialog_http_pay, null);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(view);
        Window window = getWindow();
        img_load = view.findViewById(R.id.img_load);
        tv_msg = view.findViewById(R.id.tv_msg);

        WindowManager.LayoutParams params = window.getAttributes();
        // dip2px turns 200 dp into pixels for the current screen density, so the window keeps the
        // same size in dp on every device.
        params.height = TransformUtil.dip2px(mContext, 200);
        params.width = TransformUtil.dip2px(mContext, 200);
        window.setDimAmount(0.2f);
        window.setAttributes(params);
    }


    public void dismissDialog() {
        dismiss();
    }

    //显示dialog
    public void showDialog() {
        show();
        Glide.with(mContext).load(R.drawable.icon_load)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(img_load);
    }


    /**
     * The text is set before show() so the dialog opens with the new message; unlike showDialog,
     * the image load starts before the dialog is shown.
     */
    public void showMessage(String msg) {
        tv_msg.setText(msg);
        Glide.with(mContext).load(R.drawable.icon_load)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(img_load);
        show();
    }



}
