/*
 * Holds a two-field protobuf-lite message, an int code and a string msg, and converts it to and
 * from the protobuf wire format. The static parseFrom and parseDelimitedFrom overloads all hand
 * DEFAULT_INSTANCE to the base class. The base class then calls back into dynamicMethod to create
 * an empty instance, fill it through the MERGE_FROM_STREAM branch and return it. Serialization
 * runs through getSerializedSize and writeTo, which both skip any field holding its default value.
 * The nested Builder wraps one mutable instance and routes each setter and clearer to the
 * message's private methods after calling copyOnWrite.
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

public final class ModVisitorRecordRsp extends GeneratedMessageLite<ModVisitorRecordRsp, ModVisitorRecordRsp.Builder> implements ModVisitorRecordRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message that builders start from and parsers are built around; clearMsg reads
     * its empty msg.
     */
    private static final ModVisitorRecordRsp DEFAULT_INSTANCE = new ModVisitorRecordRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily under the class lock in the GET_PARSER branch; it is volatile so the unlocked
     * first check sees a fully built parser.
     */
    private static volatile Parser<ModVisitorRecordRsp> PARSER;
    private int code_;
    /**
     * Never null: it starts as the empty string and both setters reject null, so the isEmpty calls
     * in dynamicMethod, getSerializedSize and writeTo cannot hit a null.
     */
    private String msg_ = "";

    static {
        // Freezes the shared default so builders and parsers created from it cannot change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ModVisitorRecordRsp() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Restores the default instance's empty msg, so writeTo skips field 2 again.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static ModVisitorRecordRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModVisitorRecordRsp modVisitorRecordRsp) {
        // Starts from an empty builder and merges the given message into it.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(modVisitorRecordRsp);
    }

    public static ModVisitorRecordRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ModVisitorRecordRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModVisitorRecordRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ModVisitorRecordRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModVisitorRecordRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ModVisitorRecordRsp) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ModVisitorRecordRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ModVisitorRecordRsp) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ModVisitorRecordRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ModVisitorRecordRsp) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ModVisitorRecordRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ModVisitorRecordRsp) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ModVisitorRecordRsp parseFrom(InputStream inputStream) throws IOException {
        return (ModVisitorRecordRsp) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModVisitorRecordRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ModVisitorRecordRsp) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModVisitorRecordRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ModVisitorRecordRsp) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ModVisitorRecordRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ModVisitorRecordRsp) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<ModVisitorRecordRsp> parser() {
        // Resolved through dynamicMethod's GET_PARSER branch, so every call after the first
        // returns the same parser.
        return DEFAULT_INSTANCE.getParserForType();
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
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so msg_ only ever
        // holds text decoded from valid UTF-8.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Single entry point the protobuf-lite runtime calls for per-type operations; obj and obj2
        // change meaning per case: a visitor and the other message for VISIT, an input stream and
        // an extension registry for MERGE_FROM_STREAM.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ModVisitorRecordRsp();
            case IS_INITIALIZED:
                // A non-null return reports the message as initialized; with no required fields
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ModVisitorRecordRsp modVisitorRecordRsp = (ModVisitorRecordRsp) obj2;
                int i2 = this.code_;
                boolean z = i2 != 0;
                int i3 = modVisitorRecordRsp.code_;
                // Each visit call is told whether each side holds a non-default value, here
                // non-zero, so a merging visitor can tell a set field from the default.
                this.code_ = visitor.visitInt(z, i2, i3 != 0, i3);
                // A string counts as set when it is non-empty, the same rule writeTo uses when
                // deciding whether to emit msg.
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !modVisitorRecordRsp.msg_.isEmpty(), modVisitorRecordRsp.msg_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean z2 = false;
                // Reads fields until end of input or an unskippable tag
                while (!z2) {
                    try {
                        int readTag = ((CodedInputStream) obj).readTag();
                        // A tag of 0 means the end of the input.
                        if (readTag == 0) {
                            z2 = true;
                        } else if (readTag == 8) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a later
                            // occurrence overwrites an earlier one.
                            this.code_ = ((CodedInputStream) obj).readInt32();
                        } else if (readTag == 18) {
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2); bytes that are not
                            // valid UTF-8 make this read throw InvalidProtocolBufferException.
                            this.msg_ = ((CodedInputStream) obj).readStringRequireUtf8();
                        } else if (!((CodedInputStream) obj).skipField(readTag)) {
                            // Unknown fields are skipped and not kept; skipField returns false on
                            // an end-group tag, which also ends this message.
                            z2 = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // in a RuntimeException that carries the partly filled message through
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are first recast as InvalidProtocolBufferException so
                        // callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second test inside the lock stops two racing threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (ModVisitorRecordRsp.class) {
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

    @Override // com.ai.marki.protobuf.ModVisitorRecordRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; afterwards the cached size is
        // returned, which holds only because a built message is not changed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        int i3 = this.code_;
        if (i3 != 0) {
            // Example: code_ = 5 costs 1 tag byte + 1 varint byte = 2; a negative code is
            // sign-extended to a 10-byte varint, 11 bytes in all.
            i2 = 0 + CodedOutputStream.computeInt32Size(1, i3);
        }
        if (!this.msg_.isEmpty()) {
            // Example: msg "ok" costs 1 tag byte + 1 length byte + 2 bytes = 4, so code 5 with msg
            // "ok" totals 6 bytes.
            i2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override // com.ai.marki.protobuf.ModVisitorRecordRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.ModVisitorRecordRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes a fresh UTF-8 ByteString on every call instead of caching it.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Field order and default-skipping here must match getSerializedSize, because the cached
        // size is used to size the output.
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
    }

    /**
     * Mutates a private ModVisitorRecordRsp held in instance; its getters read that instance
     * directly, so they reflect earlier setter calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ModVisitorRecordRsp, Builder> implements ModVisitorRecordRspOrBuilder {
        private Builder() {
            super(ModVisitorRecordRsp.DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            // copyOnWrite runs before every mutation so that a message already returned by build,
            // which shares the builder's instance, is not altered afterwards.
            copyOnWrite();
            ((ModVisitorRecordRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((ModVisitorRecordRsp) this.instance).clearMsg();
            return this;
        }

        @Override // com.ai.marki.protobuf.ModVisitorRecordRspOrBuilder
        public int getCode() {
            return ((ModVisitorRecordRsp) this.instance).getCode();
        }

        @Override // com.ai.marki.protobuf.ModVisitorRecordRspOrBuilder
        public String getMsg() {
            return ((ModVisitorRecordRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.ModVisitorRecordRspOrBuilder
        public ByteString getMsgBytes() {
            return ((ModVisitorRecordRsp) this.instance).getMsgBytes();
        }

        public Builder setCode(int i) {
            copyOnWrite();
            ((ModVisitorRecordRsp) this.instance).setCode(i);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((ModVisitorRecordRsp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((ModVisitorRecordRsp) this.instance).setMsgBytes(byteString);
            return this;
        }
    }
}
