package com.xr.testxr.data.config.webconn;

/**
 * Code and message of a reply; for pay/create also the payment status and payment id.
 */
public class SimpleReturn {
    public int Code;
    public String Message;
    public String status;
    public String payId;
}
