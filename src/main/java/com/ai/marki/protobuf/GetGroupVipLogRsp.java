/*
 * Models a response message with an int code, a string msg and a repeated list of GroupVipLog
 * entries, and reads and writes it in the protobuf wire format through the lite runtime. The
 * message's own setters are private, so values change only through the nested Builder, which calls
 * copyOnWrite before handing each change to its wrapped instance. The static parseFrom and
 * parseDelimitedFrom methods pass DEFAULT_INSTANCE to GeneratedMessageLite, and the runtime calls
 * back into dynamicMethod to create instances, merge stream data, freeze the list or fetch the
 * shared parser. Output holds only non-default scalars followed by every list element, and the
 * computed size is cached.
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

public final class GetGroupVipLogRsp extends GeneratedMessageLite<GetGroupVipLogRsp, GetGroupVipLogRsp.Builder> implements GetGroupVipLogRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype, frozen in the static block; builders, parsers and clearMsg all start
     * from it, so it must never be changed.
     */
    private static final GetGroupVipLogRsp DEFAULT_INSTANCE = new GetGroupVipLogRsp();
    /**
     * The field numbers match the tags read in MERGE_FROM_STREAM and the numbers passed to
     * CodedOutputStream in writeTo and getSerializedSize.
     */
    public static final int GROUPVIPLOG_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER under a lock; volatile, so a thread that sees it non-null also
     * sees a fully built parser.
     */
    private static volatile Parser<GetGroupVipLogRsp> PARSER;
    /**
     * Only the VISIT branch touches this, OR-ing in the other message's bits during a merge; no
     * setter here sets it.
     */
    private int bitField0_;
    private int code_;
    /**
     * Starts as the shared empty list, which cannot be modified, so each writer must call
     * ensureGroupVipLogIsMutable first.
     */
    private Internal.ProtobufList<GroupVipLog> groupVipLog_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Never null: both setters reject null, and isEmpty is called on it without a check during
     * serialization.
     */
    private String msg_ = "";

    private GetGroupVipLogRsp() {
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public int getCode() {
        return this.code_;
    }

    /**
     * A null value throws before assignment, so msg_ keeps its old value.
     */
    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets to the default instance's msg, which is the empty string from the field
        // initializer.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes msg_ anew on each call; the bytes are not cached.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * checkByteStringIsUtf8 throws on malformed UTF-8 before assignment, so msg_ only ever takes
     * text that decodes cleanly.
     */
    private void setMsgBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns the backing list itself; the Builder wraps it in an unmodifiable view.
     */
    public List<GroupVipLog> getGroupVipLogList() {
        return this.groupVipLog_;
    }

    public List<? extends GroupVipLogOrBuilder> getGroupVipLogOrBuilderList() {
        return this.groupVipLog_;
    }

    public int getGroupVipLogCount() {
        return this.groupVipLog_.size();
    }

    public GroupVipLog getGroupVipLog(int index) {
        return (GroupVipLog) this.groupVipLog_.get(index);
    }

    public GroupVipLogOrBuilder getGroupVipLogOrBuilder(int index) {
        return (GroupVipLogOrBuilder) this.groupVipLog_.get(index);
    }

    /**
     * Copies the list when it is not modifiable, for example the shared empty list or one frozen
     * by MAKE_IMMUTABLE, so a write never reaches a list that another instance still holds.
     */
    private void ensureGroupVipLogIsMutable() {
        if (!this.groupVipLog_.isModifiable()) {
            this.groupVipLog_ = GeneratedMessageLite.mutableCopy(this.groupVipLog_);
        }
    }

    private void setGroupVipLog(int index, GroupVipLog value) {
        if (value != null) {
            ensureGroupVipLogIsMutable();
            this.groupVipLog_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Unlike the value overloads, this one has no explicit null check; it calls build() on the
     * given builder and stores that result.
     */
    private void setGroupVipLog(int index, GroupVipLog.Builder builderForValue) {
        ensureGroupVipLogIsMutable();
        this.groupVipLog_.set(index, builderForValue.build());
    }

    private void addGroupVipLog(GroupVipLog value) {
        if (value != null) {
            ensureGroupVipLogIsMutable();
            this.groupVipLog_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addGroupVipLog(int index, GroupVipLog value) {
        if (value != null) {
            ensureGroupVipLogIsMutable();
            this.groupVipLog_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addGroupVipLog(GroupVipLog.Builder builderForValue) {
        ensureGroupVipLogIsMutable();
        this.groupVipLog_.add(builderForValue.build());
    }

    private void addGroupVipLog(int index, GroupVipLog.Builder builderForValue) {
        ensureGroupVipLogIsMutable();
        this.groupVipLog_.add(index, builderForValue.build());
    }

    /**
     * Makes the list mutable before AbstractMessageLite.addAll appends the values in iteration
     * order.
     */
    private void addAllGroupVipLog(Iterable<? extends GroupVipLog> values) {
        ensureGroupVipLogIsMutable();
        AbstractMessageLite.addAll(values, this.groupVipLog_);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a list that another instance
     * may hold is left untouched; the next add copies again.
     */
    private void clearGroupVipLog() {
        this.groupVipLog_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * An index outside 0 to size-1 makes the list's remove throw.
     */
    private void removeGroupVipLog(int index) {
        ensureGroupVipLogIsMutable();
        this.groupVipLog_.remove(index);
    }

    static {
        // Freezes the default instance once the class loads, before it can be handed out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetGroupVipLogRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each mutator calls copyOnWrite before delegating, so a message that build() has already
     * returned is not changed by later calls on the same builder.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetGroupVipLogRsp, Builder> implements GetGroupVipLogRspOrBuilder {
        private Builder() {
            super(GetGroupVipLogRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetGroupVipLogRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetGroupVipLogRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetGroupVipLogRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public List<GroupVipLog> getGroupVipLogList() {
            // The view stops callers from changing the instance's list directly, which would skip
            // copyOnWrite.
            return Collections.unmodifiableList(((GetGroupVipLogRsp) this.instance).getGroupVipLogList());
        }

        public int getGroupVipLogCount() {
            return ((GetGroupVipLogRsp) this.instance).getGroupVipLogCount();
        }

        public GroupVipLog getGroupVipLog(int index) {
            return ((GetGroupVipLogRsp) this.instance).getGroupVipLog(index);
        }

        public Builder setGroupVipLog(int index, GroupVipLog value) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).setGroupVipLog(index, value);
            return this;
        }

        public Builder setGroupVipLog(int index, GroupVipLog.Builder builderForValue) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).setGroupVipLog(index, builderForValue);
            return this;
        }

        public Builder addGroupVipLog(GroupVipLog value) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).addGroupVipLog(value);
            return this;
        }

        public Builder addGroupVipLog(int index, GroupVipLog value) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).addGroupVipLog(index, value);
            return this;
        }

        public Builder addGroupVipLog(GroupVipLog.Builder builderForValue) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).addGroupVipLog(builderForValue);
            return this;
        }

        public Builder addGroupVipLog(int index, GroupVipLog.Builder builderForValue) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).addGroupVipLog(index, builderForValue);
            return this;
        }

        public Builder addAllGroupVipLog(Iterable<? extends GroupVipLog> values) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).addAllGroupVipLog(values);
            return this;
        }

        public Builder clearGroupVipLog() {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).clearGroupVipLog();
            return this;
        }

        public Builder removeGroupVipLog(int index) {
            copyOnWrite();
            ((GetGroupVipLogRsp) this.instance).removeGroupVipLog(index);
            return this;
        }
    }

    /**
     * Single entry point that the lite runtime calls for instance creation, merging, freezing,
     * building and parser access, chosen by the method constant.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetGroupVipLogRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes only the list; the scalar fields are changed only through the private
                // setters.
                this.groupVipLog_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merges other into this message, field by field. A scalar's presence flag means
                // "not at its default". For example, with this code 0 and other code 5, visitInt
                // receives (false, 0, true, 5), and the visitor picks the result.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetGroupVipLogRsp other = (GetGroupVipLogRsp) arg1;
                int i = this.code_;
                boolean z = true;
                boolean z2 = i != 0;
                int i2 = other.code_;
                this.code_ = visitor.visitInt(z2, i, i2 != 0, i2);
                String str = this.msg_;
                if (other.msg_.isEmpty()) {
                    z = false;
                }
                String str2 = other.msg_;
                this.msg_ = visitor.visitString(!str.isEmpty(), str, z, str2);
                this.groupVipLog_ = visitor.visitList(this.groupVipLog_, other.groupVipLog_);
                // Presence bits are combined only during a merge from another message, not for
                // other visitors.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until readTag returns 0 at end of input, or until skipField returns
                // false for a tag that ends the message.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // The list may be the shared empty list or a frozen one, so it is
                            // copied before the first append.
                            if (!this.groupVipLog_.isModifiable()) {
                                this.groupVipLog_ = GeneratedMessageLite.mutableCopy(this.groupVipLog_);
                            }
                            // Each tag-26 record appends one element, so repeated entries build up
                            // in stream order.
                            this.groupVipLog_.add((GroupVipLog) input.readMessage(GroupVipLog.parser(), extensionRegistryLite));
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException that carries the partly
                        // filled message; a plain IOException is first turned into an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetGroupVipLogRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet; after that the cached value is returned,
        // which assumes the message no longer changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.code_;
        if (i != 0) {
            // Example: a code of 150 costs 1 tag byte plus 2 varint bytes, so 3 bytes; a code of 0
            // adds nothing, because writeTo skips it.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // Each element adds its tag, its length prefix and its body, and nested sizes come from
        // each element's own getSerializedSize.
        for (int i2 = 0; i2 < this.groupVipLog_.size(); i2++) {
            size2 += CodedOutputStream.computeMessageSize(3, this.groupVipLog_.get(i2));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes the fields in the same order, and with the same default checks, as
        // getSerializedSize, so the bytes written match the size it reports.
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i2 = 0; i2 < this.groupVipLog_.size(); i2++) {
            output.writeMessage(3, this.groupVipLog_.get(i2));
        }
    }

    /**
     * Every parse overload uses DEFAULT_INSTANCE as the prototype, and the runtime then reaches
     * MERGE_FROM_STREAM on a new instance.
     */
    public static GetGroupVipLogRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetGroupVipLogRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetGroupVipLogRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetGroupVipLogRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetGroupVipLogRsp parseFrom(InputStream input) throws IOException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetGroupVipLogRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can share one stream.
     */
    public static GetGroupVipLogRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetGroupVipLogRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetGroupVipLogRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetGroupVipLogRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetGroupVipLogRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype's fields into a builder started from the empty default, through the
     * VISIT merge path.
     */
    public static Builder newBuilder(GetGroupVipLogRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Returns the same lazily created PARSER that GET_PARSER builds.
     */
    public static Parser<GetGroupVipLogRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
