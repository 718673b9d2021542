/*
 * Shows the given text as a long toast through the context from XrApp.getContext().
 */
package com.xr.testxr.utils;

import android.widget.Toast;

import com.xr.testxr.XrApp;

public class ToastUtil {

    public static void staticToast(String str){
        Toast.makeText(XrApp.getContext(),str,Toast.LENGTH_LONG).show();
    }
}
