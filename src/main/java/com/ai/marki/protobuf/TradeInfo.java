/*
 * Holds the result of one payment trade as eleven string fields and converts it to and from the
 * protocol buffer wire format on the lite runtime. Values are written through the nested Builder.
 * Each Builder method copies the held message on write and then calls the private setters and
 * clearers here, and readers use the getters that both classes share through one interface.
 * Parsing goes through the static parse methods, which hand DEFAULT_INSTANCE to the runtime; the
 * runtime then calls dynamicMethod to create an instance and fill it in MERGE_FROM_STREAM.
 * Serialization uses getSerializedSize and writeTo, which both skip empty fields, so an empty
 * string and an unset field look the same on the wire.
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
 * <pre>
 * alipay 支付交易信息对象
 * </pre>
 */
public final class TradeInfo extends
        GeneratedMessageLite<TradeInfo, TradeInfo.Builder> implements
        TradeInfoOrBuilder {
    /**
     * Field numbers from the schema. Every field here is length-delimited (wire type 2), so each
     * number appears on the wire as the tag (number << 3) | 2. Field 1 becomes tag 10 and field 11
     * becomes tag 90, the values matched in MERGE_FROM_STREAM.
     */
    public static final int SUB_CODE_FIELD_NUMBER = 1;
    public static final int SUB_MSG_FIELD_NUMBER = 2;
    public static final int SIGN_FIELD_NUMBER = 3;
    public static final int TRADE_NO_FIELD_NUMBER = 4;
    public static final int BUYER_LOGON_ID_FIELD_NUMBER = 5;
    public static final int TOTAL_AMOUNT_FIELD_NUMBER = 6;
    public static final int RECEIPT_AMOUNT_FIELD_NUMBER = 7;
    public static final int BUYER_PAY_AMOUNT_FIELD_NUMBER = 8;
    public static final int POINT_AMOUNT_FIELD_NUMBER = 9;
    public static final int GMT_PAYMENT_FIELD_NUMBER = 10;
    public static final int BUYER_USER_ID_FIELD_NUMBER = 11;
    /**
     * Shared prototype with every field empty. The parse methods, both newBuilder forms and the
     * clear methods start from it, so it must never be changed.
     */
    private static final TradeInfo DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER. It is volatile so that the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<TradeInfo> PARSER;

    static {
        // Built once at class load, so every static entry point can rely on it being non-null.
        // makeImmutable runs the MAKE_IMMUTABLE step of dynamicMethod on it.
        DEFAULT_INSTANCE = new TradeInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every field starts as the empty string, never null, and the setters reject null. This lets
     * the isEmpty checks in getSerializedSize, writeTo and VISIT run without null checks.
     */
    private String subCode_ = "";
    private String subMsg_ = "";
    private String sign_ = "";
    private String tradeNo_ = "";
    private String buyerLogonId_ = "";
    private String totalAmount_ = "";
    private String receiptAmount_ = "";
    private String buyerPayAmount_ = "";
    private String pointAmount_ = "";
    private String gmtPayment_ = "";
    private String buyerUserId_ = "";

    /**
     * Private, so instances come only from inside this class: DEFAULT_INSTANCE and the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private TradeInfo() {
    }

    /**
     * Returns a Builder seeded from the default instance, so all eleven fields start empty.
     */
    public static TradeInfo.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes. This lets several messages be
     * read one after another from one stream.
     */
    public static TradeInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Parses the whole ByteString as one message, using DEFAULT_INSTANCE to reach the parser and
     * dynamicMethod.
     */
    public static TradeInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * <pre>
     * 买家支付宝账户号
     * </pre>
     *
     * <code>string buyer_logon_id = 5;</code>
     */
    private void setBuyerLogonId(
            String value) {
        // Null is rejected before the assignment, so the field keeps its old value and stays
        // non-null. Serialization and merging depend on that.
        if (value == null) {
            throw new NullPointerException();
        }

        // Any string is stored as given, including the empty string, which afterwards is left off
        // the wire.
        buyerLogonId_ = value;
    }

    private void setBuyerLogonIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, before the field is touched, so a failed call
        // leaves the previous value.
        checkByteStringIsUtf8(value);
        // Only the decoded String is kept; the ByteString argument is not stored.
        buyerLogonId_ = value.toStringUtf8();
    }

    @Override
    public String getBuyerLogonId() {
        return buyerLogonId_;
    }

    @Override
    public ByteString
    getBuyerLogonIdBytes() {
        // Encodes to a new UTF-8 ByteString on each call. For "ab" the result is 2 bytes, while a
        // non-ASCII character takes 2 to 4 bytes.
        return ByteString.copyFromUtf8(buyerLogonId_);
    }

    /**
     * <pre>
     * 本次交易支付的总金额
     * </pre>
     *
     * <code>string buyer_pay_amount = 8;</code>
     */
    private void setBuyerPayAmount(
            String value) {
        // Same null rule as every setter in this class.
        if (value == null) {
            throw new NullPointerException();
        }

        // Kept as text: the value is neither parsed nor checked as a number here.
        buyerPayAmount_ = value;
    }

    private void setBuyerPayAmountBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as the other Bytes setters, done before assignment.
        checkByteStringIsUtf8(value);
        buyerPayAmount_ = value.toStringUtf8();
    }

    @Override
    public String getBuyerPayAmount() {
        return buyerPayAmount_;
    }

    @Override
    public ByteString
    getBuyerPayAmountBytes() {
        // ByteString is immutable, so the caller can keep the result even if the field is set
        // again later.
        return ByteString.copyFromUtf8(buyerPayAmount_);
    }

    /**
     * <pre>
     * 买家在支付宝的用户id
     * </pre>
     *
     * <code>string buyer_user_id = 11;</code>
     */
    private void setBuyerUserId(
            String value) {
        // Null would break the isEmpty checks used when writing and merging, so it is refused
        // here.
        if (value == null) {
            throw new NullPointerException();
        }

        buyerUserId_ = value;
    }

    private void setBuyerUserIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects malformed UTF-8 so that the stored String and its later re-encoding match the
        // bytes given.
        checkByteStringIsUtf8(value);
        buyerUserId_ = value.toStringUtf8();
    }

    @Override
    public String getBuyerUserId() {
        return buyerUserId_;
    }

    @Override
    public ByteString
    getBuyerUserIdBytes() {
        // Builds a fresh encoding on each call; an empty field gives an empty ByteString.
        return ByteString.copyFromUtf8(buyerUserId_);
    }

    /**
     * <pre>
     * 交易支付时间
     * </pre>
     *
     * <code>string gmt_payment = 10;</code>
     */
    private void setGmtPayment(
            String value) {
        // Rejects null as the other setters do.
        if (value == null) {
            throw new NullPointerException();
        }

        // Stored as plain text; no date or time format is parsed or checked here.
        gmtPayment_ = value;
    }

    private void setGmtPaymentBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 first; an invalid value throws and the field is unchanged.
        checkByteStringIsUtf8(value);
        gmtPayment_ = value.toStringUtf8();
    }

    @Override
    public String getGmtPayment() {
        return gmtPayment_;
    }

    @Override
    public ByteString
    getGmtPaymentBytes() {
        // Re-encodes the stored String each time it is called.
        return ByteString.copyFromUtf8(gmtPayment_);
    }

    /**
     * <pre>
     * 积分支付的金额
     * </pre>
     *
     * <code>string point_amount = 9;</code>
     */
    private void setPointAmount(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Any text is accepted, including values that are not numbers.
        pointAmount_ = value;
    }

    private void setPointAmountBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 validation before storing as the other Bytes setters.
        checkByteStringIsUtf8(value);
        pointAmount_ = value.toStringUtf8();
    }

    @Override
    public String getPointAmount() {
        return pointAmount_;
    }

    @Override
    public ByteString
    getPointAmountBytes() {
        return ByteString.copyFromUtf8(pointAmount_);
    }

    /**
     * <pre>
     * 实收金额
     * </pre>
     *
     * <code>string receipt_amount = 7;</code>
     */
    private void setReceiptAmount(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stored as given, with no numeric or range check.
        receiptAmount_ = value;
    }

    private void setReceiptAmountBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Decoded only after the UTF-8 check passes.
        checkByteStringIsUtf8(value);
        receiptAmount_ = value.toStringUtf8();
    }

    @Override
    public String getReceiptAmount() {
        return receiptAmount_;
    }

    @Override
    public ByteString
    getReceiptAmountBytes() {
        return ByteString.copyFromUtf8(receiptAmount_);
    }

    /**
     * <code>string sign = 3;</code>
     */
    private void setSign(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stored as given; this class neither builds nor checks the content of this value.
        sign_ = value;
    }

    private void setSignBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here, so the value never reaches the field.
        checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

    @Override
    public String getSign() {
        return sign_;
    }

    @Override
    public ByteString
    getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>string sub_code = 1;</code>
     */
    private void setSubCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Empty is allowed, and it means this field is omitted when writing.
        subCode_ = value;
    }

    private void setSubCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 gate as the other Bytes setters.
        checkByteStringIsUtf8(value);
        subCode_ = value.toStringUtf8();
    }

    @Override
    public String getSubCode() {
        return subCode_;
    }

    @Override
    public ByteString
    getSubCodeBytes() {
        return ByteString.copyFromUtf8(subCode_);
    }

    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>string sub_msg = 2;</code>
     */
    private void setSubMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stored as given; an empty value is later left off the wire.
        subMsg_ = value;
    }

    private void setSubMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checks the bytes before decoding, as every Bytes setter here does.
        checkByteStringIsUtf8(value);
        subMsg_ = value.toStringUtf8();
    }

    @Override
    public String getSubMsg() {
        return subMsg_;
    }

    @Override
    public ByteString
    getSubMsgBytes() {
        return ByteString.copyFromUtf8(subMsg_);
    }

    /**
     * <pre>
     * 交易的订单金额
     * </pre>
     *
     * <code>string total_amount = 6;</code>
     */
    private void setTotalAmount(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Kept as text, with no numeric parsing or rounding.
        totalAmount_ = value;
    }

    private void setTotalAmountBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws before the assignment.
        checkByteStringIsUtf8(value);
        totalAmount_ = value.toStringUtf8();
    }

    @Override
    public String getTotalAmount() {
        return totalAmount_;
    }

    @Override
    public ByteString
    getTotalAmountBytes() {
        return ByteString.copyFromUtf8(totalAmount_);
    }

    /**
     * <pre>
     * 支付宝交易号
     * </pre>
     *
     * <code>string trade_no = 4;</code>
     */
    private void setTradeNo(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stored verbatim, and the value is not checked for format.
        tradeNo_ = value;
    }

    private void setTradeNoBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 validation as the other Bytes setters.
        checkByteStringIsUtf8(value);
        tradeNo_ = value.toStringUtf8();
    }

    @Override
    public String getTradeNo() {
        return tradeNo_;
    }

    @Override
    public ByteString
    getTradeNoBytes() {
        return ByteString.copyFromUtf8(tradeNo_);
    }

    /**
     * Single entry point through which the lite runtime creates instances and builders, merges,
     * parses and looks up the parser. Each MethodToInvoke value selects one case. Any value
     * without a case reaches the UnsupportedOperationException at the end.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // A fresh instance with all fields empty, used as the target when parsing.
            case NEW_MUTABLE_INSTANCE: {
                return new TradeInfo();
            }
            // A non-null result reports the message as initialized. There are no required fields,
            // so this case always returns it.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze: every field is an immutable String, and there are no lists or
            // maps.
            case MAKE_IMMUTABLE: {
                return null;
            }
            // The Builder constructor starts from DEFAULT_INSTANCE.
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this message with other field by field in field-number order. Each call
            // passes a presence flag and a value for both sides, and the visitor's result is
            // stored back. Presence is judged only by non-emptiness, so an empty string in other
            // counts as absent.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TradeInfo other = (TradeInfo) arg1;
                subCode_ = visitor.visitString(
                        !subCode_.isEmpty(), subCode_,
                        !other.subCode_.isEmpty(), other.subCode_);
                subMsg_ = visitor.visitString(
                        !subMsg_.isEmpty(), subMsg_,
                        !other.subMsg_.isEmpty(), other.subMsg_);
                sign_ = visitor.visitString(
                        !sign_.isEmpty(), sign_,
                        !other.sign_.isEmpty(), other.sign_);
                tradeNo_ = visitor.visitString(
                        !tradeNo_.isEmpty(), tradeNo_,
                        !other.tradeNo_.isEmpty(), other.tradeNo_);
                buyerLogonId_ = visitor.visitString(
                        !buyerLogonId_.isEmpty(), buyerLogonId_,
                        !other.buyerLogonId_.isEmpty(), other.buyerLogonId_);
                totalAmount_ = visitor.visitString(
                        !totalAmount_.isEmpty(), totalAmount_,
                        !other.totalAmount_.isEmpty(), other.totalAmount_);
                receiptAmount_ = visitor.visitString(
                        !receiptAmount_.isEmpty(), receiptAmount_,
                        !other.receiptAmount_.isEmpty(), other.receiptAmount_);
                buyerPayAmount_ = visitor.visitString(
                        !buyerPayAmount_.isEmpty(), buyerPayAmount_,
                        !other.buyerPayAmount_.isEmpty(), other.buyerPayAmount_);
                pointAmount_ = visitor.visitString(
                        !pointAmount_.isEmpty(), pointAmount_,
                        !other.pointAmount_.isEmpty(), other.pointAmount_);
                gmtPayment_ = visitor.visitString(
                        !gmtPayment_.isEmpty(), gmtPayment_,
                        !other.gmtPayment_.isEmpty(), other.gmtPayment_);
                buyerUserId_ = visitor.visitString(
                        !buyerUserId_.isEmpty(), buyerUserId_,
                        !other.buyerUserId_.isEmpty(), other.buyerUserId_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                // Returns this instance, which now holds the combined values.
                return this;
            }
            // Fills this instance in place by reading tags until the input ends. Parse errors are
            // rethrown as unchecked exceptions.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped, so input that carries fields this
                                // class lacks still parses. skipField returns false on an
                                // end-group tag, and that also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. The
                            // cases below follow the same rule up to tag 90 for field 11. If a
                            // field appears twice, the later value overwrites the earlier one.
                            case 10: {
                                // readStringRequireUtf8 fails on invalid UTF-8, which matches the
                                // check done by the Bytes setters.
                                String s = input.readStringRequireUtf8();

                                subCode_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                subMsg_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                sign_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                tradeNo_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                buyerLogonId_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                totalAmount_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                receiptAmount_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                buyerPayAmount_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                pointAmount_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                gmtPayment_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                buyerUserId_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked because dynamicMethod declares no checked exceptions.
                        // The partly filled message is attached so callers can see what was read
                        // before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException,
                        // so both paths carry the same exception type and the unfinished message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls into this case once its loop ends, so parsing returns
            // DEFAULT_INSTANCE while the parsed values stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking. The unlocked check skips the lock once PARSER exists, and
            // the second check inside the lock stops two threads from each creating one.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (TradeInfo.class) {
                        if (PARSER == null) {
                            // The parser creates new instances from DEFAULT_INSTANCE and fills
                            // them through MERGE_FROM_STREAM.
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached by any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }

    /**
     * Computes the encoded byte count once and caches it in memoizedSerializedSize, where -1 means
     * not yet computed. Each non-empty field adds one tag byte, because every tag is below 128,
     * plus a varint length and the UTF-8 bytes. For example, a message whose only value is subCode
     * "ABC" has size 1 + 1 + 3 = 5.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Empty fields add nothing here, matching writeTo, which also skips them.
        size = 0;
        if (!subCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getSubCode());
        }
        if (!subMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSubMsg());
        }
        if (!sign_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSign());
        }
        if (!tradeNo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getTradeNo());
        }
        if (!buyerLogonId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getBuyerLogonId());
        }
        if (!totalAmount_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getTotalAmount());
        }
        if (!receiptAmount_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getReceiptAmount());
        }
        if (!buyerPayAmount_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getBuyerPayAmount());
        }
        if (!pointAmount_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getPointAmount());
        }
        if (!gmtPayment_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getGmtPayment());
        }
        if (!buyerUserId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getBuyerUserId());
        }
        // Stored so that later calls return at the first check.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes the non-empty fields in ascending field-number order. It writes the same set that
     * getSerializedSize counts, so the bytes written equal that size.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty string is never written, so after a round trip it reads back as the same empty
        // default.
        if (!subCode_.isEmpty()) {
            output.writeString(1, getSubCode());
        }
        if (!subMsg_.isEmpty()) {
            output.writeString(2, getSubMsg());
        }
        if (!sign_.isEmpty()) {
            output.writeString(3, getSign());
        }
        if (!tradeNo_.isEmpty()) {
            output.writeString(4, getTradeNo());
        }
        if (!buyerLogonId_.isEmpty()) {
            output.writeString(5, getBuyerLogonId());
        }
        if (!totalAmount_.isEmpty()) {
            output.writeString(6, getTotalAmount());
        }
        if (!receiptAmount_.isEmpty()) {
            output.writeString(7, getReceiptAmount());
        }
        if (!buyerPayAmount_.isEmpty()) {
            output.writeString(8, getBuyerPayAmount());
        }
        if (!pointAmount_.isEmpty()) {
            output.writeString(9, getPointAmount());
        }
        if (!gmtPayment_.isEmpty()) {
            output.writeString(10, getGmtPayment());
        }
        if (!buyerUserId_.isEmpty()) {
            output.writeString(11, getBuyerUserId());
        }
    }

    /**
     * Starts a builder from the empty default and merges in prototype. Empty fields in prototype
     * stay empty, and prototype itself is not changed.
     */
    public static TradeInfo.Builder newBuilder(TradeInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Same as the one-argument form, but the registry is passed on. This class extends no
     * extendable base, so the registry has no fields to resolve here.
     */
    public static TradeInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses the whole ByteString, passing the registry on to the runtime.
     */
    public static TradeInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Treats the whole array as one message without a length prefix.
     */
    public static TradeInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Byte-array form that also passes the registry on.
     */
    public static TradeInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message, unlike parseDelimitedFrom, which stops after the
     * prefixed length.
     */
    public static TradeInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Whole-stream form that also passes the registry on.
     */
    public static TradeInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from an existing CodedInputStream, so the caller controls where it starts and stops.
     */
    public static TradeInfo parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * CodedInputStream form that also passes the registry on.
     */
    public static TradeInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Resets the field to the default instance's value, the empty string, so it is then left out
     * of serialization.
     */
    private void clearBuyerLogonId() {
        buyerLogonId_ = getDefaultInstance().getBuyerLogonId();
    }

    private void clearBuyerPayAmount() {
        buyerPayAmount_ = getDefaultInstance().getBuyerPayAmount();
    }

    /**
     * Like every clear method here, this only runs on a copy the Builder owns.
     */
    private void clearBuyerUserId() {
        buyerUserId_ = getDefaultInstance().getBuyerUserId();
    }

    private void clearGmtPayment() {
        gmtPayment_ = getDefaultInstance().getGmtPayment();
    }

    private void clearPointAmount() {
        pointAmount_ = getDefaultInstance().getPointAmount();
    }

    private void clearReceiptAmount() {
        receiptAmount_ = getDefaultInstance().getReceiptAmount();
    }

    private void clearSign() {
        sign_ = getDefaultInstance().getSign();
    }

    /**
     * Each clear method gives the same result as setting "", which counts as unset on the wire.
     */
    private void clearSubCode() {
        subCode_ = getDefaultInstance().getSubCode();
    }

    private void clearSubMsg() {
        subMsg_ = getDefaultInstance().getSubMsg();
    }

    private void clearTotalAmount() {
        totalAmount_ = getDefaultInstance().getTotalAmount();
    }

    private void clearTradeNo() {
        tradeNo_ = getDefaultInstance().getTradeNo();
    }

    /**
     * Always the same shared object, so callers must not treat it as a fresh instance.
     */
    public static TradeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Delegates to getParserForType, which reaches the lazily created PARSER through the
     * GET_PARSER case.
     */
    public static Parser<TradeInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     * alipay 支付交易信息对象
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TradeInfo, Builder> implements
            TradeInfoOrBuilder {
        /**
         * Starts from DEFAULT_INSTANCE. The first change copies it, so the shared default is never
         * modified.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 买家支付宝账户号
         * </pre>
         *
         * <code>string buyer_logon_id = 5;</code>
         */

        public Builder clearBuyerLogonId() {
            // copyOnWrite must run before instance is touched. It gives this builder its own copy
            // when instance is shared, so messages already built stay unchanged.
            copyOnWrite();
            instance.clearBuyerLogonId();
            return this;
        }


        /**
         * <pre>
         * 交易支付时间
         * </pre>
         *
         * <code>string gmt_payment = 10;</code>
         */

        public Builder setGmtPayment(String value) {
            copyOnWrite();
            // A null value throws from the message setter after the copy has been made, so the
            // builder keeps its previous value.
            instance.setGmtPayment(value);
            return this;
        }


        /**
         * <pre>
         * 交易支付时间
         * </pre>
         *
         * <code>string gmt_payment = 10;</code>
         */

        public Builder setGmtPaymentBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from the message setter and leaves the field as it was.
            instance.setGmtPaymentBytes(value);
            return this;
        }


        /**
         * <pre>
         * 积分支付的金额
         * </pre>
         *
         * <code>string point_amount = 9;</code>
         */

        public Builder setPointAmount(String value) {
            copyOnWrite();
            // Returns this so that calls can be chained.
            instance.setPointAmount(value);
            return this;
        }


        /**
         * <pre>
         * 积分支付的金额
         * </pre>
         *
         * <code>string point_amount = 9;</code>
         */

        public Builder setPointAmountBytes(
                ByteString value) {
            copyOnWrite();
            // Copies first, then validates and decodes in the message setter.
            instance.setPointAmountBytes(value);
            return this;
        }

        /**
         * <code>string sign = 3;</code>
         */

        public Builder clearSign() {
            copyOnWrite();
            // Copy first, then reset to the empty default.
            instance.clearSign();
            return this;
        }


        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>string sub_code = 1;</code>
         */

        public Builder setSubCode(String value) {
            copyOnWrite();
            // Null is rejected by the message setter.
            instance.setSubCode(value);
            return this;
        }


        /**
         * <pre>
         * 实收金额
         * </pre>
         *
         * <code>string receipt_amount = 7;</code>
         */

        public Builder clearReceiptAmount() {
            copyOnWrite();
            // After this call the field is omitted when the built message is written.
            instance.clearReceiptAmount();
            return this;
        }


        /**
         * <pre>
         * 商品的订单金额
         * </pre>
         *
         * <code>string total_amount = 6;</code>
         */

        public Builder clearTotalAmount() {
            copyOnWrite();
            // Resets to "", which is not written.
            instance.clearTotalAmount();
            return this;
        }


        /**
         * <code>string sub_msg = 2;</code>
         */

        public Builder setSubMsg(String value) {
            copyOnWrite();
            // Delegates to the private setter once the copy is made.
            instance.setSubMsg(value);
            return this;
        }


        /**
         * <code>string sub_msg = 2;</code>
         */

        public Builder setSubMsgBytes(
                ByteString value) {
            copyOnWrite();
            // UTF-8 is checked by the message setter.
            instance.setSubMsgBytes(value);
            return this;
        }

        /**
         * <code>string sign = 3;</code>
         */

        public Builder setSignBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws and the prior value stays.
            instance.setSignBytes(value);
            return this;
        }


        /**
         * <code>string buyer_pay_amount = 8;</code>
         */

        public Builder clearBuyerPayAmount() {
            copyOnWrite();
            // Copy, then reset to empty.
            instance.clearBuyerPayAmount();
            return this;
        }


        /**
         * <pre>
         * 交易支付时间
         * </pre>
         *
         * <code>string gmt_payment = 10;</code>
         */

        public Builder clearGmtPayment() {
            copyOnWrite();
            // The field becomes empty and is skipped by writeTo.
            instance.clearGmtPayment();
            return this;
        }


        /**
         * <code>string sub_msg = 2;</code>
         */

        public Builder clearSubMsg() {
            copyOnWrite();
            // Copy, then clear, so built messages keep their own value.
            instance.clearSubMsg();
            return this;
        }


        /**
         * <code>string total_amount = 6;</code>
         */

        public Builder setTotalAmountBytes(
                ByteString value) {
            copyOnWrite();
            // UTF-8 is validated in the message setter.
            instance.setTotalAmountBytes(value);
            return this;
        }


        /**
         * <code>string sign = 3;</code>
         */

        public Builder setSign(String value) {
            copyOnWrite();
            // Null is rejected by the message setter.
            instance.setSign(value);
            return this;
        }


        /**
         * <pre>
         * 支付宝交易号
         * </pre>
         *
         * <code>string trade_no = 4;</code>
         */

        public Builder setTradeNo(String value) {
            copyOnWrite();
            // Any non-null text is stored without format checks.
            instance.setTradeNo(value);
            return this;
        }


        /**
         * <code>string buyer_pay_amount = 8;</code>
         */

        public Builder setBuyerPayAmountBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws before storing.
            instance.setBuyerPayAmountBytes(value);
            return this;
        }

        /**
         * <code>string total_amount = 6;</code>
         */

        public Builder setTotalAmount(String value) {
            copyOnWrite();
            // Stored as text; it is not checked as a number.
            instance.setTotalAmount(value);
            return this;
        }


        /**
         * <pre>
         * 积分支付的金额
         * </pre>
         *
         * <code>string point_amount = 9;</code>
         */

        public Builder clearPointAmount() {
            copyOnWrite();
            // Resets to "", which is the same as unset on the wire.
            instance.clearPointAmount();
            return this;
        }


        /**
         * <code>string receipt_amount = 7;</code>
         */

        public Builder setReceiptAmountBytes(
                ByteString value) {
            copyOnWrite();
            // Validates UTF-8 after the copy is taken.
            instance.setReceiptAmountBytes(value);
            return this;
        }


        /**
         * <pre>
         * 实收金额
         * </pre>
         *
         * <code>string receipt_amount = 7;</code>
         */

        public Builder setReceiptAmount(String value) {
            copyOnWrite();
            // Copy, then set through the private setter.
            instance.setReceiptAmount(value);
            return this;
        }


        /**
         * <code>string sub_code = 1;</code>
         */

        public Builder clearSubCode() {
            copyOnWrite();
            // Resets to the empty default.
            instance.clearSubCode();
            return this;
        }


        /**
         * <pre>
         * 买家在支付宝的用户id
         * </pre>
         *
         * <code>string buyer_user_id = 11;</code>
         */

        public Builder clearBuyerUserId() {
            copyOnWrite();
            // After clearing, the field reads back as "".
            instance.clearBuyerUserId();
            return this;
        }


        /**
         * <pre>
         * 买家在支付宝的用户id
         * </pre>
         *
         * <code>string buyer_user_id = 11;</code>
         */

        public Builder setBuyerUserIdBytes(
                ByteString value) {
            copyOnWrite();
            // UTF-8 is checked before the value is stored.
            instance.setBuyerUserIdBytes(value);
            return this;
        }


        /**
         * <code>string trade_no = 4;</code>
         */

        public Builder setTradeNoBytes(
                ByteString value) {
            copyOnWrite();
            // Same copy-then-validate order as the other Bytes setters.
            instance.setTradeNoBytes(value);
            return this;
        }


        /**
         * <pre>
         * 支付宝交易号
         * </pre>
         *
         * <code>string trade_no = 4;</code>
         */

        public Builder clearTradeNo() {
            copyOnWrite();
            // Copy, then reset to the empty default.
            instance.clearTradeNo();
            return this;
        }

        /**
         * <code>string sub_code = 1;</code>
         */

        public Builder setSubCodeBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid bytes throw and the field is unchanged.
            instance.setSubCodeBytes(value);
            return this;
        }

        /**
         * <code>string buyer_logon_id = 5;</code>
         */

        public Builder setBuyerLogonIdBytes(
                ByteString value) {
            copyOnWrite();
            // Validates UTF-8 in the message setter.
            instance.setBuyerLogonIdBytes(value);
            return this;
        }


        /**
         * Builder getters read the current instance directly and make no copy, since they change
         * nothing.
         */
        @Override
        public String getBuyerLogonId() {
            return instance.getBuyerLogonId();
        }

        @Override
        public ByteString
        getBuyerLogonIdBytes() {
            // Returns a new ByteString made by the message getter.
            return instance.getBuyerLogonIdBytes();
        }


        /**
         * <code>string buyer_pay_amount = 8;</code>
         */

        public Builder setBuyerPayAmount(String value) {
            copyOnWrite();
            // Null throws from the message setter after the copy is taken.
            instance.setBuyerPayAmount(value);
            return this;
        }

        @Override
        public String getBuyerPayAmount() {
            // Reflects the latest set or clear on this builder.
            return instance.getBuyerPayAmount();
        }

        @Override
        public ByteString
        getBuyerPayAmountBytes() {
            return instance.getBuyerPayAmountBytes();
        }


        /**
         * <pre>
         * 买家支付宝账户号
         * </pre>
         *
         * <code>string buyer_logon_id = 5;</code>
         */

        public Builder setBuyerLogonId(String value) {
            copyOnWrite();
            // Copy first, then the null check and assignment in the message setter.
            instance.setBuyerLogonId(value);
            return this;
        }

        @Override
        public String getBuyerUserId() {
            // Reads without copying; an unset field gives "".
            return instance.getBuyerUserId();
        }

        @Override
        public ByteString
        getBuyerUserIdBytes() {
            // Encodes the current value on each call.
            return instance.getBuyerUserIdBytes();
        }


        /**
         * <pre>
         * 买家在支付宝的用户id
         * </pre>
         *
         * <code>string buyer_user_id = 11;</code>
         */

        public Builder setBuyerUserId(String value) {
            copyOnWrite();
            // Copy, then set through the private setter.
            instance.setBuyerUserId(value);
            return this;
        }

        @Override
        public String getGmtPayment() {
            // Returns the current text of the held instance.
            return instance.getGmtPayment();
        }

        @Override
        public ByteString
        getGmtPaymentBytes() {
            // Freshly encoded on each call.
            return instance.getGmtPaymentBytes();
        }

        @Override
        public String getPointAmount() {
            // Returns "" when the field is unset.
            return instance.getPointAmount();
        }

        @Override
        public ByteString
        getPointAmountBytes() {
            // Encodes the current value.
            return instance.getPointAmountBytes();
        }

        @Override
        public String getReceiptAmount() {
            // Reads the held instance directly.
            return instance.getReceiptAmount();
        }

        @Override
        public ByteString
        getReceiptAmountBytes() {
            // New ByteString on each call.
            return instance.getReceiptAmountBytes();
        }

        @Override
        public String getSign() {
            // Returns the stored text unchanged.
            return instance.getSign();
        }

        @Override
        public ByteString
        getSignBytes() {
            // Encodes on each call.
            return instance.getSignBytes();
        }

        @Override
        public String getSubCode() {
            // Returns "" when unset.
            return instance.getSubCode();
        }

        @Override
        public ByteString
        getSubCodeBytes() {
            // Fresh encoding of the current value.
            return instance.getSubCodeBytes();
        }

        @Override
        public String getSubMsg() {
            // Reads without copying.
            return instance.getSubMsg();
        }

        @Override
        public ByteString
        getSubMsgBytes() {
            // New ByteString made from the stored text.
            return instance.getSubMsgBytes();
        }

        @Override
        public String getTotalAmount() {
            // Returns the text as stored, not a number.
            return instance.getTotalAmount();
        }

        @Override
        public ByteString
        getTotalAmountBytes() {
            // Encodes the current value.
            return instance.getTotalAmountBytes();
        }

        @Override
        public String getTradeNo() {
            // Reads the held instance directly.
            return instance.getTradeNo();
        }

        @Override
        public ByteString
        getTradeNoBytes() {
            // Like every Bytes getter here, this gives an empty ByteString for an unset field,
            // never null.
            return instance.getTradeNoBytes();
        }
    }
}
