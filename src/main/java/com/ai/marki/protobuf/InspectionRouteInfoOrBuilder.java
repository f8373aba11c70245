/*
 * Read-only accessors for an inspection route, extending MessageLiteOrBuilder: ids, name, times,
 * statuses, schedule fields, and creator and checker data. Strings pair with ByteString getters.
 * Enum-typed fields pair with int Value getters. Repeated fields come with list, count and index
 * getters, and the two single nested users have has checks.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface InspectionRouteInfoOrBuilder extends MessageLiteOrBuilder {
    long getId();

    long getTeamId();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    int getStartTime();

    int getEndTime();

    long getCheckUid();

    boolean hasCheckUser();

    /**
     * Check hasCheckUser first when an unset user must be told apart from a default one.
     */
    UserBase getCheckUser();

    int getStatusValue();

    EInspectionRouteStatus getStatus();

    java.util.List<RoutePointInfo> getRoutePointInfosList();

    int getRoutePointInfosCount();

    RoutePointInfo getRoutePointInfos(int index);

    int getScheduleType();

    String getSchedule();

    com.google.protobuf.ByteString getScheduleBytes();

    int getScheduleStartTime();

    int getScheduleEndTime();

    int getCTime();

    long getCreateUid();

    boolean hasCreateUser();

    UserBase getCreateUser();

    java.util.List<Long> getCheckUidListList();

    int getCheckUidListCount();

    /**
     * Valid indexes run from 0 to getCheckUidListCount() minus one.
     */
    long getCheckUidList(int index);

    String getCheckUserName();

    com.google.protobuf.ByteString getCheckUserNameBytes();

    int getCheckStatus();

    int getCheckTypeValue();

    CheckTypeEnum getCheckType();

    int getRouteStatusValue();

    EInspectionRouteStatus getRouteStatus();

    java.util.List<UserBase> getCheckUserListList();

    int getCheckUserListCount();

    UserBase getCheckUserList(int index);

    java.util.List<Long> getDateListList();

    int getDateListCount();

    long getDateList(int index);
}
