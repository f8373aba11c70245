/*
 * Read-only accessor contract for one team record, implemented by the TeamInfo message. Text
 * fields come in pairs: a String getter and a ByteString getter for the same value's raw bytes.
 * The repeated long values offer a count, indexed access and a list view. The nested limit message
 * has a presence check. The two enum fields each pair an enum getter with an int getter for the
 * raw number.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamInfoOrBuilder extends
        MessageLiteOrBuilder {

    long getLAdmin();

    /**
     * The index must lie from 0 up to getVManagersCount() - 1.
     */
    long getVManagers(int index);

    int getVManagersCount();

    java.util.List<Long> getVManagersList();

    String getSName();

    ByteString getSNameBytes();

    int getIPhotoNum();

    int getICrtTime();

    int getIUpdateTime();

    int getIPhotoUser();

    int getIMemberNum();

    long getLTeamId();

    int getJoinTime();

    int getTopTime();

    int getBinaryPermission();

    String getSIconColor();

    ByteString getSIconColorBytes();

    int getMomPermission();

    long getTMPUpdateTime();

    ETeamMemberType getOrganizeEditManagerPermission();

    /**
     * The raw int can carry a number that the enum type has no constant for.
     */
    int getOrganizeEditManagerPermissionValue();

    String getExtendInfo();

    ByteString getExtendInfoBytes();

    boolean hasTeamPhotoLimit();

    TeamPhotoLimit getTeamPhotoLimit();

    int getPhotoNum();

    int getExportMomentPermission();

    boolean getSyncMoment();

    int getTeamMarkPermission();

    String getTeamShiftMarkId();

    ByteString getTeamShiftMarkIdBytes();

    String getTeamOrgAdminName();

    ByteString getTeamOrgAdminNameBytes();

    String getTeamAdminName();

    ByteString getTeamAdminNameBytes();

    int getVisitorMode();

    int getFilePermission();

    int getWoMsmPermission();

    int getUploadPermission();

    int getDelPhotoPermission();

    TeamVipStatus getVipStatus();

    int getVipStatusValue();

    long getTeamVipExpire();

    int getManagerLimit();

    int getDailPhonePermission();

    int getOrderPermission();

    boolean getApproval();

    int getCheckInType();

    String getSSecoIndustryType();

    ByteString getSSecoIndustryTypeBytes();

    int getTeamRegistration();

    ETeamMemberType getEditManagerPermission();

    int getEditManagerPermissionValue();
}
