/*
 * Holds one LoginInfo in the field Login, which adds a level of nesting under GetLogin's Data.
 */
package com.xr.testxr.data.config.webconn;

public class LoginData {
    public LoginInfo Login;
}
