/*
 * Pairs an int Code with a Message string, with no behaviour.
 */
package com.xr.testxr.data.config;

class SimpleReturn {
    public int Code;
    public String Message;
}
