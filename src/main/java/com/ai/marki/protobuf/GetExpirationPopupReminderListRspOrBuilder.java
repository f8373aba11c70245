package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code that only reads these fields can
 * accept either. getRemindConfig never yields null, and hasRemindConfig tells absence apart.
 */
public interface GetExpirationPopupReminderListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    List<ExpirationPopupItem> getPopupListList();

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    ExpirationPopupItem getPopupList(int index);

    /**
     * <code>repeated ExpirationPopupItem popupList = 3;</code>
     */
    int getPopupListCount();

    /**
     * <code>ExpirationRemindConfig remindConfig = 4;</code>
     */
    boolean hasRemindConfig();

    /**
     * <code>ExpirationRemindConfig remindConfig = 4;</code>
     */
    ExpirationRemindConfig getRemindConfig();
}
