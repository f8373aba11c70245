/*
 * Holds a payment-order user record (community id, uid, user IP, openid, pay scene, agreement
 * number) as a protobuf lite message and converts it to and from the protobuf wire format. Values
 * are set only through the nested Builder, which copies the shared instance before each change and
 * then calls the private setters on it. writeTo and getSerializedSize walk the same fields in the
 * same order with the same skip tests, while dynamicMethod serves the library's requests for new
 * instances, merging, stream parsing and the parser. One immutable DEFAULT_INSTANCE, created in
 * the static block, is the template for builders, parsing and clearing.
 */
package com.ai.marki.protobuf;

import java.io.IOException;
import java.util.Objects;

public final class OrderUser extends
        com.google.protobuf.GeneratedMessageLite<
                OrderUser, OrderUser.Builder> implements
        OrderUserOrBuilder {
    /**
     * Starts every string field as "" so none is ever null, because writeTo, getSerializedSize and
     * VISIT call isEmpty on them without a null check.
     */
    private OrderUser() {
        userIp_ = "";
        openid_ = "";
        agreementNo_ = "";
    }

    /**
     * Field numbers fix the wire tags read in MERGE_FROM_STREAM: tag = number * 8 + wire type, so
     * community_id (1, varint type 0) has tag 8.
     */
    public static final int COMMUNITY_ID_FIELD_NUMBER = 1;
    private long communityId_;

    /**
     * <code>int64 community_id = 1;</code>
     */
    public long getCommunityId() {
        return communityId_;
    }

    /**
     * <code>int64 community_id = 1;</code>
     */
    private void setCommunityId(long value) {

        communityId_ = value;
    }

    /**
     * <code>int64 community_id = 1;</code>
     */
    private void clearCommunityId() {

        communityId_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    /**
     * <pre>
     * UID
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     */
    public long getUid() {
        return uid_;
    }

    /**
     * <pre>
     * UID
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }

    /**
     * <pre>
     * UID
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int USER_IP_FIELD_NUMBER = 3;
    private String userIp_;
    /**
     * <pre>
     * 用户IP
     * </pre>
     *
     * <code>string user_ip = 3;</code>
     */
    public String getUserIp() {
        return userIp_;
    }

    /**
     * <pre>
     * 用户IP
     * </pre>
     *
     * <code>string user_ip = 3;</code>
     */
    public com.google.protobuf.ByteString
    getUserIpBytes() {
        // Builds a new ByteString by UTF-8 encoding the stored string on each call, so the cost
        // grows with the string's length.
        return com.google.protobuf.ByteString.copyFromUtf8(userIp_);
    }

    /**
     * <pre>
     * 用户IP
     * </pre>
     *
     * <code>string user_ip = 3;</code>
     */
    private void setUserIp(
            String value) {
        // Rejects null with a NullPointerException before the field changes, keeping the rule that
        // string fields are never null.
        Objects.requireNonNull(value);

        userIp_ = value;
    }

    /**
     * <pre>
     * 用户IP
     * </pre>
     *
     * <code>string user_ip = 3;</code>
     */
    private void clearUserIp() {

        // The default instance holds "" here, so after clearing, writeTo leaves field 3 out
        // entirely.
        userIp_ = getDefaultInstance().getUserIp();
    }

    /**
     * <pre>
     * 用户IP
     * </pre>
     *
     * <code>string user_ip = 3;</code>
     */
    private void setUserIpBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 bytes throw here, before the assignment, so the old value stays in place.
        checkByteStringIsUtf8(value);

        userIp_ = value.toStringUtf8();
    }

    public static final int OPENID_FIELD_NUMBER = 4;
    private String openid_;
    /**
     * <code>string openid = 4;</code>
     */
    public String getOpenid() {
        return openid_;
    }

    /**
     * <code>string openid = 4;</code>
     */
    public com.google.protobuf.ByteString
    getOpenidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(openid_);
    }

    /**
     * <code>string openid = 4;</code>
     */
    private void setOpenid(
            String value) {
        Objects.requireNonNull(value);

        openid_ = value;
    }

    /**
     * <code>string openid = 4;</code>
     */
    private void clearOpenid() {

        openid_ = getDefaultInstance().getOpenid();
    }

    /**
     * <code>string openid = 4;</code>
     */
    private void setOpenidBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Same check as for the user IP: invalid UTF-8 is refused and openid_ is left unchanged.
        checkByteStringIsUtf8(value);

        openid_ = value.toStringUtf8();
    }

    public static final int SCENE_FIELD_NUMBER = 5;
    private int scene_;
    /**
     * <pre>
     * 支付场景
     * </pre>
     *
     * <code>PayScene scene = 5;</code>
     */
    @Override
    public int getSceneValue() {
        return scene_;
    }

    /**
     * <pre>
     * 支付场景
     * </pre>
     *
     * <code>PayScene scene = 5;</code>
     */
    @Override
    public PayScene getScene() {
        // forNumber yields null for a number with no PayScene constant, which is mapped to
        // UNRECOGNIZED, while getSceneValue still returns the raw number.
        PayScene result = PayScene.forNumber(scene_);
        return result == null ? PayScene.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 支付场景
     * </pre>
     *
     * <code>PayScene scene = 5;</code>
     */
    private void setSceneValue(int value) {
        // Stores any int without checking it against PayScene, so numbers the enum does not know
        // are kept and written back out unchanged.
        scene_ = value;
    }

    /**
     * <pre>
     * 支付场景
     * </pre>
     *
     * <code>PayScene scene = 5;</code>
     */
    private void setScene(PayScene value) {
        Objects.requireNonNull(value);

        scene_ = value.getNumber();
    }

    /**
     * <pre>
     * 支付场景
     * </pre>
     *
     * <code>PayScene scene = 5;</code>
     */
    private void clearScene() {

        // Resets the raw number to 0; whether field 5 is then written depends on the WxOffiAccount
        // comparison in writeTo.
        scene_ = 0;
    }

    public static final int AGREEMENT_NO_FIELD_NUMBER = 6;
    private String agreementNo_;
    /**
     * <pre>
     * 协议号
     * </pre>
     *
     * <code>string agreement_no = 6;</code>
     */
    public String getAgreementNo() {
        return agreementNo_;
    }

    /**
     * <pre>
     * 协议号
     * </pre>
     *
     * <code>string agreement_no = 6;</code>
     */
    public com.google.protobuf.ByteString
    getAgreementNoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(agreementNo_);
    }

    /**
     * <pre>
     * 协议号
     * </pre>
     *
     * <code>string agreement_no = 6;</code>
     */
    private void setAgreementNo(
            String value) {
        Objects.requireNonNull(value);

        agreementNo_ = value;
    }

    /**
     * <pre>
     * 协议号
     * </pre>
     *
     * <code>string agreement_no = 6;</code>
     */
    private void clearAgreementNo() {

        agreementNo_ = getDefaultInstance().getAgreementNo();
    }

    /**
     * <pre>
     * 协议号
     * </pre>
     *
     * <code>string agreement_no = 6;</code>
     */
    private void setAgreementNoBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        agreementNo_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order and skips zero or empty ones, so a message with
        // every field at its default serializes to zero bytes.
        if (communityId_ != 0L) {
            output.writeInt64(1, communityId_);
        }
        if (uid_ != 0L) {
            output.writeInt64(2, uid_);
        }
        if (!userIp_.isEmpty()) {
            output.writeString(3, getUserIp());
        }
        if (!openid_.isEmpty()) {
            output.writeString(4, getOpenid());
        }
        // Scene is left out when it equals the number of PayScene.WxOffiAccount; getSerializedSize
        // uses the same test, and the two must change together or the computed size will not match
        // the bytes written.
        if (scene_ != PayScene.WxOffiAccount.getNumber()) {
            output.writeEnum(5, scene_);
        }
        if (!agreementNo_.isEmpty()) {
            output.writeString(6, getAgreementNo());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation, after which the stored total
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (communityId_ != 0L) {
            // Each int64 costs one tag byte plus its varint: a community id of 1 takes 2 bytes,
            // and a negative value takes a 10-byte varint, so 11 in all.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, communityId_);
        }
        if (uid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, uid_);
        }
        if (!userIp_.isEmpty()) {
            // A string costs tag + length varint + UTF-8 byte count: "abc" takes 1 + 1 + 3 = 5
            // bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getUserIp());
        }
        if (!openid_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getOpenid());
        }
        if (scene_ != PayScene.WxOffiAccount.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(5, scene_);
        }
        if (!agreementNo_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getAgreementNo());
        }
        // Caches the total so later calls, such as a length prefix followed by writeTo, skip
        // recounting.
        memoizedSerializedSize = size;
        return size;
    }

    public static OrderUser parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the library as the template for the
        // new message; malformed input ends in InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OrderUser parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderUser parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OrderUser parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderUser parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OrderUser parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderUser parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix before the body, so several messages can be read one after
        // another from the same stream.
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OrderUser parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderUser parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OrderUser parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A fresh builder starts as a view of the immutable default; the first setter copies it
        // before writing.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(OrderUser prototype) {
        // mergeFrom brings in the prototype's values on top of the defaults, so the builder begins
        // equal to the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single entry point with a MethodToInvoke code; each case below
        // answers one request, and any code without a case ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance with all fields empty, which the library fills while parsing or
                // building.
                return new OrderUser();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value rather than null, reporting the message as initialized;
                // no field here is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, since every field is a primitive or an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Presence for each field is judged as non-zero or non-empty, so a value set
                // explicitly to 0 or "" is treated the same as one never set.
                Visitor visitor = (Visitor) arg0;
                OrderUser other = (OrderUser) arg1;
                communityId_ = visitor.visitLong(
                        communityId_ != 0L, communityId_,
                        other.communityId_ != 0L, other.communityId_);
                uid_ = visitor.visitLong(
                        uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                userIp_ = visitor.visitString(
                        !userIp_.isEmpty(), userIp_,
                        !other.userIp_.isEmpty(), other.userIp_);
                openid_ = visitor.visitString(
                        !openid_.isEmpty(), openid_,
                        !other.openid_.isEmpty(), other.openid_);
                scene_ = visitor.visitInt(
                        scene_ != 0, scene_,
                        other.scene_ != 0, other.scene_);
                agreementNo_ = visitor.visitString(
                        !agreementNo_.isEmpty(), agreementNo_,
                        !other.agreementNo_.isEmpty(), other.agreementNo_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tag after tag until the input ends; when a field number repeats, the
                    // last value read wins.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than kept; skipField returns
                                // false on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 = (1 << 3) | 0: field 1 as a varint.
                            case 8: {

                                communityId_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                uid_ = input.readInt64();
                                break;
                            }
                            // 26 = (3 << 3) | 2: field 3 as length-delimited;
                            // readStringRequireUtf8 throws if the bytes are not valid UTF-8.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                userIp_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                openid_ = s;
                                break;
                            }
                            // 40 = (5 << 3) | 0; the raw enum number is stored without checking it
                            // against PayScene, so unknown numbers survive.
                            case 40: {
                                int rawValue = input.readEnum();

                                scene_ = rawValue;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                agreementNo_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and wraps it in a
                    // RuntimeException, because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other IOException becomes an InvalidProtocolBufferException carrying the
                    // same message text, so callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls
            // into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock, and
                // only threads that find it null synchronize and test again, so a single parser is
                // created.
                if (PARSER == null) {
                    synchronized (OrderUser.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final OrderUser DEFAULT_INSTANCE;

    static {
        // Built with the private constructor and frozen before any builder or parser can use it as
        // a template.
        DEFAULT_INSTANCE = new OrderUser();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrderUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderUser> PARSER;

    public static com.google.protobuf.Parser<OrderUser> parser() {
        // getParserForType reaches the GET_PARSER case, which creates the shared parser on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    OrderUser, Builder> implements
            OrderUserOrBuilder {
        // Construct using com.ai.marki.protobuf.OrderUser.newBuilder()
        private Builder() {
            // Starts from the frozen default instance, which copyOnWrite replaces with a private
            // copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 community_id = 1;</code>
         */
        @Override
        public long getCommunityId() {
            // Getters read the current instance directly and never copy it.
            return instance.getCommunityId();
        }

        /**
         * <code>int64 community_id = 1;</code>
         */
        public Builder setCommunityId(long value) {
            // Copies the instance before writing, so the shared default or a message already built
            // from this builder is never changed.
            copyOnWrite();
            instance.setCommunityId(value);
            return this;
        }

        /**
         * <code>int64 community_id = 1;</code>
         */
        public Builder clearCommunityId() {
            copyOnWrite();
            instance.clearCommunityId();
            return this;
        }

        /**
         * <pre>
         * UID
         * </pre>
         *
         * <code>int64 uid = 2;</code>
         */
        @Override
        public long getUid() {
            return instance.getUid();
        }

        /**
         * <pre>
         * UID
         * </pre>
         *
         * <code>int64 uid = 2;</code>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <pre>
         * UID
         * </pre>
         *
         * <code>int64 uid = 2;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         * 用户IP
         * </pre>
         *
         * <code>string user_ip = 3;</code>
         */
        @Override
        public String getUserIp() {
            return instance.getUserIp();
        }

        /**
         * <pre>
         * 用户IP
         * </pre>
         *
         * <code>string user_ip = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUserIpBytes() {
            return instance.getUserIpBytes();
        }

        /**
         * <pre>
         * 用户IP
         * </pre>
         *
         * <code>string user_ip = 3;</code>
         */
        public Builder setUserIp(
                String value) {
            copyOnWrite();
            instance.setUserIp(value);
            return this;
        }

        /**
         * <pre>
         * 用户IP
         * </pre>
         *
         * <code>string user_ip = 3;</code>
         */
        public Builder clearUserIp() {
            copyOnWrite();
            instance.clearUserIp();
            return this;
        }

        /**
         * <pre>
         * 用户IP
         * </pre>
         *
         * <code>string user_ip = 3;</code>
         */
        public Builder setUserIpBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIpBytes(value);
            return this;
        }

        /**
         * <code>string openid = 4;</code>
         */
        @Override
        public String getOpenid() {
            return instance.getOpenid();
        }

        /**
         * <code>string openid = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getOpenidBytes() {
            return instance.getOpenidBytes();
        }

        /**
         * <code>string openid = 4;</code>
         */
        public Builder setOpenid(
                String value) {
            copyOnWrite();
            instance.setOpenid(value);
            return this;
        }

        /**
         * <code>string openid = 4;</code>
         */
        public Builder clearOpenid() {
            copyOnWrite();
            instance.clearOpenid();
            return this;
        }

        /**
         * <code>string openid = 4;</code>
         */
        public Builder setOpenidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOpenidBytes(value);
            return this;
        }

        /**
         * <pre>
         * 支付场景
         * </pre>
         *
         * <code>PayScene scene = 5;</code>
         */
        @Override
        public int getSceneValue() {
            return instance.getSceneValue();
        }

        /**
         * <pre>
         * 支付场景
         * </pre>
         *
         * <code>PayScene scene = 5;</code>
         */
        public Builder setSceneValue(int value) {
            // Passes the raw number through unchecked, so a number with no PayScene constant can
            // be set and is later reported as UNRECOGNIZED by getScene.
            copyOnWrite();
            instance.setSceneValue(value);
            return this;
        }

        /**
         * <pre>
         * 支付场景
         * </pre>
         *
         * <code>PayScene scene = 5;</code>
         */
        @Override
        public PayScene getScene() {
            return instance.getScene();
        }

        /**
         * <pre>
         * 支付场景
         * </pre>
         *
         * <code>PayScene scene = 5;</code>
         */
        public Builder setScene(PayScene value) {
            copyOnWrite();
            instance.setScene(value);
            return this;
        }

        /**
         * <pre>
         * 支付场景
         * </pre>
         *
         * <code>PayScene scene = 5;</code>
         */
        public Builder clearScene() {
            copyOnWrite();
            instance.clearScene();
            return this;
        }

        /**
         * <pre>
         * 协议号
         * </pre>
         *
         * <code>string agreement_no = 6;</code>
         */
        @Override
        public String getAgreementNo() {
            return instance.getAgreementNo();
        }

        /**
         * <pre>
         * 协议号
         * </pre>
         *
         * <code>string agreement_no = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAgreementNoBytes() {
            return instance.getAgreementNoBytes();
        }

        /**
         * <pre>
         * 协议号
         * </pre>
         *
         * <code>string agreement_no = 6;</code>
         */
        public Builder setAgreementNo(
                String value) {
            copyOnWrite();
            instance.setAgreementNo(value);
            return this;
        }

        /**
         * <pre>
         * 协议号
         * </pre>
         *
         * <code>string agreement_no = 6;</code>
         */
        public Builder clearAgreementNo() {
            copyOnWrite();
            instance.clearAgreementNo();
            return this;
        }

        /**
         * <pre>
         * 协议号
         * </pre>
         *
         * <code>string agreement_no = 6;</code>
         */
        public Builder setAgreementNoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAgreementNoBytes(value);
            return this;
        }
    }
}
