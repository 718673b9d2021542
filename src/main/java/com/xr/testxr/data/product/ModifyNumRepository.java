/*
 * Keeps one shared repository that forwards num strings to the ModifyNumDataSource supplied when
 * that instance was first built.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class ModifyNumRepository {

    private static volatile ModifyNumRepository instance;

    private ModifyNumDataSource dataSource;


    private LoggedInUser user = null;


    private ModifyNumRepository(ModifyNumDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * Only the first call's data source is kept; every later call returns that same instance and
     * ignores its argument.
     */
    public static ModifyNumRepository getInstance(ModifyNumDataSource dataSource) {
        if (instance == null) {
            instance = new ModifyNumRepository(dataSource);
        }
        return instance;
    }

    public String getNum(Activity mActivity,String num) {
        return dataSource.getNum(mActivity,num);
    }
}
