/*
 * Holds ID, Pid and ProviderId as integers, plus TypeName and FullName as text.
 */
package com.xr.testxr.data.config.webconn;

public class TypeData {

    public int ID;
    public int Pid;
    public int ProviderId;
    public String TypeName;
    public String FullName;

}
