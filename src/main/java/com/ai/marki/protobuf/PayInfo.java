/*
 * Holds nine payment parameters as an immutable protobuf-lite message: eight strings and one
 * 64-bit timestamp. Callers read it through the getters, create it through the nested Builder, and
 * parse or write it through the static parseFrom methods and writeTo. Every parse path passes
 * DEFAULT_INSTANCE to GeneratedMessageLite as a template; that base class then calls dynamicMethod
 * to create instances, merge stream data, visit fields and get the parser. An empty string or a
 * zero timestamp counts as "not set": such a field is neither sized nor written. getSerializedSize
 * caches its result, so a message must not change once its size has been read.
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
 * 微信支付返回的一些参数
 * </pre>
 * <p>
 * Protobuf type {@code PayInfo}
 */
public final class PayInfo extends
        GeneratedMessageLite<PayInfo, PayInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:PayInfo)
        PayInfoOrBuilder {
    /**
     * Field numbers 1 to 9 match the numbers used in writeTo and getSerializedSize. They also
     * match the tags in MERGE_FROM_STREAM, where tag = (number << 3) | wire type.
     */
    public static final int APPID_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int NONCE_FIELD_NUMBER = 3;
    public static final int PACKAGE_FIELD_NUMBER = 4;
    public static final int SIGN_TYPE_FIELD_NUMBER = 5;
    public static final int PAY_SIGN_FIELD_NUMBER = 6;
    public static final int URL_FIELD_NUMBER = 7;
    public static final int PARTNER_ID_FIELD_NUMBER = 8;
    public static final int PREPAY_ID_FIELD_NUMBER = 9;
    /**
     * Empty, immutable template message. Every parse call starts from it, newBuilder copies it,
     * and each clear method reads its field values as the defaults.
     */
    private static final PayInfo DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch. It is volatile so that the unsynchronized first
     * check in the double-checked lock sees a fully built parser.
     */
    private static volatile Parser<PayInfo> PARSER;

    static {
        // Built inside the static initializer, so it exists before any parse or builder call can
        // reach it. makeImmutable marks it as shared, which keeps builders from editing it
        // directly.
        DEFAULT_INSTANCE = new PayInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The string fields start as "" rather than null, and every setter rejects null. Because of
     * this, the isEmpty checks in writeTo, getSerializedSize and VISIT can run without a null
     * check.
     */
    private String appid_ = "";
    /**
     * Defaults to 0. Zero is treated as "absent" when the message is written, sized or merged.
     */
    private long timestamp_;
    private String nonce_ = "";
    private String package_ = "";
    private String signType_ = "";
    private String paySign_ = "";
    private String url_ = "";
    private String partnerId_ = "";
    private String prepayId_ = "";

    /**
     * Private, so new instances come only from the static DEFAULT_INSTANCE, from
     * NEW_MUTABLE_INSTANCE in dynamicMethod, or through the Builder.
     */
    private PayInfo() {
    }

    /**
     * The shared parser comes from dynamicMethod's GET_PARSER branch, which creates it on first
     * use.
     */
    public static Parser<PayInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PayInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Decodes the whole ByteString into a new message. Malformed input throws
     * InvalidProtocolBufferException, and fields missing from the data keep their "" or 0
     * defaults.
     */
    public static PayInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * Same as the plain ByteString overload, but the extension registry is passed on to the
     * stream-reading step.
     */
    public static PayInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Decodes the whole byte array. The array is read, not kept, so changing it afterwards does
     * not affect the result.
     */
    public static PayInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PayInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message. A read failure surfaces as IOException.
     */
    public static PayInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PayInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * follow one another in a single stream. For example, a prefix of 6 followed by six bytes
     * yields one message, and the stream is left at the next prefix.
     */
    public static PayInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Delimited read as above, with the extension registry passed on.
     */
    public static PayInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position until it reaches end of input or tag 0.
     */
    public static PayInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    /**
     * Same as the CodedInputStream overload, with the registry passed on.
     */
    public static PayInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from a copy of the empty template, so every field begins at "" or 0.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into an empty builder. Merging copies only the prototype's non-empty
     * strings and non-zero timestamp, which here reproduces the prototype's values exactly.
     */
    public static Builder newBuilder(PayInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    @Override
    public String getAppid() {
        // Returns the stored string. It is never null, because the setters and parsing assign only
        // non-null values.
        return appid_;
    }

    /**
     * Private, so only the Builder can reach it, after its copyOnWrite step. Throwing on null
     * keeps the non-null rule that writeTo depends on.
     */
    private void setAppid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appid_ = value;
    }

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    @Override
    public ByteString
    getAppidBytes() {
        // Encodes the string as UTF-8 again on every call. For example, "ab" gives a new 2-byte
        // ByteString each time.
        return ByteString.copyFromUtf8(appid_);
    }

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {

        // Resets the field to the template's value, "", which writeTo and getSerializedSize then
        // skip.
        appid_ = getDefaultInstance().getAppid();
    }

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding them, so the stored string turns
        // back into the same bytes.
        checkByteStringIsUtf8(value);
        appid_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     */
    @Override
    public long getTimestamp() {
        // Returns 0 when the field was never set, or when the encoded data did not contain field
        // 2.
        return timestamp_;
    }

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     */
    private void setTimestamp(long value) {

        // Accepts any long. A negative value is encoded as a 10-byte varint.
        timestamp_ = value;
    }

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     */
    private void clearTimestamp() {

        // Zero here is the "absent" value, so the cleared timestamp is left out of the encoded
        // output.
        timestamp_ = 0L;
    }

    /**
     * <pre>
     *随机字符串
     * </pre>
     *
     * <code>string nonce = 3;</code>
     */
    @Override
    public String getNonce() {
        return nonce_;
    }

    private void setNonce(
            String value) {
        // Same null rule as setAppid. The nonce is assigned as given, with no length or content
        // check.
        if (value == null) {
            throw new NullPointerException();
        }

        nonce_ = value;
    }

    /**
     * <pre>
     *随机字符串
     * </pre>
     *
     * <code>string nonce = 3;</code>
     */
    @Override
    public ByteString
    getNonceBytes() {
        return ByteString.copyFromUtf8(nonce_);
    }

    /**
     * <pre>
     *随机字符串
     * </pre>
     *
     * <code>string nonce = 3;</code>
     */
    private void clearNonce() {

        nonce_ = getDefaultInstance().getNonce();
    }

    /**
     * <pre>
     *随机字符串
     * </pre>
     *
     * <code>string nonce = 3;</code>
     */
    private void setNonceBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setAppidBytes, applied to the nonce.
        checkByteStringIsUtf8(value);
        nonce_ = value.toStringUtf8();

    }

    /**
     * <code>string package = 4;</code>
     */
    @Override
    public String getPackage() {
        return package_;
    }

    private void setPackage(
            String value) {
        // Null is rejected here for the same reason as the other string setters: writeTo calls
        // isEmpty on the field.
        if (value == null) {
            throw new NullPointerException();
        }

        package_ = value;
    }

    /**
     * <code>string package = 4;</code>
     */
    @Override
    public ByteString
    getPackageBytes() {
        return ByteString.copyFromUtf8(package_);
    }

    /**
     * <code>string package = 4;</code>
     */
    private void clearPackage() {

        // Restores "", which drops field 4 from the encoded output.
        package_ = getDefaultInstance().getPackage();
    }

    /**
     * <code>string package = 4;</code>
     */
    private void setPackageBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws before package_ changes, so the field keeps its earlier value.
        checkByteStringIsUtf8(value);
        package_ = value.toStringUtf8();

    }

    /**
     * <pre>签名算法
     * </pre>
     *
     * <code>string signType = 5;</code>
     */
    @Override
    public String getSignType() {
        return signType_;
    }

    private void setSignType(
            String value) {
        // Assigned as given, with no check against any set of algorithm names.
        if (value == null) {
            throw new NullPointerException();
        }

        signType_ = value;
    }

    /**
     * <pre>签名算法
     * </pre>
     *
     * <code>string signType = 5;</code>
     */
    @Override
    public ByteString
    getSignTypeBytes() {
        return ByteString.copyFromUtf8(signType_);
    }

    /**
     * <pre>签名算法
     * </pre>
     *
     * <code>string signType = 5;</code>
     */
    private void clearSignType() {

        signType_ = getDefaultInstance().getSignType();
    }

    /**
     * <pre>签名算法
     * </pre>
     *
     * <code>string signType = 5;</code>
     */
    private void setSignTypeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checks the bytes for UTF-8 before storing field 5.
        checkByteStringIsUtf8(value);
        signType_ = value.toStringUtf8();

    }

    /**
     * <pre>签名值
     * </pre>
     *
     * <code>string paySign = 6;</code>
     */
    @Override
    public String getPaySign() {
        return paySign_;
    }

    private void setPaySign(
            String value) {
        // Null is rejected. Any other string, including "", is stored unchanged, and "" later
        // counts as absent.
        if (value == null) {
            throw new NullPointerException();
        }

        paySign_ = value;
    }

    /**
     * <pre>签名值
     * </pre>
     *
     * <code>string paySign = 6;</code>
     */
    @Override
    public ByteString
    getPaySignBytes() {
        return ByteString.copyFromUtf8(paySign_);
    }

    /**
     * <pre>签名值
     * </pre>
     *
     * <code>string paySign = 6;</code>
     */
    private void clearPaySign() {

        paySign_ = getDefaultInstance().getPaySign();
    }

    /**
     * <pre>签名值
     * </pre>
     *
     * <code>string paySign = 6;</code>
     */
    private void setPaySignBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates the UTF-8 bytes before field 6 is set.
        checkByteStringIsUtf8(value);
        paySign_ = value.toStringUtf8();

    }

    /**
     * <pre>请求的url
     * </pre>
     *
     * <code>string url = 7;</code>
     */
    @Override
    public String getUrl() {
        return url_;
    }

    private void setUrl(
            String value) {
        // Stores the string as given, without parsing or checking it as a URL.
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }

    /**
     * <pre>请求的url
     * </pre>
     *
     * <code>string url = 7;</code>
     */
    @Override
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    /**
     * <pre>请求的url
     * </pre>
     *
     * <code>string url = 7;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <pre>请求的url
     * </pre>
     *
     * <code>string url = 7;</code>
     */
    private void setUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates the UTF-8 bytes before storing field 7.
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    /**
     * <pre>商户id
     * </pre>
     *
     * <code>string partnerId = 8;</code>
     */
    @Override
    public String getPartnerId() {
        return partnerId_;
    }

    private void setPartnerId(
            String value) {
        // Same null rule as the other string setters, applied to field 8.
        if (value == null) {
            throw new NullPointerException();
        }

        partnerId_ = value;
    }

    /**
     * <pre>商户id
     * </pre>
     *
     * <code>string partnerId = 8;</code>
     */
    @Override
    public ByteString
    getPartnerIdBytes() {
        return ByteString.copyFromUtf8(partnerId_);
    }

    /**
     * <pre>商户id
     * </pre>
     *
     * <code>string partnerId = 8;</code>
     */
    private void clearPartnerId() {

        partnerId_ = getDefaultInstance().getPartnerId();
    }

    /**
     * <pre>商户id
     * </pre>
     *
     * <code>string partnerId = 8;</code>
     */
    private void setPartnerIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates the UTF-8 bytes before storing field 8.
        checkByteStringIsUtf8(value);
        partnerId_ = value.toStringUtf8();

    }

    /**
     * <pre>预支付id
     * </pre>
     *
     * <code>string prepayId = 9;</code>
     */
    @Override
    public String getPrepayId() {
        return prepayId_;
    }

    private void setPrepayId(
            String value) {
        // Same null rule, applied to field 9, the last field.
        if (value == null) {
            throw new NullPointerException();
        }

        prepayId_ = value;
    }

    /**
     * <pre>预支付id
     * </pre>
     *
     * <code>string prepayId = 9;</code>
     */
    @Override
    public ByteString
    getPrepayIdBytes() {
        return ByteString.copyFromUtf8(prepayId_);
    }

    /**
     * <pre>预支付id
     * </pre>
     *
     * <code>string prepayId = 9;</code>
     */
    private void clearPrepayId() {

        prepayId_ = getDefaultInstance().getPrepayId();
    }

    /**
     * <pre>预支付id
     * </pre>
     *
     * <code>string prepayId = 9;</code>
     */
    private void setPrepayIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates the UTF-8 bytes before storing field 9.
        checkByteStringIsUtf8(value);
        prepayId_ = value.toStringUtf8();

    }

    /**
     * The single entry point through which GeneratedMessageLite asks this class to create
     * instances, builders and parsers, visit fields, merge stream data or freeze itself. Arguments
     * arrive as untyped objects whose meaning depends on the method: VISIT passes a visitor and
     * another message, and MERGE_FROM_STREAM passes an input stream and a registry.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Used when a builder copies its instance on write and when parsing needs a fresh
            // target. The new instance holds only defaults.
            case NEW_MUTABLE_INSTANCE: {
                return new PayInfo();
            }
            // Returns a non-null value, which the caller reads as "initialized". This message
            // declares no required fields, so there is nothing to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Has nothing of its own to freeze, because every field is a String or a long.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Passes each field's presence flag and value, for both this message and the other, to
            // the visitor. The visitor's result is stored back into the field. During a merge, the
            // other message's value wins where it is present. For example, appid_ "a" merged with
            // other appid_ "" stays "a", while merging with other appid_ "b" gives "b".
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PayInfo other = (PayInfo) arg1;
                appid_ = visitor.visitString(!appid_.isEmpty(), appid_,
                        !other.appid_.isEmpty(), other.appid_);
                // Presence for the timestamp means "non-zero", so an other message with timestamp
                // 0 cannot overwrite a set value.
                timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L, other.timestamp_);
                nonce_ = visitor.visitString(!nonce_.isEmpty(), nonce_,
                        !other.nonce_.isEmpty(), other.nonce_);
                package_ = visitor.visitString(!package_.isEmpty(), package_,
                        !other.package_.isEmpty(), other.package_);
                signType_ = visitor.visitString(!signType_.isEmpty(), signType_,
                        !other.signType_.isEmpty(), other.signType_);
                paySign_ = visitor.visitString(!paySign_.isEmpty(), paySign_,
                        !other.paySign_.isEmpty(), other.paySign_);
                url_ = visitor.visitString(!url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                partnerId_ = visitor.visitString(!partnerId_.isEmpty(), partnerId_,
                        !other.partnerId_.isEmpty(), other.partnerId_);
                prepayId_ = visitor.visitString(!prepayId_.isEmpty(), prepayId_,
                        !other.prepayId_.isEmpty(), other.prepayId_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                // The fields were changed in place, so this same instance is returned.
                return this;
            }
            // Reads tags until the input ends or a group ends. A field seen more than once keeps
            // its last value. For example, two occurrences of field 3, "x" then "y", leave nonce_
            // as "y".
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which the case below uses to stop the
                        // loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 = (1 << 3) | 2, that is, field 1 as a length-delimited value.
                            // readStringRequireUtf8 throws on invalid UTF-8.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                appid_ = s;
                                break;
                            }
                            // 16 = (2 << 3) | 0, that is, field 2 as a varint.
                            case 16: {

                                timestamp_ = input.readInt64();
                                break;
                            }
                            // 26 = (3 << 3) | 2. The same pattern gives 34, 42, 50, 58, 66 and 74
                            // for the length-delimited fields 4 to 9.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                nonce_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                package_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                signType_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                paySign_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                url_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                partnerId_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                prepayId_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the decode error in an unchecked exception so it can leave
                        // dynamicMethod. The partly filled message is attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Turns a plain I/O failure into an InvalidProtocolBufferException with
                        // the same message, again carrying the partly filled message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached from MERGE_FROM_STREAM once its loop ends, because that case has no
            // return of its own. The parsed data is in this, not in the returned value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the lock is taken only while PARSER is still null, and the
            // second check stops two threads from both creating a parser.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (PayInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PayInfo>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            // Any other requested operation is not supported by this message and throws.
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. After the first call the cached
        // total is returned, which assumes the fields do not change afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A string field costs tag + length varint + UTF-8 bytes. For example, field 1 = "wx12"
        // gives 1 + 1 + 4 = 6.
        if (!appid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getAppid());
        }
        // Costs a 1-byte tag plus a varint. For example, 300 needs 2 varint bytes, so 3 bytes in
        // total.
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, timestamp_);
        }
        if (!nonce_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getNonce());
        }
        if (!package_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getPackage());
        }
        if (!signType_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getSignType());
        }
        if (!paySign_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getPaySign());
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getUrl());
        }
        if (!partnerId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getPartnerId());
        }
        // The last field uses the same cost rule as field 1.
        if (!prepayId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getPrepayId());
        }
        // Stores the total so that later calls, for example from writeTo's callers, do not
        // recompute it.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in number order, under the same empty or zero checks as getSerializedSize,
        // so the number of bytes written equals the computed size.
        if (!appid_.isEmpty()) {
            output.writeString(1, getAppid());
        }
        // A zero timestamp is not written, and a reader gets 0 back from the default anyway.
        if (timestamp_ != 0L) {
            output.writeInt64(2, timestamp_);
        }
        if (!nonce_.isEmpty()) {
            output.writeString(3, getNonce());
        }
        if (!package_.isEmpty()) {
            output.writeString(4, getPackage());
        }
        if (!signType_.isEmpty()) {
            output.writeString(5, getSignType());
        }
        if (!paySign_.isEmpty()) {
            output.writeString(6, getPaySign());
        }
        if (!url_.isEmpty()) {
            output.writeString(7, getUrl());
        }
        if (!partnerId_.isEmpty()) {
            output.writeString(8, getPartnerId());
        }
        if (!prepayId_.isEmpty()) {
            output.writeString(9, getPrepayId());
        }
    }

    /**
     * <pre>
     * 微信支付返回的一些参数
     * </pre>
     * <p>
     * Protobuf type {@code PayInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PayInfo, Builder> implements
            // @@protoc_insertion_point(builder_implements:PayInfo)
            PayInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.PayInfo.newBuilder()
        private Builder() {
            // Starts from the shared immutable template. The base builder copies it into a mutable
            // instance before the first change, so the template itself is never edited.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string appid = 1;</code>
         */
        @Override
        public String getAppid() {
            // Reads from the builder's current instance without copying it.
            return instance.getAppid();
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string appid = 1;</code>
         */
        @Override
        public ByteString
        getAppidBytes() {
            return instance.getAppidBytes();
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string appid = 1;</code>
         */
        public Builder setAppid(
                String value) {
            // copyOnWrite runs before the change, so any message already returned by build() keeps
            // its old values.
            copyOnWrite();
            instance.setAppid(value);
            return this;
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string appid = 1;</code>
         */
        public Builder clearAppid() {
            // Copies the instance first, then resets appid to "".
            copyOnWrite();
            instance.clearAppid();
            return this;
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string appid = 1;</code>
         */
        public Builder setAppidBytes(
                ByteString value) {
            // If the bytes are null or not UTF-8, the exception comes after the copy, and the
            // field keeps its earlier value.
            copyOnWrite();
            instance.setAppidBytes(value);
            return this;
        }

        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>int64 timestamp = 2;</code>
         */
        @Override
        public long getTimestamp() {
            return instance.getTimestamp();
        }

        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>int64 timestamp = 2;</code>
         */
        public Builder setTimestamp(long value) {
            // Copies the instance first, then stores the timestamp unchanged, including 0 or
            // negative values.
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>int64 timestamp = 2;</code>
         */
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }

        /**
         * <pre>
         *随机字符串
         * </pre>
         *
         * <code>string nonce = 3;</code>
         */
        @Override
        public String getNonce() {
            return instance.getNonce();
        }

        /**
         * <pre>
         *随机字符串
         * </pre>
         *
         * <code>string nonce = 3;</code>
         */
        @Override
        public ByteString
        getNonceBytes() {
            return instance.getNonceBytes();
        }

        /**
         * <pre>
         *随机字符串
         * </pre>
         *
         * <code>string nonce = 3;</code>
         */
        public Builder setNonce(
                String value) {
            // Copies the instance first. A null value throws from the message's setter.
            copyOnWrite();
            instance.setNonce(value);
            return this;
        }

        /**
         * <pre>
         *随机字符串
         * </pre>
         *
         * <code>string nonce = 3;</code>
         */
        public Builder clearNonce() {
            copyOnWrite();
            instance.clearNonce();
            return this;
        }

        /**
         * <pre>
         *随机字符串
         * </pre>
         *
         * <code>string nonce = 3;</code>
         */
        public Builder setNonceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNonceBytes(value);
            return this;
        }

        /**
         * <code>string package = 4;</code>
         */
        @Override
        public String getPackage() {
            return instance.getPackage();
        }

        /**
         * <code>string package = 4;</code>
         */
        @Override
        public ByteString
        getPackageBytes() {
            return instance.getPackageBytes();
        }

        /**
         * <code>string package = 4;</code>
         */
        public Builder setPackage(
                String value) {
            // Copies the instance first, then delegates to the private setter with its null rule.
            copyOnWrite();
            instance.setPackage(value);
            return this;
        }

        /**
         * <code>string package = 4;</code>
         */
        public Builder clearPackage() {
            copyOnWrite();
            instance.clearPackage();
            return this;
        }

        /**
         * <code>string package = 4;</code>
         */
        public Builder setPackageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPackageBytes(value);
            return this;
        }

        /**
         * <pre>签名算法
         * </pre>
         *
         * <code>string signType = 5;</code>
         */
        @Override
        public String getSignType() {
            return instance.getSignType();
        }

        /**
         * <pre>签名算法
         * </pre>
         *
         * <code>string signType = 5;</code>
         */
        @Override
        public ByteString
        getSignTypeBytes() {
            return instance.getSignTypeBytes();
        }

        /**
         * <pre>签名算法
         * </pre>
         *
         * <code>string signType = 5;</code>
         */
        public Builder setSignType(
                String value) {
            // Copies the instance first, then stores the signature type as given.
            copyOnWrite();
            instance.setSignType(value);
            return this;
        }

        /**
         * <pre>签名算法
         * </pre>
         *
         * <code>string signType = 5;</code>
         */
        public Builder clearSignType() {
            copyOnWrite();
            instance.clearSignType();
            return this;
        }

        /**
         * <pre>签名算法
         * </pre>
         *
         * <code>string signType = 5;</code>
         */
        public Builder setSignTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSignTypeBytes(value);
            return this;
        }

        /**
         * <pre>签名值
         * </pre>
         *
         * <code>string paySign = 6;</code>
         */
        @Override
        public String getPaySign() {
            return instance.getPaySign();
        }

        /**
         * <pre>签名值
         * </pre>
         *
         * <code>string paySign = 6;</code>
         */
        @Override
        public ByteString
        getPaySignBytes() {
            return instance.getPaySignBytes();
        }

        /**
         * <pre>签名值
         * </pre>
         *
         * <code>string paySign = 6;</code>
         */
        public Builder setPaySign(
                String value) {
            // Copies the instance first, then stores the signature value as given.
            copyOnWrite();
            instance.setPaySign(value);
            return this;
        }

        /**
         * <pre>签名值
         * </pre>
         *
         * <code>string paySign = 6;</code>
         */
        public Builder clearPaySign() {
            copyOnWrite();
            instance.clearPaySign();
            return this;
        }

        /**
         * <pre>签名值
         * </pre>
         *
         * <code>string paySign = 6;</code>
         */
        public Builder setPaySignBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPaySignBytes(value);
            return this;
        }

        /**
         * <pre>请求的url
         * </pre>
         *
         * <code>string url = 7;</code>
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }

        /**
         * <pre>请求的url
         * </pre>
         *
         * <code>string url = 7;</code>
         */
        @Override
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }

        /**
         * <pre>请求的url
         * </pre>
         *
         * <code>string url = 7;</code>
         */
        public Builder setUrl(
                String value) {
            // Copies the instance first, then stores the URL unchanged.
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <pre>请求的url
         * </pre>
         *
         * <code>string url = 7;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        /**
         * <pre>请求的url
         * </pre>
         *
         * <code>string url = 7;</code>
         */
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <pre>商户id
         * </pre>
         *
         * <code>string partnerId = 8;</code>
         */
        @Override
        public String getPartnerId() {
            return instance.getPartnerId();
        }

        /**
         * <pre>商户id
         * </pre>
         *
         * <code>string partnerId = 8;</code>
         */
        @Override
        public ByteString
        getPartnerIdBytes() {
            return instance.getPartnerIdBytes();
        }

        /**
         * <pre>商户id
         * </pre>
         *
         * <code>string partnerId = 8;</code>
         */
        public Builder setPartnerId(
                String value) {
            // Copies the instance first, then stores field 8.
            copyOnWrite();
            instance.setPartnerId(value);
            return this;
        }

        /**
         * <pre>商户id
         * </pre>
         *
         * <code>string partnerId = 8;</code>
         */
        public Builder clearPartnerId() {
            copyOnWrite();
            instance.clearPartnerId();
            return this;
        }

        /**
         * <pre>商户id
         * </pre>
         *
         * <code>string partnerId = 8;</code>
         */
        public Builder setPartnerIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPartnerIdBytes(value);
            return this;
        }

        /**
         * <pre>预支付id
         * </pre>
         *
         * <code>string prepayId = 9;</code>
         */
        @Override
        public String getPrepayId() {
            return instance.getPrepayId();
        }

        /**
         * <pre>预支付id
         * </pre>
         *
         * <code>string prepayId = 9;</code>
         */
        @Override
        public ByteString
        getPrepayIdBytes() {
            return instance.getPrepayIdBytes();
        }

        /**
         * <pre>预支付id
         * </pre>
         *
         * <code>string prepayId = 9;</code>
         */
        public Builder setPrepayId(
                String value) {
            // Copies the instance first, then stores field 9, the last field.
            copyOnWrite();
            instance.setPrepayId(value);
            return this;
        }

        /**
         * <pre>预支付id
         * </pre>
         *
         * <code>string prepayId = 9;</code>
         */
        public Builder clearPrepayId() {
            copyOnWrite();
            instance.clearPrepayId();
            return this;
        }

        /**
         * <pre>预支付id
         * </pre>
         *
         * <code>string prepayId = 9;</code>
         */
        public Builder setPrepayIdBytes(
                ByteString value) {
            // Copies the instance first, then validates the UTF-8 bytes and stores them in field
            // 9.
            copyOnWrite();
            instance.setPrepayIdBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:PayInfo)
    }

}
