/*
 * Describes a payment method by name, company text and integer code.
 */
package com.xr.testxr.data.config;

class PayMethodInfo {
    public String Name;
    public String Company;
    public int Code;

}
