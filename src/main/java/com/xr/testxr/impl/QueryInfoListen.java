/*
 * Generic one-method callback that hands queried data of type T to the listener.
 */
package com.xr.testxr.impl;

public interface QueryInfoListen<T> {
    void queryData(T data);
}
