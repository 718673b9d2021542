/*
 * Receives getNetData outcomes: success body, server error, or no body.
 */
package com.xr.testxr.presenter;

import com.xr.testxr.bean.BaseEntity;

public interface INetDataCallback<T> {
    void onSuccess(BaseEntity<T> t);
    void onError(int errorCode, String message, T data);
    void onFailure();
}
