/*
 * Implements every INetDataCallback method as a no-op, so subclasses override only the cases they
 * need and their super calls do nothing.
 */
package com.xr.testxr.presenter;

import com.xr.testxr.bean.BaseEntity;

public class SimpleNetDataCallback<T> implements INetDataCallback<T> {
    @Override
    public void onSuccess(BaseEntity<T> entity) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onError(int code, String msg, T entity) {

    }
}
