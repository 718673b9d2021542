/*
 * Holds seven lowercase supplier strings for import and no id fields.
 */
package com.xr.testxr.data.config;

class SupplierImportInfo {
    public String name;
    public String mobileTel;
    public String contact;
    public String address;
    public String email;
    public String letter;
    public String remark;
}
