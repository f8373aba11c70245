/*
 * Holds a three-field protobuf-lite response message (an embedded CommonRsp, a url string and an
 * agreementNo string) and converts it to and from the protobuf wire format. Outside code cannot
 * change an instance directly: the private setters are reached only through the nested Builder,
 * which calls copyOnWrite before each change and then hands the assignment to its wrapped
 * instance. Serialization goes through writeTo and the cached getSerializedSize. The parseFrom and
 * parseDelimitedFrom overloads pass input to GeneratedMessageLite, which fills a fresh instance
 * through dynamicMethod's MERGE_FROM_STREAM case. A single frozen DEFAULT_INSTANCE seeds new
 * builders and the parser, and getCommon returns CommonRsp's default instance for an unset common
 * field.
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

/**
 * Protobuf type {@code com.ai.marki.protobuf.PayAgreementSignRsp}
 */
public  final class PayAgreementSignRsp extends
        GeneratedMessageLite<PayAgreementSignRsp, PayAgreementSignRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.PayAgreementSignRsp)
        PayAgreementSignRspOrBuilder {
    /**
     * Both strings start as "" rather than null, so writeTo, getSerializedSize and the VISIT case
     * can call isEmpty on them without a null check; common_ is left null to mean absent.
     */
    private PayAgreementSignRsp() {
        url_ = "";
        agreementNo_ = "";
    }
    public static final int COMMON_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; hasCommon, writeTo and getSerializedSize all test for null
     * rather than comparing with the default instance.
     */
    private CommonRsp common_;
    /**
     * <pre>
     *请求通用参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
     */
    @Override
    public boolean hasCommon() {
        // Only the message field tracks presence; the two string fields have no has-method and
        // treat "" as unset.
        return common_ != null;
    }
    /**
     * <pre>
     *请求通用参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
     */
    @Override
    public CommonRsp getCommon() {
        // Never returns null: an unset field reads as the shared CommonRsp default instance, so
        // callers must use hasCommon to tell absent from empty.
        return common_ == null ? CommonRsp.getDefaultInstance() : common_;
    }
    /**
     * <pre>
     *请求通用参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
     */
    private void setCommon(CommonRsp value) {
        // Rejecting null keeps null reserved for the absent state, which only clearCommon sets.
        if (value == null) {
            throw new NullPointerException();
        }
        common_ = value;

    }
    /**
     * <pre>
     *请求通用参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
     */
    private void setCommon(CommonRsp.Builder builderForValue) {
        // build() is called here, so the stored value is a snapshot and later edits to
        // builderForValue do not reach this message.
        common_ = builderForValue.build();

    }
    /**
     * <pre>
     *请求通用参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
     */
    private void mergeCommon(CommonRsp value) {
        // An existing real value is merged field by field with value's fields taking precedence,
        // so a field set only in the old value survives; when common_ is null or the default
        // instance, value simply replaces it.
        if (common_ != null &&
                common_ != CommonRsp.getDefaultInstance()) {
            common_ =
                    CommonRsp.newBuilder(common_).mergeFrom(value).buildPartial();
        } else {
            common_ = value;
        }

    }
    /**
     * <pre>
     *请求通用参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
     */
    private void clearCommon() {  common_ = null;

    }

    public static final int URL_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets "", and both setUrl and setUrlBytes reject null.
     */
    private String url_;
    /**
     * <pre>
     *url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    @Override
    public String getUrl() {
        return url_;
    }
    /**
     * <pre>
     *url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    @Override
    public ByteString
    getUrlBytes() {
        // Encodes the current string on every call; no byte form is cached.
        return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     *url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void setUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }
    /**
     * <pre>
     *url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void clearUrl() {

        // Resets to the default instance's value, which is "" because the constructor sets it, so
        // a cleared url is skipped by writeTo.
        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     *url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void setUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws for byte sequences that are not valid UTF-8, so invalid bytes never replace the
        // current url.
        checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();

    }

    public static final int AGREEMENT_NO_FIELD_NUMBER = 3;
    /**
     * Follows the same rules as url_: it is never null, and "" means unset and is not serialized.
     */
    private String agreementNo_;
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 3;</code>
     */
    @Override
    public String getAgreementNo() {
        return agreementNo_;
    }
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 3;</code>
     */
    @Override
    public ByteString
    getAgreementNoBytes() {
        return ByteString.copyFromUtf8(agreementNo_);
    }
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 3;</code>
     */
    private void setAgreementNo(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        agreementNo_ = value;
    }
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 3;</code>
     */
    private void clearAgreementNo() {

        agreementNo_ = getDefaultInstance().getAgreementNo();
    }
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 3;</code>
     */
    private void setAgreementNoBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before agreementNo_ is touched, so a failed call leaves the old
        // value.
        checkByteStringIsUtf8(value);

        agreementNo_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order. The message field is written
        // whenever it is non-null, even if it is empty, while the strings are skipped when empty,
        // matching proto3 default handling.
        if (common_ != null) {
            output.writeMessage(1, getCommon());
        }
        if (!url_.isEmpty()) {
            output.writeString(2, getUrl());
        }
        if (!agreementNo_.isEmpty()) {
            output.writeString(3, getAgreementNo());
        }
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSerializedSize of -1 means not yet computed; the first computed size is stored
        // and returned by later calls.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (common_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getCommon());
        }
        // Example: url "abc" adds 1 byte for tag 18, 1 byte for the length 3 and 3 bytes of text,
        // 5 in all; an empty url adds nothing.
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getUrl());
        }
        if (!agreementNo_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getAgreementNo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype; malformed input surfaces as InvalidProtocolBufferException, and stream failures
     * as IOException.
     */
    public static PayAgreementSignRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayAgreementSignRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayAgreementSignRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayAgreementSignRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayAgreementSignRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PayAgreementSignRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, the form written by
     * writeDelimitedTo, so several messages can be read one after another from one stream.
     */
    public static PayAgreementSignRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PayAgreementSignRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayAgreementSignRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PayAgreementSignRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field of the new builder is unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PayAgreementSignRsp prototype) {
        // Copies the set fields of prototype into a fresh builder; prototype itself is left
        // unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.PayAgreementSignRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PayAgreementSignRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.PayAgreementSignRsp)
            PayAgreementSignRspOrBuilder {
        // Construct using com.ai.marki.protobuf.PayAgreementSignRsp.newBuilder()
        private Builder() {
            // The base builder takes the default instance as the prototype from which it makes the
            // mutable instance it edits.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *请求通用参数
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
         */
        @Override
        public boolean hasCommon() {
            return instance.hasCommon();
        }
        /**
         * <pre>
         *请求通用参数
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
         */
        @Override
        public CommonRsp getCommon() {
            return instance.getCommon();
        }
        /**
         * <pre>
         *请求通用参数
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
         */
        public Builder setCommon(CommonRsp value) {
            // copyOnWrite runs before every mutation so the builder edits its own copy of instance
            // once build() has handed the current one out; messages already built keep their
            // values.
            copyOnWrite();
            instance.setCommon(value);
            return this;
        }
        /**
         * <pre>
         *请求通用参数
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
         */
        public Builder setCommon(
                CommonRsp.Builder builderForValue) {
            copyOnWrite();
            instance.setCommon(builderForValue);
            return this;
        }
        /**
         * <pre>
         *请求通用参数
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
         */
        public Builder mergeCommon(CommonRsp value) {
            // Uses the message-side mergeCommon rule, so merging into an unset field just stores
            // value.
            copyOnWrite();
            instance.mergeCommon(value);
            return this;
        }
        /**
         * <pre>
         *请求通用参数
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
         */
        public Builder clearCommon() {  copyOnWrite();
            instance.clearCommon();
            return this;
        }

        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        @Override
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public Builder setUrl(
                String value) {
            // The null check happens in the message setter after the copy, so a rejected call
            // leaves the builder's content as it was.
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <pre>
         *url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public Builder setUrlBytes(
                ByteString value) {
            // Non-UTF-8 bytes throw from the message-side check, leaving url unchanged.
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 3;</code>
         */
        @Override
        public String getAgreementNo() {
            return instance.getAgreementNo();
        }
        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 3;</code>
         */
        @Override
        public ByteString
        getAgreementNoBytes() {
            return instance.getAgreementNoBytes();
        }
        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 3;</code>
         */
        public Builder setAgreementNo(
                String value) {
            copyOnWrite();
            instance.setAgreementNo(value);
            return this;
        }
        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 3;</code>
         */
        public Builder clearAgreementNo() {
            copyOnWrite();
            instance.clearAgreementNo();
            return this;
        }
        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 3;</code>
         */
        public Builder setAgreementNoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAgreementNoBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.PayAgreementSignRsp)
    }
    /**
     * GeneratedMessageLite uses this hook to create instances and builders, to merge, to parse and
     * to get the parser; each handled case returns its answer, and any other request throws.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Uses the private constructor, so the new instance has empty strings and no
                // common value.
                return new PayAgreementSignRsp();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so the same non-null object is returned for
                // every instance, which marks it as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PayAgreementSignRsp other = (PayAgreementSignRsp) arg1;
                // A string counts as present only when non-empty, so under a merge an empty url or
                // agreementNo in other never erases a non-empty value here, while common values
                // are merged.
                common_ = (CommonRsp) visitor.visitMessage(common_, other.common_);
                url_ = visitor.visitString(!url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                agreementNo_ = visitor.visitString(!agreementNo_.isEmpty(), agreementNo_,
                        !other.agreementNo_.isEmpty(), other.agreementNo_);
                MergeFromVisitor mergeFromVisitor =
                        MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and wire type as number × 8 + type.
                        // Length-delimited fields use type 2, so tags 10, 18 and 26 are fields 1,
                        // 2 and 3, and tag 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops this loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // The default label's position before these cases has no effect,
                            // because Java selects the case by value.
                            case 10: {
                                CommonRsp.Builder subBuilder = null;
                                // When field 1 appears again in the stream, the new value is
                                // merged into the value read earlier instead of replacing it.
                                if (common_ != null) {
                                    subBuilder = common_.toBuilder();
                                }
                                common_ = input.readMessage(CommonRsp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(common_);
                                    common_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes the read throw; if tag 18 occurs twice, the
                                // later value overwrites the earlier one.
                                String s = input.readStringRequireUtf8();

                                url_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                agreementNo_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so a parse failure leaves as a
                    // RuntimeException wrapping an InvalidProtocolBufferException that carries
                    // this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException, so
                    // the wrapper always holds the same exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // After a successful parse the MERGE_FROM_STREAM case has no return and falls through
            // to here, returning DEFAULT_INSTANCE; this is why "fallthrough" is suppressed.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unsynchronized first read
                // sees a fully built parser, and the lock ensures only one parser is created.
                if (PARSER == null) {    synchronized (PayAgreementSignRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<PayAgreementSignRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value not handled by the cases above.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.PayAgreementSignRsp)
    private static final PayAgreementSignRsp DEFAULT_INSTANCE = new PayAgreementSignRsp();
    static {
        // Frozen once at class load; getDefaultInstance, the clear methods and newBuilder all
        // depend on it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PayAgreementSignRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PayAgreementSignRsp> PARSER;

    public static Parser<PayAgreementSignRsp> parser() {
        // The parser is created lazily through the GET_PARSER case and then shared.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
