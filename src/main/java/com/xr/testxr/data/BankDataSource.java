/*
 * Returns the given account number unchanged; the activity is not read.
 */
package com.xr.testxr.data;

import android.app.Activity;

public class BankDataSource {

    public String getBank(Activity activity,String accountNo) {
        return accountNo;
    }
}
