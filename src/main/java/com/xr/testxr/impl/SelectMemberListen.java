/*
 * Callback that passes the chosen member's details to the registered listener.
 */
package com.xr.testxr.impl;

import com.xr.testxr.eventbean.MemberCodeInfo;

public interface SelectMemberListen {
    void memberItem(MemberCodeInfo memberCodeInfo);
}
