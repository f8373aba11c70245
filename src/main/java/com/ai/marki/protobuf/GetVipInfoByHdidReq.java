/*
 * Holds one string, hdid, and converts it to and from protocol buffer wire bytes as field 1, using
 * the lite runtime in GeneratedMessageLite. A static, immutable DEFAULT_INSTANCE is the starting
 * point for every builder and parser. The library sends parsing, merging, instance creation and
 * parser lookup through dynamicMethod, where MERGE_FROM_STREAM reads the bytes. The private
 * setters are reached only through Builder, which copies its instance before each change.
 * getSerializedSize caches its result, which writeTo and length-prefixed output rely on.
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

public final class GetVipInfoByHdidReq extends GeneratedMessageLite<GetVipInfoByHdidReq, GetVipInfoByHdidReq.Builder> implements GetVipInfoByHdidReqOrBuilder {
    /**
     * Shared empty message, frozen in the static initializer; getDefaultInstance, newBuilder and
     * every parseFrom overload start from it.
     */
    private static final GetVipInfoByHdidReq DEFAULT_INSTANCE;
    public static final int HDID_FIELD_NUMBER = 1;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there hands other threads
     * a fully built parser.
     */
    private static volatile Parser<GetVipInfoByHdidReq> PARSER;
    /**
     * Never null, because the setters reject null; an empty value counts as unset and is left out
     * of the wire bytes.
     */
    private String hdid_ = "";

    private GetVipInfoByHdidReq() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVipInfoByHdidReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetVipInfoByHdidReq getVipInfoByHdidReq = (GetVipInfoByHdidReq) arg1;
                // Each side is passed with a flag that is true only when its string is non-empty,
                // so the visitor treats an empty hdid as absent when choosing the merged value.
                this.hdid_ = visitor.visitString(!this.hdid_.isEmpty(), this.hdid_, !getVipInfoByHdidReq.hdid_.isEmpty(), getVipInfoByHdidReq.hdid_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                // Reads tag after tag until input ends or a tag cannot be skipped; hdid_ is
                // overwritten each time, so the last occurrence of field 1 wins.
                while (!done) {
                    try {
                        int readTag = ((CodedInputStream) arg0).readTag();
                        // readTag returns 0 at end of input, which falls through to done.
                        if (readTag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // string; invalid UTF-8 raises InvalidProtocolBufferException.
                            if (readTag == 10) {
                                this.hdid_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                continue;
                            }
                            // Unknown fields are skipped so that bytes carrying extra fields still
                            // parse; skipField returns false on an end-group tag, which ends the
                            // loop.
                            if (((CodedInputStream) arg0).skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The parse error is wrapped with this partly read message attached as the
                        // unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: only the first caller builds the parser, and later calls
                // return without taking the lock.
                if (PARSER == null) {
                    synchronized (GetVipInfoByHdidReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once at class load; makeImmutable freezes the default so that sharing it between
        // threads and builders cannot change it.
        GetVipInfoByHdidReq getVipInfoByHdidReq = new GetVipInfoByHdidReq();
        DEFAULT_INSTANCE = getVipInfoByHdidReq;
        getVipInfoByHdidReq.makeImmutable();
    }

    @Override // com.ai.marki.protobuf.GetVipInfoByHdidReqOrBuilder
    public String getHdid() {
        return this.hdid_;
    }

    @Override // com.ai.marki.protobuf.GetVipInfoByHdidReqOrBuilder
    public ByteString getHdidBytes() {
        // Encodes a new ByteString on every call; getHdid avoids that work when text is enough.
        return ByteString.copyFromUtf8(this.hdid_);
    }

    private void setHdid(String str) {
        // Throws NullPointerException on null, keeping hdid_ safe for the isEmpty checks in
        // getSerializedSize and writeTo.
        Objects.requireNonNull(str);
        this.hdid_ = str;
    }

    private void clearHdid() {
        // Restores the default instance's value, so the field is again left out of the encoding.
        this.hdid_ = getDefaultInstance().getHdid();
    }

    private void setHdidBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Throws IllegalArgumentException if the bytes are not valid UTF-8, so hdid_ only holds
        // text that reads back the same.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.hdid_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the cached value stays correct because Builder copies
        // before each change instead of altering a built message.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.hdid_.isEmpty()) {
            // Example: hdid "abc" gives 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5; an empty
            // hdid gives 0.
            size = 0 + CodedOutputStream.computeStringSize(1, getHdid());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must write exactly what getSerializedSize counted, or a length prefix written ahead of
        // this message would not match its body.
        if (!this.hdid_.isEmpty()) {
            codedOutputStream.writeString(1, getHdid());
        }
    }

    /**
     * Mutable wrapper around a private copy of the message; each setter calls copyOnWrite first,
     * so a message already returned by build is not altered.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetVipInfoByHdidReq, Builder> implements GetVipInfoByHdidReqOrBuilder {
        private Builder() {
            super(GetVipInfoByHdidReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.GetVipInfoByHdidReqOrBuilder
        public String getHdid() {
            return this.instance.getHdid();
        }

        @Override // com.ai.marki.protobuf.GetVipInfoByHdidReqOrBuilder
        public ByteString getHdidBytes() {
            return this.instance.getHdidBytes();
        }

        public Builder setHdid(String str) {
            copyOnWrite();
            ((GetVipInfoByHdidReq) this.instance).setHdid(str);
            return this;
        }

        public Builder clearHdid() {
            copyOnWrite();
            ((GetVipInfoByHdidReq) this.instance).clearHdid();
            return this;
        }

        public Builder setHdidBytes(ByteString byteString) {
            copyOnWrite();
            ((GetVipInfoByHdidReq) this.instance).setHdidBytes(byteString);
            return this;
        }
    }

    public static Builder newBuilder() {
        // Starts an empty builder from the shared default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetVipInfoByHdidReq getVipInfoByHdidReq) {
        // Builder seeded with the given message's fields, merged onto the empty default.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getVipInfoByHdidReq);
    }

    public static GetVipInfoByHdidReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which parses into a new
        // instance through dynamicMethod; malformed bytes raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetVipInfoByHdidReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetVipInfoByHdidReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipInfoByHdidReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetVipInfoByHdidReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetVipInfoByHdidReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetVipInfoByHdidReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can
        // follow one another on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetVipInfoByHdidReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetVipInfoByHdidReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetVipInfoByHdidReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GetVipInfoByHdidReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetVipInfoByHdidReq> parser() {
        // Returns the parser that GET_PARSER creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
