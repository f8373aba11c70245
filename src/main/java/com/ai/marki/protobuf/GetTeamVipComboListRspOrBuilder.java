/*
 * Read accessors shared by a reply and its builder: code, message text as a string or as UTF-8
 * bytes, and VipCombo entries.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface GetTeamVipComboListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    java.util.List<VipCombo> getListList();

    int getListCount();

    VipCombo getList(int index);
}
