/*
 * Holds one record with seven fields (a user id, username, icon, honorName, score, rank and
 * cityCode) as a protobuf lite message, and converts it to and from the protobuf wire format. The
 * message's own setters are private, so callers change values only through the nested Builder.
 * Each public Builder setter first calls copyOnWrite and then changes the builder's own instance.
 * Output goes through writeTo and the memoized getSerializedSize, and both skip any field still at
 * 0L or the empty string. Parsing goes through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to the lite runtime; the runtime then calls dynamicMethod to create instances,
 * builders and the parser and to read fields from a stream.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.ai.marki.protobuf.RankItem}
 */
public  final class RankItem extends
        com.google.protobuf.GeneratedMessageLite<
                RankItem, RankItem.Builder> implements
        RankItemOrBuilder {
    /**
     * Starts every string field at the empty string so that writeTo, getSerializedSize and the
     * VISIT branch can call isEmpty with no null check; the long fields rely on Java's default of
     * 0L. Instances come from this private constructor only through dynamicMethod and the static
     * initializer.
     */
    private RankItem() {
        username_ = "";
        icon_ = "";
        honorName_ = "";
        cityCode_ = "";
    }
    /**
     * Field numbers must match the numbers passed to writeTo and the tags read in
     * MERGE_FROM_STREAM; for example, tag 8 there is field 1 shifted left three bits with wire
     * type 0 (varint).
     */
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    public long getUid() {
        return uid_;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    private void setUid(long value) {

        // Any long is stored, negatives included; a value of 0L counts as absent, so writeTo skips
        // it and a reader sees the same 0L.
        uid_ = value;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    private void clearUid() {

        // Resetting to 0L is the same as never setting it, because writeTo, getSerializedSize and
        // VISIT all treat 0L as not present.
        uid_ = 0L;
    }

    public static final int USERNAME_FIELD_NUMBER = 2;
    private String username_;
    /**
     * <pre>
     *用户名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    public String getUsername() {
        return username_;
    }
    /**
     * <pre>
     *用户名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    public com.google.protobuf.ByteString
    getUsernameBytes() {
        // Encodes the stored String to UTF-8 again on every call, so each call builds a new
        // ByteString and repeats the encoding work.
        return com.google.protobuf.ByteString.copyFromUtf8(username_);
    }
    /**
     * <pre>
     *用户名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    private void setUsername(
            String value) {
        // Null is rejected here because writeTo and getSerializedSize call isEmpty on this field
        // directly, so it must never hold null.
        if (value == null) {
            throw new NullPointerException();
        }

        username_ = value;
    }
    /**
     * <pre>
     *用户名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    private void clearUsername() {

        // Takes the value from the immutable default instance, which the constructor set to the
        // empty string, so a cleared field is left out of the next serialization.
        username_ = getDefaultInstance().getUsername();
    }
    /**
     * <pre>
     *用户名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    private void setUsernameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before decoding, so the field only holds text
        // that readStringRequireUtf8 also accepts when the message is read back.
        checkByteStringIsUtf8(value);

        username_ = value.toStringUtf8();
    }

    public static final int ICON_FIELD_NUMBER = 3;
    private String icon_;
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string icon = 3;</code>
     */
    public String getIcon() {
        return icon_;
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string icon = 3;</code>
     */
    public com.google.protobuf.ByteString
    getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string icon = 3;</code>
     */
    private void setIcon(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        icon_ = value;
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string icon = 3;</code>
     */
    private void clearIcon() {

        icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string icon = 3;</code>
     */
    private void setIconBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        icon_ = value.toStringUtf8();
    }

    /**
     * Follows the same rules as username, icon and cityCode: null is rejected, bytes must be valid
     * UTF-8, and the empty string means the field is absent.
     */
    public static final int HONORNAME_FIELD_NUMBER = 4;
    private String honorName_;
    /**
     * <pre>
     *用户勋章name
     * </pre>
     *
     * <code>string honorName = 4;</code>
     */
    public String getHonorName() {
        return honorName_;
    }
    /**
     * <pre>
     *用户勋章name
     * </pre>
     *
     * <code>string honorName = 4;</code>
     */
    public com.google.protobuf.ByteString
    getHonorNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(honorName_);
    }
    /**
     * <pre>
     *用户勋章name
     * </pre>
     *
     * <code>string honorName = 4;</code>
     */
    private void setHonorName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        honorName_ = value;
    }
    /**
     * <pre>
     *用户勋章name
     * </pre>
     *
     * <code>string honorName = 4;</code>
     */
    private void clearHonorName() {

        honorName_ = getDefaultInstance().getHonorName();
    }
    /**
     * <pre>
     *用户勋章name
     * </pre>
     *
     * <code>string honorName = 4;</code>
     */
    private void setHonorNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        honorName_ = value.toStringUtf8();
    }

    public static final int SCORE_FIELD_NUMBER = 5;
    private long score_;
    /**
     * <pre>
     *排行榜分数
     * </pre>
     *
     * <code>int64 score = 5;</code>
     */
    public long getScore() {
        return score_;
    }
    /**
     * <pre>
     *排行榜分数
     * </pre>
     *
     * <code>int64 score = 5;</code>
     */
    private void setScore(long value) {

        score_ = value;
    }
    /**
     * <pre>
     *排行榜分数
     * </pre>
     *
     * <code>int64 score = 5;</code>
     */
    private void clearScore() {

        score_ = 0L;
    }

    public static final int RANK_FIELD_NUMBER = 6;
    private long rank_;
    /**
     * <pre>
     *排名
     * </pre>
     *
     * <code>int64 rank = 6;</code>
     */
    public long getRank() {
        return rank_;
    }
    /**
     * <pre>
     *排名
     * </pre>
     *
     * <code>int64 rank = 6;</code>
     */
    private void setRank(long value) {

        rank_ = value;
    }
    /**
     * <pre>
     *排名
     * </pre>
     *
     * <code>int64 rank = 6;</code>
     */
    private void clearRank() {

        rank_ = 0L;
    }

    public static final int CITYCODE_FIELD_NUMBER = 7;
    private String cityCode_;
    /**
     * <pre>
     *cityCode
     * </pre>
     *
     * <code>string cityCode = 7;</code>
     */
    public String getCityCode() {
        return cityCode_;
    }
    /**
     * <pre>
     *cityCode
     * </pre>
     *
     * <code>string cityCode = 7;</code>
     */
    public com.google.protobuf.ByteString
    getCityCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cityCode_);
    }
    /**
     * <pre>
     *cityCode
     * </pre>
     *
     * <code>string cityCode = 7;</code>
     */
    private void setCityCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        cityCode_ = value;
    }
    /**
     * <pre>
     *cityCode
     * </pre>
     *
     * <code>string cityCode = 7;</code>
     */
    private void clearCityCode() {

        cityCode_ = getDefaultInstance().getCityCode();
    }
    /**
     * <pre>
     *cityCode
     * </pre>
     *
     * <code>string cityCode = 7;</code>
     */
    private void setCityCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        cityCode_ = value.toStringUtf8();
    }

    /**
     * Writes fields in ascending field-number order and skips each field at its default, so a
     * freshly constructed message writes zero bytes. Each condition here must match the one in
     * getSerializedSize, or a length prefix computed from that size would disagree with the bytes
     * actually written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (uid_ != 0L) {
            output.writeInt64(1, uid_);
        }
        // An empty string is not written at all; the reader keeps its own empty default, so the
        // message still reads back equal.
        if (!username_.isEmpty()) {
            output.writeString(2, getUsername());
        }
        if (!icon_.isEmpty()) {
            output.writeString(3, getIcon());
        }
        if (!honorName_.isEmpty()) {
            output.writeString(4, getHonorName());
        }
        if (score_ != 0L) {
            output.writeInt64(5, score_);
        }
        if (rank_ != 0L) {
            output.writeInt64(6, rank_);
        }
        if (!cityCode_.isEmpty()) {
            output.writeString(7, getCityCode());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize belongs to the library base class; -1 means no size has been
        // computed yet, and any other value is returned at once without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Worked example: uid 300 costs one tag byte plus a two-byte varint, 3 bytes in all; a
        // negative long such as -1 is sign-extended and costs the tag byte plus ten varint bytes,
        // 11 bytes.
        if (uid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, uid_);
        }
        // A string costs a tag byte, a varint length and its UTF-8 bytes, so a username of abc
        // adds 1 + 1 + 3 = 5 bytes.
        if (!username_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getUsername());
        }
        if (!icon_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getIcon());
        }
        if (!honorName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getHonorName());
        }
        if (score_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, score_);
        }
        if (rank_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, rank_);
        }
        if (!cityCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getCityCode());
        }
        // Stores the total so the early return above serves later calls without walking the fields
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime, which asks it through
     * dynamicMethod for a new mutable instance and fills that instance from the input; malformed
     * input is reported as InvalidProtocolBufferException.
     */
    public static RankItem parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankItem parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankItem parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankItem parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankItem parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankItem parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Delimited variants expect a varint length before the message bytes, so several RankItem
     * messages can be read one after another from the same stream.
     */
    public static RankItem parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RankItem parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankItem parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankItem parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RankItem.Builder newBuilder() {
        // toBuilder on the default instance obtains a Builder through dynamicMethod(NEW_BUILDER);
        // the cast is needed because the runtime returns a general builder type.
        return (RankItem.Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static RankItem.Builder newBuilder(RankItem prototype) {
        // Merging copies only the prototype's non-default fields onto the empty default, which
        // gives a builder equal to the prototype; fields the prototype holds at 0L or the empty
        // string stay at those same defaults.
        return (RankItem.Builder) RankItem.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.RankItem}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RankItem, Builder> implements
            RankItemOrBuilder {
        // Construct using RankItem.newBuilder()
        private Builder() {
            // The builder starts out pointing at the shared immutable DEFAULT_INSTANCE;
            // copyOnWrite in the first setter called replaces it with a private copy before
            // anything is changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        @Override
        public long getUid() {
            // Getters read the builder's current instance directly and need no copyOnWrite,
            // because they change nothing.
            return instance.getUid();
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        public Builder setUid(long value) {
            // copyOnWrite has to come before the change; without it the setter would write into
            // DEFAULT_INSTANCE or into a message this builder had already handed out, which other
            // code may share.
            copyOnWrite();
            instance.setUid(value);
            // Returning this allows chained calls such as newBuilder().setUid(7).setScore(120).
            return this;
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         *用户名字
         * </pre>
         *
         * <code>string username = 2;</code>
         */
        @Override
        public String getUsername() {
            return instance.getUsername();
        }
        /**
         * <pre>
         *用户名字
         * </pre>
         *
         * <code>string username = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUsernameBytes() {
            return instance.getUsernameBytes();
        }
        /**
         * <pre>
         *用户名字
         * </pre>
         *
         * <code>string username = 2;</code>
         */
        public Builder setUsername(
                String value) {
            copyOnWrite();
            // A null value throws from the message setter after copyOnWrite has already run, so
            // the builder then holds a copy whose fields are unchanged.
            instance.setUsername(value);
            return this;
        }
        /**
         * <pre>
         *用户名字
         * </pre>
         *
         * <code>string username = 2;</code>
         */
        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }
        /**
         * <pre>
         *用户名字
         * </pre>
         *
         * <code>string username = 2;</code>
         */
        public Builder setUsernameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // A ByteString that is not valid UTF-8 makes the message setter throw, and the
            // previous username stays in place.
            instance.setUsernameBytes(value);
            return this;
        }

        /**
         * <pre>
         *用户头像
         * </pre>
         *
         * <code>string icon = 3;</code>
         */
        @Override
        public String getIcon() {
            return instance.getIcon();
        }
        /**
         * <pre>
         *用户头像
         * </pre>
         *
         * <code>string icon = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getIconBytes() {
            return instance.getIconBytes();
        }
        /**
         * <pre>
         *用户头像
         * </pre>
         *
         * <code>string icon = 3;</code>
         */
        public Builder setIcon(
                String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }
        /**
         * <pre>
         *用户头像
         * </pre>
         *
         * <code>string icon = 3;</code>
         */
        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }
        /**
         * <pre>
         *用户头像
         * </pre>
         *
         * <code>string icon = 3;</code>
         */
        public Builder setIconBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIconBytes(value);
            return this;
        }

        /**
         * <pre>
         *用户勋章name
         * </pre>
         *
         * <code>string honorName = 4;</code>
         */
        @Override
        public String getHonorName() {
            return instance.getHonorName();
        }
        /**
         * <pre>
         *用户勋章name
         * </pre>
         *
         * <code>string honorName = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getHonorNameBytes() {
            return instance.getHonorNameBytes();
        }
        /**
         * <pre>
         *用户勋章name
         * </pre>
         *
         * <code>string honorName = 4;</code>
         */
        public Builder setHonorName(
                String value) {
            copyOnWrite();
            instance.setHonorName(value);
            return this;
        }
        /**
         * <pre>
         *用户勋章name
         * </pre>
         *
         * <code>string honorName = 4;</code>
         */
        public Builder clearHonorName() {
            copyOnWrite();
            instance.clearHonorName();
            return this;
        }
        /**
         * <pre>
         *用户勋章name
         * </pre>
         *
         * <code>string honorName = 4;</code>
         */
        public Builder setHonorNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setHonorNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *排行榜分数
         * </pre>
         *
         * <code>int64 score = 5;</code>
         */
        @Override
        public long getScore() {
            return instance.getScore();
        }
        /**
         * <pre>
         *排行榜分数
         * </pre>
         *
         * <code>int64 score = 5;</code>
         */
        public Builder setScore(long value) {
            copyOnWrite();
            // Stored as given with no range check; a negative score is encoded in ten varint
            // bytes, as worked through in getSerializedSize.
            instance.setScore(value);
            return this;
        }
        /**
         * <pre>
         *排行榜分数
         * </pre>
         *
         * <code>int64 score = 5;</code>
         */
        public Builder clearScore() {
            copyOnWrite();
            instance.clearScore();
            return this;
        }

        /**
         * <pre>
         *排名
         * </pre>
         *
         * <code>int64 rank = 6;</code>
         */
        @Override
        public long getRank() {
            return instance.getRank();
        }
        /**
         * <pre>
         *排名
         * </pre>
         *
         * <code>int64 rank = 6;</code>
         */
        public Builder setRank(long value) {
            copyOnWrite();
            // Rank is set independently of score; nothing in this class derives one from the other
            // or checks that they agree.
            instance.setRank(value);
            return this;
        }
        /**
         * <pre>
         *排名
         * </pre>
         *
         * <code>int64 rank = 6;</code>
         */
        public Builder clearRank() {
            copyOnWrite();
            instance.clearRank();
            return this;
        }

        /**
         * <pre>
         *cityCode
         * </pre>
         *
         * <code>string cityCode = 7;</code>
         */
        @Override
        public String getCityCode() {
            return instance.getCityCode();
        }
        /**
         * <pre>
         *cityCode
         * </pre>
         *
         * <code>string cityCode = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getCityCodeBytes() {
            return instance.getCityCodeBytes();
        }
        /**
         * <pre>
         *cityCode
         * </pre>
         *
         * <code>string cityCode = 7;</code>
         */
        public Builder setCityCode(
                String value) {
            copyOnWrite();
            instance.setCityCode(value);
            return this;
        }
        /**
         * <pre>
         *cityCode
         * </pre>
         *
         * <code>string cityCode = 7;</code>
         */
        public Builder clearCityCode() {
            copyOnWrite();
            // Clearing restores the default instance's value, so the field drops out of the next
            // serialization.
            instance.clearCityCode();
            return this;
        }
        /**
         * <pre>
         *cityCode
         * </pre>
         *
         * <code>string cityCode = 7;</code>
         */
        public Builder setCityCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCityCodeBytes(value);
            return this;
        }
    }
    /**
     * Single entry point through which the lite runtime does the per-type work; arg0 and arg1 hold
     * different types depending on the requested operation, which is why each branch casts them
     * itself.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RankItem();
            }
            // The message declares no required fields, so this branch returns the default instance
            // without inspecting any field.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // With only scalar and string fields there is no nested list or map to freeze, so
                // nothing needs doing here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RankItem other = (RankItem) arg1;
                // Each visit call receives presence flags computed as differs-from-default; in a
                // merge, a field whose flag is true in other replaces the value here. Example:
                // this score 5 with other score 0 keeps 5, while other score 9 makes it 9, so an
                // explicit 0 in other never clears a field.
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                username_ = visitor.visitString(
                        !username_.isEmpty(), username_,
                        !other.username_.isEmpty(), other.username_);
                icon_ = visitor.visitString(
                        !icon_.isEmpty(), icon_,
                        !other.icon_.isEmpty(), other.icon_);
                honorName_ = visitor.visitString(
                        !honorName_.isEmpty(), honorName_,
                        !other.honorName_.isEmpty(), other.honorName_);
                score_ = visitor.visitLong(score_ != 0L, score_,
                        other.score_ != 0L, other.score_);
                rank_ = visitor.visitLong(rank_ != 0L, rank_,
                        other.rank_ != 0L, other.rank_);
                cityCode_ = visitor.visitString(
                        !cityCode_.isEmpty(), cityCode_,
                        !other.cityCode_.isEmpty(), other.cityCode_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Reads tags until input ends; each tag is the field number shifted left three
                // bits, ORed with the wire type.
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and their contents are not kept, so
                                // writing this message out again drops them; skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is 1 << 3 | 0, field 1 as a varint; 40 and 48 are fields 5 and
                            // 6 in the same way. If a field appears more than once, the later
                            // value overwrites the earlier one.
                            case 8: {

                                uid_ = input.readInt64();
                                break;
                            }
                            // Tag 18 is 2 << 3 | 2, field 2 with wire type 2 (length-delimited);
                            // 26, 34 and 58 follow the same rule for fields 3, 4 and 7.
                            case 18: {
                                // Parsing fails with InvalidProtocolBufferException when the bytes
                                // are not valid UTF-8, the same rule the bytes setters apply.
                                String s = input.readStringRequireUtf8();

                                username_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                icon_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                honorName_ = s;
                                break;
                            }
                            case 40: {

                                score_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                rank_ = input.readInt64();
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                cityCode_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wrapped in an unchecked exception because dynamicMethod declares none;
                    // setUnfinishedMessage attaches this partly filled message, so fields read
                    // before the error are still available to whoever catches it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException
                    // carrying only their message text, so every read error reaches the caller as
                    // one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A finished MERGE_FROM_STREAM has no return of its own and falls through into this
            // case, so after a successful parse dynamicMethod returns DEFAULT_INSTANCE rather than
            // the filled instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked check avoids taking the class lock once
                // PARSER exists, and the second check inside the lock stops two racing threads
                // from each building one; PARSER is volatile, so a thread that sees it non-null
                // also sees it fully constructed.
                if (PARSER == null) {    synchronized (RankItem.class) {
                    if (PARSER == null) {
                        // The parser builds new messages from DEFAULT_INSTANCE and fills them
                        // through the same MERGE_FROM_STREAM branch that parseFrom uses.
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            // Any operation not handled above is rejected rather than ignored.
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    /**
     * Shared by the parseFrom overloads, newBuilder, the Builder constructor and the clear
     * methods; the static initializer below creates it when the class loads, before any of them
     * can run.
     */
    private static final RankItem DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RankItem();
        // Made immutable at once so nothing can change the shared instance's fields; builders that
        // start from it copy it before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared immutable instance, not a copy; its getters give 0L and empty strings.
     */
    public static RankItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RankItem> PARSER;

    /**
     * Goes through getParserForType, which the runtime answers via dynamicMethod(GET_PARSER), so
     * the same lazily created PARSER comes back on every call once it exists.
     */
    public static com.google.protobuf.Parser<RankItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
