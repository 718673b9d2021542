/*
 * Carries a single integer id and nothing else.
 */
package com.xr.testxr.data.config.webconn;

public class TypeInfo {

    public int id;//商品类别id

}
