/*
 * Holds a three-field protocol buffer message (a result string, an int code and an int next_check
 * value) and converts it to and from the wire format through the lite runtime. Callers cannot
 * change an instance directly, because the setters are private and are reached only through the
 * nested Builder, which copies its working instance before the first change. writeTo and
 * getSerializedSize must skip exactly the same default-valued fields. dynamicMethod is the single
 * hook the base class calls to create instances, merge, parse and fetch the shared parser. A
 * frozen DEFAULT_INSTANCE, built in the static block, seeds every builder and every parse.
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

public final class QueryAiMeterResultRsp extends
        GeneratedMessageLite<QueryAiMeterResultRsp,
                QueryAiMeterResultRsp.Builder> implements QueryAiMeterResultRspOrBuilder {
    /**
     * result_ starts as the empty string rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT can run unguarded; code_ and nextCheck_ rely on Java's default
     * of 0.
     */
    private QueryAiMeterResultRsp() {
        result_ = "";
    }

    /**
     * Field numbers feed the wire tags as number << 3 | wire type, so field 1 as a
     * length-delimited string gives tag 10, the case matched in MERGE_FROM_STREAM.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    private String result_;
    /**
     * <pre>
     *结果
     * </pre>
     *
     * <code>string result = 1;</code>
     */
    @Override
    public String getResult() {
        return result_;
    }

    /**
     * <pre>
     *结果
     * </pre>
     *
     * <code>string result = 1;</code>
     */
    public ByteString getResultBytes() {
        // Encodes result_ to UTF-8 on every call and returns a new ByteString; nothing is cached
        // between calls.
        return ByteString.copyFromUtf8(result_);
    }

    /**
     * <pre>
     *结果
     * </pre>
     *
     * <code>string result = 1;</code>
     */
    private void setResult(
            String value) {
        // Rejecting null keeps result_ non-null, which every isEmpty call elsewhere in the class
        // depends on.
        if (value == null) {
            throw new NullPointerException();
        }

        result_ = value;
    }

    /**
     * <pre>
     *结果
     * </pre>
     *
     * <code>string result = 1;</code>
     */
    private void clearResult() {

        // Resets to the default instance's value, the empty string, which writeTo then leaves off
        // the wire.
        result_ = getDefaultInstance().getResult();
    }

    /**
     * <pre>
     *结果
     * </pre>
     *
     * <code>string result = 1;</code>
     */
    private void setResultBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before decoding, so a stored value cannot later fail the
        // readStringRequireUtf8 check when the message is parsed back.
        checkByteStringIsUtf8(value);

        result_ = value.toStringUtf8();
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <code>int32 code = 2;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 2;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 code = 2;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int NEXT_CHECK_FIELD_NUMBER = 3;
    private int nextCheck_;
    /**
     * <code>int32 next_check = 3;</code>
     */
    @Override
    public int getNextCheck() {
        return nextCheck_;
    }

    /**
     * <code>int32 next_check = 3;</code>
     */
    private void setNextCheck(int value) {

        nextCheck_ = value;
    }

    /**
     * <code>int32 next_check = 3;</code>
     */
    private void clearNextCheck() {

        nextCheck_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields holding their default (empty string or 0) are not written at all. A message with
        // only code = 5 therefore serializes to the two bytes 16, 5, and a reader gets the same
        // defaults back for the absent fields.
        if (!result_.isEmpty()) {
            output.writeString(1, getResult());
        }
        if (code_ != 0) {
            output.writeInt32(2, code_);
        }
        if (nextCheck_ != 0) {
            output.writeInt32(3, nextCheck_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; after that the cached total is
        // returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each check mirrors the one in writeTo; if they diverge, the reported size no longer
        // matches the bytes written. For result = "ok" this adds 1 tag byte + 1 length byte + 2
        // data bytes = 4.
        if (!result_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getResult());
        }
        if (code_ != 0) {
            // Negative values are sign-extended, so code = -1 costs 1 tag byte plus a 10-byte
            // varint, 11 in all.
            size += CodedOutputStream
                    .computeInt32Size(2, code_);
        }
        if (nextCheck_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, nextCheck_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static QueryAiMeterResultRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the base class, which asks it for a
        // fresh mutable instance and fills that through the MERGE_FROM_STREAM branch of
        // dynamicMethod.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QueryAiMeterResultRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryAiMeterResultRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QueryAiMeterResultRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryAiMeterResultRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QueryAiMeterResultRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryAiMeterResultRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QueryAiMeterResultRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryAiMeterResultRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can share one
        // stream; at end of stream the base method returns null instead of throwing.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryAiMeterResultRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts a builder on the empty default instance; nothing is copied until the first
        // mutator runs.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QueryAiMeterResultRsp prototype) {
        // Merges prototype into a fresh builder, so only its non-default fields carry over; a
        // prototype with every field at its default yields the same state as newBuilder().
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code QueryAiMeterResultRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QueryAiMeterResultRsp, Builder> implements
            QueryAiMeterResultRspOrBuilder {
        // Construct using QueryAiMeterResultRsp.newBuilder()
        private Builder() {
            // The builder's working instance starts as DEFAULT_INSTANCE itself, which is why each
            // mutator below calls copyOnWrite before touching it.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *结果
         * </pre>
         *
         * <code>string result = 1;</code>
         */
        @Override
        public String getResult() {
            return instance.getResult();
        }
        /**
         * <pre>
         *结果
         * </pre>
         *
         * <code>string result = 1;</code>
         */
        public ByteString getResultBytes() {
            return instance.getResultBytes();
        }
        /**
         * <pre>
         *结果
         * </pre>
         *
         * <code>string result = 1;</code>
         */
        public Builder setResult(
                String value) {
            // copyOnWrite swaps in a private copy while the instance is still shared with the
            // default or with an already built message, so a setter never alters a message someone
            // else holds.
            copyOnWrite();
            instance.setResult(value);
            return this;
        }
        /**
         * <pre>
         *结果
         * </pre>
         *
         * <code>string result = 1;</code>
         */
        public Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
            return this;
        }
        /**
         * <pre>
         *结果
         * </pre>
         *
         * <code>string result = 1;</code>
         */
        public Builder setResultBytes(
                ByteString value) {
            copyOnWrite();
            instance.setResultBytes(value);
            return this;
        }

        /**
         * <code>int32 code = 2;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 2;</code>
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 2;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>int32 next_check = 3;</code>
         */
        @Override
        public int getNextCheck() {
            return instance.getNextCheck();
        }
        /**
         * <code>int32 next_check = 3;</code>
         */
        public Builder setNextCheck(int value) {
            copyOnWrite();
            instance.setNextCheck(value);
            return this;
        }
        /**
         * <code>int32 next_check = 3;</code>
         */
        public Builder clearNextCheck() {
            copyOnWrite();
            instance.clearNextCheck();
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
                // A fresh, empty instance that parsing and builder copies fill in.
                return new QueryAiMeterResultRsp();
            }
            case IS_INITIALIZED: {
                // Any non-null answer marks the message initialized; no field here is required, so
                // the check always passes.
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
                QueryAiMeterResultRsp other = (QueryAiMeterResultRsp) arg1;
                // The visitor decides each field from the non-default flags. When merging, a
                // non-empty other.result_ replaces result_ and an empty one leaves it alone;
                // likewise, other.code_ = 0 keeps the current code.
                result_ = visitor.visitString(
                        !result_.isEmpty(), result_,
                        !other.result_.isEmpty(), other.result_);
                code_ = visitor.visitInt(code_ != 0,
                        code_, other.code_ != 0, other.code_);
                nextCheck_ = visitor.visitInt(nextCheck_ != 0,
                        nextCheck_, other.nextCheck_ != 0, other.nextCheck_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                result_ = s;
                                break;
                            }
                            // Tag 16 is field 2 << 3 with wire type 0 (varint); a repeated
                            // occurrence simply overwrites the earlier value.
                            case 16: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 24 is field 3 << 3 | 0, the varint next_check.
                            case 24: {

                                nextCheck_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped
                    // in a RuntimeException; the partly filled message is attached so that
                    // whatever was read before the error stays reachable.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return and falls into this case once its loop ends, so a
            // finished parse returns DEFAULT_INSTANCE while the parsed data stays in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means at most one parser is built,
                // and every thread sees it fully constructed.
                if (PARSER == null) {    synchronized (QueryAiMeterResultRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private static final QueryAiMeterResultRsp DEFAULT_INSTANCE;

    static {
        // Built once at class load and frozen; getDefaultInstance, newBuilder and every parse
        // method share this one object.
        DEFAULT_INSTANCE = new QueryAiMeterResultRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QueryAiMeterResultRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryAiMeterResultRsp> PARSER;

    public static Parser<QueryAiMeterResultRsp> parser() {
        // getParserForType lands in the GET_PARSER branch above, so this returns the same lazily
        // built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
