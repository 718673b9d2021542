/*
 * Wraps a list of User entries in a field named List.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class UserList {

    public List<User> List;

}
