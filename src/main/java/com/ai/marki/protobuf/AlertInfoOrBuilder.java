package com.ai.marki.protobuf;

/**
 * Read-only alert view. getAlertTypeValue gives the raw number from the wire, which may match no
 * AlertType constant, so use it when that number must be kept.
 */
public interface AlertInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The teamId.
     */
    long getTeamId();

    /**
     * @return The title.
     */
    java.lang.String getTitle();
    /**
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * @return The subTitle.
     */
    java.lang.String getSubTitle();
    /**
     * @return The bytes for subTitle.
     */
    com.google.protobuf.ByteString
    getSubTitleBytes();

    /**
     * @return The content.
     */
    java.lang.String getContent();
    /**
     * @return The bytes for content.
     */
    com.google.protobuf.ByteString
    getContentBytes();

    /**
     * @return The jumpBtnContent.
     */
    java.lang.String getJumpBtnContent();
    /**
     * @return The bytes for jumpBtnContent.
     */
    com.google.protobuf.ByteString
    getJumpBtnContentBytes();

    /**
     * @return The jumpUrl.
     */
    java.lang.String getJumpUrl();
    /**
     * @return The bytes for jumpUrl.
     */
    com.google.protobuf.ByteString
    getJumpUrlBytes();

    /**
     * @return The referId.
     */
    java.lang.String getReferId();
    /**
     * @return The bytes for referId.
     */
    com.google.protobuf.ByteString
    getReferIdBytes();

    /**
     * @return The hasNotShowNext.
     */
    int getHasNotShowNext();

    /**
     * @return The showNext.
     */
    int getShowNext();

    /**
     * @return The enum numeric value on the wire for alertType.
     */
    int getAlertTypeValue();
    /**
     * @return The alertType.
     */
    AlertType getAlertType();

    /**
     * @return The alertUid.
     */
    long getAlertUid();

    /**
     * @return The expireTime.
     */
    long getExpireTime();
}
