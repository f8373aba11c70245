/*
 * Holds a request message with a user, a fence ID, a repeated list of member IDs and a team ID,
 * encoded with the protobuf lite runtime. Each Builder setter calls copyOnWrite and then forwards
 * to a private mutator on the builder's own instance. Parsing, merging, parser creation and
 * freezing all go through dynamicMethod, which the runtime calls with a MethodToInvoke selector.
 * Serialization writes fields 1 to 4 in order and skips an unset user and zero longs.
 * getSerializedSize caches its result, and writeTo calls it before writing.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DelFenceMemReq extends
        GeneratedMessageLite<DelFenceMemReq, DelFenceMemReq.Builder> implements
        DelFenceMemReqOrBuilder {
    /**
     * Shared empty message built in the static block; builders and parsers start from it, and
     * getDefaultInstance returns it.
     */
    private static final DelFenceMemReq DEFAULT_INSTANCE;
    /**
     * Wire field numbers; the parse tags below are these shifted left by three plus the wire type,
     * e.g. field 2 as a varint gives 2*8+0 = 16.
     */
    public static final int FENCEID_FIELD_NUMBER = 2;
    public static final int MEMS_FIELD_NUMBER = 3;
    /**
     * Created lazily under the class lock in GET_PARSER; volatile so the double-checked read sees
     * a fully built parser.
     */
    private static volatile Parser<DelFenceMemReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 4;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Only changed by a MergeFromVisitor merge, which ORs in the other message's bits; no accessor
     * here reads it.
     */
    private int bitField0_;
    private long fenceID_;
    /**
     * Starts as the shared empty list, so every write path first swaps in a mutable copy;
     * MAKE_IMMUTABLE freezes it.
     */
    private Internal.LongList mems_ = emptyLongList();
    private long teamID_;
    /**
     * Null means unset; getUser then reports the UserId default instance and hasUser returns
     * false.
     */
    private UserId user_;

    public static final class Builder extends GeneratedMessageLite.Builder<DelFenceMemReq, Builder> implements
            DelFenceMemReqOrBuilder {
        public Builder addAllMems(Iterable<? extends Long> iterable) {
            // Each mutator calls copyOnWrite first, so the builder edits its own instance rather
            // than one a previous build returned.
            copyOnWrite();
            ((DelFenceMemReq) this.instance).addAllMems(iterable);
            return this;
        }

        public Builder addMems(long value) {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).addMems(value);
            return this;
        }

        public Builder clearFenceID() {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).clearFenceID();
            return this;
        }

        public Builder clearMems() {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).clearMems();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).clearTeamID();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).clearUser();
            return this;
        }

        public long getFenceID() {
            return ((DelFenceMemReq) this.instance).getFenceID();
        }

        public long getMems(int index) {
            return ((DelFenceMemReq) this.instance).getMems(index);
        }

        public int getMemsCount() {
            return ((DelFenceMemReq) this.instance).getMemsCount();
        }

        public List<Long> getMemsList() {
            // Wrapped read-only so callers cannot edit the instance's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(((DelFenceMemReq) this.instance).getMemsList());
        }

        public long getTeamID() {
            return ((DelFenceMemReq) this.instance).getTeamID();
        }

        public UserId getUser() {
            return ((DelFenceMemReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((DelFenceMemReq) this.instance).hasUser();
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setFenceID(long value) {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).setFenceID(value);
            return this;
        }

        public Builder setMems(int index, long value) {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).setMems(index, value);
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).setUser(builder);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((DelFenceMemReq) this.instance).setUser(value);
            return this;
        }

        private Builder() {
            // Begins from the default instance; the first mutation copies it, so the shared
            // default is not edited.
            super(DelFenceMemReq.DEFAULT_INSTANCE);
        }
    }

    private DelFenceMemReq() {
    }

    private void addAllMems(Iterable<? extends Long> values) {
        ensureMemsIsMutable();
        // Appends every value in iteration order, after the list has been made mutable.
        AbstractMessageLite.addAll(values, this.mems_);
    }

    private void addMems(long value) {
        ensureMemsIsMutable();
        this.mems_.addLong(value);
    }

    private void clearFenceID() {
        this.fenceID_ = 0;
    }

    private void clearMems() {
        this.mems_ = emptyLongList();
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    private void ensureMemsIsMutable() {
        // Copies only when the list is frozen, as the shared empty list is; an already mutable
        // list is written in place.
        if (!this.mems_.isModifiable()) {
            this.mems_ = mutableCopy(this.mems_);
        }
    }

    public static DelFenceMemReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(UserId value) {
        // An unset or default user is simply replaced by value; otherwise value's set fields are
        // merged over the current user.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            // buildPartial returns the merged user without an initialization check.
            this.user_ = ((com.ai.marki.protobuf.UserId.Builder) UserId.newBuilder(this.user_)).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DelFenceMemReq prototype) {
        // Copies the prototype's fields onto a fresh builder started from the default instance.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static DelFenceMemReq parseDelimitedFrom(InputStream input) throws IOException {
        // Delimited variants read a varint length prefix first, so several messages can share one
        // stream.
        return (DelFenceMemReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DelFenceMemReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelFenceMemReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelFenceMemReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DelFenceMemReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelFenceMemReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelFenceMemReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelFenceMemReq parseFrom(CodedInputStream input) throws IOException {
        return (DelFenceMemReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelFenceMemReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelFenceMemReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelFenceMemReq parseFrom(InputStream input) throws IOException {
        return (DelFenceMemReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelFenceMemReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelFenceMemReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelFenceMemReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DelFenceMemReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelFenceMemReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelFenceMemReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DelFenceMemReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFenceID(long value) {
        this.fenceID_ = value;
    }

    private void setMems(int index, long value) {
        ensureMemsIsMutable();
        this.mems_.setLong(index, value);
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at call time and its result is stored.
        this.user_ = (UserId) builderForValue.build();
    }

    private void setUser(UserId value) {
        // A null user throws NullPointerException; clearUser is the way to unset it.
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The lite runtime base class picks the operation through method; what arg0 and arg1 hold
        // depends on the case.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DelFenceMemReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the member list, so any later write must copy it first.
                this.mems_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DelFenceMemReq other = (DelFenceMemReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                // Nonzero counts as present, so during a merge a zero in other leaves this fenceID
                // as it is.
                long j = this.fenceID_;
                boolean z = j != 0;
                long j2 = other.fenceID_;
                this.fenceID_ = visitor.visitLong(z, j, j2 != 0, j2);
                // During a merge, other's members are appended to this list.
                this.mems_ = visitor.visitLongList(this.mems_, other.mems_);
                j = this.teamID_;
                z = j != 0;
                j2 = other.teamID_;
                this.teamID_ = visitor.visitLong(z, j, j2 != 0, j2);
                // Presence bits are combined only when merging; other visitors leave them alone.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until end of input (tag 0) or until skipField reports a tag
                // that ends the group.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1, length-delimited: if a user was already read, the new one
                            // is merged over it rather than replacing it.
                            case 10:
                                com.ai.marki.protobuf.UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                    break;
                                }
                                break;
                            case 16:
                                this.fenceID_ = input.readInt64();
                                break;
                            // Field 3 unpacked: one varint per tag; tag 26 below is the packed
                            // form, so both encodings are accepted.
                            case 24:
                                if (!this.mems_.isModifiable()) {
                                    this.mems_ = mutableCopy(this.mems_);
                                }
                                this.mems_.addLong(input.readInt64());
                                break;
                            case 26:
                                // Packed form: a byte length, then varints until that many bytes
                                // are used, e.g. length 3 holding 1 and 300 adds two members.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // An empty packed run does not force a copy of the frozen list.
                                if (!this.mems_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.mems_ = mutableCopy(this.mems_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.mems_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            case 32:
                                this.teamID_ = input.readInt64();
                                break;
                            default:
                                // Unknown fields are skipped and not kept.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures escape as a RuntimeException wrapping an exception that
                        // carries this partially filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are wrapped the same way, keeping only their message
                        // text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked so that concurrent first calls create only one parser.
                if (PARSER == null) {
                    synchronized (DelFenceMemReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<DelFenceMemReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after a stream merge or a default-instance request; both return the shared
        // default.
        return DEFAULT_INSTANCE;
    }

    public long getFenceID() {
        return this.fenceID_;
    }

    public long getMems(int index) {
        return this.mems_.getLong(index);
    }

    public int getMemsCount() {
        return this.mems_.size();
    }

    public List<Long> getMemsList() {
        // Returns the internal list itself; on a built message it is frozen, so edits go through
        // the builder.
        return this.mems_;
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until computed; the first result is cached for later calls
        // and for writeTo.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long j = this.fenceID_;
        // Zero fields are omitted, so a fresh message with no user sizes to 0 bytes.
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(2, j);
        }
        int dataSize = 0;
        for (int i = 0; i < this.mems_.size(); i++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.mems_.getLong(i));
        }
        // Each member costs its varint size plus a one-byte tag, e.g. members 1 and 300 take 1 + 2
        // + 2 = 5 bytes; a negative value's varint takes 10 bytes.
        size = (size + dataSize) + (getMemsList().size() * 1);
        j = this.teamID_;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(4, j);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public UserId getUser() {
        // Never returns null; use hasUser to tell an unset user from a default one.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before writing; the fields are then written in field-number
        // order.
        getSerializedSize();
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        long j = this.fenceID_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
        // Members are written unpacked, one tag-3 entry each, which matches the sizing above.
        for (int i = 0; i < this.mems_.size(); i++) {
            output.writeInt64(3, this.mems_.getLong(i));
        }
        j = this.teamID_;
        if (j != 0) {
            output.writeInt64(4, j);
        }
    }

    static {
        // Frozen at class load, before anything can share it.
        DelFenceMemReq delFenceMemReq = new DelFenceMemReq();
        DEFAULT_INSTANCE = delFenceMemReq;
        delFenceMemReq.makeImmutable();
    }
}
