/*
 * Declares the read-only accessors shared by the OrgMom message and its builder: two nested
 * messages with presence checks, two repeated lists read whole, by index or by count, an int
 * value, and a map from long keys to OrgMomTeamList values with lookups by key.
 */
package com.ai.marki.protobuf;

import java.util.Map;

public interface OrgMomOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    MomUserInfo getMomUser();

    boolean hasMomUser();

    LocationInf getLocation();

    boolean hasLocation();

    java.util.List<OrgMomTeam>
    getSorceTeamListList();

    OrgMomTeam getSorceTeamList(int index);

    int getSorceTeamListCount();

    int getPTime();

    java.util.List<Moment>
    getMomListList();

    Moment getMomList(int index);

    int getMomListCount();

    int getOrgMomTeamInfoCount();

    boolean containsOrgMomTeamInfo(
            long key);

    /**
     * Use {@link #getOrgMomTeamInfoMap()} instead.
     */
    @Deprecated
    Map<Long, OrgMomTeamList>
    getOrgMomTeamInfo();

    Map<Long, OrgMomTeamList>
    getOrgMomTeamInfoMap();

    OrgMomTeamList getOrgMomTeamInfoOrDefault(
            long key,
            OrgMomTeamList defaultValue);

    OrgMomTeamList getOrgMomTeamInfoOrThrow(
            long key);
}
