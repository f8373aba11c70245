/*
 * Holds a request message with one string field, shareCode, stored as field 1, and converts it to
 * and from the protobuf wire format on the lite runtime. Outside code cannot change an instance
 * directly, because the private setters are reached only through Builder, which copies its wrapped
 * instance before each change. Parsing goes through the static parseFrom overloads, which hand the
 * shared immutable DEFAULT_INSTANCE to the library. The library then calls dynamicMethod to create
 * a mutable instance and fill it from the stream. An empty shareCode counts as unset, so it is
 * neither written nor counted in the serialized size.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class GetShareWatermarkConfReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetShareWatermarkConfReq, GetShareWatermarkConfReq.Builder> implements
        GetShareWatermarkConfReqOrBuilder {
    private GetShareWatermarkConfReq() {
        // Starting from the empty string keeps shareCode_ non-null, which the isEmpty checks in
        // serialization and VISIT rely on.
        shareCode_ = "";
    }

    public static final int SHARECODE_FIELD_NUMBER = 1;
    private String shareCode_;

    /**
     * <code>string shareCode = 1;</code>
     */
    public String getShareCode() {
        return shareCode_;
    }

    /**
     * <code>string shareCode = 1;</code>
     */
    public ByteString getShareCodeBytes() {
        // A new ByteString is encoded from the String on every call, so callers pay the UTF-8
        // conversion each time.
        return ByteString.copyFromUtf8(shareCode_);
    }

    /**
     * <code>string shareCode = 1;</code>
     */
    private void setShareCode(
            String value) {
        // Null is rejected here, so shareCode_ stays non-null for the isEmpty checks elsewhere.
        if (value == null) {
            throw new NullPointerException();
        }

        shareCode_ = value;
    }

    /**
     * <code>string shareCode = 1;</code>
     */
    private void clearShareCode() {

        // Resets to the default instance's value, which the constructor sets to the empty string.
        shareCode_ = getDefaultInstance().getShareCode();
    }

    /**
     * <code>string shareCode = 1;</code>
     */
    private void setShareCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so only well-formed text is
        // ever stored.
        checkByteStringIsUtf8(value);
        shareCode_ = value.toStringUtf8();

    }

    public static GetShareWatermarkConfReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShareWatermarkConfReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShareWatermarkConfReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShareWatermarkConfReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShareWatermarkConfReq parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetShareWatermarkConfReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetShareWatermarkConfReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes, so several
        // messages can follow one another in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShareWatermarkConfReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetShareWatermarkConfReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetShareWatermarkConfReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetShareWatermarkConfReq prototype) {
        // Starts from an empty builder and merges the prototype's fields in, so a non-empty
        // shareCode in the prototype is carried over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetShareWatermarkConfReq, Builder> implements
            GetShareWatermarkConfReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetShareWatermarkConfReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string shareCode = 1;</code>
         */
        public String getShareCode() {
            return instance.getShareCode();
        }

        /**
         * <code>string shareCode = 1;</code>
         */
        public ByteString getShareCodeBytes() {
            return instance.getShareCodeBytes();
        }

        /**
         * <code>string shareCode = 1;</code>
         */
        public Builder setShareCode(
                String value) {
            // Copying before the write means a message already returned by build() keeps its old
            // value while this builder changes.
            copyOnWrite();
            instance.setShareCode(value);
            return this;
        }

        /**
         * <code>string shareCode = 1;</code>
         */
        public Builder clearShareCode() {
            copyOnWrite();
            instance.clearShareCode();
            return this;
        }

        /**
         * <code>string shareCode = 1;</code>
         */
        public Builder setShareCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setShareCodeBytes(value);
            return this;
        }
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The MERGE_FROM_STREAM and VISIT branches fill in the fresh mutable instance that
                // this branch returns.
                return new GetShareWatermarkConfReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, since the only field is an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetShareWatermarkConfReq other = (GetShareWatermarkConfReq) arg1;
                // Each side's presence is passed as "non-empty", and the visitor picks the
                // resulting value, so an empty shareCode in other counts as absent.
                shareCode_ = visitor.visitString(!shareCode_.isEmpty(), shareCode_,
                        !other.shareCode_.isEmpty(), other.shareCode_);
                MergeFromVisitor mergeFromVisitor =
                        MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs the field number and wire type: field 1 with
                        // length-delimited type 2 gives (1 << 3) | 2 = 10, the case read below.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // Tag 0 means the input is exhausted, which ends the loop.
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than kept; skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                shareCode_ = input.readStringRequireUtf8();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the exception before it is
                        // wrapped, so a caller can see what was read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to this case once the
            // loop ends, returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (GetShareWatermarkConfReq.class) {
                        if (PARSER == null) {
                            // The volatile field and second null check under the class lock mean
                            // that only one parser is created, even when threads race.
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetShareWatermarkConfReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetShareWatermarkConfReq();
        // The shared default is frozen once at class load, and both newBuilder and every parseFrom
        // start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetShareWatermarkConfReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetShareWatermarkConfReq> PARSER;

    public static com.google.protobuf.Parser<GetShareWatermarkConfReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means "not yet computed", so any later call returns the cached size
        // without recounting.
        if (size != -1) return size;

        size = 0;
        if (!shareCode_.isEmpty()) {
            // For "abc" this is 1 tag byte + 1 length byte + 3 data bytes = 5; an empty shareCode
            // adds 0.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getShareCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The empty-string test matches the one in getSerializedSize, so the written byte count
        // equals the computed size.
        if (!shareCode_.isEmpty()) {
            output.writeString(1, getShareCode());
        }
    }
}
