/*
 * Wraps the list of PayMethodInfo entries carried by GetPayMethod.
 */
package com.xr.testxr.data.config;

import java.util.List;

class PayMethodData {
    public List<PayMethodInfo> List;
}
