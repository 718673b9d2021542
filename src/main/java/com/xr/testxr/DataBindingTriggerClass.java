/*
 * Empty class whose no-argument constructor does nothing and keeps no state.
 */
package com.xr.testxr;

/**
 * DataBinding的触发类
 */
public class DataBindingTriggerClass {
    public DataBindingTriggerClass(){

    }
}
