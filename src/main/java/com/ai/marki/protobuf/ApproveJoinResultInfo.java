/*
 * Holds a protobuf-lite message of three fields: a 64-bit id, a boolean flag and a text remark.
 * Every setter on the message is private, so outside code changes values only through the nested
 * Builder, which forwards to those setters. The GeneratedMessageLite runtime drives creation,
 * merging, stream parsing and parser lookup by calling dynamicMethod with an operation code.
 * getSerializedSize and writeTo emit only fields whose value differs from its default, and both
 * use the same field order.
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

public final class ApproveJoinResultInfo extends GeneratedMessageLite<ApproveJoinResultInfo, ApproveJoinResultInfo.Builder> implements ApproveJoinResultInfoOrBuilder {
    public static final int APPROVAL_FIELD_NUMBER = 2;
    /**
     * Shared all-defaults instance: new builders start from it, every parseFrom uses it as the
     * prototype, the parser is built from it, and clearRemark reads its remark.
     */
    private static final ApproveJoinResultInfo DEFAULT_INSTANCE = new ApproveJoinResultInfo();
    public static final int OPID_FIELD_NUMBER = 1;
    /**
     * Created lazily in GET_PARSER; volatile so a thread that sees it non-null also sees the fully
     * constructed parser.
     */
    private static volatile Parser<ApproveJoinResultInfo> PARSER = null;
    public static final int REMARK_FIELD_NUMBER = 3;
    /**
     * Defaults false, 0 and "" count as unset: they are not serialized and do not override a set
     * value during a merge.
     */
    private boolean approval_;
    private long opId_;
    private String remark_ = "";

    /**
     * Each mutator calls copyOnWrite first, so a message already returned by build() is not
     * changed by later setter calls on the same builder.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ApproveJoinResultInfo, Builder> implements ApproveJoinResultInfoOrBuilder {
        private Builder() {
            // The base builder derives its working instance from the default instance.
            super(ApproveJoinResultInfo.DEFAULT_INSTANCE);
        }

        public long getOpId() {
            return ((ApproveJoinResultInfo) this.instance).getOpId();
        }

        public Builder setOpId(long value) {
            copyOnWrite();
            ((ApproveJoinResultInfo) this.instance).setOpId(value);
            return this;
        }

        public Builder clearOpId() {
            copyOnWrite();
            ((ApproveJoinResultInfo) this.instance).clearOpId();
            return this;
        }

        public boolean getApproval() {
            return ((ApproveJoinResultInfo) this.instance).getApproval();
        }

        public Builder setApproval(boolean value) {
            copyOnWrite();
            ((ApproveJoinResultInfo) this.instance).setApproval(value);
            return this;
        }

        public Builder clearApproval() {
            copyOnWrite();
            ((ApproveJoinResultInfo) this.instance).clearApproval();
            return this;
        }

        public String getRemark() {
            return ((ApproveJoinResultInfo) this.instance).getRemark();
        }

        public ByteString getRemarkBytes() {
            return ((ApproveJoinResultInfo) this.instance).getRemarkBytes();
        }

        public Builder setRemark(String value) {
            copyOnWrite();
            ((ApproveJoinResultInfo) this.instance).setRemark(value);
            return this;
        }

        public Builder setRemarkBytes(ByteString value) {
            copyOnWrite();
            ((ApproveJoinResultInfo) this.instance).setRemarkBytes(value);
            return this;
        }

        public Builder clearRemark() {
            copyOnWrite();
            ((ApproveJoinResultInfo) this.instance).clearRemark();
            return this;
        }
    }

    static {
        // Runs once at class load, before any builder or parser can use the shared default;
        // MAKE_IMMUTABLE needs no extra work here because all three fields hold immutable values.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ApproveJoinResultInfo() {
    }

    public long getOpId() {
        return this.opId_;
    }

    private void setOpId(long value) {
        this.opId_ = value;
    }

    private void clearOpId() {
        this.opId_ = 0;
    }

    public boolean getApproval() {
        return this.approval_;
    }

    private void setApproval(boolean value) {
        this.approval_ = value;
    }

    private void clearApproval() {
        this.approval_ = false;
    }

    public String getRemark() {
        return this.remark_;
    }

    public ByteString getRemarkBytes() {
        // Encodes anew on each call, so every call allocates a ByteString sized to the remark.
        return ByteString.copyFromUtf8(this.remark_);
    }

    private void setRemark(String value) {
        // A null remark throws NullPointerException; use clearRemark to reset the field instead.
        Objects.requireNonNull(value);
        this.remark_ = value;
    }

    private void clearRemark() {
        // Resets to the default's remark, the empty string, which drops field 3 from serialized
        // output.
        this.remark_ = getDefaultInstance().getRemark();
    }

    private void setRemarkBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 throw IllegalArgumentException before remark_ changes,
        // matching the readStringRequireUtf8 check on the parse side.
        checkByteStringIsUtf8(value);
        this.remark_ = value.toStringUtf8();
    }

    /**
     * Single entry point the runtime uses for operations that differ per message type; unknown
     * operation codes throw UnsupportedOperationException.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ApproveJoinResultInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each visit call receives a presence flag and value for this and for other, and the
            // visitor decides the result; a merge visitor takes other's value only when other's
            // flag is true.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ApproveJoinResultInfo other = (ApproveJoinResultInfo) arg1;
                // Example: this.opId_ = 3 and other.opId_ = 0 gives a presence flag of false for
                // other, so a merge keeps 3.
                this.opId_ = visitor.visitLong(this.opId_ != 0, this.opId_, other.opId_ != 0, other.opId_);
                // For a boolean the value itself serves as its presence flag, so merging false
                // into true keeps true.
                this.approval_ = visitor.visitBoolean(this.approval_, this.approval_, other.approval_, other.approval_);
                this.remark_ = visitor.visitString(!this.remark_.isEmpty(), this.remark_, !other.remark_.isEmpty(), other.remark_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type; 0 means the input is exhausted.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 8 is field 1 as a varint, 16 is field 2 as a varint and 26 is field
                            // 3 length-delimited; a field seen twice is overwritten, so the last
                            // value wins.
                            if (tag == 8) {
                                this.opId_ = input.readInt64();
                                continue;
                            }
                            if (tag == 16) {
                                this.approval_ = input.readBool();
                                continue;
                            }
                            if (tag == 26) {
                                this.remark_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unknown fields are skipped rather than rejected; skipField returns
                            // false on an end-group tag, which also ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions are wrapped because dynamicMethod declares none, and
                        // the partly filled message is attached so the caller can see what was
                        // read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check avoids the lock once PARSER
                // exists, and the second check stops two threads from each building one.
                if (PARSER == null) {
                    synchronized (ApproveJoinResultInfo.class) {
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
        // -1 means the size has not been computed yet; any other value is returned from the cache.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: opId_ = 5, approval_ = true, remark_ = "ok" gives 2 bytes (tag plus one varint
        // byte), plus 2, plus 4 (tag, length, two chars), which totals 8.
        long j = this.opId_;
        if (j != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        boolean z = this.approval_;
        if (z) {
            size += CodedOutputStream.computeBoolSize(2, z);
        }
        if (!this.remark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getRemark());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        long j = this.opId_;
        if (j != 0) {
            // Fields are written in ascending field-number order, with the same skip rules as
            // getSerializedSize, so the cached size matches the bytes written.
            output.writeInt64(1, j);
        }
        boolean z = this.approval_;
        if (z) {
            output.writeBool(2, z);
        }
        if (!this.remark_.isEmpty()) {
            output.writeString(3, getRemark());
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ApproveJoinResultInfo prototype) {
        // Starts from defaults, then merges the prototype, so only the prototype's non-default
        // fields are copied.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static ApproveJoinResultInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to the base class with DEFAULT_INSTANCE, and all of
        // them reach the MERGE_FROM_STREAM loop.
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApproveJoinResultInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApproveJoinResultInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApproveJoinResultInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApproveJoinResultInfo parseFrom(InputStream input) throws IOException {
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApproveJoinResultInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApproveJoinResultInfo parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes as one message.
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApproveJoinResultInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApproveJoinResultInfo parseFrom(CodedInputStream input) throws IOException {
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApproveJoinResultInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ApproveJoinResultInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApproveJoinResultInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ApproveJoinResultInfo> parser() {
        // Dispatches GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
