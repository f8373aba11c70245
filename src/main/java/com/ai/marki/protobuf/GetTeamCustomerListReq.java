package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * <pre>
 * 获取团队用户列表的请求
 * </pre>
 */
public final class GetTeamCustomerListReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetTeamCustomerListReq, GetTeamCustomerListReq.Builder> implements
        GetTeamCustomerListReqOrBuilder {
    private GetTeamCustomerListReq() {
        // Starts as the empty string, so index_ is never null. writeTo and getSerializedSize call
        // isEmpty() on it without a null check.
        index_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;
    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    @Override
    public boolean hasUser() {
        // Presence of a message field is tracked by null. getUser hides this by returning the
        // default instance when unset.
        return user_ != null;
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built now, so later changes to builderForValue do not reach this message.
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    private void mergeUser(UserId value) {
        // An unset or default current value is simply replaced. Otherwise the fields of value are
        // merged into a copy of the existing user.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamId_;
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int SCALETYPE_FIELD_NUMBER = 3;
    /**
     * Held as the raw wire number rather than the enum, so values this enum does not list are not
     * lost.
     */
    private int scaleType_;
    /**
     * <pre>
     * 距离的比例类型
     * </pre>
     */
    @Override
    public int getScaleTypeValue() {
        return scaleType_;
    }
    /**
     * <pre>
     * 距离的比例类型
     * </pre>
     */
    @Override
    public CustomerDistanceScale getScaleType() {
        // Numbers unknown to CustomerDistanceScale come back as UNRECOGNIZED. getScaleTypeValue
        // still gives the raw number.
        CustomerDistanceScale result = CustomerDistanceScale.forNumber(scaleType_);
        return result == null ? CustomerDistanceScale.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 距离的比例类型
     * </pre>
     */
    private void setScaleTypeValue(int value) {
        scaleType_ = value;
    }
    /**
     * <pre>
     * 距离的比例类型
     * </pre>
     */
    private void setScaleType(CustomerDistanceScale value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Only the number is stored, so setScaleType and setScaleTypeValue write the same field.
        scaleType_ = value.getNumber();
    }
    /**
     * <pre>
     * 距离的比例类型
     * </pre>
     */
    private void clearScaleType() {

        scaleType_ = 0;
    }

    public static final int LOCATION_FIELD_NUMBER = 4;
    private LocationInf location_;
    /**
     * <pre>
     * 当前的位置信息
     * </pre>
     */
    @Override
    public boolean hasLocation() {
        return location_ != null;
    }
    /**
     * <pre>
     * 当前的位置信息
     * </pre>
     */
    @Override
    public LocationInf getLocation() {
        return location_ == null ? LocationInf.getDefaultInstance() : location_;
    }
    /**
     * <pre>
     * 当前的位置信息
     * </pre>
     */
    private void setLocation(LocationInf value) {
        if (value == null) {
            throw new NullPointerException();
        }
        location_ = value;

    }
    /**
     * <pre>
     * 当前的位置信息
     * </pre>
     */
    private void setLocation(
            LocationInf.Builder builderForValue) {
        // The builder is built now, so later changes to builderForValue do not reach this message.
        location_ = builderForValue.build();

    }
    /**
     * <pre>
     * 当前的位置信息
     * </pre>
     */
    private void mergeLocation(LocationInf value) {
        // An unset or default current location is replaced outright. Otherwise value is merged
        // into a copy of the existing one.
        if (location_ != null &&
                location_ != LocationInf.getDefaultInstance()) {
            location_ =
                    LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }

    }
    /**
     * <pre>
     * 当前的位置信息
     * </pre>
     */
    private void clearLocation() {  location_ = null;

    }

    public static final int INDEX_FIELD_NUMBER = 5;
    private String index_;
    @Override
    public String getIndex() {
        return index_;
    }
    @Override
    public com.google.protobuf.ByteString
    getIndexBytes() {
        // A new ByteString is UTF-8 encoded from index_ on every call.
        return com.google.protobuf.ByteString.copyFromUtf8(index_);
    }
    private void setIndex(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        index_ = value;
    }
    private void clearIndex() {

        // The default instance's index is the empty string set in the constructor.
        index_ = getDefaultInstance().getIndex();
    }
    private void setIndexBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before index_ changes, so getIndex and
        // getIndexBytes always agree.
        checkByteStringIsUtf8(value);

        index_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        // Fields equal to their default are left off the wire, and a reader sees the same default.
        // A teamId of 0, the CDSDefault scale and an empty index therefore cost no bytes.
        if (scaleType_ != CustomerDistanceScale.CDSDefault.getNumber()) {
            output.writeEnum(3, scaleType_);
        }
        if (location_ != null) {
            output.writeMessage(4, getLocation());
        }
        if (!index_.isEmpty()) {
            output.writeString(5, getIndex());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed. The cached size stays right only while the fields
        // no longer change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These checks must skip exactly the fields writeTo skips. Otherwise the length an
        // enclosing message writes ahead of this one will not match the bytes.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        if (scaleType_ != CustomerDistanceScale.CDSDefault.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, scaleType_);
        }
        if (location_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getLocation());
        }
        if (!index_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getIndex());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamCustomerListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTeamCustomerListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamCustomerListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTeamCustomerListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamCustomerListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTeamCustomerListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as the message.
     */
    public static GetTeamCustomerListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTeamCustomerListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTeamCustomerListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTeamCustomerListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetTeamCustomerListReq prototype) {
        // Starts from the empty default and copies prototype's fields in; prototype itself is not
        // changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 获取团队用户列表的请求
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTeamCustomerListReq, Builder> implements
            GetTeamCustomerListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamCustomerListReq.newBuilder()
        private Builder() {
            // Edits go to a copy of DEFAULT_INSTANCE, never to the shared default.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户ID
         * </pre>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite comes first, so a message already returned by build() is not changed by
            // this or later edits.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 团队ID
         * </pre>
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <pre>
         * 距离的比例类型
         * </pre>
         */
        @Override
        public int getScaleTypeValue() {
            return instance.getScaleTypeValue();
        }
        /**
         * <pre>
         * 距离的比例类型
         * </pre>
         */
        public Builder setScaleTypeValue(int value) {
            copyOnWrite();
            instance.setScaleTypeValue(value);
            return this;
        }
        /**
         * <pre>
         * 距离的比例类型
         * </pre>
         */
        @Override
        public CustomerDistanceScale getScaleType() {
            return instance.getScaleType();
        }
        /**
         * <pre>
         * 距离的比例类型
         * </pre>
         */
        public Builder setScaleType(CustomerDistanceScale value) {
            copyOnWrite();
            instance.setScaleType(value);
            return this;
        }
        /**
         * <pre>
         * 距离的比例类型
         * </pre>
         */
        public Builder clearScaleType() {
            copyOnWrite();
            instance.clearScaleType();
            return this;
        }

        /**
         * <pre>
         * 当前的位置信息
         * </pre>
         */
        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }
        /**
         * <pre>
         * 当前的位置信息
         * </pre>
         */
        @Override
        public LocationInf getLocation() {
            return instance.getLocation();
        }
        /**
         * <pre>
         * 当前的位置信息
         * </pre>
         */
        public Builder setLocation(LocationInf value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        /**
         * <pre>
         * 当前的位置信息
         * </pre>
         */
        public Builder setLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 当前的位置信息
         * </pre>
         */
        public Builder mergeLocation(LocationInf value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }
        /**
         * <pre>
         * 当前的位置信息
         * </pre>
         */
        public Builder clearLocation() {  copyOnWrite();
            instance.clearLocation();
            return this;
        }

        @Override
        public String getIndex() {
            return instance.getIndex();
        }
        @Override
        public com.google.protobuf.ByteString
        getIndexBytes() {
            return instance.getIndexBytes();
        }
        public Builder setIndex(
                String value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }
        public Builder clearIndex() {
            copyOnWrite();
            instance.clearIndex();
            return this;
        }
        public Builder setIndexBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIndexBytes(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamCustomerListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                // Both sides must be GetTeamCustomerListReq, and any other type fails this cast.
                GetTeamCustomerListReq other = (GetTeamCustomerListReq) arg1;
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                // Scalar and string fields have no presence flag, so each counts as set only when
                // it differs from its default, 0 or the empty string.
                scaleType_ = visitor.visitInt(scaleType_ != 0, scaleType_,
                        other.scaleType_ != 0, other.scaleType_);
                location_ = (LocationInf) visitor.visitMessage(location_, other.location_);
                index_ = visitor.visitString(!index_.isEmpty(), index_,
                        !other.index_.isEmpty(), other.index_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the message.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // message. Tags 16 and 24 are fields 2 and 3 as varints (2 << 3, 3 <<
                            // 3). Tags 34 and 42 are fields 4 and 5, length-delimited (4 << 3 | 2,
                            // 5 << 3 | 2).
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 already arrived earlier in the same stream, the new
                                // occurrence is merged into the earlier value instead of replacing
                                // it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                // The number is kept as read, including numbers
                                // CustomerDistanceScale does not list, so they survive a parse and
                                // a later write.
                                int rawValue = input.readEnum();

                                scaleType_ = rawValue;
                                break;
                            }
                            case 34: {
                                LocationInf.Builder subBuilder = null;
                                // As with user_, a repeated occurrence of field 4 merges into the
                                // earlier location.
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                // Bytes that are not valid UTF-8 make this throw
                                // InvalidProtocolBufferException, so a damaged string is never
                                // stored.
                                String s = input.readStringRequireUtf8();

                                index_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception. It is wrapped in
                    // RuntimeException because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures become InvalidProtocolBufferException carrying only the
                    // message text; the original exception is not kept as the cause.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // After a parse, control falls through to this case, so MERGE_FROM_STREAM returns
            // DEFAULT_INSTANCE. The "fallthrough" suppression covers this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily create the parser once, double-checked under the class lock.
                if (PARSER == null) {
                    synchronized (GetTeamCustomerListReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite
                                    .DefaultInstanceBasedParser<GetTeamCustomerListReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke not handled above.
        throw new UnsupportedOperationException();
    }


    private static final GetTeamCustomerListReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetTeamCustomerListReq();
        // Frozen because it is shared. getUser, getLocation and clearIndex all read from default
        // instances, so it must never be mutated.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamCustomerListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Declared volatile so the unlocked first check in GET_PARSER sees a fully constructed parser.
     */
    private static volatile com.google.protobuf.Parser<GetTeamCustomerListReq> PARSER;

    public static com.google.protobuf.Parser<GetTeamCustomerListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
