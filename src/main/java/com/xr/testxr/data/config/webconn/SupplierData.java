/*
 * Plain record with two integer ids, then name, letter, contact, phone, email and address fields,
 * all kept as strings.
 */
package com.xr.testxr.data.config.webconn;

public class SupplierData {

    public int ID;
    public int ProviderId;
    public String Name;
    public String Letter;
    public String Contact;
    public String OfficeTel;
    public String MobileTel;
    public String Email;
    public String Address;
    public String OtherProviderMobile;

}
