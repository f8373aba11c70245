/*
 * A protobuf-lite response carrying an int result, a string and an optional UserBase sub-message,
 * with a Builder that copies its wrapped instance before each write. writeTo and getSerializedSize
 * apply the same rule and skip any field at its default (0, empty string, null message), so the
 * size always matches the bytes written. Parsing starts from DEFAULT_INSTANCE and fills a fresh
 * instance through dynamicMethod's MERGE_FROM_STREAM.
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
 * Answer of /mkg/UserInfo/setUserInfo: the result code (1), its message (2) and the user's base info
 * as stored after the change (3).
 */
public final class SetUserInfoRsp extends GeneratedMessageLite<SetUserInfoRsp, SetUserInfoRsp.Builder> implements SetUserInfoRspOrBuilder {
    public static final int IRET_FIELD_NUMBER = 1;
    public static final int SMSG_FIELD_NUMBER = 2;
    public static final int TBASE_FIELD_NUMBER = 3;
    private static final SetUserInfoRsp DEFAULT_INSTANCE;
    private static volatile Parser<SetUserInfoRsp> PARSER;
    private int iRet_;
    /**
     * Never null: it starts empty and setSMsg refuses null, so the isEmpty checks in writeTo and
     * getSerializedSize are always valid.
     */
    private String sMsg_ = "";
    /**
     * Null means field 3 is absent. hasTBase tests for this, while getTBase substitutes UserBase's
     * default instance so callers never receive null.
     */
    private UserBase tBase_;

    public static final class Builder extends GeneratedMessageLite.Builder<SetUserInfoRsp, Builder> implements SetUserInfoRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getIRet() {
            return instance.getIRet();
        }

        public Builder setIRet(int value) {
            // Copies the instance first, so messages already built from this builder keep their
            // old value.
            copyOnWrite();
            instance.iRet_ = value;
            return this;
        }

        @Override
        public String getSMsg() {
            return instance.getSMsg();
        }

        @Override
        public ByteString getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * Null is refused because sMsg_ must stay non-null for the isEmpty checks used during
         * encoding.
         */
        public Builder setSMsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.sMsg_ = value;
            return this;
        }

        @Override
        public boolean hasTBase() {
            return instance.hasTBase();
        }

        @Override
        public UserBase getTBase() {
            return instance.getTBase();
        }

        /**
         * Replaces any earlier sub-message outright; only parsing merges repeated occurrences.
         */
        public Builder setTBase(UserBase value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.tBase_ = value;
            return this;
        }
    }

    private SetUserInfoRsp() {
    }

    @Override
    public int getIRet() {
        return iRet_;
    }

    @Override
    public String getSMsg() {
        return sMsg_;
    }

    @Override
    public ByteString getSMsgBytes() {
        // Encodes on every call, so each call yields a new ByteString.
        return ByteString.copyFromUtf8(sMsg_);
    }

    @Override
    public boolean hasTBase() {
        return tBase_ != null;
    }

    @Override
    public UserBase getTBase() {
        return tBase_ == null ? UserBase.getDefaultInstance() : tBase_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the proto3 default and is not written, so a reader sees 0 whether the field was
        // set to 0 or never set. Negative values take ten varint bytes.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, sMsg_);
        }
        if (tBase_ != null) {
            output.writeMessage(3, getTBase());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: iRet_ 5, sMsg_ "ok" and no tBase_ give 2 bytes for field 1 (tag plus varint)
        // and 4 for field 2 (tag, length, two chars), so 6 in total.
        size = 0;
        if (iRet_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, sMsg_);
        }
        if (tBase_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getTBase());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SetUserInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetUserInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetUserInfoRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetUserInfoRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SetUserInfoRsp other = (SetUserInfoRsp) arg1;
                // With the merge visitor, a non-default value in other wins. For example, iRet_ 3
                // stays 3 when other.iRet_ is 0 and becomes 7 when it is 7. visitMessage combines
                // both sub-messages when both are present.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_, other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
                tBase_ = visitor.visitMessage(tBase_, other.tBase_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number * 8 + wire type: 8 is field 1 as a varint, 18 is
                        // field 2 and 26 is field 3, both length-delimited.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            iRet_ = input.readInt32();
                        } else if (tag == 18) {
                            // Invalid UTF-8 fails the parse with InvalidProtocolBufferException
                            // rather than being replaced.
                            sMsg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // If field 3 has already been read, the new occurrence is merged over
                            // the earlier one instead of replacing it, so split sub-messages
                            // combine.
                            UserBase.Builder subBuilder = tBase_ != null ? tBase_.toBuilder() : null;
                            tBase_ = input.readMessage(UserBase.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tBase_);
                                tBase_ = subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod allows no checked exceptions, so the error is wrapped
                        // together with the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Breaks to the final return. The parsed data lives in this, not in the returned
                // DEFAULT_INSTANCE.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The re-check inside the lock, together with the volatile field, ensures racing
                // first callers create only one parser.
                if (PARSER == null) {
                    synchronized (SetUserInfoRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Created and frozen at class load, before any builder or parse can copy it.
        DEFAULT_INSTANCE = new SetUserInfoRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetUserInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetUserInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
