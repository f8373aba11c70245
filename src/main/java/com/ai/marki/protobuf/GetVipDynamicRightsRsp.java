/*
 * Serializes and parses a three-field protobuf-lite message with two int32 values and one UTF-8
 * string under tags 8, 18 and 24. The message exposes only getters and its Builder only setters,
 * and a byte array is the one parse input. Builder setters write straight into the builder's
 * private copy after copyOnWrite. dynamicMethod answers the lite runtime, with parsing and
 * GET_DEFAULT_INSTANCE both reaching the shared return of DEFAULT_INSTANCE at the end.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Answer of the VIP dynamic-rights request: the result code (1), its message (2) and the daily number of free
 * add-watermark uses (3; -1 unlimited, 0 none), written from its callers.
 */
public final class GetVipDynamicRightsRsp extends GeneratedMessageLite<GetVipDynamicRightsRsp, GetVipDynamicRightsRsp.Builder> {
    private static final GetVipDynamicRightsRsp DEFAULT_INSTANCE;
    private static volatile Parser<GetVipDynamicRightsRsp> PARSER;
    private int code_;
    /**
     * Starts empty so the isEmpty checks never meet null.
     */
    private String msg_ = "";
    /**
     * Zero is the default and is never written; any other value, negative included, is sent.
     */
    private int picAddWmFreeNum_;

    public static final class Builder extends GeneratedMessageLite.Builder<GetVipDynamicRightsRsp, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCode(int value) {
            // The Builder writes the instance's private fields directly; copyOnWrite must come
            // first so the frozen default or a built message is left unchanged.
            copyOnWrite();
            instance.code_ = value;
            return this;
        }

        public Builder setMsg(String value) {
            // The null check runs before copyOnWrite, so a refused value leaves the builder's copy
            // untouched.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.msg_ = value;
            return this;
        }

        public Builder setPicAddWmFreeNum(int value) {
            copyOnWrite();
            instance.picAddWmFreeNum_ = value;
            return this;
        }
    }

    private GetVipDynamicRightsRsp() {
    }

    public int getCode() {
        return code_;
    }

    public String getMsg() {
        return msg_;
    }

    public int getPicAddWmFreeNum() {
        return picAddWmFreeNum_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) output.writeInt32(1, code_);
        if (!msg_.isEmpty()) output.writeString(2, msg_);
        // Example: 3 costs 2 bytes (tag and one varint byte), while -1 costs 11, since an int32 is
        // sign-extended to a 10-byte varint.
        if (picAddWmFreeNum_ != 0) output.writeInt32(3, picAddWmFreeNum_);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; after that the cached size is returned.
        if (size != -1) return size;
        size = 0;
        if (code_ != 0) size += CodedOutputStream.computeInt32Size(1, code_);
        if (!msg_.isEmpty()) size += CodedOutputStream.computeStringSize(2, msg_);
        // With code 0, empty msg and count 3 the total is 2 bytes.
        if (picAddWmFreeNum_ != 0) size += CodedOutputStream.computeInt32Size(3, picAddWmFreeNum_);
        memoizedSerializedSize = size;
        return size;
    }

    public static GetVipDynamicRightsRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        // toBuilder on the default yields a Builder over the empty message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVipDynamicRightsRsp();
            case IS_INITIALIZED:
                // A non-null result means initialized; nothing is checked.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetVipDynamicRightsRsp other = (GetVipDynamicRightsRsp) arg1;
                // In a merge, other's value wins only when non-default: merging code 0 into 5
                // keeps 5.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                picAddWmFreeNum_ = visitor.visitInt(picAddWmFreeNum_ != 0, picAddWmFreeNum_,
                        other.picAddWmFreeNum_ != 0, other.picAddWmFreeNum_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    // The try wraps each read, so a failure at any tag reports the fields already
                    // set.
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            code_ = input.readInt32();
                        } else if (tag == 18) {
                            msg_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            picAddWmFreeNum_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Leaves the switch for the shared final return; the parsed values stay in this.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Also reaches the final return, which supplies DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetVipDynamicRightsRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Shared result of MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new GetVipDynamicRightsRsp();
        // Frozen at class load, so builders must copy it before any write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetVipDynamicRightsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetVipDynamicRightsRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
