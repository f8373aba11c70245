/*
 * Defines a request message with no fields, backed by the protobuf lite runtime. Serialising it
 * writes nothing and its size is zero. Parsing reads and discards every field it meets. The static
 * parse methods and newBuilder all start from one frozen default instance, and the nested Builder
 * adds no setters, so every instance has the same empty content.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class HelloUserReq extends
        GeneratedMessageLite<HelloUserReq, HelloUserReq.Builder> implements HelloUserReqOrBuilder {

    /**
     * Private, so instances come only from the runtime, the builder and the default instance.
     */
    private HelloUserReq() {
    }

    /**
     * Writes no bytes, because there are no fields and unknown fields read during parsing are not
     * kept.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    /**
     * Caches 0 after the first call; -1 marks a size that has not been computed yet.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload accepts any well-formed protobuf data. Every field is skipped, so the result
     * has the same content as the default instance.
     */
    public static HelloUserReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HelloUserReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HelloUserReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HelloUserReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HelloUserReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HelloUserReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream.
     */
    public static HelloUserReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HelloUserReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HelloUserReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HelloUserReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the frozen default instance and has no setters, so build yields an
     * empty message.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HelloUserReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Only the inherited generic operations such as mergeFrom, clear and build are available.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HelloUserReq, Builder> implements
            HelloUserReqOrBuilder {
        // Construct using com.ai.marki.protobuf.HelloUserReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HelloUserReq();
            }
            case IS_INITIALIZED: {
                // A non-null result means the message is initialized; with no required fields this
                // check cannot fail.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                HelloUserReq other = (HelloUserReq) arg1;
                // There are no fields to visit, so merging leaves this message as it is and
                // equality compares no field values.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 marks the end of input. Any other tag is skipped, and skipField
                        // returning false on an end-group tag also stops the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are wrapped in an unchecked exception with the partly parsed
                        // message attached, for the runtime to unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // A finished stream merge falls through to this case, which returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: because PARSER is volatile, the instance created under
                // the lock is visible to threads that skip it.
                if (PARSER == null) {
                    synchronized (HelloUserReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final HelloUserReq DEFAULT_INSTANCE;
    static {
        // Created and frozen once at class load, then shared by every parse and builder call.
        HelloUserReq defaultInstance = new HelloUserReq();

        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HelloUserReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HelloUserReq> PARSER;

    public static com.google.protobuf.Parser<HelloUserReq> parser() {
        // Goes through GET_PARSER, which creates the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
