/*
 * Holds a member's id, card, name and phone, the MemberData payload.
 */
package com.xr.testxr.data.config;

class MemberInfo {
    public int ID;
    public String Card;
    public String Name;
    public String Phone;
}
