/*
 * Holds a response of four scalar fields (an int32 code, a string msg, a bool limit and an int64
 * freePlanNum) as an immutable protobuf-lite message and converts it to and from the wire format.
 * Callers build values through the nested Builder. Its public setters copy the working instance
 * before changing it and then call the message's private setters. Readers use the static parseFrom
 * family, which hands the default instance to the library as a prototype. The library then calls
 * dynamicMethod to create a mutable instance and run the MERGE_FROM_STREAM tag loop. writeTo and
 * getSerializedSize both skip fields still at their defaults, so they must stay in step with each
 * other and with the parse loop's tags.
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
 * Implements the shared OrBuilder interface so code can read the four fields the same way from a
 * built message or from a Builder.
 */
public  final class CheckVipOutAndPlanOverLimitRsp extends
        GeneratedMessageLite<CheckVipOutAndPlanOverLimitRsp,
                CheckVipOutAndPlanOverLimitRsp.Builder> implements
        CheckVipOutAndPlanOverLimitRspOrBuilder {
    private CheckVipOutAndPlanOverLimitRsp() {
        // msg_ must start non-null because writeTo, getSerializedSize and the VISIT case call
        // isEmpty() on it without a null check. The constructor also fixes the default instance's
        // msg at "", which clearMsg relies on.
        msg_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Private, like every mutator here, so a message can change only through its Builder or
        // while the library is parsing into a fresh instance.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes a new UTF-8 ByteString on every call, so repeated callers pay for the conversion
        // each time.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejects null so that msg_ stays non-null for the isEmpty() calls in writeTo,
        // getSerializedSize and VISIT.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which is "" because of the private constructor.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before msg_ changes, so a bad value leaves the
        // previous string in place.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int LIMIT_FIELD_NUMBER = 3;
    private boolean limit_;
    /**
     * <code>bool limit = 3;</code>
     */
    public boolean getLimit() {
        return limit_;
    }
    /**
     * <code>bool limit = 3;</code>
     */
    private void setLimit(boolean value) {

        limit_ = value;
    }
    /**
     * <code>bool limit = 3;</code>
     */
    private void clearLimit() {

        limit_ = false;
    }

    public static final int FREEPLANNUM_FIELD_NUMBER = 4;
    private long freePlanNum_;
    /**
     * <code>int64 freePlanNum = 4;</code>
     */
    public long getFreePlanNum() {
        return freePlanNum_;
    }
    /**
     * <code>int64 freePlanNum = 4;</code>
     */
    private void setFreePlanNum(long value) {

        freePlanNum_ = value;
    }
    /**
     * <code>int64 freePlanNum = 4;</code>
     */
    private void clearFreePlanNum() {

        freePlanNum_ = 0L;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3-style default skipping: 0, "", false and 0L are not written, so a message with
        // all defaults serializes to zero bytes. Example: code 5 becomes tag byte 8 followed by
        // varint 5, which is two bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (limit_ != false) {
            output.writeBool(3, limit_);
        }
        if (freePlanNum_ != 0L) {
            output.writeInt64(4, freePlanNum_);
        }
    }

    public int getSerializedSize() {
        // The value -1 marks the size as not yet computed. Caching is sound because a message no
        // longer changes once a Builder has handed it out.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition must match the one in writeTo, or the cached size will disagree with the
        // bytes actually written. Example: a negative code is sign-extended to a ten-byte varint,
        // so computeInt32Size returns 11 instead of 2.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (limit_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, limit_);
        }
        if (freePlanNum_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, freePlanNum_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CheckVipOutAndPlanOverLimitRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the library uses
        // it to create the mutable instance that the stream is merged into.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CheckVipOutAndPlanOverLimitRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckVipOutAndPlanOverLimitRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CheckVipOutAndPlanOverLimitRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckVipOutAndPlanOverLimitRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CheckVipOutAndPlanOverLimitRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CheckVipOutAndPlanOverLimitRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can follow each other in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CheckVipOutAndPlanOverLimitRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CheckVipOutAndPlanOverLimitRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CheckVipOutAndPlanOverLimitRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so an unset field keeps its default value: code 0, msg
        // "", limit false, freePlanNum 0.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CheckVipOutAndPlanOverLimitRsp prototype) {
        // Copies every non-default field of prototype into a fresh builder; the prototype itself
        // is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CheckVipOutAndPlanOverLimitRsp, Builder> implements
            CheckVipOutAndPlanOverLimitRspOrBuilder {
        // Construct using com.ai.marki.protobuf.CheckVipOutAndPlanOverLimitRsp.newBuilder()
        private Builder() {
            // The builder's working instance starts out as the shared default. The copyOnWrite
            // call in each setter replaces it with a private copy before the first change.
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
        public Builder setCode(int value) {
            // copyOnWrite must run before the mutation so that the default instance and any
            // message already built from this builder stay unchanged.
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
            // Getters read the working instance directly and do not copy it.
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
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
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>bool limit = 3;</code>
         */
        public boolean getLimit() {
            return instance.getLimit();
        }
        /**
         * <code>bool limit = 3;</code>
         */
        public Builder setLimit(boolean value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
        }
        /**
         * <code>bool limit = 3;</code>
         */
        public Builder clearLimit() {
            copyOnWrite();
            instance.clearLimit();
            return this;
        }

        /**
         * <code>int64 freePlanNum = 4;</code>
         */
        public long getFreePlanNum() {
            return instance.getFreePlanNum();
        }
        /**
         * <code>int64 freePlanNum = 4;</code>
         */
        public Builder setFreePlanNum(long value) {
            copyOnWrite();
            instance.setFreePlanNum(value);
            return this;
        }
        /**
         * <code>int64 freePlanNum = 4;</code>
         */
        public Builder clearFreePlanNum() {
            copyOnWrite();
            instance.clearFreePlanNum();
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CheckVipOutAndPlanOverLimitRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized. None of the four fields
                // must be present for this message to be valid.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze: all four fields are scalars or immutable Strings.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CheckVipOutAndPlanOverLimitRsp other = (CheckVipOutAndPlanOverLimitRsp) arg1;
                // The visitor is given, for each field, whether this side and the other side hold
                // a non-default value, and then picks the result. During a merge, a non-default
                // value from other replaces the current one.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                limit_ = visitor.visitBoolean(limit_ != false, limit_,
                        other.limit_ != false, other.limit_);
                freePlanNum_ = visitor.visitLong(freePlanNum_ != 0L, freePlanNum_,
                        other.freePlanNum_ != 0L, other.freePlanNum_);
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
                        // A tag is the field number shifted left by three, plus the wire type.
                        // Field 1 as a varint gives 8, field 2 as length-delimited gives 18, field
                        // 3 gives 24 and field 4 gives 32. A tag of 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped, not kept. skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A field that appears more than once is overwritten each time, so
                                // the last occurrence wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects invalid UTF-8 at parse time, matching the check
                                // setMsgBytes makes.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 24: {

                                limit_ = input.readBool();
                                break;
                            }
                            case 32: {

                                freePlanNum_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the error in an unchecked exception because dynamicMethod cannot throw
                    // checked exceptions. setUnfinishedMessage attaches the fields read so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException, so callers
                    // see one exception type whichever way the read failed.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
                // fall through: merging returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking builds the parser once. The volatile field makes the
                // fully built parser visible to threads that skip the synchronized block.
                if (PARSER == null) {    synchronized (CheckVipOutAndPlanOverLimitRsp.class) {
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
    private static volatile com.google.protobuf.Parser<CheckVipOutAndPlanOverLimitRsp> PARSER;
    private static final CheckVipOutAndPlanOverLimitRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CheckVipOutAndPlanOverLimitRsp();
        // Freezes the shared default instance that every builder and parse starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CheckVipOutAndPlanOverLimitRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CheckVipOutAndPlanOverLimitRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
