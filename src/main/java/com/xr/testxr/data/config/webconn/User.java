/*
 * Holds integer ids and a Type, plus EmpNo, Name and Password as plain public strings.
 */
package com.xr.testxr.data.config.webconn;

public class User {

    public int ID;
    public int Uid;
    public int ProviderId;
    public int Type;
    public String EmpNo;
    public String Name;
    public String Password;

}
