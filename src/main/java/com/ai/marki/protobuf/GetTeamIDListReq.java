/*
 * Defines a protobuf-lite request message with two fields: an int64 uid (field 1) and a string kw
 * (field 2). Its setters are private, so callers build or change values through the nested
 * Builder, which copies its working instance before each change and then calls those setters.
 * Serialization writes only the fields that differ from their defaults. Parsing starts in the
 * static parseFrom overloads, which pass DEFAULT_INSTANCE to the GeneratedMessageLite helpers;
 * those helpers reach the field-reading loop in dynamicMethod's MERGE_FROM_STREAM case.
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

public final class GetTeamIDListReq extends
        GeneratedMessageLite<GetTeamIDListReq, GetTeamIDListReq.Builder>
        implements GetTeamIDListReqOrBuilder {
    private GetTeamIDListReq() {
    }

    /**
     * This is the shared empty message. It is used as the prototype for new builders and parsers,
     * and getDefaultInstance returns it.
     */
    private static final GetTeamIDListReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetTeamIDListReq();
        // The shared default instance is made immutable here so that no holder of it can change
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    /**
     * <code>int64 uid = 1;</code>
     *
     * @return The uid.
     */
    @Override
    public long getUid() {
        return uid_;
    }

    /**
     * <code>int64 uid = 1;</code>
     *
     * @param value The uid to set.
     */
    private void setUid(long value) {

        uid_ = value;
    }

    /**
     * <code>int64 uid = 1;</code>
     */
    private void clearUid() {

        // Zero is the proto3 default for int64, so a cleared uid is left out of writeTo and
        // getSerializedSize.
        uid_ = 0L;
    }

    public static final int KW_FIELD_NUMBER = 2;
    private String kw_ = "";

    /**
     * <code>string kw = 2;</code>
     *
     * @return The kw.
     */
    @Override
    public String getKw() {
        return kw_;
    }

    /**
     * <code>string kw = 2;</code>
     *
     * @return The bytes for kw.
     */
    @Override
    public ByteString
    getKwBytes() {
        // A new ByteString is encoded from the stored String on every call, because the field
        // keeps only the String form.
        return ByteString.copyFromUtf8(kw_);
    }

    /**
     * <code>string kw = 2;</code>
     *
     * @param value The kw to set.
     */
    private void setKw(
            String value) {
        // A null value throws NullPointerException here, before kw_ is touched.
        Objects.requireNonNull(value);

        kw_ = value;
    }

    /**
     * <code>string kw = 2;</code>
     */
    private void clearKw() {

        // This resets kw to the default instance's value, which is the empty string from the field
        // initializer.
        kw_ = getDefaultInstance().getKw();
    }

    /**
     * <code>string kw = 2;</code>
     *
     * @param value The bytes for kw to set.
     */
    private void setKwBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected here, so kw_ always holds text that encodes
        // back to the same bytes.
        checkByteStringIsUtf8(value);

        kw_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields that still hold their defaults are skipped, so a message with uid 0 and kw ""
        // serializes to zero bytes.
        if (uid_ != 0L) {
            output.writeInt64(1, uid_);
        }
        if (!kw_.isEmpty()) {
            output.writeString(2, getKw());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. Later calls return the
        // cached total without recomputing it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For example, uid 1 costs one tag byte plus one varint byte, which is 2. A kw of "ab"
        // costs one tag byte, one length byte and two data bytes, which is 4.
        if (uid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, uid_);
        }
        if (!kw_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getKw());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamIDListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamIDListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamIDListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamIDListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamIDListReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamIDListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamIDListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamIDListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamIDListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamIDListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamIDListReq prototype) {
        // The builder starts from the empty default and then takes the prototype's non-default
        // fields, which copies uid and kw.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetTeamIDListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code GetTeamIDListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamIDListReq, Builder>
            implements
            GetTeamIDListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamIDListReq.newBuilder()
        private Builder() {
            // The builder starts with the shared default as its instance. copyOnWrite replaces it
            // with a private copy before the first change.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int64 uid = 1;</code>
         *
         * @return The uid.
         */
        @Override
        public long getUid() {
            return instance.getUid();
        }

        /**
         * <code>int64 uid = 1;</code>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(long value) {
            // copyOnWrite runs before every change, so messages that were already built from this
            // builder are not altered by later calls.
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <code>int64 uid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <code>string kw = 2;</code>
         *
         * @return The kw.
         */
        @Override
        public String getKw() {
            return instance.getKw();
        }

        /**
         * <code>string kw = 2;</code>
         *
         * @return The bytes for kw.
         */
        @Override
        public ByteString
        getKwBytes() {
            return instance.getKwBytes();
        }

        /**
         * <code>string kw = 2;</code>
         *
         * @param value The kw to set.
         * @return This builder for chaining.
         */
        public Builder setKw(
                String value) {
            copyOnWrite();
            instance.setKw(value);
            return this;
        }

        /**
         * <code>string kw = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearKw() {
            copyOnWrite();
            instance.clearKw();
            return this;
        }

        /**
         * <code>string kw = 2;</code>
         *
         * @param value The bytes for kw to set.
         * @return This builder for chaining.
         */
        public Builder setKwBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKwBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamIDListReq();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so the non-null default is returned here to
                // report that it is initialized.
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
                GetTeamIDListReq other = (GetTeamIDListReq) arg1;
                // With the merge visitor, a value from other is taken only when its flag is true.
                // For example, this uid 5 merged with other uid 0 keeps 5, while other uid 7
                // replaces it with 7.
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                kw_ = visitor.visitString(
                        !kw_.isEmpty(), kw_,
                        !other.kw_.isEmpty(), other.kw_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reading goes tag by tag until readTag returns 0 at the end of input or skipField
                // returns false. A repeated field number overwrites the earlier value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 8 is field 1 shifted left by three bits with wire type 0
                                // (varint): 1<<3|0 = 8.
                                case 8: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (length-delimited): 2<<3|2 =
                                // 18. The UTF-8 check throws on invalid bytes.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    kw_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. A false result, as
                                    // for an end-group tag, stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in a RuntimeException after the partly filled message is
                        // attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException that keeps its message, so both kinds of
                        // failure carry the partial message the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the MERGE_FROM_STREAM loop finishes, control falls through into this case,
            // which the fallthrough suppression on the method covers.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is a double-checked lazy creation. The volatile PARSER field lets threads
                // that skip the lock still see a fully built parser.
                if (PARSER == null) {
                    synchronized (GetTeamIDListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static volatile Parser<GetTeamIDListReq> PARSER;

    public static Parser<GetTeamIDListReq> parser() {
        // getParserForType goes back through dynamicMethod with GET_PARSER, so this returns the
        // same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
