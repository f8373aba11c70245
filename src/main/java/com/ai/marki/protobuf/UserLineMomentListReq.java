/*
 * Holds a request with four fields (a nested UserId, two 64-bit ids and a 32-bit timestamp) and
 * reads and writes it in the protobuf lite wire format. Values sit in private fields of the
 * message, and the public Builder changes them only through the private setters, after calling
 * copyOnWrite. Parsing starts from DEFAULT_INSTANCE in each static parseFrom overload, and the
 * lite runtime then calls dynamicMethod to make a fresh instance and fill it through
 * MERGE_FROM_STREAM. An unset user and any scalar equal to zero are left out of both writeTo and
 * getSerializedSize, so the two methods must test the same conditions.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code com.ai.marki.protobuf.UserLineMomentListReq}
 */
public  final class UserLineMomentListReq extends
        GeneratedMessageLite<UserLineMomentListReq,
                UserLineMomentListReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.UserLineMomentListReq)
        UserLineMomentListReqOrBuilder {
    /**
     * Private, so instances come only from dynamicMethod's NEW_MUTABLE_INSTANCE case and the
     * static initializer.
     */
    private UserLineMomentListReq() {
    }
    /**
     * Each field number is shifted left by three and combined with its wire type to form the tags
     * read in MERGE_FROM_STREAM; field 1 is length-delimited (type 2), giving 1 << 3 | 2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; getUser hides the null behind the UserId default instance, and hasUser
     * reports it.
     */
    private UserId user_;
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
        // Only the message field tracks presence; the scalar fields have no has-method, so a zero
        // and an unset value cannot be told apart.
        return user_ != null;
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null, so callers can read sub-fields of the user without checking hasUser
        // first.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejecting null here means an unset user can only come from clearUser.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
        
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();
        
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // A non-default current value is merged with value, so fields set in value overwrite and
        // the rest are kept; otherwise value simply replaces it.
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
     * 用户Id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;
        
    }
    
    /**
     * Field 2 is a varint, so its tag is 2 << 3 | 0 = 16.
     */
    public static final int TARGETUID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset and is never written.
     */
    private long targetUid_;
    /**
     * <code>int64 targetUid = 2;</code>
     */
    public long getTargetUid() {
        return targetUid_;
    }
    /**
     * <code>int64 targetUid = 2;</code>
     */
    private void setTargetUid(long value) {
        
        targetUid_ = value;
    }
    /**
     * <code>int64 targetUid = 2;</code>
     */
    private void clearTargetUid() {
        
        // Resetting to zero makes writeTo omit the field again.
        targetUid_ = 0L;
    }
    
    /**
     * Field 3 is a varint, so its tag is 3 << 3 = 24.
     */
    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamId_;
    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    private void setTeamId(long value) {
        
        teamId_ = value;
    }
    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    private void clearTeamId() {
        
        teamId_ = 0L;
    }
    
    /**
     * Field 4 is a varint, so its tag is 4 << 3 = 32.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    /**
     * Encoded as a standard int32 varint, so a negative timestamp takes ten payload bytes on the
     * wire.
     */
    private int timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int32 timestamp = 4;</code>
     */
    public int getTimestamp() {
        return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int32 timestamp = 4;</code>
     */
    private void setTimestamp(int value) {
        
        timestamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int32 timestamp = 4;</code>
     */
    private void clearTimestamp() {
        
        timestamp_ = 0;
    }
    
    /**
     * Fields go out in ascending number order, and each is skipped when unset or zero.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            // The nested message is written as tag 10, then its byte length, then its own bytes.
            output.writeMessage(1, getUser());
        }
        if (targetUid_ != 0L) {
            // Example: with only targetUid = 5 set, the whole output is the two bytes 0x10 0x05.
            output.writeInt64(2, targetUid_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
        if (timestamp_ != 0) {
            output.writeInt32(4, timestamp_);
        }
    }
    
    /**
     * The result is stored in memoizedSerializedSize, where -1 means not yet computed, so the
     * cache assumes the fields no longer change once the size has been asked for.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        // Example: targetUid = 5 and timestamp = 300 cost 1 tag byte + 1 value byte for field 2,
        // plus 1 tag byte + 2 value bytes for field 4, since 300 needs two 7-bit groups, giving 5
        // in total.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (targetUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, targetUid_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, teamId_);
        }
        if (timestamp_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, timestamp_);
        }
        memoizedSerializedSize = size;
        return size;
    }
    
    /**
     * Every parseFrom overload builds a new message from DEFAULT_INSTANCE's type; malformed bytes
     * raise InvalidProtocolBufferException.
     */
    public static UserLineMomentListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserLineMomentListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserLineMomentListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserLineMomentListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserLineMomentListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserLineMomentListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length, then exactly that many bytes, so several
     * messages can follow one another on a single stream.
     */
    public static UserLineMomentListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserLineMomentListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserLineMomentListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserLineMomentListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    /**
     * Starts from the default instance, so every field begins unset or zero.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserLineMomentListReq prototype) {
        // The builder starts empty, so merging the prototype copies each of its non-default
        // fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    /**
     * Protobuf type {@code com.ai.marki.protobuf.UserLineMomentListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserLineMomentListReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.UserLineMomentListReq)
            UserLineMomentListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.UserLineMomentListReq.newBuilder()
        private Builder() {
            // The builder wraps a mutable instance that starts as a copy of DEFAULT_INSTANCE's
            // contents.
            super(DEFAULT_INSTANCE);
        }
        
        
        /**
         * <pre>
         * 用户Id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public boolean hasUser() {
            // Reads go straight to the wrapped instance, with no copy.
            return instance.hasUser();
        }
        /**
         * <pre>
         * 用户Id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * 用户Id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite comes before each change, so a message already returned by build keeps
            // its values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户Id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户Id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Merges into any user already set, following the instance's mergeUser rules.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户Id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }
        
        /**
         * <code>int64 targetUid = 2;</code>
         */
        public long getTargetUid() {
            return instance.getTargetUid();
        }
        /**
         * <code>int64 targetUid = 2;</code>
         */
        public Builder setTargetUid(long value) {
            // Setting zero has the same wire effect as clearTargetUid, since zero is not written.
            copyOnWrite();
            instance.setTargetUid(value);
            return this;
        }
        /**
         * <code>int64 targetUid = 2;</code>
         */
        public Builder clearTargetUid() {
            copyOnWrite();
            instance.clearTargetUid();
            return this;
        }
        
        /**
         * <pre>
         * 团队Id
         * </pre>
         *
         * <code>int64 teamId = 3;</code>
         */
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <pre>
         * 团队Id
         * </pre>
         *
         * <code>int64 teamId = 3;</code>
         */
        public Builder setTeamId(long value) {
            // Setting zero has the same wire effect as clearTeamId.
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <pre>
         * 团队Id
         * </pre>
         *
         * <code>int64 teamId = 3;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }
        
        /**
         * <pre>
         * 时间戳
         * </pre>
         *
         * <code>int32 timestamp = 4;</code>
         */
        public int getTimestamp() {
            return instance.getTimestamp();
        }
        /**
         * <pre>
         * 时间戳
         * </pre>
         *
         * <code>int32 timestamp = 4;</code>
         */
        public Builder setTimestamp(int value) {
            // Setting zero has the same wire effect as clearTimestamp.
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        /**
         * <pre>
         * 时间戳
         * </pre>
         *
         * <code>int32 timestamp = 4;</code>
         */
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }
        
        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.UserLineMomentListReq)
    }
    /**
     * The lite runtime sends its per-type operations through this single method, one case for each
     * MethodToInvoke value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserLineMomentListReq();
            }
            // No field here is required, so this case returns a non-null value without checking
            // anything.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing needs doing here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor either merges other into this message or compares the two; for scalars
            // the booleans say whether each side is non-zero, so a zero in other does not
            // overwrite a value here.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserLineMomentListReq other = (UserLineMomentListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                targetUid_ = visitor.visitLong(targetUid_ != 0L, targetUid_,
                        other.targetUid_ != 0L,
                        other.targetUid_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L,
                        other.teamId_);
                timestamp_ = visitor.visitInt(timestamp_ != 0, timestamp_,
                        other.timestamp_ != 0,
                        other.timestamp_);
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
                        // Tag 0 marks the end of input and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If a user was read earlier, the new one is merged into it, so a
                                // repeated field 1 combines the values rather than replacing them.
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
                                
                                // A repeated scalar tag overwrites the earlier value, so the last
                                // one read wins.
                                targetUid_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                
                                timestamp_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The error carries the partly filled message, so the fields read before the
                    // failure can still be seen.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // A plain IOException is turned into InvalidProtocolBufferException first, so
                    // callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop control falls into
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once, on first
                // request, even when several threads ask at the same time.
                if (PARSER == null) {    synchronized (UserLineMomentListReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only by a MethodToInvoke value that none of the cases above handles.
        throw new UnsupportedOperationException();
    }
    
    
    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.UserLineMomentListReq)
    private static final UserLineMomentListReq DEFAULT_INSTANCE;
    static {
        // The default instance is frozen once at class load and shared by the parse methods,
        // newBuilder and getUser's fallbacks.
        DEFAULT_INSTANCE = new UserLineMomentListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }
    
    public static UserLineMomentListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * volatile, so a thread that sees a non-null PARSER without taking the lock also sees it fully
     * built.
     */
    private static volatile com.google.protobuf.Parser<UserLineMomentListReq> PARSER;
    
    public static com.google.protobuf.Parser<UserLineMomentListReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case in dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
