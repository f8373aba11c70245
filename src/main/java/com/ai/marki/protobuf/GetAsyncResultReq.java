/*
 * Holds a request message with a single string, resultCode, and converts it to and from the
 * protocol buffer wire format on the lite runtime. A frozen shared default instance seeds every
 * builder and parser. Each static parse overload hands that instance to GeneratedMessageLite,
 * which calls back into dynamicMethod to create a mutable instance, fill it from the input and
 * freeze it. Changes go through the nested Builder, which calls copyOnWrite before running the
 * private setters.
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

public final class GetAsyncResultReq extends
        GeneratedMessageLite<GetAsyncResultReq, GetAsyncResultReq.Builder> implements
        GetAsyncResultReqOrBuilder {

    /**
     * Shared frozen empty message. It is returned by getDefaultInstance, used as the prototype for
     * builders and parsers, and is what dynamicMethod returns when a case breaks out of the
     * switch.
     */
    private static final GetAsyncResultReq DEFAULT_INSTANCE;
    public static final int RESULTCODE_FIELD_NUMBER = 1;
    /**
     * Created lazily in GET_PARSER; it is volatile so the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<GetAsyncResultReq> PARSER;
    /**
     * Never null: it starts as the empty string and each setter rejects null. The empty string
     * counts as unset and is not written to the wire.
     */
    private String resultCode_;

    static {
        // Frozen once at class load, so the shared default cannot be changed through any
        // reference.
        DEFAULT_INSTANCE = new GetAsyncResultReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetAsyncResultReq() {
        this.resultCode_ = "";
    }

    public static GetAsyncResultReq.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetAsyncResultReq parseDelimitedFrom(InputStream stream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetAsyncResultReq parseFrom(ByteString bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    /**
     * Reached only through Builder.setResultCode after copyOnWrite. A null value throws
     * NullPointerException and leaves the field unchanged.
     */
    private void setResultCode(String value) {
        if (value != null) {
            this.resultCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding, so the stored string always holds
     * decoded text; null throws NullPointerException.
     */
    private void setResultCodeBytes(ByteString bytes) {
        if (bytes != null) {
            checkByteStringIsUtf8(bytes);
            this.resultCode_ = bytes.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Single entry point the lite runtime uses for creation, merging, parsing and parser lookup.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAsyncResultReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GetAsyncResultReq.Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetAsyncResultReq other = (GetAsyncResultReq) arg1;
                // Presence is passed to the visitor as non-emptiness. Under a merge, a non-empty
                // resultCode in other replaces this one, while an empty one leaves it as it is.
                this.resultCode_ = visitor.visitString(!this.resultCode_.isEmpty(), this.resultCode_,
                        !other.resultCode_.isEmpty(), other.resultCode_);

                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                        GeneratedMessageLite.MergeFromVisitor.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), a
                            // length-delimited string. A repeated occurrence overwrites, so the
                            // last value wins.
                            if (tag == 10) {
                                this.resultCode_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unknown fields are skipped and not kept. skipField returns false on
                            // an end-group tag, which also ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so what was read
                        // before the failure stays reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped as InvalidProtocolBufferException, so
                        // both failure paths surface the same type inside the RuntimeException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized check skips the lock once the parser exists; the second check
                // inside the lock stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (GetAsyncResultReq.class) {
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

    public int getSerializedSize() {
        // -1 means not yet measured; once computed, later calls return the cached value.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int j = 0;
        if (!this.resultCode_.isEmpty()) {
            // Example: resultCode "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5. An
            // empty string costs 0 because it is not written.
            j = CodedOutputStream.computeStringSize(1, getResultCode()) + 0;
        }
        this.memoizedSerializedSize = j;
        return j;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Applies the same emptiness test as getSerializedSize, so the bytes written match the
        // measured size.
        if (!this.resultCode_.isEmpty()) {
            output.writeString(1, getResultCode());
        }
    }

    public static GetAsyncResultReq.Builder newBuilder(GetAsyncResultReq prototype) {
        // Starts from the empty default and merges prototype into it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetAsyncResultReq parseDelimitedFrom(InputStream stream,
            ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetAsyncResultReq parseFrom(ByteString bytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static GetAsyncResultReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAsyncResultReq parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GetAsyncResultReq parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetAsyncResultReq parseFrom(InputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetAsyncResultReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAsyncResultReq parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    private void clearResultCode() {
        // Resets to the default instance's value, the empty string.
        this.resultCode_ = getDefaultInstance().getResultCode();
    }

    public static GetAsyncResultReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetAsyncResultReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getResultCode() {
        return this.resultCode_;
    }

    public ByteString getResultCodeBytes() {
        // Encodes a fresh UTF-8 ByteString on each call.
        return ByteString.copyFromUtf8(this.resultCode_);
    }

    /**
     * Mutable wrapper around an instance held by the GeneratedMessageLite.Builder base. Each
     * setter and clear calls copyOnWrite before delegating to the message's private method.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<GetAsyncResultReq, GetAsyncResultReq.Builder>
            implements GetAsyncResultReqOrBuilder {

        private Builder() {
            super(GetAsyncResultReq.DEFAULT_INSTANCE);
        }

        public Builder clearResultCode() {
            copyOnWrite();
            ((GetAsyncResultReq) this.instance).clearResultCode();
            return this;
        }

        public String getResultCode() {
            return ((GetAsyncResultReq) this.instance).getResultCode();
        }

        public ByteString getResultCodeBytes() {
            return ((GetAsyncResultReq) this.instance).getResultCodeBytes();
        }

        public Builder setResultCode(String value) {
            copyOnWrite();
            ((GetAsyncResultReq) this.instance).setResultCode(value);
            return this;
        }

        public Builder setResultCodeBytes(ByteString bytes) {
            copyOnWrite();
            ((GetAsyncResultReq) this.instance).setResultCodeBytes(bytes);
            return this;
        }
    }
}
