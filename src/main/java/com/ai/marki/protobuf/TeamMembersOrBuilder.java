package com.ai.marki.protobuf;

/**
 * This is the read-only view shared by TeamMembers and its Builder, so code that only reads can
 * accept either one.
 */
public interface TeamMembersOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 teamId = 1;</code>
     * @return The teamId.
     */
    long getTeamId();

    /**
     * <code>repeated int64 members = 2;</code>
     * @return A list containing the members.
     */
    java.util.List<Long> getMembersList();
    /**
     * <code>repeated int64 members = 2;</code>
     * @return The count of members.
     */
    int getMembersCount();
    /**
     * <code>repeated int64 members = 2;</code>
     * @param index The index of the element to return.
     * @return The members at the given index.
     */
    long getMembers(int index);
}
