package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply envelope of the Retrofit calls. The POS server reports success by code == 0, the OA
 * server by success == 1; data holds the reply's payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseEntity<T> {

    public int code;
    public int success;
    public String message;
    public T data;

    public BaseEntity() {
    }
}
