// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the account a third-party (WeChat, QQ ...) login gives.
package com.yy.platform.loginlite;

public class ThirdInfo {
    public long mUid;
    public boolean mIsNewUser;
    public String mCredit;
    public String mChannel;
    public String mBizParam;
    public String mExt;
    public String mThirdInfo;
}
