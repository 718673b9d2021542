/*
 * Wraps the LoginInfo carried inside the GetLogin response.
 */
package com.xr.testxr.data.config;

class LoginData {
    public LoginInfo Login;
}
