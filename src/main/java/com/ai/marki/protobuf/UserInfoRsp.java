/*
 * A protobuf-lite message with three fields, an int32 iRet under field number 1, a UserProfile
 * message under field 2 and a HonorInfo message under field 3, that converts itself to and from
 * the wire format. Callers build instances through the nested Builder, which begins with the
 * immutable DEFAULT_INSTANCE and calls copyOnWrite before each private setter on the wrapped
 * instance. writeTo and getSerializedSize both skip a zero iRet and any null message field, and
 * the two must stay in step. The static parse methods feed dynamicMethod's MERGE_FROM_STREAM loop
 * through a parser that is created once and then shared.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public  final class UserInfoRsp extends
        GeneratedMessageLite<UserInfoRsp, UserInfoRsp.Builder> implements
        UserInfoRspOrBuilder {
    /**
     * The constructor is private, so instances come only from the static initializer, from
     * NEW_MUTABLE_INSTANCE, or through builders and parsers.
     */
    private UserInfoRsp() {
    }
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "unset": there is no has-method, and a zero iRet is never written, so after
     * a round trip it reads back as 0 either way.
     */
    private int iRet_;

    @java.lang.Override
    public int getIRet() {
        return iRet_;
    }
    private void setIRet(int value) {

        iRet_ = value;
    }
    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int TPROFILE_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is unset; any non-null value, even an empty UserProfile, counts as
     * present and is written as a zero-length message.
     */
    private UserProfile tProfile_;
    @java.lang.Override
    public boolean hasTProfile() {
        return tProfile_ != null;
    }
    @java.lang.Override
    public UserProfile getTProfile() {
        // Never returns null: an unset field reads as UserProfile's shared default instance, so
        // only hasTProfile can tell unset apart from set-but-empty.
        return tProfile_ == null ? UserProfile.getDefaultInstance() : tProfile_;
    }
    private void setTProfile(UserProfile value) {
        // Null is rejected so that it stays reserved for "unset"; clearTProfile is the way to
        // unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        tProfile_ = value;

    }
    private void setTProfile(
            UserProfile.Builder builderForValue) {
        tProfile_ = builderForValue.build();

    }
    private void mergeTProfile(UserProfile value) {
        // Merges only into a real earlier value, so fields set in value override the old ones and
        // the rest are kept. The default-instance test compares references, so holding the shared
        // default object leads to replacement.
        if (tProfile_ != null &&
                tProfile_ != UserProfile.getDefaultInstance()) {
            tProfile_ =
                    UserProfile.newBuilder(tProfile_).mergeFrom(value).buildPartial();
        } else {
            tProfile_ = value;
        }

    }
    private void clearTProfile() {  tProfile_ = null;

    }

    public static final int HONOR_FIELD_NUMBER = 3;
    /**
     * Follows the same null-means-unset rule as tProfile_, with HonorInfo's default instance
     * returned when it is unset.
     */
    private HonorInfo honor_;
    @java.lang.Override
    public boolean hasHonor() {
        return honor_ != null;
    }
    @java.lang.Override
    public HonorInfo getHonor() {
        return honor_ == null ? HonorInfo.getDefaultInstance() : honor_;
    }
    private void setHonor(HonorInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        honor_ = value;

    }
    private void setHonor(
            HonorInfo.Builder builderForValue) {
        honor_ = builderForValue.build();

    }
    private void mergeHonor(HonorInfo value) {
        // Same merge rule as mergeTProfile: old {a} merged with {b} gives {a, b}, and value's
        // setting wins where both are set.
        if (honor_ != null &&
                honor_ != HonorInfo.getDefaultInstance()) {
            honor_ =
                    HonorInfo.newBuilder(honor_).mergeFrom(value).buildPartial();
        } else {
            honor_ = value;
        }

    }
    private void clearHonor() {  honor_ = null;

    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order. An iRet of 1 takes two bytes (tag 8,
        // value 1), while a negative iRet is sign-extended to a ten-byte varint.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (tProfile_ != null) {
            // getTProfile is non-null here because tProfile_ was just tested, so the stored value
            // itself is what gets written.
            output.writeMessage(2, getTProfile());
        }
        if (honor_ != null) {
            output.writeMessage(3, getHonor());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call and is then cached, so the fields must
        // not change once the size has been asked for.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (iRet_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, iRet_);
        }
        if (tProfile_ != null) {
            // A message field costs one tag byte, plus the varint of its length, plus its body; an
            // empty UserProfile that was set costs 1 + 1 + 0 = 2 bytes.
            size += CodedOutputStream.computeMessageSize(2, getTProfile());
        }
        if (honor_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getHonor());
        }
        memoizedSerializedSize = size;
        // For example, iRet 1 with an empty tProfile and no honor gives 2 + 2 = 4 bytes.
        return size;
    }

    public static UserInfoRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfoRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfoRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInfoRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, and returns null when the stream
     * is already at its end.
     */
    public static UserInfoRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserInfoRsp prototype) {
        // Merges the prototype into a fresh builder, so its set fields are copied and the
        // prototype itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite base class reaches creation, building, merging, parsing and parser lookup
        // through this one dispatcher, chosen by method.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfoRsp();
            }
            case IS_INITIALIZED: {
                // No field is checked, so every instance answers with the same non-null default
                // instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The fields are a primitive and two references, with no collections, so there is
                // nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserInfoRsp other = (UserInfoRsp) arg1;
                // The int counts as present only when it is nonzero, and the two message fields
                // are handed over as their references, including null.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_, other.iRet_ != 0, other.iRet_);
                tProfile_ = visitor.visitMessage(tProfile_, other.tProfile_);
                honor_ = visitor.visitMessage(honor_, other.honor_);
                GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;


                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is (field number << 3) | wire type: 8 = (1 << 3) | 0, 18 = (2 <<
                        // 3) | 2 and 26 = (3 << 3) | 2. A tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept, so they disappear if
                                // the message is written again; a false result, as on an end-group
                                // tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // field 1, varint
                            case 8: {

                                // A repeated field 1 overwrites the earlier value, so the last
                                // occurrence wins.
                                iRet_ = input.readInt32();
                                break;
                            }
                            // field 2, length-delimited: merged into any tProfile already read
                            case 18: {
                                // A repeated field 2 is merged: the earlier value becomes a
                                // builder, the new one is read, and then it is merged over the old
                                // one.
                                UserProfile.Builder subBuilder = null;
                                if (tProfile_ != null) {
                                    subBuilder = tProfile_.toBuilder();
                                }
                                tProfile_ = input.readMessage(UserProfile.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tProfile_);
                                    tProfile_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // field 3, length-delimited: merged into any honor already read
                            case 26: {
                                // Field 3 follows the same rule, so two HonorInfo parts on the
                                // wire combine into one value.
                                HonorInfo.Builder subBuilder = null;
                                if (honor_ != null) {
                                    subBuilder = honor_.toBuilder();
                                }
                                honor_ = input.readMessage(HonorInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(honor_);
                                    honor_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The unfinished message is attached to the exception, and an IOException is
                    // first wrapped as an InvalidProtocolBufferException that carries its text.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Reached by falling through from MERGE_FROM_STREAM too; the parsed values stay in
            // this instance, and the returned default is not the result.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once, even when
                // several threads race on the first call.
                if (PARSER == null) {
                    synchronized (UserInfoRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<UserInfoRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method constant not handled above is reported as unsupported.
        throw new UnsupportedOperationException();
    }


    private static final UserInfoRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserInfoRsp();
        // Freezing the shared default at class load makes it safe to share with every builder and
        // parser that starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfoRsp> PARSER;

    public static com.google.protobuf.Parser<UserInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserInfoRsp, Builder> implements
            UserInfoRspOrBuilder {
        private Builder() {
            // Each builder begins by wrapping the shared default, and the first copyOnWrite gives
            // it a private copy.
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getIRet() {
            return instance.getIRet();
        }
        public Builder setIRet(int value) {
            // copyOnWrite runs before each change so that messages already returned by build are
            // left untouched.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        @java.lang.Override
        public boolean hasTProfile() {
            return instance.hasTProfile();
        }

        @java.lang.Override
        public UserProfile getTProfile() {
            return instance.getTProfile();
        }
        public Builder setTProfile(UserProfile value) {
            copyOnWrite();
            instance.setTProfile(value);
            return this;
        }
        public Builder setTProfile(
                UserProfile.Builder builderForValue) {
            copyOnWrite();
            instance.setTProfile(builderForValue);
            return this;
        }
        public Builder mergeTProfile(UserProfile value) {
            copyOnWrite();
            instance.mergeTProfile(value);
            return this;
        }
        public Builder clearTProfile() {
            copyOnWrite();
            instance.clearTProfile();
            return this;
        }

        @java.lang.Override
        public boolean hasHonor() {
            return instance.hasHonor();
        }
        @java.lang.Override
        public HonorInfo getHonor() {
            return instance.getHonor();
        }
        public Builder setHonor(HonorInfo value) {
            copyOnWrite();
            instance.setHonor(value);
            return this;
        }
        public Builder setHonor(
                HonorInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setHonor(builderForValue);
            return this;
        }
        public Builder mergeHonor(HonorInfo value) {
            copyOnWrite();
            instance.mergeHonor(value);
            return this;
        }
        public Builder clearHonor() {
            copyOnWrite();
            instance.clearHonor();
            return this;
        }

    }

}
