/*
 * Holds a response message with an integer code (field 1) and a UTF-8 string msg (field 2), built
 * on the protobuf lite runtime. Outside code cannot change an instance directly: the private
 * setters are reached only through the nested Builder, which copies its instance on write before
 * changing it. Every static parseFrom and parseDelimitedFrom overload hands the input to the
 * runtime with DEFAULT_INSTANCE as the prototype. The runtime then calls back into dynamicMethod
 * to create instances and builders, read fields from the stream, merge messages and obtain the
 * parser. writeTo and getSerializedSize emit only the fields that differ from their defaults, 0
 * and the empty string.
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

public final class SetWorkOrderWorkerRsp extends GeneratedMessageLite<SetWorkOrderWorkerRsp, SetWorkOrderWorkerRsp.Builder> implements SetWorkOrderWorkerRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared message with code 0 and empty msg; it is the prototype for parsing and for new
     * builders, and the static block makes it immutable.
     */
    private static final SetWorkOrderWorkerRsp DEFAULT_INSTANCE = new SetWorkOrderWorkerRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER under double-checked locking; volatile so other threads see a
     * fully built parser.
     */
    private static volatile Parser<SetWorkOrderWorkerRsp> PARSER;
    private int code_;
    /**
     * Never null: it starts empty and both setters throw NullPointerException on null, so the
     * isEmpty calls in writeTo and VISIT need no null check.
     */
    private String msg_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private SetWorkOrderWorkerRsp() {
    }

    public int getCode() {
        return this.code_;
    }

    /**
     * Private, so code changes only through Builder.setCode, after copyOnWrite.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes on every call, so each call returns a new ByteString; "ok" gives 2 bytes.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets to the default's empty msg, so the field is then left out of writeTo.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Throws if the bytes are not valid UTF-8, before anything is stored.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static SetWorkOrderWorkerRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetWorkOrderWorkerRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetWorkOrderWorkerRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetWorkOrderWorkerRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetWorkOrderWorkerRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetWorkOrderWorkerRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other in one stream.
     */
    public static SetWorkOrderWorkerRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetWorkOrderWorkerRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetWorkOrderWorkerRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetWorkOrderWorkerRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder copies the default before its first change, so the shared default is never
        // altered.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SetWorkOrderWorkerRsp prototype) {
        // Merges the prototype into the fresh builder through the VISIT case, copying its
        // non-default fields.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite first, so a message already returned by build() is not
     * changed by later builder calls.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SetWorkOrderWorkerRsp, Builder> implements SetWorkOrderWorkerRspOrBuilder {
        private Builder() {
            super(SetWorkOrderWorkerRsp.DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            copyOnWrite();
            ((SetWorkOrderWorkerRsp) this.instance).clearCode();
            return this;
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((SetWorkOrderWorkerRsp) this.instance).setCode(value);
            return this;
        }

        /**
         * Reads need no copy because they leave the instance unchanged.
         */
        public int getCode() {
            return this.instance.getCode();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((SetWorkOrderWorkerRsp) this.instance).setMsg(value);
            return this;
        }

        public String getMsg() {
            return this.instance.getMsg();
        }

        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((SetWorkOrderWorkerRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((SetWorkOrderWorkerRsp) this.instance).setMsgBytes(value);
            return this;
        }
    }

    /**
     * Runtime callback for per-type operations; arg0 and arg1 mean different things in each case.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetWorkOrderWorkerRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                SetWorkOrderWorkerRsp other = (SetWorkOrderWorkerRsp) arg1;
                // With the merge visitor a non-zero other code wins, otherwise this one stays;
                // this 3, other 0 keeps 3, while other 7 gives 7.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                // Likewise a non-empty other msg replaces this one, and an empty one leaves it as
                // it is.
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error leaves it
                        // unchecked, with the fields read so far attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures become InvalidProtocolBufferException with the same
                        // message, so both paths report alike.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            // Breaks to the final return, which yields DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (SetWorkOrderWorkerRsp.class) {
                        // Checked again under the lock so two racing threads create only one
                        // parser.
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            // Fields go out in field-number order; code 0 is the default and is not written.
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed; the cached size is reused on later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.code_ != 0) {
            // code 5 takes one tag byte plus one varint byte, 2 in all; a negative code takes 11,
            // since its varint is 10 bytes.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            // msg "ok" adds tag 1, length 1 and 2 data bytes, so with code 5 the total is 6.
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static SetWorkOrderWorkerRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetWorkOrderWorkerRsp> parser() {
        // Returns the same lazily created parser as the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
