/*
 * Wraps a list of User in one field named List.
 */
package com.xr.testxr.data.config;

import java.util.List;

class UserList {
    public List<User> List;
}
