/*
 * Holds a five-field request message in the protobuf-lite runtime: a nested UserId in field 1,
 * three int64 values in fields 2, 3 and 5, and an int32 in field 4. Instances are made through the
 * nested Builder, whose public setters copy on write and forward to private setters on the
 * message, so a built message is not changed afterwards. writeTo and getSerializedSize emit only
 * fields that differ from their zero value. dynamicMethod answers the runtime's requests for new
 * instances, builders, merges, stream parsing and the shared parser, and every static parse method
 * starts from DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * All four scalar fields use zero as absent, so a field set to 0 cannot be told apart from one
 * never set; only tId tracks presence, through null.
 */
public final class UserMomentListReq extends
        com.google.protobuf.GeneratedMessageLite<
                UserMomentListReq, UserMomentListReq.Builder> implements
        UserMomentListReqOrBuilder {
    /**
     * Outside code cannot call new directly; fresh mutable copies come from dynamicMethod's
     * NEW_MUTABLE_INSTANCE case.
     */
    private UserMomentListReq() {
    }

    /**
     * On the wire the stream parser matches (field number << 3) | wire type, e.g. 1 << 3 | 2 = 10
     * for this length-delimited message field.
     */
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means unset; hasTId and writeTo both test for null rather than comparing with the
     * default UserId.
     */
    private UserId tId_;

    /**
     * <code>UserId tId = 1;</code>
     */
    public boolean hasTId() {
        return tId_ != null;
    }

    /**
     * <code>UserId tId = 1;</code>
     */
    public com.ai.marki.protobuf.UserId getTId() {
        // Never returns null: an unset field reads as the shared default UserId, so callers can
        // chain getters without checking hasTId first.
        return tId_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : tId_;
    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void setTId(com.ai.marki.protobuf.UserId value) {
        // Null is reserved to mean unset, so it must be reached through clearTId instead of this
        // setter.
        if (value == null) {
            throw new NullPointerException();
        }
        tId_ = value;

    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void setTId(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // The sub-builder is built at call time, so later edits to builderForValue do not reach
        // this field.
        tId_ = builderForValue.build();
    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void mergeTId(com.ai.marki.protobuf.UserId value) {
        // When a real value is already held, the fields of value are merged over it; if nothing or
        // only the default instance is held, value simply replaces it, since merging into the
        // empty default would give the same content.
        if (tId_ != null &&
                tId_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            // buildPartial produces the merged UserId without an initialization check.
            tId_ =
                    com.ai.marki.protobuf.UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void clearTId() {
        tId_ = null;
    }

    public static final int LNEXTID_FIELD_NUMBER = 2;
    private long lNextId_;

    /**
     * <code>int64 lNextId = 2;</code>
     */
    public long getLNextId() {
        return lNextId_;
    }

    /**
     * <code>int64 lNextId = 2;</code>
     */
    private void setLNextId(long value) {

        lNextId_ = value;
    }

    /**
     * <code>int64 lNextId = 2;</code>
     */
    private void clearLNextId() {

        lNextId_ = 0L;
    }

    public static final int LTARGETUID_FIELD_NUMBER = 3;
    private long lTargetUid_;

    /**
     * <code>int64 lTargetUid = 3;</code>
     */
    public long getLTargetUid() {
        return lTargetUid_;
    }

    /**
     * <code>int64 lTargetUid = 3;</code>
     */
    private void setLTargetUid(long value) {

        lTargetUid_ = value;
    }

    /**
     * <code>int64 lTargetUid = 3;</code>
     */
    private void clearLTargetUid() {

        lTargetUid_ = 0L;
    }

    public static final int IDAY_FIELD_NUMBER = 4;
    private int iDay_;

    /**
     * <code>int32 iDay = 4;</code>
     */
    public int getIDay() {
        return iDay_;
    }

    /**
     * <code>int32 iDay = 4;</code>
     */
    private void setIDay(int value) {

        iDay_ = value;
    }

    /**
     * <code>int32 iDay = 4;</code>
     */
    private void clearIDay() {

        iDay_ = 0;
    }

    public static final int LTEAMID_FIELD_NUMBER = 5;
    private long lTeamId_;

    /**
     * <code>int64 lTeamId = 5;</code>
     */
    public long getLTeamId() {
        return lTeamId_;
    }

    /**
     * <code>int64 lTeamId = 5;</code>
     */
    private void setLTeamId(long value) {

        lTeamId_ = value;
    }

    /**
     * <code>int64 lTeamId = 5;</code>
     */
    private void clearLTeamId() {

        lTeamId_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order; tId is written whenever it is
        // non-null, even if it equals the default UserId, while each number is written only when
        // non-zero.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (lNextId_ != 0L) {
            output.writeInt64(2, lNextId_);
        }
        if (lTargetUid_ != 0L) {
            output.writeInt64(3, lTargetUid_);
        }
        // iDay is a plain int32, so a negative day is sign-extended and takes ten bytes on the
        // wire, e.g. -1 costs one tag byte plus ten.
        if (iDay_ != 0) {
            output.writeInt32(4, iDay_);
        }
        if (lTeamId_ != 0L) {
            output.writeInt64(5, lTeamId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize comes from the base class and holds -1 until the first
        // computation; caching is valid because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: with only lNextId = 300 set, the size is one tag byte plus a two-byte varint
        // (300 needs 9 bits, 7 per byte), so 3.
        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (lNextId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, lNextId_);
        }
        if (lTargetUid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, lTargetUid_);
        }
        if (iDay_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, iDay_);
        }
        if (lTeamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, lTeamId_);
        }
        // The cached result must match exactly what writeTo emits, so both methods test the same
        // conditions for the same fields.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the template for the new
     * message, which is then filled through dynamicMethod's MERGE_FROM_STREAM case.
     */
    public static com.ai.marki.protobuf.UserMomentListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.UserMomentListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.UserMomentListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.UserMomentListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.UserMomentListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.UserMomentListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Unlike parseFrom, expects a varint length prefix before the message bytes, so several
     * messages can be read from one stream in sequence.
     */
    public static com.ai.marki.protobuf.UserMomentListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.UserMomentListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.UserMomentListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.UserMomentListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder, which reaches dynamicMethod's NEW_BUILDER case.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges prototype in, so the builder holds the prototype's values while the
     * prototype itself stays untouched.
     */
    public static Builder newBuilder(com.ai.marki.protobuf.UserMomentListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds one working message in instance; each mutating method calls copyOnWrite first so a
     * message already returned by build() is not altered by later changes to this builder.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.UserMomentListReq, Builder> implements
            com.ai.marki.protobuf.UserMomentListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.UserMomentListReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId tId = 1;</code>
         */
        public boolean hasTId() {
            return instance.hasTId();
        }

        /**
         * <code>UserId tId = 1;</code>
         */
        public com.ai.marki.protobuf.UserId getTId() {
            return instance.getTId();
        }

        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder setTId(com.ai.marki.protobuf.UserId value) {
            // Without copyOnWrite this call could change a message that an earlier build() already
            // handed out.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }

        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder setTId(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }

        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder mergeTId(com.ai.marki.protobuf.UserId value) {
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
         * <code>int64 lNextId = 2;</code>
         */
        public long getLNextId() {
            return instance.getLNextId();
        }

        /**
         * <code>int64 lNextId = 2;</code>
         */
        public Builder setLNextId(long value) {
            copyOnWrite();
            instance.setLNextId(value);
            return this;
        }

        /**
         * <code>int64 lNextId = 2;</code>
         */
        public Builder clearLNextId() {
            copyOnWrite();
            instance.clearLNextId();
            return this;
        }


        /**
         * <code>int64 lTargetUid = 3;</code>
         */
        public long getLTargetUid() {
            return instance.getLTargetUid();
        }

        /**
         * <code>int64 lTargetUid = 3;</code>
         */
        public Builder setLTargetUid(long value) {
            copyOnWrite();
            instance.setLTargetUid(value);
            return this;
        }

        /**
         * <code>int64 lTargetUid = 3;</code>
         */
        public Builder clearLTargetUid() {
            copyOnWrite();
            instance.clearLTargetUid();
            return this;
        }


        /**
         * <code>int32 iDay = 4;</code>
         */
        public int getIDay() {
            return instance.getIDay();
        }

        /**
         * <code>int32 iDay = 4;</code>
         */
        public Builder setIDay(int value) {
            copyOnWrite();
            instance.setIDay(value);
            return this;
        }

        /**
         * <code>int32 iDay = 4;</code>
         */
        public Builder clearIDay() {
            copyOnWrite();
            instance.clearIDay();
            return this;
        }


        /**
         * <code>int64 lTeamId = 5;</code>
         */
        public long getLTeamId() {
            return instance.getLTeamId();
        }

        /**
         * <code>int64 lTeamId = 5;</code>
         */
        public Builder setLTeamId(long value) {
            copyOnWrite();
            instance.setLTeamId(value);
            return this;
        }

        /**
         * <code>int64 lTeamId = 5;</code>
         */
        public Builder clearLTeamId() {
            copyOnWrite();
            instance.clearLTeamId();
            return this;
        }

    }

    /**
     * Single entry point through which the runtime asks for type-specific work; arg0 and arg1 mean
     * different things per case, and any case not listed throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserMomentListReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking any field, since none of the five
                // fields is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No field holds a mutable collection, so there is nothing to freeze here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.UserMomentListReq other = (com.ai.marki.protobuf.UserMomentListReq) arg1;
                // VISIT serves both equality checks and merges; arg0 is the visitor, arg1 the
                // other message, and the visitor's result is stored back into each field.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                // Each scalar passes whether both sides are non-zero, so a merge can let a
                // non-zero value from other replace the current one and keep the current one when
                // other holds 0.
                lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_, other.lNextId_ != 0L, other.lNextId_);
                lTargetUid_ = visitor.visitLong(lTargetUid_ != 0L, lTargetUid_, other.lTargetUid_ != 0L, other.lTargetUid_);
                iDay_ = visitor.visitInt(iDay_ != 0, iDay_, other.iDay_ != 0, other.iDay_);
                lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_, other.lTeamId_ != 0L, other.lTeamId_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 is the input stream and arg1 the extension registry; fields are accepted in
                // whatever order they appear.
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop below.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped so data carrying extra fields still
                                // parses; skipField returns false on an end-group tag, which also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A repeated field 1 is merged into the UserId already held instead of
                            // replacing it, as protobuf requires for embedded messages; two
                            // occurrences each setting a different UserId field yield a UserId
                            // with both set.
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 with varint wire type (2 << 3 | 0); for scalars a
                            // later occurrence simply overwrites an earlier one.
                            case 16: {

                                lNextId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                lTargetUid_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                iDay_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                lTeamId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception before it is wrapped
                    // in an unchecked one, since dynamicMethod cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException with
                    // the same message so callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own: after its loop ends, control falls into
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object with the volatile PARSER field
                // creates the parser lazily and once, even if several threads ask at the same
                // time.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.UserMomentListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<com.ai.marki.protobuf.UserMomentListReq>
                                    (DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message that the parse methods, newBuilder and getDefaultInstance all start
     * from.
     */
    private static final com.ai.marki.protobuf.UserMomentListReq DEFAULT_INSTANCE;

    static {
        // Made immutable right after construction, so sharing it across threads and callers does
        // not let one caller's change reach another.
        DEFAULT_INSTANCE = new UserMomentListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.UserMomentListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserMomentListReq> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and so the lazily created
     * PARSER field.
     */
    public static com.google.protobuf.Parser<UserMomentListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
