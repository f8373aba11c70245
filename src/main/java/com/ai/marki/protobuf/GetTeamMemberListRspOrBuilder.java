/*
 * Read-only view of a team member list response: code and message, an optional admin, indexed
 * lists of managers, members and group members with their counts, and two long values, nextID and
 * totalNum.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface GetTeamMemberListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasAdmin();

    TeamMemberInfo getAdmin();

    List<TeamMemberInfo> getManagersList();

    int getManagersCount();

    TeamMemberInfo getManagers(int index);

    List<TeamMemberInfo> getMembersList();

    int getMembersCount();

    TeamMemberInfo getMembers(int index);

    List<TeamMemberInfo> getGroupMembersList();

    int getGroupMembersCount();

    TeamMemberInfo getGroupMembers(int index);

    long getNextID();

    long getTotalNum();
}
