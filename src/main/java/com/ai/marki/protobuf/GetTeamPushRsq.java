/*
 * Holds one protocol buffer message with an int code, a string msg, a long teamId, an int open and
 * strings start and end, and converts it to and from the binary wire format. Callers read values
 * from the message and change them only through the nested Builder, which works on its own copy
 * and calls the message's private setters and clearers. Parsing runs through the MERGE_FROM_STREAM
 * case of dynamicMethod, reached via the static parseFrom and parseDelimitedFrom methods.
 * getSerializedSize and writeTo each skip fields that are zero or empty and go in field-number
 * order, so a message whose fields are all unset encodes to zero bytes.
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

public final class GetTeamPushRsq extends GeneratedMessageLite<GetTeamPushRsq, GetTeamPushRsq.Builder> implements GetTeamPushRsqOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message with every number zero and every string empty; it is frozen in the
     * static block and is the starting point for newBuilder, the parser and every clear of a
     * string field.
     */
    private static final GetTeamPushRsq DEFAULT_INSTANCE = new GetTeamPushRsq();
    public static final int END_FIELD_NUMBER = 6;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER case; volatile so that the double-checked locking there
     * never hands another thread a partly built parser.
     */
    private static volatile Parser<GetTeamPushRsq> PARSER = null;
    public static final int OPEN_FIELD_NUMBER = 4;
    public static final int START_FIELD_NUMBER = 5;
    public static final int TEAMID_FIELD_NUMBER = 3;
    private int code_;
    /**
     * String fields start as the empty string and the setters reject null, so the isEmpty checks
     * in serialization and VISIT never see null.
     */
    private String end_ = "";
    private String msg_ = "";
    private int open_;
    private String start_ = "";
    private long teamId_;

    /**
     * Each mutator calls copyOnWrite before delegating, so the builder changes its own copy and
     * not a message it already produced; getters read that copy without copying.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetTeamPushRsq, Builder> implements GetTeamPushRsqOrBuilder {
        public Builder clearCode() {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).clearCode();
            return this;
        }

        public Builder clearEnd() {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).clearEnd();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).clearMsg();
            return this;
        }

        public Builder clearOpen() {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).clearOpen();
            return this;
        }

        public Builder clearStart() {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).clearStart();
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).clearTeamId();
            return this;
        }

        public int getCode() {
            return ((GetTeamPushRsq) this.instance).getCode();
        }

        public String getEnd() {
            return ((GetTeamPushRsq) this.instance).getEnd();
        }

        public ByteString getEndBytes() {
            return ((GetTeamPushRsq) this.instance).getEndBytes();
        }

        public String getMsg() {
            return ((GetTeamPushRsq) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetTeamPushRsq) this.instance).getMsgBytes();
        }

        public int getOpen() {
            return ((GetTeamPushRsq) this.instance).getOpen();
        }

        public String getStart() {
            return ((GetTeamPushRsq) this.instance).getStart();
        }

        public ByteString getStartBytes() {
            return ((GetTeamPushRsq) this.instance).getStartBytes();
        }

        public long getTeamId() {
            return ((GetTeamPushRsq) this.instance).getTeamId();
        }

        public Builder setCode(int i) {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).setCode(i);
            return this;
        }

        public Builder setEnd(String str) {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).setEnd(str);
            return this;
        }

        public Builder setEndBytes(ByteString byteString) {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).setEndBytes(byteString);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder setOpen(int i) {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).setOpen(i);
            return this;
        }

        public Builder setStart(String str) {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).setStart(str);
            return this;
        }

        public Builder setStartBytes(ByteString byteString) {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).setStartBytes(byteString);
            return this;
        }

        public Builder setTeamId(long j) {
            copyOnWrite();
            ((GetTeamPushRsq) this.instance).setTeamId(j);
            return this;
        }

        /**
         * Private, so builders come only from newBuilder or the NEW_BUILDER case, and they start
         * from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(GetTeamPushRsq.DEFAULT_INSTANCE);
        }
    }

    private GetTeamPushRsq() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    /**
     * Resets to the default instance's empty string, which makes writeTo leave field 6 out.
     */
    private void clearEnd() {
        this.end_ = getDefaultInstance().getEnd();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearOpen() {
        this.open_ = 0;
    }

    private void clearStart() {
        this.start_ = getDefaultInstance().getStart();
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    public static GetTeamPushRsq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static GetTeamPushRsq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetTeamPushRsq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<GetTeamPushRsq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    /**
     * Null is rejected with NullPointerException so that end_ is never null.
     */
    private void setEnd(String str) {
        if (str != null) {
            this.end_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setEndBytes(ByteString byteString) {
        if (byteString != null) {
            // The bytes must be valid UTF-8 before they are decoded; invalid input is rejected and
            // the field is left unchanged.
            checkByteStringIsUtf8(byteString);
            this.end_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setMsg(String str) {
        if (str != null) {
            this.msg_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setMsgBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.msg_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setOpen(int i) {
        this.open_ = i;
    }

    private void setStart(String str) {
        if (str != null) {
            this.start_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setStartBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.start_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setTeamId(long j) {
        this.teamId_ = j;
    }

    /**
     * Single entry point through which the library's base class asks for instances, builders,
     * merging, parsing and the parser, chosen by methodToInvoke.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // z is reused: in VISIT it holds whether open_ is nonzero, and in MERGE_FROM_STREAM it is
        // the flag that ends the read loop.
        boolean z = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamPushRsq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) obj;
                GetTeamPushRsq getTeamPushRsq = (GetTeamPushRsq) obj2;
                // For each field both sides pass a has-value flag (a nonzero number or a non-empty
                // string) with their value, and the visitor's result replaces this message's
                // field.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, getTeamPushRsq.code_ != 0, getTeamPushRsq.code_);
                this.msg_ = visitor.visitString(this.msg_.isEmpty() ^ true, this.msg_, getTeamPushRsq.msg_.isEmpty() ^ true, getTeamPushRsq.msg_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, getTeamPushRsq.teamId_ != 0, getTeamPushRsq.teamId_);
                if (this.open_ != 0) {
                    z = true;
                }
                this.open_ = visitor.visitInt(z, this.open_, getTeamPushRsq.open_ != 0, getTeamPushRsq.open_);
                this.start_ = visitor.visitString(this.start_.isEmpty() ^ true, this.start_, getTeamPushRsq.start_.isEmpty() ^ true, getTeamPushRsq.start_);
                this.end_ = visitor.visitString(this.end_.isEmpty() ^ true, this.end_, getTeamPushRsq.end_.isEmpty() ^ true, getTeamPushRsq.end_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Reads tags until readTag returns 0 at the end of input, or until skipField
                // refuses a tag, such as an end-group tag.
                while (!z) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type: 8
                        // = 1<<3|0 is a varint for code, 18 = 2<<3|2 is length-delimited msg, then
                        // 24 teamId, 32 open, 42 start and 50 end.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Invalid UTF-8 here throws InvalidProtocolBufferException, which the
                            // catch below wraps.
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 24) {
                            this.teamId_ = codedInputStream.readInt64();
                        } else if (readTag == 32) {
                            this.open_ = codedInputStream.readInt32();
                        } else if (readTag == 42) {
                            this.start_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 50) {
                            this.end_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries this partly filled message, so fields read before
                        // the error stay visible to whoever handles it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message text, so callers of this path see one kind of parse
                        // error.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized test avoids taking the lock once
                // PARSER exists, and the second test stops two threads from each building one.
                if (PARSER == null) {
                    synchronized (GetTeamPushRsq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end up here; the stream case has already
        // filled this message in place.
        return DEFAULT_INSTANCE;
    }

    public int getCode() {
        return this.code_;
    }

    public String getEnd() {
        return this.end_;
    }

    /**
     * Encodes a new ByteString from end_ on every call; the string itself is what is stored.
     */
    public ByteString getEndBytes() {
        return ByteString.copyFromUtf8(this.end_);
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    public int getOpen() {
        return this.open_;
    }

    public String getStart() {
        return this.start_;
    }

    public ByteString getStartBytes() {
        return ByteString.copyFromUtf8(this.start_);
    }

    public long getTeamId() {
        return this.teamId_;
    }

    public int getSerializedSize() {
        // -1 in memoizedSerializedSize means the size has not been computed yet; after the first
        // call the cached sum is returned without walking the fields again.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = this.code_;
        // Worked example: code_ = 5 costs 1 tag byte plus 1 varint byte, so 2 bytes; adding msg_ =
        // "ok" costs 1 tag byte, 1 length byte and 2 data bytes, giving 6 in total; a negative
        // int32 takes a 10-byte varint.
        int computeInt32Size = i != 0 ? 0 + CodedOutputStream.computeInt32Size(1, i) : 0;
        if (!this.msg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // teamId_ is checked as a long so that its full 64-bit value is sized with the int64
        // encoder.
        long j = this.teamId_;
        if (j != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(3, j);
        }
        i = this.open_;
        if (i != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(4, i);
        }
        if (!this.start_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(5, getStart());
        }
        if (!this.end_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(6, getEnd());
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    /**
     * Uses the same skip rules and field order as getSerializedSize, so the two methods must be
     * kept in step or the cached size will not match the bytes written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        long j = this.teamId_;
        if (j != 0) {
            codedOutputStream.writeInt64(3, j);
        }
        i = this.open_;
        if (i != 0) {
            codedOutputStream.writeInt32(4, i);
        }
        if (!this.start_.isEmpty()) {
            codedOutputStream.writeString(5, getStart());
        }
        if (!this.end_.isEmpty()) {
            codedOutputStream.writeString(6, getEnd());
        }
    }

    /**
     * Starts from the empty default and merges the given message into it, so every set field of
     * that message is copied into the new builder.
     */
    public static Builder newBuilder(GetTeamPushRsq getTeamPushRsq) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getTeamPushRsq);
    }

    /**
     * Delimited form reads a varint length prefix first and then exactly that many message bytes,
     * so several messages can follow one another on one stream.
     */
    public static GetTeamPushRsq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamPushRsq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTeamPushRsq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetTeamPushRsq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetTeamPushRsq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetTeamPushRsq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetTeamPushRsq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetTeamPushRsq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetTeamPushRsq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetTeamPushRsq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetTeamPushRsq parseFrom(InputStream inputStream) throws IOException {
        return (GetTeamPushRsq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTeamPushRsq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamPushRsq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTeamPushRsq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetTeamPushRsq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetTeamPushRsq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamPushRsq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        // Freezes the shared default before any builder or parser can use it as a template.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
