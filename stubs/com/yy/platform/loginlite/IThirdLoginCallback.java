// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the answer to a third-party login or token binding.
package com.yy.platform.loginlite;

public interface IThirdLoginCallback {
    void onSuccess(int requestId, ThirdInfo info);

    void onFail(int requestId, int codeType, int resCode, String resDesc, String stoken);
}
