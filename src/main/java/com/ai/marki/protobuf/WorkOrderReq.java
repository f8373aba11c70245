/*
 * Immutable protobuf-lite request message with five fields: a nested user message, a team ID, a
 * type code, a status enum held as its raw number, and a next-page ID. Field state lives only in
 * the private fields of a WorkOrderReq instance, and only private methods change it. The nested
 * Builder changes its own working instance through copyOnWrite and the private setters. writeTo
 * and getSerializedSize encode only fields that differ from their defaults. Parsing and the other
 * runtime hooks all go through dynamicMethod, starting from the shared DEFAULT_INSTANCE.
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
import java.util.Objects;

/**
 * Protobuf type {@code WorkOrderReq}
 */
public  final class WorkOrderReq extends
        com.google.protobuf.GeneratedMessageLite<
                WorkOrderReq, WorkOrderReq.Builder> implements
        // @@protoc_insertion_point(message_implements:WorkOrderReq)
        WorkOrderReqOrBuilder {
    /**
     * Private so that instances come only from the static parse methods, newBuilder, or the
     * NEW_MUTABLE_INSTANCE hook in dynamicMethod.
     */
    private WorkOrderReq() {
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset. That is distinct from holding an empty UserId, and writeTo
     * and getSerializedSize both test for it.
     */
    private UserId user_;
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is tracked only for this message-typed field. The scalar fields have no
        // has-method and read as zero when unset.
        return user_ != null;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null. An unset field reads as the shared empty UserId, so callers must use
        // hasUser to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejects null with a NullPointerException; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        user_ = value;

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores a snapshot of the builder's current state, so later changes to builderForValue do
        // not affect this message.
        user_ = builderForValue.build();

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merging only makes sense onto a real value, so an unset field or the shared default
        // instance is replaced outright instead.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // Copies the current user into a builder and overlays the fields set in value.
            // buildPartial is used so the result is produced without an initialization check.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            // With nothing to merge onto, value is stored directly, so a later mergeUser merges
            // into it.
            user_ = value;
        }

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as the unset value: writeTo omits a zero team ID, so it is not sent on the
     * wire.
     */
    private long teamID_;
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        // Any long is accepted as is, including zero, which makes the field indistinguishable from
        // unset.
        teamID_ = value;
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        // Restores the proto3 default, so writeTo skips the field again.
        teamID_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    /**
     * Any int32 is stored unchecked. A negative value still serializes, but getSerializedSize
     * charges 10 bytes for its varint because it is sign-extended.
     */
    private int type_;
    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     */
    @Override
    public int getType() {
        return type_;
    }
    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 4;
    /**
     * Holds the raw wire number rather than the enum, so numbers with no constant survive a parse
     * and re-serialize round trip unchanged.
     */
    private int status_;
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>.EWorkOrderStatus status = 4;</code>
     */
    @Override
    public int getStatusValue() {
        return status_;
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>.EWorkOrderStatus status = 4;</code>
     */
    @Override
    public EWorkOrderStatus getStatus() {
        // forNumber yields null for numbers the enum does not define, for example a status written
        // by a newer sender.
        EWorkOrderStatus result = EWorkOrderStatus.forNumber(status_);
        // Maps unknown numbers to UNRECOGNIZED instead of null. getStatusValue still returns the
        // raw number.
        return result == null ? EWorkOrderStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>.EWorkOrderStatus status = 4;</code>
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>.EWorkOrderStatus status = 4;</code>
     */
    private void setStatus(EWorkOrderStatus value) {
        Objects.requireNonNull(value);
        // Stores only the number. Passing UNRECOGNIZED here depends on how that constant's
        // getNumber behaves, so setStatusValue is the direct route for raw numbers.
        status_ = value.getNumber();

    }
    /**
     * <pre>
     * 工单状态
     * </pre>
     *
     * <code>.EWorkOrderStatus status = 4;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int NEXTID_FIELD_NUMBER = 5;
    /**
     * A zero nextId is omitted on the wire, so a reader cannot tell zero from absent.
     */
    private long nextId_;
    /**
     * <pre>
     * 下一页ID
     * </pre>
     *
     * <code>int64 nextId = 5;</code>
     */
    @Override
    public long getNextId() {
        return nextId_;
    }
    /**
     * <pre>
     * 下一页ID
     * </pre>
     *
     * <code>int64 nextId = 5;</code>
     */
    private void setNextId(long value) {

        nextId_ = value;
    }
    /**
     * <pre>
     * 下一页ID
     * </pre>
     *
     * <code>int64 nextId = 5;</code>
     */
    private void clearNextId() {

        nextId_ = 0L;
    }

    /**
     * Writes fields in ascending field-number order and skips each field at its default value. It
     * must stay in step with getSerializedSize, which sums the same conditions.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The null check, not the content, decides presence, so a set but empty UserId is still
        // written as a zero-length field 1.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Example: teamID_ 5 writes tag byte 16 followed by varint 5, two bytes in total; teamID_
        // 0 writes nothing.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (type_ != 0) {
            output.writeInt32(3, type_);
        }
        // The status is omitted when it equals the enum's default constant's number, not only when
        // it is zero.
        if (status_ != EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            output.writeEnum(4, status_);
        }
        if (nextId_ != 0L) {
            output.writeInt64(5, nextId_);
        }
    }

    /**
     * Computes the exact byte count that writeTo produces, for example for length prefixes when
     * this message is nested or written delimited.
     */
    @Override
    public int getSerializedSize() {
        // -1 marks "not yet computed". The cache is safe because built messages are not mutated
        // afterwards, since the Builder copies before writing.
        int size = memoizedSerializedSize;
        // Returns the cached count without recomputing.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // Example: teamID_ 5 gives one tag byte plus one varint byte, so 2; teamID_ -1 gives 1
            // + 10 = 11 bytes.
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, type_);
        }
        if (status_ != EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, status_);
        }
        if (nextId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, nextId_);
        }
        // Cached so that repeated calls during nested or delimited serialization do not walk the
        // fields again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the prototype,
     * which routes decoding through the MERGE_FROM_STREAM case in dynamicMethod.
     */
    public static WorkOrderReq parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderReq parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderReq parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderReq parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read in sequence from one stream.
     */
    public static WorkOrderReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderReq parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderReq parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance; build() on an unchanged builder yields a message
     * equal to DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every field of prototype into a fresh builder, so later setter calls do not alter
     * prototype.
     */
    public static Builder newBuilder(WorkOrderReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code WorkOrderReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WorkOrderReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:WorkOrderReq)
            WorkOrderReqOrBuilder {
        // Construct using WorkOrderReq.newBuilder()
        private Builder() {
            // The builder's working instance starts as the default instance. The first copyOnWrite
            // replaces it with a mutable copy before any field is touched.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before each mutation. Without it, a message already returned by
            // build() could change and its memoized size would go stale.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Delegates to the instance's merge rule: it merges onto an existing non-default user
            // and otherwise replaces it.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 团队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            // Every setter and clear method follows the same order: copy if needed, change the
            // working instance, then return this so calls chain.
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         * 工单类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        @Override
        public int getType() {
            return instance.getType();
        }
        /**
         * <pre>
         * 工单类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <pre>
         * 工单类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>.EWorkOrderStatus status = 4;</code>
         */
        @Override
        public EWorkOrderStatus getStatus() {
            return instance.getStatus();
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>.EWorkOrderStatus status = 4;</code>
         */
        public Builder setStatusValue(int value) {
            // Accepts any number, even one with no EWorkOrderStatus constant. getStatus then
            // reports UNRECOGNIZED while getStatusValue returns the number.
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>.EWorkOrderStatus status = 4;</code>
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>.EWorkOrderStatus status = 4;</code>
         */
        public Builder setStatus(EWorkOrderStatus value) {
            // Passing null throws NullPointerException from the instance setter after the copy has
            // already been made.
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <pre>
         * 工单状态
         * </pre>
         *
         * <code>.EWorkOrderStatus status = 4;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * 下一页ID
         * </pre>
         *
         * <code>int64 nextId = 5;</code>
         */
        @Override
        public long getNextId() {
            return instance.getNextId();
        }
        /**
         * <pre>
         * 下一页ID
         * </pre>
         *
         * <code>int64 nextId = 5;</code>
         */
        public Builder setNextId(long value) {
            copyOnWrite();
            instance.setNextId(value);
            return this;
        }
        /**
         * <pre>
         * 下一页ID
         * </pre>
         *
         * <code>int64 nextId = 5;</code>
         */
        public Builder clearNextId() {
            copyOnWrite();
            instance.clearNextId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:WorkOrderReq)
    }
    /**
     * Single dispatch point the lite runtime calls to create instances and builders, merge, parse,
     * and fetch the parser; an unhandled method kind throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Fresh mutable instance with all fields at defaults, used by the runtime as the
            // target for parsing and copying.
            case NEW_MUTABLE_INSTANCE: {
                return new WorkOrderReq();
            }
            // A non-null result means the message is initialized; this message has no required
            // fields, so it always reports initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // No repeated or map fields need freezing, so making the message immutable requires no
            // work here.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this field by field. The visitor receives, for each side, whether
            // the value is non-default, so it can decide which value wins.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WorkOrderReq other = (WorkOrderReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                nextId_ = visitor.visitLong(nextId_ != 0L, nextId_, other.nextId_ != 0L, other.nextId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    // Reads tags until end of input or an end-group tag; each tag packs the field
                    // number shifted left three bits with the wire type.
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A zero tag is what readTag reports at the end of input, so the loop
                            // stops.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than rejected. skipField
                                // returns false on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2),
                            // used here for the nested UserId.
                            case 10: {
                                // When user_ is already set, from an earlier occurrence in the
                                // stream or a prior value, the old value is kept as a builder so
                                // the new one merges onto it.
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                // Fields set in the newly read UserId override those of the
                                // earlier one, and unset ones keep their previous values.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tags 16, 24, 32 and 40 are fields 2 through 5 with the varint wire
                            // type; a repeated scalar simply overwrites the earlier value.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                type_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                // The enum number is stored without checking it against
                                // EWorkOrderStatus, which keeps unknown statuses intact.
                                int rawValue = input.readEnum();

                                status_ = rawValue;
                                break;
                            }
                            case 40: {

                                nextId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and wraps it so it can
                    // leave this method, which does not declare checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first converted into InvalidProtocolBufferException
                    // so callers see one exception type with the partial message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM falls through to this case after the read loop ends normally, so a
            // successful merge returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile field once into a local so the common path, with the parser
                // already created, needs no lock.
                com.google.protobuf.Parser<WorkOrderReq> parser = PARSER;
                if (parser == null) {
                    // The second check inside the lock ensures only one parser is created even
                    // when several threads arrive at once.
                    synchronized (WorkOrderReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WorkOrderReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:WorkOrderReq)
    private static final WorkOrderReq DEFAULT_INSTANCE;
    static {
        // The default instance is published before makeImmutable, so DEFAULT_INSTANCE is already
        // set if the runtime needs it while freezing.
        WorkOrderReq defaultInstance = new WorkOrderReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Shared, frozen empty message; getUser returns the equivalent empty UserId for an unset
     * field.
     */
    public static WorkOrderReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case, and volatile so a parser written by one thread is
     * fully visible to others.
     */
    private static volatile com.google.protobuf.Parser<WorkOrderReq> PARSER;

    /**
     * Goes through the runtime, which ends in the GET_PARSER case, so every caller shares the one
     * lazily created parser.
     */
    public static com.google.protobuf.Parser<WorkOrderReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
