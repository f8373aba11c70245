/*
 * Holds a request message with two fields: a repeated list of WorkOrderInfoID entries (field 1)
 * and an optional UserId (field 2). Instances are immutable once built, so all changes go through
 * the nested Builder. Each Builder setter calls copyOnWrite() and then the matching private
 * mutator on its working instance. Bytes come in through the static parse methods, which run the
 * MERGE_FROM_STREAM branch of dynamicMethod, and go out through writeTo and getSerializedSize. One
 * frozen DEFAULT_INSTANCE serves as the empty message, the template for new builders and the base
 * for the lazily created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code WorkOrderInfoReq}
 */
public  final class WorkOrderInfoReq extends
        com.google.protobuf.GeneratedMessageLite<
                WorkOrderInfoReq, WorkOrderInfoReq.Builder> implements
        // @@protoc_insertion_point(message_implements:WorkOrderInfoReq)
        WorkOrderInfoReqOrBuilder {
    private WorkOrderInfoReq() {
        // Starts with the library's shared empty list, which cannot be modified; mutators must
        // copy it first through ensureInfoIDIsMutable.
        infoID_ = emptyProtobufList();
    }
    /**
     * Merged in the VISIT branch but never read by any accessor here; presence of user is tracked
     * by user_ being non-null instead.
     */
    private int bitField0_;
    public static final int INFOID_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<WorkOrderInfoID> infoID_;
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    @Override
    public java.util.List<WorkOrderInfoID> getInfoIDList() {
        // Returns the backing list itself, not a copy; the Builder wraps it in an unmodifiable
        // view before handing it out.
        return infoID_;
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    public java.util.List<? extends WorkOrderInfoIDOrBuilder>
    getInfoIDOrBuilderList() {
        return infoID_;
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    @Override
    public int getInfoIDCount() {
        return infoID_.size();
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    @Override
    public WorkOrderInfoID getInfoID(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getInfoIDCount() - 1, the
        // same as any List.
        return infoID_.get(index);
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    public WorkOrderInfoIDOrBuilder getInfoIDOrBuilder(
            int index) {
        return infoID_.get(index);
    }
    private void ensureInfoIDIsMutable() {
        // The list is read-only when it is the shared empty list or after MAKE_IMMUTABLE has
        // frozen it; writing without this copy would throw or would change a list other messages
        // see.
        if (!infoID_.isModifiable()) {
            infoID_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(infoID_);
        }
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    private void setInfoID(
            int index, WorkOrderInfoID value) {
        // Null elements are rejected up front so the list never holds null, which writeTo and
        // getSerializedSize rely on when they walk it.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInfoIDIsMutable();
        infoID_.set(index, value);
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    private void setInfoID(
            int index, WorkOrderInfoID.Builder builderForValue) {
        // Builds the nested message at this moment, so later changes to builderForValue do not
        // reach this list.
        ensureInfoIDIsMutable();
        infoID_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    private void addInfoID(WorkOrderInfoID value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInfoIDIsMutable();
        infoID_.add(value);
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    private void addInfoID(
            int index, WorkOrderInfoID value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInfoIDIsMutable();
        infoID_.add(index, value);
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    private void addInfoID(
            WorkOrderInfoID.Builder builderForValue) {
        ensureInfoIDIsMutable();
        infoID_.add(builderForValue.build());
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    private void addInfoID(
            int index, WorkOrderInfoID.Builder builderForValue) {
        ensureInfoIDIsMutable();
        infoID_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    private void addAllInfoID(
            Iterable<? extends WorkOrderInfoID> values) {
        // AbstractMessageLite.addAll appends every element of values in order; a null element
        // makes it throw.
        ensureInfoIDIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, infoID_);
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    private void clearInfoID() {
        // Swaps in the shared empty list instead of clearing in place, so the old list, which an
        // earlier message may still hold, is left untouched.
        infoID_ = emptyProtobufList();
    }
    /**
     * <code>repeated .WorkOrderInfoID infoID = 1;</code>
     */
    private void removeInfoID(int index) {
        ensureInfoIDIsMutable();
        infoID_.remove(index);
    }

    public static final int USER_FIELD_NUMBER = 2;
    private UserId user_;
    /**
     * <code>.UserId user = 2;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence means a non-null reference; setting user to an empty UserId still counts as
        // present and is still written.
        return user_ != null;
    }
    /**
     * <code>.UserId user = 2;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an unset user reads as UserId's default instance, so callers must
        // use hasUser() to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 2;</code>
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>.UserId user = 2;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }
    /**
     * <code>.UserId user = 2;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a real, non-default user is already held; otherwise the
        // incoming value simply replaces it.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial keeps the merged result even if it is not fully initialized.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>.UserId user = 2;</code>
     */
    private void clearUser() {  user_ = null;

    }

    /**
     * Writes fields in field-number order: every infoID entry as field 1, then user as field 2
     * only when present.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        for (int i = 0; i < infoID_.size(); i++) {
            output.writeMessage(1, infoID_.get(i));
        }
        if (user_ != null) {
            output.writeMessage(2, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means not yet computed; caching is sound because a built message no longer
        // changes.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < infoID_.size(); i++) {
            // Each entry costs one tag byte, a varint length and its body; for example, a 5-byte
            // body adds 1 + 1 + 5 = 7 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, infoID_.get(i));
        }
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        // Stores the total so later calls, such as writes that need the length up front, skip the
        // walk.
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkOrderInfoReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands its source to the library together with DEFAULT_INSTANCE,
        // which supplies a fresh mutable instance and runs the MERGE_FROM_STREAM branch below.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message, so
        // several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so a new builder has an empty infoID list and no user.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkOrderInfoReq prototype) {
        // Merges the prototype into an empty builder: its infoID entries are appended to an empty
        // list and its user is copied, which yields an equal message.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code WorkOrderInfoReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WorkOrderInfoReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:WorkOrderInfoReq)
            WorkOrderInfoReqOrBuilder {
        // Construct using WorkOrderInfoReq.newBuilder()
        private Builder() {
            // The builder's working instance starts as the frozen default; copyOnWrite swaps in a
            // private mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }
        @Override
        public java.util.List<WorkOrderInfoID> getInfoIDList() {
            // The view blocks callers from editing the working list behind the builder's back.
            return java.util.Collections.unmodifiableList(
                    instance.getInfoIDList());
        }
        @Override
        public int getInfoIDCount() {
            return instance.getInfoIDCount();
        }
        @Override
        public WorkOrderInfoID getInfoID(int index) {
            return instance.getInfoID(index);
        }
        public Builder setInfoID(
                int index, WorkOrderInfoID value) {
            // Copying first keeps messages already returned by build() from seeing this change.
            copyOnWrite();
            instance.setInfoID(index, value);
            return this;
        }
        public Builder setInfoID(
                int index, WorkOrderInfoID.Builder builderForValue) {
            copyOnWrite();
            instance.setInfoID(index, builderForValue);
            return this;
        }
        public Builder addInfoID(WorkOrderInfoID value) {
            copyOnWrite();
            instance.addInfoID(value);
            return this;
        }
        public Builder addInfoID(
                int index, WorkOrderInfoID value) {
            copyOnWrite();
            instance.addInfoID(index, value);
            return this;
        }
        public Builder addInfoID(
                WorkOrderInfoID.Builder builderForValue) {
            copyOnWrite();
            instance.addInfoID(builderForValue);
            return this;
        }
        public Builder addInfoID(
                int index, WorkOrderInfoID.Builder builderForValue) {
            copyOnWrite();
            instance.addInfoID(index, builderForValue);
            return this;
        }
        public Builder addAllInfoID(
                Iterable<? extends WorkOrderInfoID> values) {
            copyOnWrite();
            instance.addAllInfoID(values);
            return this;
        }
        public Builder clearInfoID() {
            copyOnWrite();
            instance.clearInfoID();
            return this;
        }
        public Builder removeInfoID(int index) {
            copyOnWrite();
            instance.removeInfoID(index);
            return this;
        }

        /**
         * <code>.UserId user = 2;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 2;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 2;</code>
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 2;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId user = 2;</code>
         */
        public Builder mergeUser(UserId value) {
            // Follows the merge rule of the private mergeUser: combine with an existing
            // non-default user, otherwise replace.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 2;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            // Resets user_ to null, so hasUser() turns false and getUser() returns the default
            // UserId.
            instance.clearUser();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:WorkOrderInfoReq)
    }
    /**
     * Single dispatch point through which the base class asks for instances, builders, freezing,
     * merging, parsing and the parser, by passing one MethodToInvoke value.
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorkOrderInfoReq();
            }
            // A non-null result reports the message as initialized; no field is checked here.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezes the repeated list so later mutators must copy it before writing; user_ needs
            // no step because UserId instances are immutable themselves.
            case MAKE_IMMUTABLE: {
                infoID_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WorkOrderInfoReq other = (WorkOrderInfoReq) arg1;
                // With the merge visitor, other's entries are appended after this message's own
                // and the two users are merged.
                infoID_= visitor.visitList(infoID_, other.infoID_);
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                if (visitor ==
                        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                .INSTANCE) {
                    bitField0_ |= other.bitField0_;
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
                        // Each tag is the field number shifted left three bits, ORed with the wire
                        // type; readTag returns 0 at end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unknown fields are skipped, so data from a newer layout still
                            // parses; skipField returns false on an end-group tag, which also ends
                            // the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 with wire type 2 (1 << 3 | 2); every occurrence
                            // appends one more entry, so repeated entries keep their order on the
                            // wire.
                            case 10: {
                                if (!infoID_.isModifiable()) {
                                    infoID_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(infoID_);
                                }
                                infoID_.add(
                                        input.readMessage(WorkOrderInfoID.parser(), extensionRegistry));
                                break;
                            }
                            // 18 is field 2 with wire type 2 (2 << 3 | 2); if user appears more
                            // than once, later copies are merged into the earlier one rather than
                            // replacing it.
                            case 18: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                // A non-null subBuilder means a user already existed, so the newly
                                // read value is merged on top of the saved copy.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = (UserId) subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The checked exception is wrapped in an unchecked one, carrying this partly
                    // filled message as the unfinished result.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException first, so
                    // callers see one exception type with the partial message attached.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second null test stops two threads from both creating a parser.
                if (PARSER == null) {    synchronized (WorkOrderInfoReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<WorkOrderInfoReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that none of the cases above handles.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:WorkOrderInfoReq)
    private static final WorkOrderInfoReq DEFAULT_INSTANCE;
    static {
        // Runs once on class load; the constructor gives the default the shared empty list and a
        // null user.
        DEFAULT_INSTANCE = new WorkOrderInfoReq();
        // Freezing the default keeps every message and builder that starts from it from altering
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkOrderInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Left null until the first GET_PARSER request creates it; volatile makes the finished parser
     * visible to all threads.
     */
    private static volatile Parser<WorkOrderInfoReq> PARSER;

    public static Parser<WorkOrderInfoReq> parser() {
        // Goes through the base class, which reaches the GET_PARSER branch, so the same lazily
        // built parser is returned each time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
