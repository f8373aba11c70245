/*
 * Holds a response message with three fields for the lite protocol buffers runtime: an int code
 * (field 1), a UTF-8 string msg (field 2) and an int open (field 3). Fields follow the
 * default-value rule: a zero int or an empty msg counts as unset and is neither sized nor written.
 * Parsing runs through dynamicMethod's MERGE_FROM_STREAM branch from the shared default instance.
 * The copy-on-write Builder calls the private setters and clearers on its working instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class GetTeamVipBuyRsp extends
        GeneratedMessageLite<GetTeamVipBuyRsp, GetTeamVipBuyRsp.Builder> implements
        GetTeamVipBuyRspOrBuilder {
    /**
     * Wire tag for code is (1 << 3) | 0 = 8, a varint; msg is (2 << 3) | 2 = 18, length-delimited;
     * open is (3 << 3) | 0 = 24.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private static final GetTeamVipBuyRsp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int OPEN_FIELD_NUMBER = 3;
    /**
     * Built lazily under a class lock in GET_PARSER; volatile makes the finished parser visible to
     * every thread.
     */
    private static volatile Parser<GetTeamVipBuyRsp> PARSER;
    private int code_;
    /**
     * Starts non-null, and setMsg and setMsgBytes keep it that way, so isEmpty checks elsewhere
     * need no null test.
     */
    private String msg_ = "";
    private int open_;

    private GetTeamVipBuyRsp() {
    }

    public static GetTeamVipBuyRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTeamVipBuyRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets to the default instance's value, so the field counts as unset again and is
        // dropped from output.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearOpen() {
        // Zero is the unset value, so after this, open is neither sized nor written.
        this.open_ = 0;
    }

    public static GetTeamVipBuyRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetTeamVipBuyRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTeamVipBuyRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetTeamVipBuyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void setMsg(String str) {
        // Null is rejected with a NullPointerException; clearMsg is the way to reset the field.
        Objects.requireNonNull(str);
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Rejects bytes that are not valid UTF-8 before decoding, so msg_ always holds a string
        // that encodes back to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void setOpen(int i) {
        this.open_ = i;
    }

    /**
     * Single dispatch point for the lite runtime: new instances, builders, visitor merges, stream
     * parsing and the parser.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamVipBuyRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) obj;
                GetTeamVipBuyRsp getTeamVipBuyRsp = (GetTeamVipBuyRsp) obj2;
                // For each field, a nonzero int or a non-empty msg counts as present, and the
                // visitor picks the result from the two values and their presence flags.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, getTeamVipBuyRsp.code_ != 0, getTeamVipBuyRsp.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !getTeamVipBuyRsp.msg_.isEmpty(), getTeamVipBuyRsp.msg_);
                this.open_ = visitor.visitInt(this.open_ != 0, this.open_, getTeamVipBuyRsp.open_ != 0, getTeamVipBuyRsp.open_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Loops until tag 0 ends the input or skipField returns false at an end-group tag;
                // unknown tags are skipped and a repeated field keeps its last value.
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Fails the parse if the bytes are not valid UTF-8, which matches the
                            // check in setMsgBytes.
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag != 24) {
                            if (!codedInputStream.skipField(readTag)) {
                                z = true;
                            }
                        } else {
                            // Reached only for tag 24, because every other unmatched tag took the
                            // skip branch above.
                            this.open_ = codedInputStream.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failures become an InvalidProtocolBufferException carrying this
                        // partly parsed message, wrapped in a RuntimeException because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls out of the switch and returns DEFAULT_INSTANCE, as GET_DEFAULT_INSTANCE
                // does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The double-checked lock ensures only one parser is created even if several
                // threads ask at once.
                if (PARSER == null) {
                    synchronized (GetTeamVipBuyRsp.class) {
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

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes msg_ as UTF-8 again on every call, so callers that need the bytes often should
        // keep the result.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public int getOpen() {
        return this.open_;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; otherwise the cached total from an earlier call is
        // returned.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        int i3 = this.code_;
        // Only nonzero values count. For example, code = 0, msg empty and open = 1 gives 2 bytes:
        // one tag byte and one value byte. A negative int32 is sign-extended and takes 10 value
        // bytes.
        if (i3 != 0) {
            i2 = 0 + CodedOutputStream.computeInt32Size(1, i3);
        }
        if (!this.msg_.isEmpty()) {
            i2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        int i4 = this.open_;
        if (i4 != 0) {
            i2 += CodedOutputStream.computeInt32Size(3, i4);
        }
        // The cached total must match exactly what writeTo emits for the same field values.
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order 1, 2, 3 under the same skip-if-default rules as
        // getSerializedSize.
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        int i2 = this.open_;
        if (i2 != 0) {
            codedOutputStream.writeInt32(3, i2);
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamVipBuyRsp getTeamVipBuyRsp) {
        // Copies every set field of the given message into a fresh builder based on the default.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getTeamVipBuyRsp);
    }

    public static GetTeamVipBuyRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamVipBuyRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTeamVipBuyRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetTeamVipBuyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetTeamVipBuyRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetTeamVipBuyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetTeamVipBuyRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetTeamVipBuyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetTeamVipBuyRsp parseFrom(InputStream inputStream) throws IOException {
        return (GetTeamVipBuyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTeamVipBuyRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamVipBuyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTeamVipBuyRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetTeamVipBuyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetTeamVipBuyRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamVipBuyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        // Runs once at class load; makeImmutable freezes the shared default before any parser or
        // builder uses it.
        GetTeamVipBuyRsp getTeamVipBuyRsp = new GetTeamVipBuyRsp();
        DEFAULT_INSTANCE = getTeamVipBuyRsp;
        getTeamVipBuyRsp.makeImmutable();
    }

    /**
     * Each mutator calls copyOnWrite before changing the working instance, so messages already
     * built from this builder keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamVipBuyRsp, Builder> implements
            GetTeamVipBuyRspOrBuilder {
        private Builder() {
            super(GetTeamVipBuyRsp.DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetTeamVipBuyRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetTeamVipBuyRsp) this.instance).clearMsg();
            return this;
        }

        public Builder clearOpen() {
            copyOnWrite();
            ((GetTeamVipBuyRsp) this.instance).clearOpen();
            return this;
        }

        @Override
        public int getCode() {
            return ((GetTeamVipBuyRsp) this.instance).getCode();
        }

        @Override
        public String getMsg() {
            // Never null, because the working instance's msg_ starts non-empty-safe as a non-null
            // string and its setters reject null.
            return ((GetTeamVipBuyRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((GetTeamVipBuyRsp) this.instance).getMsgBytes();
        }

        @Override
        public int getOpen() {
            return ((GetTeamVipBuyRsp) this.instance).getOpen();
        }

        public Builder setCode(int i) {
            copyOnWrite();
            ((GetTeamVipBuyRsp) this.instance).setCode(i);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((GetTeamVipBuyRsp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            // Fails on null or on bytes that are not valid UTF-8, and in that case the working
            // copy keeps its previous msg.
            copyOnWrite();
            ((GetTeamVipBuyRsp) this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder setOpen(int i) {
            copyOnWrite();
            ((GetTeamVipBuyRsp) this.instance).setOpen(i);
            return this;
        }
    }
}
