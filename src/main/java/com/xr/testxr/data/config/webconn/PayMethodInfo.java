/*
 * Pairs an int Code with Company and Name strings, with no logic.
 */
package com.xr.testxr.data.config.webconn;

public class PayMethodInfo {

    public int Code;
    public String Company;
    public String Name;
}
