/*
 * Holds an integer Code with a text Name; data only.
 */
package com.xr.testxr.data.config.webconn;

public class ProductType {

    public int Code;
    public String Name;

}
