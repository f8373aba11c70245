package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderPopupInfoOrBuilder extends
        MessageLiteOrBuilder {

    long getId();

    long getWorkOrderId();

    long getProgressId();

    long getTeamID();

    /**
     * @return The enum numeric value on the wire for popupType.
     */
    int getPopupTypeValue();
    /**
     * <pre>
     *  工单动态消息类型
     * </pre>
     *
     * @return The popupType.
     */
    WorkOrderPopupType getPopupType();

    /**
     * @return The title.
     */
    String getTitle();
    /**
     * <pre>
     *  标题信息
     * </pre>
     *
     * @return The bytes for title.
     */
    ByteString
    getTitleBytes();

    /**
     * <pre>
     *  添加时间
     * </pre>
     *
     * @return The addTime.
     */
    int getAddTime();

    /**
     * @return The content.
     */
    String getContent();
    /**
     * @return The bytes for content.
     */
    ByteString
    getContentBytes();

    /**
     * Only the message fields offer a has-check. Scalar fields such as getId and getAddTime cannot
     * tell an unset value from 0.
     */
    boolean hasAlarmInfo();
    AlarmInfo getAlarmInfo();

    boolean hasTeamInfo();
    TeamInfo getTeamInfo();
}
