/*
 * Immutable protobuf lite message with nine scalar fields: three strings, a long, two ints, an
 * enum and two booleans. Each field has a public getter, and the strings also have a ByteString
 * getter. Changes go only through the nested Builder, which calls copyOnWrite and then the
 * message's private setters and clearers. getSerializedSize and writeTo skip each field left at
 * zero, false or empty, or, for VipType, at ORDINAY's number. dynamicMethod's MERGE_FROM_STREAM
 * loop maps each wire tag back to its field. The shared DEFAULT_INSTANCE is frozen when the class
 * loads, and it seeds every builder and parse method.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 *用户信息
 * </pre>
 * <p>
 * Protobuf type {@code com.ai.marki.protobuf.MomUserInfo}
 */
public final class MomUserInfo extends
        GeneratedMessageLite<MomUserInfo, MomUserInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.MomUserInfo)
        MomUserInfoOrBuilder {
    /**
     * Shared empty instance. Every static parse method and newBuilder start from it, and
     * clearSNickname, clearSIcon and clearPhone copy their empty strings from it.
     */
    private static final MomUserInfo DEFAULT_INSTANCE;
    /**
     * These numbers match the tags in MERGE_FROM_STREAM, where tag = number × 8 + wire type. Field
     * 1, a length-delimited string (type 2), is tag 10, and field 3, a varint (type 0), is tag 24.
     */
    public static final int SNICKNAME_FIELD_NUMBER = 1;
    public static final int SICON_FIELD_NUMBER = 2;
    public static final int LUID_FIELD_NUMBER = 3;
    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>int32 State = 4;</code>
     */
    public static final int STATE_FIELD_NUMBER = 4;
    /**
     * <pre>
     *VIP状态
     * </pre>
     *
     * <code>int32 VipStatus = 5;</code>
     */
    public static final int VIPSTATUS_FIELD_NUMBER = 5;
    /**
     * <pre>
     *VIP类型
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserVIPType VipType = 6;</code>
     */
    public static final int VIPTYPE_FIELD_NUMBER = 6;
    /**
     * <pre>
     *vip隐藏标志位
     * </pre>
     *
     * <code>bool VipHide = 7;</code>
     */
    public static final int VIPHIDE_FIELD_NUMBER = 7;
    /**
     * <pre>
     *是否是荣耀用户
     * </pre>
     *
     * <code>bool IsHonorUser = 8;</code>
     */
    public static final int ISHONORUSER_FIELD_NUMBER = 8;
    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string phone = 9;</code>
     */
    public static final int PHONE_FIELD_NUMBER = 9;
    /**
     * Built lazily in GET_PARSER. It is volatile so that the double-checked lock there publishes a
     * fully constructed parser to other threads.
     */
    private static volatile Parser<MomUserInfo> PARSER;
    /**
     * The three String fields are never null: the constructor sets them to "" and each String or
     * ByteString setter throws NullPointerException on null. getSerializedSize and writeTo rely on
     * this when they call isEmpty().
     */
    private String sNickname_;
    private String sIcon_;
    private long lUid_;
    private int state_;
    private int vipStatus_;
    /**
     * Holds the raw enum number as it was read or set, even when UserVIPType has no constant for
     * it. getVipType maps such numbers to UNRECOGNIZED, while getVipTypeValue returns them
     * unchanged.
     */
    private int vipType_;
    private boolean vipHide_;
    private boolean isHonorUser_;
    private String phone_;

    static {
        // Frozen at class load so the shared default is never edited in place; builders take a
        // private copy before their first change instead.
        DEFAULT_INSTANCE = new MomUserInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The numeric and boolean fields already start at Java's zero values. The strings must be set
     * to "" here so that the isEmpty() checks never meet null.
     */
    private MomUserInfo() {
        sNickname_ = "";
        sIcon_ = "";
        phone_ = "";
    }

    /**
     * Returns a Builder that points at the shared default. The Builder copies before its first
     * change, so DEFAULT_INSTANCE itself stays untouched.
     */
    public static MomUserInfo.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into a fresh builder through the VISIT case. Only prototype fields that
     * differ from their defaults are taken, and since the builder starts empty, the result still
     * equals prototype field for field.
     */
    public static MomUserInfo.Builder newBuilder(MomUserInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can be read back to back from one stream.
     */
    public static MomUserInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomUserInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Unlike parseDelimitedFrom, this reads the stream to its end as one message.
     */
    public static MomUserInfo parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomUserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This is the same parser that GET_PARSER caches, and it is created on the first call.
     */
    public static Parser<MomUserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getSNickname() {
        return sNickname_;
    }

    /**
     * Private, so fields change only through Builder, which calls copyOnWrite first; a message
     * already handed out is therefore never altered.
     */
    private void setSNickname(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sNickname_ = value;
    }

    @Override
    public ByteString
    getSNicknameBytes() {
        // Encodes the String to UTF-8 again on each call; for "ab" this gives a 2-byte ByteString.
        return ByteString.copyFromUtf8(sNickname_);
    }

    private void setSNicknameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte sequences that are not valid UTF-8 before decoding them. This matches the
        // readStringRequireUtf8 check used when parsing.
        checkByteStringIsUtf8(value);
        sNickname_ = value.toStringUtf8();

    }

    private void clearSNickname() {

        // Resets the field to the default instance's value, which the constructor set to "".
        sNickname_ = getDefaultInstance().getSNickname();
    }

    @Override
    public String getSIcon() {
        return sIcon_;
    }

    private void setSIcon(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sIcon_ = value;
    }

    @Override
    public ByteString
    getSIconBytes() {
        return ByteString.copyFromUtf8(sIcon_);
    }

    private void setSIconBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        sIcon_ = value.toStringUtf8();

    }

    private void clearSIcon() {

        sIcon_ = getDefaultInstance().getSIcon();
    }

    @Override
    public long getLUid() {
        return lUid_;
    }

    private void setLUid(long value) {

        lUid_ = value;
    }

    private void clearLUid() {

        lUid_ = 0L;
    }

    @Override
    public int getState() {
        return state_;
    }

    private void setState(int value) {

        state_ = value;
    }

    private void clearState() {

        state_ = 0;
    }

    @Override
    public int getVipStatus() {
        return vipStatus_;
    }

    private void setVipStatus(int value) {

        vipStatus_ = value;
    }

    private void clearVipStatus() {

        vipStatus_ = 0;
    }

    @Override
    public int getVipTypeValue() {
        // Returns the stored number even when UserVIPType defines no constant for it.
        return vipType_;
    }

    private void setVipTypeValue(int value) {
        vipType_ = value;
    }

    @Override
    public UserVIPType getVipType() {
        // forNumber yields null for a number with no matching constant. Such a number, for example
        // one set through setVipTypeValue, reads back as UNRECOGNIZED rather than null.
        UserVIPType result = UserVIPType.forNumber(vipType_);
        return result == null ? UserVIPType.UNRECOGNIZED : result;
    }

    private void setVipType(UserVIPType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stores only the enum's number, so getVipTypeValue and serialization both see the same
        // int.
        vipType_ = value.getNumber();
    }

    private void clearVipType() {

        vipType_ = 0;
    }

    @Override
    public boolean getVipHide() {
        return vipHide_;
    }

    private void setVipHide(boolean value) {

        vipHide_ = value;
    }

    private void clearVipHide() {

        vipHide_ = false;
    }

    @Override
    public boolean getIsHonorUser() {
        return isHonorUser_;
    }

    private void setIsHonorUser(boolean value) {

        isHonorUser_ = value;
    }

    private void clearIsHonorUser() {

        isHonorUser_ = false;
    }

    @Override
    public String getPhone() {
        return phone_;
    }

    private void setPhone(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phone_ = value;
    }

    @Override
    public ByteString
    getPhoneBytes() {
        return ByteString.copyFromUtf8(phone_);
    }

    private void setPhoneBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        phone_ = value.toStringUtf8();

    }

    private void clearPhone() {

        phone_ = getDefaultInstance().getPhone();
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation, and the cached total is
        // returned after that. Caching works because Builder copies before each change, so a built
        // message's fields do not move.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // A field at its default adds nothing. A string costs 1 tag byte, a varint length and its
        // UTF-8 bytes, so SNickname "ab" adds 1 + 1 + 2 = 4.
        if (!sNickname_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getSNickname());
        }
        if (!sIcon_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSIcon());
        }
        // Varint sizing: lUid_ = 5 adds 1 tag byte plus 1 value byte, 2 in all. A negative value
        // takes the full 10-byte varint, 11 bytes in all.
        if (lUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, lUid_);
        }
        if (state_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, state_);
        }
        if (vipStatus_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, vipStatus_);
        }
        // VipType is counted unless it equals ORDINAY's number. computeEnumSize sizes the raw int
        // as an int32 varint.
        if (vipType_ != UserVIPType.ORDINAY.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(6, vipType_);
        }
        // A true boolean adds 2 bytes: 1 tag byte plus 1 value byte.
        if (vipHide_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(7, vipHide_);
        }
        if (isHonorUser_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(8, isHonorUser_);
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getPhone());
        }
        // Cached so that later calls return at the first check.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the same fields, under the same conditions and in the same ascending field order
        // as getSerializedSize, so the bytes written match the size it reports.
        if (!sNickname_.isEmpty()) {
            output.writeString(1, getSNickname());
        }
        if (!sIcon_.isEmpty()) {
            output.writeString(2, getSIcon());
        }
        if (lUid_ != 0L) {
            output.writeInt64(3, lUid_);
        }
        if (state_ != 0) {
            output.writeInt32(4, state_);
        }
        if (vipStatus_ != 0) {
            output.writeInt32(5, vipStatus_);
        }
        if (vipType_ != UserVIPType.ORDINAY.getNumber()) {
            output.writeEnum(6, vipType_);
        }
        if (vipHide_ != false) {
            output.writeBool(7, vipHide_);
        }
        if (isHonorUser_ != false) {
            output.writeBool(8, isHonorUser_);
        }
        if (!phone_.isEmpty()) {
            output.writeString(9, getPhone());
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point through which GeneratedMessageLite asks for instances, builders,
        // merging, parsing and the parser. Any request not listed here throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MomUserInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The message has no repeated or map fields, so there is nothing here to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Merge step used by mergeFrom. For each field, the visitor gets this value and
                // other's value, each paired with a flag saying whether it differs from its
                // default, and the result is stored back into this message.
                Visitor visitor = (Visitor) arg0;
                MomUserInfo other = (MomUserInfo) arg1;
                sNickname_ = visitor.visitString(
                        !sNickname_.isEmpty(), sNickname_,
                        !other.sNickname_.isEmpty(), other.sNickname_);
                sIcon_ = visitor.visitString(
                        !sIcon_.isEmpty(), sIcon_,
                        !other.sIcon_.isEmpty(), other.sIcon_);
                lUid_ = visitor.visitLong(
                        lUid_ != 0L, lUid_,
                        other.lUid_ != 0L, other.lUid_);
                state_ = visitor.visitInt(
                        state_ != 0, state_,
                        other.state_ != 0, other.state_);
                vipStatus_ = visitor.visitInt(
                        vipStatus_ != 0, vipStatus_,
                        other.vipStatus_ != 0, other.vipStatus_);
                vipType_ = visitor.visitInt(
                        vipType_ != 0, vipType_,
                        other.vipType_ != 0, other.vipType_);
                // For booleans, the value is also its own flag. Under a merge, a false in other
                // therefore never replaces a true here: this true and other false stays true.
                vipHide_ = visitor.visitBoolean(
                        vipHide_, vipHide_,
                        other.vipHide_, other.vipHide_);
                isHonorUser_ = visitor.visitBoolean(
                        isHonorUser_, isHonorUser_,
                        other.isHonorUser_, other.isHonorUser_);
                phone_ = visitor.visitString(
                        !phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                MergeFromVisitor unused = MergeFromVisitor.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    // Reads tags until the input ends (tag 0) or skipField returns false. Unknown
                    // tags are skipped and their data is dropped rather than kept.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tags are field number × 8 + wire type: 10 = 1×8+2, 24 = 3×8+0 and 74
                            // = 9×8+2. When a field appears twice in the input, the last value
                            // read wins.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                sNickname_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sIcon_ = s;
                                break;
                            }
                            case 24: {

                                lUid_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                state_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                vipStatus_ = input.readInt32();
                                break;
                            }
                            case 48: {
                                // The raw number is stored without checking it against
                                // UserVIPType, so unknown values survive a parse and are written
                                // back out unchanged.
                                int rawValue = input.readEnum();

                                vipType_ = rawValue;
                                break;
                            }
                            case 56: {

                                vipHide_ = input.readBool();
                                break;
                            }
                            case 64: {

                                isHonorUser_ = input.readBool();
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception. Wrapping it in
                    // RuntimeException lets it leave dynamicMethod, which declares no checked
                    // exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are first converted to InvalidProtocolBufferException, so
                    // both failure paths carry the same exception type inside the
                    // RuntimeException.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A finished MERGE_FROM_STREAM has no return of its own and falls through to this
            // case, returning DEFAULT_INSTANCE; the parsed values are already in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked check avoids taking the class lock once the
                // parser exists, and the locked re-check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (MomUserInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     * <p>
     * Protobuf type {@code com.ai.marki.protobuf.MomUserInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MomUserInfo, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.MomUserInfo)
            MomUserInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.MomUserInfo.newBuilder()
        private Builder() {
            // The builder starts out pointing at the shared default; copyOnWrite swaps in a
            // private copy before the first change.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getSNickname() {
            return instance.getSNickname();
        }

        /**
         * <pre>
         *用户名
         * </pre>
         *
         * <code>string SNickname = 1;</code>
         */
        public Builder setSNickname(
                String value) {
            // Must run before the setter: it replaces instance with a private copy while instance
            // is still shared, so neither the default nor an already built message is changed.
            copyOnWrite();
            instance.setSNickname(value);
            return this;
        }

        @Override
        public ByteString
        getSNicknameBytes() {
            return instance.getSNicknameBytes();
        }

        /**
         * <pre>
         *用户名
         * </pre>
         *
         * <code>string SNickname = 1;</code>
         */
        public Builder setSNicknameBytes(
                ByteString value) {
            copyOnWrite();
            // Throws NullPointerException on null and rejects invalid UTF-8; in both cases
            // copyOnWrite has already run.
            instance.setSNicknameBytes(value);
            return this;
        }

        /**
         * <pre>
         *用户名
         * </pre>
         *
         * <code>string SNickname = 1;</code>
         */
        public Builder clearSNickname() {
            copyOnWrite();
            instance.clearSNickname();
            return this;
        }

        @Override
        public String getSIcon() {
            return instance.getSIcon();
        }

        /**
         * <pre>
         *头像
         * </pre>
         *
         * <code>string SIcon = 2;</code>
         */
        public Builder setSIcon(
                String value) {
            copyOnWrite();
            instance.setSIcon(value);
            return this;
        }

        @Override
        public ByteString
        getSIconBytes() {
            return instance.getSIconBytes();
        }

        /**
         * <pre>
         *头像
         * </pre>
         *
         * <code>string SIcon = 2;</code>
         */
        public Builder setSIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSIconBytes(value);
            return this;
        }

        /**
         * <pre>
         *头像
         * </pre>
         *
         * <code>string SIcon = 2;</code>
         */
        public Builder clearSIcon() {
            copyOnWrite();
            instance.clearSIcon();
            return this;
        }

        @Override
        public long getLUid() {
            return instance.getLUid();
        }

        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>int64 LUid = 3;</code>
         */
        public Builder setLUid(long value) {
            copyOnWrite();
            instance.setLUid(value);
            return this;
        }

        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>int64 LUid = 3;</code>
         */
        public Builder clearLUid() {
            copyOnWrite();
            instance.clearLUid();
            return this;
        }

        @Override
        public int getState() {
            return instance.getState();
        }

        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 State = 4;</code>
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 State = 4;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        @Override
        public int getVipStatus() {
            return instance.getVipStatus();
        }

        /**
         * <pre>
         *VIP状态
         * </pre>
         *
         * <code>int32 VipStatus = 5;</code>
         */
        public Builder setVipStatus(int value) {
            copyOnWrite();
            instance.setVipStatus(value);
            return this;
        }

        /**
         * <pre>
         *VIP状态
         * </pre>
         *
         * <code>int32 VipStatus = 5;</code>
         */
        public Builder clearVipStatus() {
            copyOnWrite();
            instance.clearVipStatus();
            return this;
        }

        @Override
        public int getVipTypeValue() {
            return instance.getVipTypeValue();
        }

        /**
         * <pre>
         *VIP类型
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserVIPType VipType = 6;</code>
         */
        public Builder setVipTypeValue(int value) {
            copyOnWrite();
            // Accepts any int, including numbers that have no UserVIPType constant; getVipType
            // then returns UNRECOGNIZED for them.
            instance.setVipTypeValue(value);
            return this;
        }

        @Override
        public UserVIPType getVipType() {
            return instance.getVipType();
        }

        /**
         * <pre>
         *VIP类型
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserVIPType VipType = 6;</code>
         */
        public Builder setVipType(UserVIPType value) {
            copyOnWrite();
            // Throws NullPointerException on a null enum, after copyOnWrite has already run.
            instance.setVipType(value);
            return this;
        }

        /**
         * <pre>
         *VIP类型
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserVIPType VipType = 6;</code>
         */
        public Builder clearVipType() {
            copyOnWrite();
            instance.clearVipType();
            return this;
        }

        @Override
        public boolean getVipHide() {
            return instance.getVipHide();
        }

        /**
         * <pre>
         *vip隐藏标志位
         * </pre>
         *
         * <code>bool VipHide = 7;</code>
         */
        public Builder setVipHide(boolean value) {
            copyOnWrite();
            instance.setVipHide(value);
            return this;
        }

        /**
         * <pre>
         *vip隐藏标志位
         * </pre>
         *
         * <code>bool VipHide = 7;</code>
         */
        public Builder clearVipHide() {
            copyOnWrite();
            instance.clearVipHide();
            return this;
        }

        @Override
        public boolean getIsHonorUser() {
            return instance.getIsHonorUser();
        }

        /**
         * <pre>
         *是否是荣耀用户
         * </pre>
         *
         * <code>bool IsHonorUser = 8;</code>
         */
        public Builder setIsHonorUser(boolean value) {
            copyOnWrite();
            instance.setIsHonorUser(value);
            return this;
        }

        /**
         * <pre>
         *是否是荣耀用户
         * </pre>
         *
         * <code>bool IsHonorUser = 8;</code>
         */
        public Builder clearIsHonorUser() {
            copyOnWrite();
            instance.clearIsHonorUser();
            return this;
        }

        @Override
        public String getPhone() {
            return instance.getPhone();
        }

        /**
         * <pre>
         *手机号
         * </pre>
         *
         * <code>string phone = 9;</code>
         */
        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        @Override
        public ByteString
        getPhoneBytes() {
            return instance.getPhoneBytes();
        }

        /**
         * <pre>
         *手机号
         * </pre>
         *
         * <code>string phone = 9;</code>
         */
        public Builder setPhoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneBytes(value);
            return this;
        }

        /**
         * <pre>
         *手机号
         * </pre>
         *
         * <code>string phone = 9;</code>
         */
        public Builder clearPhone() {
            copyOnWrite();
            // Resets phone to "", so getSerializedSize and writeTo leave out field 9.
            instance.clearPhone();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.MomUserInfo)
    }
}
