/*
 * Supplier record with int ID and ProviderId fields and eight contact strings, from Name to
 * OtherProviderMobile.
 */
package com.xr.testxr.data.config;

class SupplierData {
    public int ID;
    public int ProviderId;
    public String Name;
    public String MobileTel;
    public String Contact;
    public String Address;
    public String Email;
    public String Letter;
    public String OfficeTel;
    public String OtherProviderMobile;
}
