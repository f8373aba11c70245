/*
 * Read access for a response and its builder: an int, an optional TeamMemberInfo with a has check,
 * two repeated TeamMemberInfo lists, a long, and a string plus its bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface TeamMemberListRspOrBuilder extends MessageLiteOrBuilder {
    int getIRet();

    boolean hasTAdmin();

    TeamMemberInfo getTAdmin();

    /**
     * Each repeated list is readable whole, by count, or by index.
     */
    List<TeamMemberInfo> getVManagersList();

    int getVManagersCount();

    TeamMemberInfo getVManagers(int index);

    List<TeamMemberInfo> getVMembersList();

    int getVMembersCount();

    TeamMemberInfo getVMembers(int index);

    long getLNextId();

    String getSMsg();

    ByteString getSMsgBytes();
}
