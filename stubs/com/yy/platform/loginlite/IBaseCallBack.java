// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the answer to a request that only succeeds or fails.
package com.yy.platform.loginlite;

public interface IBaseCallBack {
    void onSuccess(int requestId);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
