/*
 * Generic callback passing a selected value of type T together with its view.
 */
package com.xr.testxr.impl;

import android.view.View;

public interface SelectMessageListen<T> {

    void selectMessage(T data, View view);
}
