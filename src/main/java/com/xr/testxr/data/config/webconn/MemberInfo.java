/*
 * Short member record with ID, Name, Phone and Card, which mirror four of MemberGetData's fields
 * under capitalised names.
 */
package com.xr.testxr.data.config.webconn;

public class MemberInfo {
    public int ID;
    public String Name;
    public String Phone;
    public String Card;
}
