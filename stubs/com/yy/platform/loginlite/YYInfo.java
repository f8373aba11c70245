// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the account a login gives.
package com.yy.platform.loginlite;

public class YYInfo {
    public String mobileMask;
    public long mUid;
    public boolean mIsNewUser;
}
