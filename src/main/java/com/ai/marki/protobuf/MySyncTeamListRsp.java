/*
 * Holds a response with an int code, a text msg, a repeated list of TeamInfo entries and a long
 * nextID, and converts it to and from the protocol buffer wire format. All setters are private and
 * are reached only through the nested Builder, which copies its instance before each change, so a
 * built message does not change afterwards. The protobuf lite runtime drives parsing, merging,
 * freezing and parser lookup through dynamicMethod. writeTo and getSerializedSize walk the fields
 * in the same order and skip the same defaults, and the size is cached after its first
 * computation.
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

public final class MySyncTeamListRsp extends GeneratedMessageLite<MySyncTeamListRsp, MySyncTeamListRsp.Builder> implements MySyncTeamListRspOrBuilder {
    /**
     * Field numbers match the tags on the wire, where tag = number << 3 | wire type, so field 1
     * sent as a varint arrives as tag 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message used as the parse template and the builder prototype; the static block
     * freezes it so no caller can alter it.
     */
    private static final MySyncTeamListRsp DEFAULT_INSTANCE = new MySyncTeamListRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Created lazily in dynamicMethod under the class lock; volatile so a thread that sees it
     * non-null also sees it fully constructed.
     */
    private static volatile Parser<MySyncTeamListRsp> PARSER = null;
    public static final int VINFO_FIELD_NUMBER = 3;
    private int bitField0_;
    private int code_;
    private long nextID_;
    private String msg_ = "";
    /**
     * Starts as the shared empty list, which is not modifiable, so every mutator first goes
     * through ensureVInfoIsMutable.
     */
    private Internal.ProtobufList<TeamInfo> vInfo_ = emptyProtobufList();

    private MySyncTeamListRsp() {
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the string afresh on each call, so every call allocates a new ByteString.
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Only the Builder calls this, after copyOnWrite; throwing null raises NullPointerException,
     * so a null value is never stored.
     */
    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw null;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding, so msg_ keeps decoded text rather
     * than raw bytes.
     */
    private void setMsgBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public List<TeamInfo> getVInfoList() {
        // Returns the live list; on a built or parsed message it has been frozen, so callers
        // cannot change it.
        return this.vInfo_;
    }

    public List<? extends TeamInfoOrBuilder> getVInfoOrBuilderList() {
        return this.vInfo_;
    }

    @Override
    public int getVInfoCount() {
        return this.vInfo_.size();
    }

    @Override
    public TeamInfo getVInfo(int index) {
        return this.vInfo_.get(index);
    }

    public TeamInfoOrBuilder getVInfoOrBuilder(int index) {
        return this.vInfo_.get(index);
    }

    /**
     * Lists coming from the default instance, a parse or a built message are frozen; this swaps in
     * a mutable copy once, and later calls find it modifiable and do nothing.
     */
    private void ensureVInfoIsMutable() {
        if (!this.vInfo_.isModifiable()) {
            this.vInfo_ = GeneratedMessageLite.mutableCopy(this.vInfo_);
        }
    }

    private void setVInfo(int index, TeamInfo value) {
        if (value != null) {
            ensureVInfoIsMutable();
            this.vInfo_.set(index, value);
            return;
        }
        throw null;
    }

    /**
     * The nested builder is built at call time, so later changes to builderForValue do not reach
     * this list.
     */
    private void setVInfo(int index, TeamInfo.Builder builderForValue) {
        ensureVInfoIsMutable();
        this.vInfo_.set(index, builderForValue.build());
    }

    private void addVInfo(TeamInfo value) {
        if (value != null) {
            ensureVInfoIsMutable();
            this.vInfo_.add(value);
            return;
        }
        throw null;
    }

    private void addVInfo(int index, TeamInfo value) {
        if (value != null) {
            ensureVInfoIsMutable();
            this.vInfo_.add(index, value);
            return;
        }
        throw null;
    }

    private void addVInfo(TeamInfo.Builder builderForValue) {
        ensureVInfoIsMutable();
        this.vInfo_.add(builderForValue.build());
    }

    private void addVInfo(int index, TeamInfo.Builder builderForValue) {
        ensureVInfoIsMutable();
        this.vInfo_.add(index, builderForValue.build());
    }

    private void addAllVInfo(Iterable<? extends TeamInfo> values) {
        ensureVInfoIsMutable();
        AbstractMessageLite.addAll(values, this.vInfo_);
    }

    /**
     * Replaces the list with the shared empty one instead of clearing it in place, so a frozen
     * list is never modified; the next add makes a fresh copy.
     */
    private void clearVInfo() {
        this.vInfo_ = emptyProtobufList();
    }

    private void removeVInfo(int index) {
        ensureVInfoIsMutable();
        this.vInfo_.remove(index);
    }

    @Override
    public long getNextID() {
        return this.nextID_;
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    /**
     * Omits defaults (code 0, empty msg, nextID 0), so an all-default message serializes to zero
     * bytes; each vInfo entry is written as its own length-delimited field 3.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i2 = 0; i2 < this.vInfo_.size(); i2++) {
            output.writeMessage(3, this.vInfo_.get(i2));
        }
        long j = this.nextID_;
        if (j != 0) {
            output.writeInt64(4, j);
        }
    }

    /**
     * Must skip exactly the same defaults as writeTo, or length prefixes computed from it would
     * not match the bytes written. The result is cached in memoizedSerializedSize, where -1 means
     * not yet computed; for example code 5 alone gives computeInt32Size(1, 5) = 1 tag byte + 1
     * value byte = 2.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = this.code_;
        int size2 = 0;
        if (i != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i2 = 0; i2 < this.vInfo_.size(); i2++) {
            size2 += CodedOutputStream.computeMessageSize(3, this.vInfo_.get(i2));
        }
        long j = this.nextID_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, j);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the template; the runtime creates a new
     * mutable instance, fills it through MERGE_FROM_STREAM and then freezes it.
     */
    public static MySyncTeamListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MySyncTeamListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MySyncTeamListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MySyncTeamListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MySyncTeamListRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MySyncTeamListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static MySyncTeamListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MySyncTeamListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MySyncTeamListRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MySyncTeamListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges prototype into it, so its non-default fields are
     * copied and its vInfo entries are appended.
     */
    public static Builder newBuilder(MySyncTeamListRsp prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Keeps a private instance and copies it before each change through copyOnWrite, so a message
     * already returned by build is not altered by later setter calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MySyncTeamListRsp, Builder> implements MySyncTeamListRspOrBuilder {
        private Builder() {
            super(MySyncTeamListRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return this.instance.getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite has to run before the setter, otherwise the change would land on an
            // instance that may already be shared with a built message.
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return this.instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).setMsgBytes(value);
            return this;
        }

        @Override
        public List<TeamInfo> getVInfoList() {
            // Wrapped read-only so the list cannot be changed without going through copyOnWrite.
            return Collections.unmodifiableList(((MySyncTeamListRsp) this.instance).getVInfoList());
        }

        @Override
        public int getVInfoCount() {
            return this.instance.getVInfoCount();
        }

        @Override
        public TeamInfo getVInfo(int index) {
            return this.instance.getVInfo(index);
        }

        public Builder setVInfo(int index, TeamInfo value) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).setVInfo(index, value);
            return this;
        }

        public Builder setVInfo(int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).setVInfo(index, builderForValue);
            return this;
        }

        public Builder addVInfo(TeamInfo value) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).addVInfo(value);
            return this;
        }

        public Builder addVInfo(int index, TeamInfo value) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).addVInfo(index, value);
            return this;
        }

        public Builder addVInfo(TeamInfo.Builder builderForValue) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).addVInfo(builderForValue);
            return this;
        }

        public Builder addVInfo(int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).addVInfo(index, builderForValue);
            return this;
        }

        public Builder addAllVInfo(Iterable<? extends TeamInfo> values) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).addAllVInfo(values);
            return this;
        }

        public Builder clearVInfo() {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).clearVInfo();
            return this;
        }

        public Builder removeVInfo(int index) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).removeVInfo(index);
            return this;
        }

        @Override
        public long getNextID() {
            return this.instance.getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((MySyncTeamListRsp) this.instance).clearNextID();
            return this;
        }
    }

    /**
     * Single entry point the runtime uses to create instances and builders, freeze, merge, parse
     * and fetch the parser; any other request throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MySyncTeamListRsp();
            case NEW_BUILDER:
                return new Builder();
            // No field is required, so a non-null result reports the message as complete.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; the other fields hold immutable values.
                this.vInfo_.makeImmutable();
                return null;
            case VISIT:
                // For a merge, the visitor keeps this field unless other holds a non-default value
                // and joins the two vInfo lists; the booleans passed in are the non-zero and
                // non-empty presence tests.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                MySyncTeamListRsp other = (MySyncTeamListRsp) arg1;
                int i = this.code_;
                boolean z = i != 0;
                int i2 = other.code_;
                this.code_ = visitor.visitInt(z, i, i2 != 0, i2);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.vInfo_ = visitor.visitList(this.vInfo_, other.vInfo_);
                long j = this.nextID_;
                boolean z2 = j != 0;
                long j2 = other.nextID_;
                this.nextID_ = visitor.visitLong(z2, j, j2 != 0, j2);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag at a time until end of input (tag 0) or a tag skipField refuses; 8
                // is field 1 varint, 18 field 2 length-delimited, 26 field 3 length-delimited, 32
                // field 4 varint.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Fails the parse if the text field is not valid UTF-8.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // On a fresh instance the first vInfo entry meets the frozen empty
                            // list, so it is copied before adding; later entries append directly.
                            if (!this.vInfo_.isModifiable()) {
                                this.vInfo_ = GeneratedMessageLite.mutableCopy(this.vInfo_);
                            }
                            this.vInfo_.add(input.readMessage(TeamInfo.parser(), extensionRegistry));
                        } else if (tag == 32) {
                            this.nextID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as RuntimeException carrying the partly filled
                        // message, which the parse helpers unwrap back into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // keeping only their message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Leaves the switch; the method then returns DEFAULT_INSTANCE, while the parsed
                // data stays in this instance.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked test avoids locking once the parser exists, and the locked test
                // stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (MySyncTeamListRsp.class) {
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

    public static MySyncTeamListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MySyncTeamListRsp> parser() {
        // Goes through the instance so the lazily created PARSER is the one returned.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default's list at class load, so builders and parses that start from
        // it must copy before adding.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
