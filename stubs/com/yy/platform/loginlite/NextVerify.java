// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the extra check (picture or SMS code) the server asks for.
package com.yy.platform.loginlite;

public class NextVerify {
    public String mDynVer;
}
