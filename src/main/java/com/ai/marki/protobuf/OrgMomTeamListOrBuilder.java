package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by OrgMomTeamList and its Builder. The Builder returns its list read-only.
 */
public interface OrgMomTeamListOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated OrgMomTeam list = 1;</code>
     */
    List<com.ai.marki.protobuf.OrgMomTeam>
    getListList();

    /**
     * <code>repeated OrgMomTeam list = 1;</code>
     */
    com.ai.marki.protobuf.OrgMomTeam getList(int index);

    /**
     * <code>repeated OrgMomTeam list = 1;</code>
     */
    int getListCount();
}
