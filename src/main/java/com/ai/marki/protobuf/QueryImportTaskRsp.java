/*
 * Holds a protobuf-lite response with an int32 code, a string msg and four int32 counters, and
 * converts it to and from the protobuf wire format. Callers cannot change an instance, because its
 * setters are private and are reached only through the nested Builder, which copies before it
 * writes. The static parseFrom and parseDelimitedFrom overloads pass a shared default instance to
 * the library, which calls back into dynamicMethod to create a mutable instance and fill it from
 * the input. writeTo and getSerializedSize go the other way and skip every field that holds zero
 * or an empty string, so such fields read back as their defaults.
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

public final class QueryImportTaskRsp extends
        GeneratedMessageLite<QueryImportTaskRsp, QueryImportTaskRsp.Builder> implements
        QueryImportTaskRspOrBuilder {
    /**
     * <code>int32 code = 1;</code>
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message, built and frozen in the static block below; every parse, builder and
     * parser request starts from it, so it must exist before any of them runs.
     */
    private static final QueryImportTaskRsp DEFAULT_INSTANCE;
    /**
     * <code>string msg = 2;</code>
     */
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * <code>int32 succNum = 3;</code>
     */
    public static final int SUCCNUM_FIELD_NUMBER = 3;
    /**
     * <code>int32 failNum = 4;</code>
     */
    public static final int FAILNUM_FIELD_NUMBER = 4;
    /**
     * <code>int32 unRegNum = 5;</code>
     */
    public static final int UNREGNUM_FIELD_NUMBER = 5;
    /**
     * <code>int32 totalNum = 6;</code>
     */
    public static final int TOTALNUM_FIELD_NUMBER = 6;
    /**
     * Created lazily under a class lock in the GET_PARSER case; volatile so a thread that sees it
     * non-null also sees it fully constructed.
     */
    private static volatile Parser<QueryImportTaskRsp> PARSER;
    private int code_;
    /**
     * Never null: the constructor sets it to the empty string and both setters reject null, which
     * lets the size and write code call isEmpty without a check.
     */
    private String msg_;
    private int succNum_;
    private int failNum_;
    private int unRegNum_;
    private int totalNum_;

    static {
        // makeImmutable freezes the default instance, so a builder started from it must copy
        // before it writes rather than change it.
        DEFAULT_INSTANCE = new QueryImportTaskRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private QueryImportTaskRsp() {
        msg_ = "";
    }

    /**
     * Each parseFrom overload delegates to the library's static helper with DEFAULT_INSTANCE,
     * which supplies the type to create; the variants differ only in input source and in an
     * optional extension registry.
     */
    public static QueryImportTaskRsp parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryImportTaskRsp parseFrom(final ByteString data,
                                               final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryImportTaskRsp parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryImportTaskRsp parseFrom(final byte[] data,
                                               final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryImportTaskRsp parseFrom(final InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryImportTaskRsp parseFrom(final InputStream input,
                                               final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static QueryImportTaskRsp parseDelimitedFrom(final InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryImportTaskRsp parseDelimitedFrom(final InputStream input,
                                                        final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryImportTaskRsp parseFrom(final CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryImportTaskRsp parseFrom(final CodedInputStream input,
                                               final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder returns the library's generic builder type, so the cast relies on NEW_BUILDER
        // below returning this class's Builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final QueryImportTaskRsp prototype) {
        // Starts from the empty default and then merges the prototype into it, so only fields that
        // are non-zero or non-empty in the prototype are copied.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static QueryImportTaskRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryImportTaskRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(final int value) {
        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {
        code_ = 0;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public ByteString getMsgBytes() {
        // Encodes the String anew on each call, so each call returns a fresh ByteString holding
        // the UTF-8 bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(final String value) {
        // A null value throws NullPointerException here, so msg_ never becomes null.
        Objects.requireNonNull(value);
        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {
        // Takes the default instance's value, which its constructor set to the empty string.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(final ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected here before they are decoded, so msg_ only
        // ever holds text decoded from valid UTF-8.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    /**
     * <code>int32 succNum = 3;</code>
     */
    public int getSuccNum() {
        return succNum_;
    }

    /**
     * <code>int32 succNum = 3;</code>
     */
    private void setSuccNum(final int value) {
        succNum_ = value;
    }

    /**
     * <code>int32 succNum = 3;</code>
     */
    private void clearSuccNum() {
        succNum_ = 0;
    }

    /**
     * <code>int32 failNum = 4;</code>
     */
    public int getFailNum() {
        return failNum_;
    }

    /**
     * <code>int32 failNum = 4;</code>
     */
    private void setFailNum(final int value) {
        failNum_ = value;
    }

    /**
     * <code>int32 failNum = 4;</code>
     */
    private void clearFailNum() {
        failNum_ = 0;
    }

    /**
     * <code>int32 unRegNum = 5;</code>
     */
    public int getUnRegNum() {
        return unRegNum_;
    }

    /**
     * <code>int32 unRegNum = 5;</code>
     */
    private void setUnRegNum(final int value) {
        unRegNum_ = value;
    }

    /**
     * <code>int32 unRegNum = 5;</code>
     */
    private void clearUnRegNum() {
        unRegNum_ = 0;
    }

    /**
     * <code>int32 totalNum = 6;</code>
     */
    public int getTotalNum() {
        return totalNum_;
    }

    /**
     * <code>int32 totalNum = 6;</code>
     */
    private void setTotalNum(final int value) {
        totalNum_ = value;
    }

    /**
     * <code>int32 totalNum = 6;</code>
     */
    private void clearTotalNum() {
        totalNum_ = 0;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0,
                                      final Object arg1) {
        // Single entry point the protobuf-lite runtime uses for construction, merging, parsing and
        // parser lookup, selected by the MethodToInvoke constant.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryImportTaskRsp();
            }
            case IS_INITIALIZED: {
                // Any non-null result reports the message as initialized; with no required fields
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields exist, so there is nothing to freeze beyond what the
                // library already does.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each field pair is passed with a flag saying whether it differs from its
                // default, so the visitor can tell set from unset values; when merging, a non-zero
                // or non-empty value in other replaces the one here.
                final Visitor visitor = (Visitor) arg0;
                final QueryImportTaskRsp other = (QueryImportTaskRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(),
                        other.msg_);
                succNum_ = visitor.visitInt(succNum_ != 0, succNum_, other.succNum_ != 0,
                        other.succNum_);
                failNum_ = visitor.visitInt(failNum_ != 0, failNum_, other.failNum_ != 0,
                        other.failNum_);
                unRegNum_ = visitor.visitInt(unRegNum_ != 0, unRegNum_, other.unRegNum_ != 0,
                        other.unRegNum_);
                totalNum_ = visitor.visitInt(totalNum_ != 0, totalNum_, other.totalNum_ != 0,
                        other.totalNum_);
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops one field at a time until end of input or an end-group tag; fields may
                // arrive in any order, and a repeated field number simply overwrites the earlier
                // value.
                while (!done) {
                    try {
                        // readTag returns 0 at end of input; otherwise the tag is the field number
                        // shifted left by three plus the wire type.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0; likewise 24, 32,
                            // 40 and 48 are fields 3 to 6.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2; the
                            // string must be valid UTF-8 or parsing fails.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                succNum_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                failNum_ = input.readInt32();
                                break;
                            }
                            case 40: {
                                unRegNum_ = input.readInt32();
                                break;
                            }
                            case 48: {
                                totalNum_ = input.readInt32();
                                break;
                            }
                            // Unknown fields are skipped and dropped rather than kept; skipField
                            // returns false on an end-group tag, which ends this message.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped, with the partly filled message attached for the caller to
                        // inspect.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (final IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached when the stream loop above finishes, since that case has no return of
            // its own and falls through to here.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized check avoids taking the lock once the
                // parser exists, and the second check stops two threads from both creating it.
                if (PARSER == null) {
                    synchronized (QueryImportTaskRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method constant that no case above handles.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // The library keeps -1 until the size is computed; after that the stored value is returned
        // without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Zero is the proto3 default and is not written. For example code_ = 5 costs 2 bytes (1
        // tag + 1 varint byte), while a negative int32 is sign-extended and costs 11.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag, length prefix and UTF-8 bytes: msg "ok" costs 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (succNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, succNum_);
        }
        if (failNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, failNum_);
        }
        if (unRegNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, unRegNum_);
        }
        if (totalNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, totalNum_);
        }
        // Stored so that later calls, such as the length prefix of a delimited write, skip the
        // recomputation; it must equal what writeTo emits.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and under the same non-default conditions used
        // in getSerializedSize, so the computed size matches the bytes written.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (succNum_ != 0) {
            output.writeInt32(3, succNum_);
        }
        if (failNum_ != 0) {
            output.writeInt32(4, failNum_);
        }
        if (unRegNum_ != 0) {
            output.writeInt32(5, unRegNum_);
        }
        if (totalNum_ != 0) {
            output.writeInt32(6, totalNum_);
        }
    }

    /**
     * Mutable front for the message: getters read the wrapped instance, and setters call
     * copyOnWrite first so that a message already returned by build() keeps its values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<QueryImportTaskRsp, Builder> implements
            QueryImportTaskRspOrBuilder {
        // Construct using com.ai.marki.protobuf.QueryImportTaskRsp.newBuilder()
        private Builder() {
            // The library builds the working instance from the default one, so a new builder
            // starts with every field at zero or empty.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(final int value) {
            // Without this call the write could reach an instance that a build() call has already
            // handed out.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(final String value) {
            copyOnWrite();
            // Same null rule as the message's private setter: a null value throws
            // NullPointerException.
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(final ByteString value) {
            copyOnWrite();
            // Throws for null or for bytes that are not valid UTF-8, so the builder's msg always
            // holds valid text.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>int32 succNum = 3;</code>
         */
        public int getSuccNum() {
            return instance.getSuccNum();
        }

        /**
         * <code>int32 succNum = 3;</code>
         */
        public Builder setSuccNum(final int value) {
            copyOnWrite();
            instance.setSuccNum(value);
            return this;
        }

        /**
         * <code>int32 succNum = 3;</code>
         */
        public Builder clearSuccNum() {
            copyOnWrite();
            instance.clearSuccNum();
            return this;
        }

        /**
         * <code>int32 failNum = 4;</code>
         */
        public int getFailNum() {
            return instance.getFailNum();
        }

        /**
         * <code>int32 failNum = 4;</code>
         */
        public Builder setFailNum(final int value) {
            copyOnWrite();
            instance.setFailNum(value);
            return this;
        }

        /**
         * <code>int32 failNum = 4;</code>
         */
        public Builder clearFailNum() {
            copyOnWrite();
            instance.clearFailNum();
            return this;
        }

        /**
         * <code>int32 unRegNum = 5;</code>
         */
        public int getUnRegNum() {
            return instance.getUnRegNum();
        }

        /**
         * <code>int32 unRegNum = 5;</code>
         */
        public Builder setUnRegNum(final int value) {
            copyOnWrite();
            instance.setUnRegNum(value);
            return this;
        }

        /**
         * <code>int32 unRegNum = 5;</code>
         */
        public Builder clearUnRegNum() {
            copyOnWrite();
            instance.clearUnRegNum();
            return this;
        }

        /**
         * <code>int32 totalNum = 6;</code>
         */
        public int getTotalNum() {
            return instance.getTotalNum();
        }

        /**
         * <code>int32 totalNum = 6;</code>
         */
        public Builder setTotalNum(final int value) {
            copyOnWrite();
            // Stored as given; nothing here checks it against succNum, failNum or unRegNum, so a
            // total that differs from their sum is accepted.
            instance.setTotalNum(value);
            return this;
        }

        /**
         * <code>int32 totalNum = 6;</code>
         */
        public Builder clearTotalNum() {
            copyOnWrite();
            instance.clearTotalNum();
            return this;
        }
    }
}
