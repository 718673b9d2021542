/*
 * Selects which of two values an edit dialog is changing.
 */
package com.xr.testxr.bean;

public enum EditDialogNnum {
    EDIT_GOOD_CODE, //编辑商品码
    EDIT_GOOD_NUM //编辑商品的数量
}
