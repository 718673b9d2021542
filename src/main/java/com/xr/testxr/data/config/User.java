/*
 * User record with int Uid, ID, ProviderId and Type fields and the strings Name, EmpNo and
 * Password.
 */
package com.xr.testxr.data.config;

class User {
    public int Uid;
    public String Name;
    public String EmpNo;
    public String Password;
    public int Type;
    public int ID;
    public int ProviderId;
}
