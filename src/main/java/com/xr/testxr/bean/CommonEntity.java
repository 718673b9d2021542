/*
 * One success flag parsed by Jackson; unknown JSON keys are skipped.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonEntity {
    public boolean isSuccess;
}
