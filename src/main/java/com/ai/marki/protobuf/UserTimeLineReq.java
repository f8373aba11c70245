/*
 * Holds a protobuf-lite request message with one nested UserId field (tId) and three int64 fields
 * (lNextId, lTargetUid, lTeamId). Instances are read-only from outside, and each change goes
 * through the Builder, whose setters first call copyOnWrite and then the private mutators on its
 * own copy. dynamicMethod is the hook the protobuf-lite runtime calls to create instances and
 * builders, merge messages, parse from a stream and fetch the shared parser. getSerializedSize and
 * writeTo both skip a null tId and every zero-valued long, so those fields take no bytes on the
 * wire.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code UserTimeLineReq}
 */
public final  class UserTimeLineReq extends
        GeneratedMessageLite<UserTimeLineReq, UserTimeLineReq.Builder> implements
        UserTimeLineReqOrBuilder {
    /**
     * Private so that outside code gets instances only through parsing, the builder or the shared
     * default instance; every field starts null or 0.
     */
    private UserTimeLineReq() {
    }

    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset. The getter turns null into UserId's default instance, so
     * hasTId is the only way to tell unset from set-to-default.
     */
    private UserId tId_;

    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public boolean hasTId() {
        return tId_ != null;
    }

    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public UserId getTId() {
        // Never returns null, so callers can chain calls on the result even when the field is
        // unset.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    private void setTId(UserId value) {
        // Calling getClass on null throws NullPointerException, so a null argument fails here
        // before the field is touched.
        value.getClass();
        tId_ = value;

    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void setTId(
            UserId.Builder builderForValue) {
        // Builds a snapshot of the given builder at this moment; later changes to that builder do
        // not reach this message.
        tId_ = builderForValue.build();

    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void mergeTId(UserId value) {
        // A present, non-default value is merged field by field with the incoming one, so fields
        // the incoming message leaves unset keep their old values; buildPartial skips the
        // initialization check.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            // When nothing is stored yet, or only the default instance is, the incoming message
            // replaces it outright with no merge.
            tId_ = value;
        }

    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void clearTId() {
        // Resetting to null makes hasTId false and getTId return the default instance again.
        tId_ = null;

    }

    public static final int LNEXTID_FIELD_NUMBER = 2;
    /**
     * Zero stands for unset: proto3-style int64 fields have no presence flag, so a 0 is neither
     * written nor told apart from a missing value.
     */
    private long lNextId_;
    /**
     * <pre>
     *分页索引
     * </pre>
     *
     * <code>int64 lNextId = 2;</code>
     */
    @Override
    public long getLNextId() {
        return lNextId_;
    }
    /**
     * <pre>
     *分页索引
     * </pre>
     *
     * <code>int64 lNextId = 2;</code>
     */
    private void setLNextId(long value) {

        lNextId_ = value;
    }
    /**
     * <pre>
     *分页索引
     * </pre>
     *
     * <code>int64 lNextId = 2;</code>
     */
    private void clearLNextId() {

        lNextId_ = 0L;
    }

    public static final int LTARGETUID_FIELD_NUMBER = 3;
    private long lTargetUid_;
    /**
     * <pre>
     *目标uid
     * </pre>
     *
     * <code>int64 lTargetUid = 3;</code>
     */
    @Override
    public long getLTargetUid() {
        return lTargetUid_;
    }
    /**
     * <pre>
     *目标uid
     * </pre>
     *
     * <code>int64 lTargetUid = 3;</code>
     */
    private void setLTargetUid(long value) {

        lTargetUid_ = value;
    }
    /**
     * <pre>
     *目标uid
     * </pre>
     *
     * <code>int64 lTargetUid = 3;</code>
     */
    private void clearLTargetUid() {

        lTargetUid_ = 0L;
    }

    public static final int LTEAMID_FIELD_NUMBER = 4;
    private long lTeamId_;
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 lTeamId = 4;</code>
     */
    @Override
    public long getLTeamId() {
        return lTeamId_;
    }
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 lTeamId = 4;</code>
     */
    private void setLTeamId(long value) {

        lTeamId_ = value;
    }
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 lTeamId = 4;</code>
     */
    private void clearLTeamId() {

        lTeamId_ = 0L;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template; the runtime
     * then creates a fresh instance and fills it through dynamicMethod's MERGE_FROM_STREAM branch.
     */
    public static UserTimeLineReq parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserTimeLineReq parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTimeLineReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserTimeLineReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTimeLineReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserTimeLineReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * sit back to back on one stream.
     */
    public static UserTimeLineReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserTimeLineReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserTimeLineReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserTimeLineReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field of the new builder is unset or 0.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserTimeLineReq prototype) {
        // Copies the prototype's set fields into a fresh builder; the prototype itself is left
        // unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UserTimeLineReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserTimeLineReq, Builder> implements
            UserTimeLineReqOrBuilder {
        // Construct using com.ai.marki.protobuf.UserTimeLineReq.newBuilder()
        private Builder() {
            // The builder's working copy starts out as DEFAULT_INSTANCE; copyOnWrite swaps in a
            // private mutable copy before the first change, so the shared default is never
            // altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId tId = 1;</code>
         */
        @Override
        public boolean hasTId() {
            return instance.hasTId();
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        @Override
        public UserId getTId() {
            return instance.getTId();
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder setTId(UserId value) {
            // Must come before the mutation so the write lands on this builder's own copy and not
            // on a message that was already built or shared.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        /**
         * <pre>
         *分页索引
         * </pre>
         *
         * <code>int64 lNextId = 2;</code>
         */
        @Override
        public long getLNextId() {
            return instance.getLNextId();
        }
        /**
         * <pre>
         *分页索引
         * </pre>
         *
         * <code>int64 lNextId = 2;</code>
         */
        public Builder setLNextId(long value) {
            copyOnWrite();
            instance.setLNextId(value);
            return this;
        }
        /**
         * <pre>
         *分页索引
         * </pre>
         *
         * <code>int64 lNextId = 2;</code>
         */
        public Builder clearLNextId() {
            copyOnWrite();
            instance.clearLNextId();
            return this;
        }

        /**
         * <pre>
         *目标uid
         * </pre>
         *
         * <code>int64 lTargetUid = 3;</code>
         */
        @Override
        public long getLTargetUid() {
            return instance.getLTargetUid();
        }
        /**
         * <pre>
         *目标uid
         * </pre>
         *
         * <code>int64 lTargetUid = 3;</code>
         */
        public Builder setLTargetUid(long value) {
            copyOnWrite();
            instance.setLTargetUid(value);
            return this;
        }
        /**
         * <pre>
         *目标uid
         * </pre>
         *
         * <code>int64 lTargetUid = 3;</code>
         */
        public Builder clearLTargetUid() {
            copyOnWrite();
            instance.clearLTargetUid();
            return this;
        }

        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 lTeamId = 4;</code>
         */
        @Override
        public long getLTeamId() {
            return instance.getLTeamId();
        }
        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 lTeamId = 4;</code>
         */
        public Builder setLTeamId(long value) {
            copyOnWrite();
            instance.setLTeamId(value);
            return this;
        }
        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 lTeamId = 4;</code>
         */
        public Builder clearLTeamId() {
            copyOnWrite();
            instance.clearLTeamId();
            return this;
        }

    }
    /**
     * The runtime passes a MethodToInvoke together with up to two untyped arguments whose meaning
     * depends on that operation.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserTimeLineReq();
            }
            // Returns a non-null value here, since no field in this message is required.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // The instance holds no lists or maps that would need freezing, so there is no work to
            // do.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // arg0 is the visitor and arg1 the other message. For each long, the non-zero test
            // stands in for "is set", so a merge visitor keeps this instance's value when the
            // other one is 0.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserTimeLineReq other = (UserTimeLineReq) arg1;
                // visitMessage decides how the two nested UserId values combine, null or set,
                // depending on which visitor the runtime passed in.
                tId_= visitor.visitMessage(tId_, other.tId_);
                lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_, other.lNextId_ != 0L, other.lNextId_);
                lTargetUid_ = visitor.visitLong(lTargetUid_ != 0L, lTargetUid_, other.lTargetUid_ != 0L, other.lTargetUid_);
                lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_, other.lTeamId_ != 0L, other.lTeamId_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            // Reads tags until end of input (tag 0) or an end-group tag that skipField rejects.
            // Known fields are stored, and unknown ones are skipped.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by three, OR'd with the wire
                        // type. For example, field 3 as a varint gives 3<<3|0 = 24.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unknown field numbers are skipped rather than kept, so they are lost
                            // if this message is written out again.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2, which is length-delimited, the
                            // encoding for the nested UserId.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If tId was already set by an earlier occurrence of field 1 in
                                // the same input, the new value is merged into the old one rather
                                // than replacing it.
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tags 16, 24 and 32 are fields 2, 3 and 4 with wire type 0 (varint).
                            // A repeated occurrence simply overwrites the earlier value, so the
                            // last one wins.
                            case 16: {

                                lNextId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                lTargetUid_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                lTeamId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Checked parse errors are wrapped in a RuntimeException because dynamicMethod
                    // cannot throw checked exceptions; the partly filled message is attached to
                    // the cause.
                    throw new RuntimeException(
                            e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException, so
                    // callers see one exception type that carries the unfinished message.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // When the read loop above ends without an exception, control falls through into this
            // case, so MERGE_FROM_STREAM returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second null check stops two threads from each creating a parser.
                if (PARSER == null) {    synchronized (UserTimeLineReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for an operation name that no case above handles.
        throw new UnsupportedOperationException();
    }


    private static final UserTimeLineReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserTimeLineReq();
        // Freezes the shared default so it can safely be handed to every caller and used as the
        // base for builders.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserTimeLineReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserTimeLineReq> PARSER;

    /**
     * Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the parser is
     * created lazily on first use.
     */
    public static com.google.protobuf.Parser<UserTimeLineReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks "not yet computed". The size is cached after the first call, which is correct
        // only because a built message no longer changes.
        if (size != -1) return size;

        size = 0;
        // Every check here mirrors one in writeTo, so the computed size always matches the bytes
        // actually written.
        if (tId_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        // Each long costs one tag byte plus its varint. For example, lNextId = 5 takes 1 + 1 = 2
        // bytes, while any negative value takes 1 + 10 = 11 bytes because int64 negatives are
        // sign-extended to 64 bits.
        if (lNextId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream

                    .computeInt64Size(2, lNextId_);
        }
        if (lTargetUid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream

                    .computeInt64Size(3, lTargetUid_);
        }
        if (lTeamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream

                    .computeInt64Size(4, lTeamId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {

        // Fields are written in field-number order, and an unset tId or a long equal to 0 writes
        // nothing at all, which is why a fully default message serializes to zero bytes.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (lNextId_ != 0L) {
            output.writeInt64(2, lNextId_);
        }
        if (lTargetUid_ != 0L) {
            output.writeInt64(3, lTargetUid_);
        }
        if (lTeamId_ != 0L) {
            output.writeInt64(4, lTeamId_);
        }
    }

}
