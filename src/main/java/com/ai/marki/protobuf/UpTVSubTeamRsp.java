/*
 * Holds a reply message with an int32 code (field 1) and a msg string (field 2), and converts it
 * to and from the protobuf wire format with the lite runtime. Fields change only through the
 * nested Builder, which copies the instance before each write and delegates to private mutators
 * here. Every static parse overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which calls
 * back into dynamicMethod to make a blank instance and fill it from the stream. getSerializedSize
 * and writeTo produce the bytes and leave out any field at its default of 0 or the empty string.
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

/**
 * Implements UpTVSubTeamRspOrBuilder so readers can take either a finished reply or a Builder.
 */
public final class UpTVSubTeamRsp extends GeneratedMessageLite<UpTVSubTeamRsp, UpTVSubTeamRsp.Builder> implements UpTVSubTeamRspOrBuilder {
    /**
     * With varint wire type 0, this field number forms the tag 8 matched in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Empty reply shared by all builders, parsers and getDefaultInstance.
     */
    private static final UpTVSubTeamRsp DEFAULT_INSTANCE = new UpTVSubTeamRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Built lazily under the lock in GET_PARSER; volatile so other threads see it fully
     * constructed.
     */
    private static volatile Parser<UpTVSubTeamRsp> PARSER;
    /**
     * Zero is the unset value and is never written.
     */
    private int code_;
    /**
     * An empty string means unset; clearMsg restores it.
     */
    private String msg_ = "";

    static {
        // Freezes the shared default so nothing can change the template that builders copy.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private UpTVSubTeamRsp() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpTVSubTeamRsp, Builder> implements UpTVSubTeamRspOrBuilder {
        private Builder() {
            // Begins on the shared default, which copyOnWrite duplicates before the first change.
            super(UpTVSubTeamRsp.DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            // Copying first keeps any message already returned by build() unchanged.
            copyOnWrite();
            ((UpTVSubTeamRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((UpTVSubTeamRsp) this.instance).clearMsg();
            return this;
        }

        @Override // com.ai.marki.protobuf.UpTVSubTeamRspOrBuilder
        public int getCode() {
            // Reads the instance under construction directly.
            return this.instance.getCode();
        }

        @Override // com.ai.marki.protobuf.UpTVSubTeamRspOrBuilder
        public String getMsg() {
            return this.instance.getMsg();
        }

        @Override // com.ai.marki.protobuf.UpTVSubTeamRspOrBuilder
        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        public Builder setCode(int i) {
            // Any int is accepted, including negatives, which cost more bytes on the wire.
            copyOnWrite();
            ((UpTVSubTeamRsp) this.instance).setCode(i);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((UpTVSubTeamRsp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((UpTVSubTeamRsp) this.instance).setMsgBytes(byteString);
            return this;
        }
    }

    private void clearCode() {
        // Back to zero, which drops field 1 from the output.
        this.code_ = 0;
    }

    private void clearMsg() {
        // The default instance's msg is the empty string, so the field stops being serialized.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static UpTVSubTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UpTVSubTeamRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpTVSubTeamRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void setMsg(String str) {
        // Null is refused; use clearMsg to reset.
        Objects.requireNonNull(str);
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    public static Parser<UpTVSubTeamRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(UpTVSubTeamRsp upTVSubTeamRsp) {
        // Copies the given reply's set fields into a fresh builder through mergeFrom.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(upTVSubTeamRsp);
    }

    public static UpTVSubTeamRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpTVSubTeamRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override // com.ai.marki.protobuf.UpTVSubTeamRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    @Override // com.ai.marki.protobuf.UpTVSubTeamRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.UpTVSubTeamRspOrBuilder
    public ByteString getMsgBytes() {
        // A new UTF-8 encoding is made on each call, since msg_ is held only as a String.
        return ByteString.copyFromUtf8(this.msg_);
    }

    public static UpTVSubTeamRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UpTVSubTeamRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UpTVSubTeamRsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpTVSubTeamRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpTVSubTeamRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UpTVSubTeamRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Central dispatch GeneratedMessageLite uses for creation, merging, parsing and parser lookup;
     * cases that break out of the switch end at the final return of DEFAULT_INSTANCE.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object obj, java.lang.Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpTVSubTeamRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // No repeated or map fields exist, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                UpTVSubTeamRsp upTVSubTeamRsp = (UpTVSubTeamRsp) obj2;
                // Presence for code is non-zero: merging 0 into 4 keeps 4, and merging 9 into 4
                // gives 9.
                int i = this.code_;
                boolean z = i != 0;
                int i2 = upTVSubTeamRsp.code_;
                this.code_ = visitor.visitInt(z, i, i2 != 0, i2);
                // A non-empty msg on the other side replaces this one; an empty one leaves it as
                // is.
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !upTVSubTeamRsp.msg_.isEmpty(), upTVSubTeamRsp.msg_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z2 = false;
                // Stops at end of input, where readTag returns 0, or at an end-group tag that
                // skipField refuses.
                while (!z2) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 8 is field 1 with varint wire type 0, (1 << 3) | 0.
                            if (readTag == 8) {
                                this.code_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 18) {
                                // Tag 18 is field 2 with wire type 2, (2 << 3) | 2; the last
                                // occurrence wins, and invalid UTF-8 fails the parse.
                                this.msg_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            } else if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        // Reached only at end of input or an end-group tag; other unknown tags are
                        // skipped and discarded above.
                        z2 = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the error with the partly read reply attached, for the parse
                        // helpers to unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors become InvalidProtocolBufferException carrying only
                        // their message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Checked again inside the lock so two racing threads cannot each create a parser.
                if (PARSER == null) {
                    synchronized (UpTVSubTeamRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here.
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; a cached value is reused, so fields must stay
        // unchanged afterwards.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = this.code_;
        // Code 200 takes 3 bytes, tag 8 plus a two-byte varint since 200 exceeds 127; code -1
        // takes 11, because negative int32 values are sign-extended to ten varint bytes.
        int computeInt32Size = i2 != 0 ? 0 + CodedOutputStream.computeInt32Size(1, i2) : 0;
        if (!this.msg_.isEmpty()) {
            // Uses the same empty check as writeTo, so the computed size matches the bytes
            // written.
            computeInt32Size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes in field-number order and skips defaults, so a reply with code 0 and an empty msg
        // is zero bytes long.
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
    }
}
