/*
 * Carries four 64-bit integer fields, uid, teamId, dt and shiftId, with field numbers 1 to 4, and
 * converts them to and from the protobuf wire format using the lite runtime. The static parseFrom
 * overloads hand the frozen DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create a
 * new instance and fill it from the input. getSerializedSize and writeTo produce the output. Zero
 * acts as the unset value: it is neither written nor counted, and a zero in another message never
 * overwrites a value during a merge. Field setters are private, so values change only through
 * Builder, which copies its instance before every change.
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

public final class ShiftPlan extends
        GeneratedMessageLite<ShiftPlan, ShiftPlan.Builder> implements
        ShiftPlanOrBuilder {
    /**
     * All fields start at 0, which is also what a parse yields for any field absent from the
     * input.
     */
    private ShiftPlan() {
    }
    /**
     * Encoded as a varint, field 1 gives the tag 1 << 3 | 0 = 8 seen in MERGE_FROM_STREAM; fields
     * 2, 3 and 4 give 16, 24 and 32 the same way.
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
    @Override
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

        // Any long is accepted; negative values are legal, though they take the most bytes on the
        // wire.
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

        // Clearing stores 0, which getSerializedSize and writeTo treat as absent, so a cleared
        // field is not serialized at all.
        uid_ = 0L;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamId_;
    /**
     * <code>int64 teamId = 2;</code>
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <code>int64 teamId = 2;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    /**
     * A value of 0 here cannot be told apart from an unset field after a round trip, since 0 is
     * never written.
     */
    public static final int DT_FIELD_NUMBER = 3;
    private long dt_;
    /**
     * <code>int64 dt = 3;</code>
     */
    @Override
    public long getDt() {
        return dt_;
    }
    /**
     * <code>int64 dt = 3;</code>
     */
    private void setDt(long value) {

        dt_ = value;
    }
    /**
     * <code>int64 dt = 3;</code>
     */
    private void clearDt() {

        dt_ = 0L;
    }

    public static final int SHIFTID_FIELD_NUMBER = 4;
    private long shiftId_;
    /**
     * <code>int64 shiftId = 4;</code>
     */
    @Override
    public long getShiftId() {
        return shiftId_;
    }
    /**
     * <code>int64 shiftId = 4;</code>
     */
    private void setShiftId(long value) {

        shiftId_ = value;
    }
    /**
     * <code>int64 shiftId = 4;</code>
     */
    private void clearShiftId() {

        shiftId_ = 0L;
    }

    /**
     * DEFAULT_INSTANCE serves only as a template: the runtime creates a new instance, fills it
     * from the input and returns it, throwing InvalidProtocolBufferException for malformed bytes.
     */
    public static ShiftPlan parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShiftPlan parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShiftPlan parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShiftPlan parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShiftPlan parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShiftPlan parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShiftPlan parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes as one message; it returns null
        // when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShiftPlan parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShiftPlan parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShiftPlan parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance; the builder copies it before its first change, so
        // DEFAULT_INSTANCE is never modified.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ShiftPlan prototype) {
        // Merging into the all-zero default copies each non-zero field of prototype, and its zero
        // fields are already 0 there, so the result equals prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ShiftPlan}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ShiftPlan, Builder> implements
            ShiftPlanOrBuilder {
        // Construct using ShiftPlan.newBuilder()
        private Builder() {
            // The builder keeps the default instance as its starting message until the first
            // setter or clear triggers copyOnWrite.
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
            // copyOnWrite must come first: if build() has already returned this instance, the
            // builder switches to a fresh copy so the built message keeps its value.
            copyOnWrite();
            instance.setUid(value);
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
         * <code>int64 teamId = 2;</code>
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 2;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 2;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>int64 dt = 3;</code>
         */
        @Override
        public long getDt() {
            return instance.getDt();
        }
        /**
         * <code>int64 dt = 3;</code>
         */
        public Builder setDt(long value) {
            copyOnWrite();
            instance.setDt(value);
            return this;
        }
        /**
         * <code>int64 dt = 3;</code>
         */
        public Builder clearDt() {
            copyOnWrite();
            instance.clearDt();
            return this;
        }

        /**
         * <code>int64 shiftId = 4;</code>
         */
        @Override
        public long getShiftId() {
            return instance.getShiftId();
        }
        /**
         * <code>int64 shiftId = 4;</code>
         */
        public Builder setShiftId(long value) {
            copyOnWrite();
            instance.setShiftId(value);
            return this;
        }
        /**
         * <code>int64 shiftId = 4;</code>
         */
        public Builder clearShiftId() {
            copyOnWrite();
            instance.clearShiftId();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime drives creation, merging, parsing and parser lookup through this one
        // switch, and any operation not listed ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ShiftPlan();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; there are no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only scalar fields exist, so there is no container to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ShiftPlan other = (ShiftPlan) arg1;
                // With the merge visitor, a field takes other's value only when that value is
                // non-zero: merging uid 7 into uid 5 gives 7, while merging uid 0 into uid 5 keeps
                // 5.
                uid_ = visitor.visitLong(uid_ != 0, uid_,
                        other.uid_ != 0, other.uid_);
                teamId_ = visitor.visitLong(teamId_ != 0, teamId_,
                        other.teamId_ != 0, other.teamId_);
                dt_ = visitor.visitLong(dt_ != 0, dt_,
                        other.dt_ != 0, other.dt_);
                shiftId_ = visitor.visitLong(shiftId_ != 0, shiftId_,
                        other.shiftId_ != 0, other.shiftId_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence in the input wins.
                                uid_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                dt_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                shiftId_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Undeclared fields are skipped and dropped; skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as unchecked exceptions carrying the partly filled
                    // message, and an IOException is first turned into an
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A completed stream merge falls through into this case, so MERGE_FROM_STREAM also
            // returns the default instance while the parsed values sit in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means only one parser is created
                // when threads race, and later calls skip the lock.
                if (PARSER == null) {    synchronized (ShiftPlan.class ) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ShiftPlan>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ShiftPlan DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen; every parseFrom, newBuilder and getDefaultInstance
        // call shares it, so it must never be mutated.
        DEFAULT_INSTANCE = new ShiftPlan();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShiftPlan getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ShiftPlan> PARSER;

    public static Parser<ShiftPlan> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // The memo holds -1 until the size is first computed; after that the cached value is
        // returned, which relies on the message no longer changing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each non-zero field adds one tag byte plus its varint; for example, uid 300 needs two
        // varint bytes and adds 3, while a negative value always takes 10 varint bytes and adds
        // 11.
        if (uid_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(1, uid_);
        }
        if (teamId_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        if (dt_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(3, dt_);
        }
        if (shiftId_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(4, shiftId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Uses the same non-zero tests and field numbers as getSerializedSize, so the bytes
        // written match the size it reported; an all-zero message writes nothing.
        if (uid_ != 0) {
            output.writeInt64(1, uid_);
        }
        if (teamId_ != 0) {
            output.writeInt64(2, teamId_);
        }
        if (dt_ != 0) {
            output.writeInt64(3, dt_);
        }
        if (shiftId_ != 0) {
            output.writeInt64(4, shiftId_);
        }
    }
}
