/*
 * Type record with int ID, ProviderId and Pid fields and the strings TypeName and FullName.
 */
package com.xr.testxr.data.config;

class TypeData {
    public int ID;
    public int ProviderId;
    public String TypeName;
    public int Pid;
    public String FullName;


}
