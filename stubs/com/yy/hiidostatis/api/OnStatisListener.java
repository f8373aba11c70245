// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): tells the SDK who is logged in.
package com.yy.hiidostatis.api;

public interface OnStatisListener {
    long getCurrentUid();
}
