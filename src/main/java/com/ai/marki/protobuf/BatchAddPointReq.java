/*
 * Holds a request message carrying an optional user, a team number and an ordered list of points,
 * and converts it to and from the protocol buffer wire format using the protobuf lite runtime.
 * Messages are changed only through the nested Builder, which copies its wrapped instance before
 * each change and then forwards to the private mutators, so an instance already handed out is not
 * edited in place. The runtime drives parsing, merging, freezing and parser creation through
 * dynamicMethod. writeTo and getSerializedSize emit fields 1, 2 and 3 in that order and skip unset
 * or zero values. One frozen default instance serves as the prototype for builders and parsing.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Instances come only from the private constructor, reached through NEW_MUTABLE_INSTANCE and the
 * static initializer; callers obtain them from parseFrom, newBuilder or getDefaultInstance.
 */
public final class BatchAddPointReq extends
        com.google.protobuf.GeneratedMessageLite<
                BatchAddPointReq, BatchAddPointReq.Builder> implements
        BatchAddPointReqOrBuilder {
    private BatchAddPointReq() {
        // Starts with the shared empty list, which is not modifiable; the first add or set
        // replaces it with a mutable copy through ensurePointListIsMutable, so an instance without
        // points allocates no list of its own.
        pointList_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is unset; presence is tracked by the reference itself, which is
     * what hasUser checks.
     */
    private UserId user_;

    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    @java.lang.Override
    public UserId getUser() {
        // Never returns null: an unset user reads as the shared default UserId, so callers must
        // use hasUser to tell an empty user from a missing one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Calling getClass throws NullPointerException for a null argument, so a null user is
        // rejected before the field changes.
        value.getClass();
        user_ = value;

    }

    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }

    /**
     * When a real user is present, value's set fields are merged over it into a new UserId; for
     * example, an existing user with one field set merged with a value that sets a different field
     * yields a user with both. When no user is present, or it is the default instance, value is
     * stored as is.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        // Resetting to null makes hasUser false and keeps field 1 out of writeTo and
        // getSerializedSize.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Proto3 scalar with no presence tracking: 0 is both the unset value and a real value, and it
     * is never written to the wire.
     */
    private long teamID_;

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     *
     * @return The teamID.
     */
    @java.lang.Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     *
     * @param value The teamID to set.
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        // Zero is the field default, so after this call teamID is omitted from serialized output.
        teamID_ = 0L;
    }

    public static final int POINTLIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<PointInfo> pointList_;

    @java.lang.Override
    public java.util.List<PointInfo> getPointListList() {
        // Returns the backing list itself; on a message frozen by MAKE_IMMUTABLE, any attempt to
        // modify it throws instead of changing the message.
        return pointList_;
    }

    public java.util.List<? extends PointInfoOrBuilder>
    getPointListOrBuilderList() {
        return pointList_;
    }

    @java.lang.Override
    public int getPointListCount() {
        return pointList_.size();
    }

    @java.lang.Override
    public PointInfo getPointList(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
        return pointList_.get(index);
    }

    public PointInfoOrBuilder getPointListOrBuilder(
            int index) {
        return pointList_.get(index);
    }

    /**
     * Copy-on-write guard: the shared empty list and any frozen list report not modifiable and are
     * swapped for a mutable copy, so the default instance and frozen messages never see additions.
     * Every list mutator here calls this first.
     */
    private void ensurePointListIsMutable() {
        Internal.ProtobufList<PointInfo> tmp = pointList_;
        if (!tmp.isModifiable()) {
            pointList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPointList(
            int index, PointInfo value) {
        // Rejects a null point the same way setUser rejects a null user.
        value.getClass();
        ensurePointListIsMutable();
        pointList_.set(index, value);
    }

    private void setPointList(
            int index, PointInfo.Builder builderForValue) {
        ensurePointListIsMutable();
        pointList_.set(index, builderForValue.build());
    }

    private void addPointList(PointInfo value) {
        value.getClass();
        ensurePointListIsMutable();
        pointList_.add(value);
    }

    private void addPointList(
            int index, PointInfo value) {
        value.getClass();
        ensurePointListIsMutable();
        // Inserts before index and shifts later points right; index may equal the count to append,
        // and anything larger throws.
        pointList_.add(index, value);
    }

    private void addPointList(
            PointInfo.Builder builderForValue) {
        ensurePointListIsMutable();
        pointList_.add(builderForValue.build());
    }

    private void addPointList(
            int index, PointInfo.Builder builderForValue) {
        ensurePointListIsMutable();
        pointList_.add(index, builderForValue.build());
    }

    private void addAllPointList(
            Iterable<? extends PointInfo> values) {
        ensurePointListIsMutable();
        // Appends each element of values, in iteration order, to the list that was just made
        // mutable.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, pointList_);
    }

    private void clearPointList() {
        // Replaces the list rather than clearing it, so the shared empty list is reused and a
        // frozen list is left untouched.
        pointList_ = emptyProtobufList();
    }

    private void removePointList(int index) {
        ensurePointListIsMutable();
        // Later points shift left by one; an index out of range throws.
        pointList_.remove(index);
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The user is written whenever it is set, even if all its inner fields are default, so an
        // explicitly set empty user still produces a tag and a zero length.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // A zero teamID is skipped because proto3 readers treat a missing field as 0.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        // Each point becomes its own tagged, length-prefixed entry; three points produce three
        // field-3 records, and readers rebuild the list in the same order.
        for (int i = 0; i < pointList_.size(); i++) {
            output.writeMessage(3, pointList_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once computed it is cached in
        // memoizedSerializedSize and reused, which relies on the message not changing after the
        // first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        for (int i = 0; i < pointList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, pointList_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static BatchAddPointReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, and the
        // runtime creates a new instance and fills it through MERGE_FROM_STREAM; malformed input
        // surfaces as InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BatchAddPointReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchAddPointReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BatchAddPointReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchAddPointReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BatchAddPointReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchAddPointReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages
        // written one after another can be read from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchAddPointReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchAddPointReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BatchAddPointReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance gives a builder wrapping a fresh copy, so the default
        // itself is not touched.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BatchAddPointReq prototype) {
        // Starts from an empty message and merges prototype in, copying all three fields, points
        // included.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before forwarding to the private method of the same name, so
     * a message returned by an earlier build is copied before the change rather than edited.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BatchAddPointReq, Builder> implements
            BatchAddPointReqOrBuilder {
        // Construct using com.ai.marki.protobuf.BatchAddPointReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         *
         * @return The teamID.
         */
        @java.lang.Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         *
         * @param value The teamID to set.
         * @return This builder for chaining.
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        @java.lang.Override
        public java.util.List<PointInfo> getPointListList() {
            // Wrapped as read-only so callers cannot add points around copyOnWrite and change a
            // message that may already have been built.
            return java.util.Collections.unmodifiableList(
                    instance.getPointListList());
        }

        @java.lang.Override
        public int getPointListCount() {
            return instance.getPointListCount();
        }

        @java.lang.Override
        public PointInfo getPointList(int index) {
            return instance.getPointList(index);
        }

        public Builder setPointList(
                int index, PointInfo value) {
            copyOnWrite();
            instance.setPointList(index, value);
            return this;
        }

        public Builder setPointList(
                int index, PointInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setPointList(index, builderForValue);
            return this;
        }

        public Builder addPointList(PointInfo value) {
            copyOnWrite();
            instance.addPointList(value);
            return this;
        }

        public Builder addPointList(
                int index, PointInfo value) {
            copyOnWrite();
            instance.addPointList(index, value);
            return this;
        }

        public Builder addPointList(
                PointInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addPointList(builderForValue);
            return this;
        }

        public Builder addPointList(
                int index, PointInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addPointList(index, builderForValue);
            return this;
        }

        public Builder addAllPointList(
                Iterable<? extends PointInfo> values) {
            copyOnWrite();
            instance.addAllPointList(values);
            return this;
        }

        public Builder clearPointList() {
            copyOnWrite();
            instance.clearPointList();
            return this;
        }

        public Builder removePointList(int index) {
            copyOnWrite();
            instance.removePointList(index);
            return this;
        }
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf lite runtime calls this with an operation code instead of using reflection;
        // any code not handled below throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchAddPointReq();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the runtime the message is initialized; this message has
                // no required fields, so there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the point list so later list writes must go through a mutable copy; user
                // and teamID need no freezing.
                pointList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BatchAddPointReq other = (BatchAddPointReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // For a merge visitor, the other message's teamID is taken only when it is
                // non-zero: merging other's 0 keeps this message's 7, while other's 5 replaces it.
                // Other's points are appended after this message's points, and a set user is
                // merged field by field.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                pointList_ = visitor.visitList(pointList_, other.pointList_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs the field number and wire type as number times 8 plus
                        // type; readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 × 8 + 2), a length-delimited
                            // UserId.
                            case 10: {
                                // Merge into an already present user instead of replacing it
                                UserId.Builder subBuilder = null;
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
                            // Tag 16 is field 2 with wire type 0 (2 × 8 + 0), a varint; a later
                            // occurrence overwrites an earlier one.
                            case 16: {
                                teamID_ = input.readInt64();
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2 (3 × 8 + 2); each occurrence
                            // appends one point, copying the list first if it is still the shared
                            // or frozen one.
                            case 26: {
                                if (!pointList_.isModifiable()) {
                                    pointList_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(pointList_);
                                }
                                pointList_.add(
                                        input.readMessage(PointInfo.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so callers can see
                    // what was read before the failure; the RuntimeException wrapper carries it
                    // through dynamicMethod, which declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are turned into InvalidProtocolBufferException with the
                    // same message before wrapping.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a successful stream merge, control falls into this case and returns the
                // default instance; the parsed data stays in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER is read once outside the lock
                // and again inside it, so concurrent first callers create only one parser.
                com.google.protobuf.Parser<BatchAddPointReq> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchAddPointReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BatchAddPointReq>(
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


    private static final BatchAddPointReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BatchAddPointReq();
        // Frozen right away so the shared default, used as the builder and parse prototype,
        // rejects changes to its point list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatchAddPointReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BatchAddPointReq> PARSER;

    public static com.google.protobuf.Parser<BatchAddPointReq> parser() {
        // Goes through GET_PARSER, so the parser is created on first use and shared after that.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
