// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): adds fields to reported actions (the app only passes it on).
package com.yy.hiidostatis.defs.listener;

public interface ActAdditionListener {
}
