/*
 * Holds scoreValue and amountValue as strings, plus a boolean res.
 */
package com.xr.testxr.data.config.retparam;

public class GetOneTypeScoreRes {
    public String scoreValue;
    public String amountValue;
    public boolean res;
}
