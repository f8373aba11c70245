// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the answer to anonymous login.
package com.yy.platform.loginlite;

public interface IAnonymousLoginCallback {
    void onSuccess(int uid, byte[] cookie);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
