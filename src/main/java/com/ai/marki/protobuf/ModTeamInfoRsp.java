/*
 * A protobuf-lite message with two scalar fields: the int iRet (field 1) and the UTF-8 string sMsg
 * (field 2). Outside code cannot change an instance; changes go through Builder, which copies its
 * wrapped instance before calling the private setters. Every parse entry point hands
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into dynamicMethod to make a fresh
 * mutable instance, read the stream into it and get the lazily built parser. Serialization skips
 * fields equal to their defaults (0 and the empty string), and getSerializedSize caches its
 * result.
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

public final class ModTeamInfoRsp extends
        GeneratedMessageLite<ModTeamInfoRsp, ModTeamInfoRsp.Builder> implements
        ModTeamInfoRspOrBuilder {
    /**
     * Defaults to 0, and 0 is never written to the wire, so a reader cannot tell it from an absent
     * field.
     */
    private int iRet_;
    private String sMsg_;

    /**
     * sMsg_ starts as "" and the setters refuse null, so writeTo, getSerializedSize and VISIT can
     * call isEmpty on it without a null check.
     */
    private ModTeamInfoRsp() {
        sMsg_ = "";
    }

    public static final int IRET_FIELD_NUMBER = 1;

    @Override
    public int getIRet() {
        return iRet_;
    }

    /**
     * Private like the other mutators, so only the Builder reaches them, after its copyOnWrite.
     */
    private void setIRet(int value) {

        iRet_ = value;
    }

    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;

    @Override
    public String getSMsg() {
        return sMsg_;
    }

    /**
     * Encodes the current string on each call rather than keeping bytes alongside it.
     */
    @Override
    public ByteString getSMsgBytes() {
        return ByteString.copyFromUtf8(sMsg_);
    }

    private void setSMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }

    /**
     * The default instance's sMsg is "" from the constructor, so this resets the field to empty.
     */
    private void clearSMsg() {

        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * Invalid UTF-8 is rejected before decoding, so sMsg_ only ever holds text that encodes back
     * to the same bytes.
     */
    private void setSMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE so the base class can make a new instance
     * through NEW_MUTABLE_INSTANCE and fill it through MERGE_FROM_STREAM.
     */
    public static ModTeamInfoRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModTeamInfoRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModTeamInfoRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModTeamInfoRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModTeamInfoRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModTeamInfoRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModTeamInfoRsp parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModTeamInfoRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default instance and then merges the prototype, so only the prototype's
     * non-default fields are copied in.
     */
    public static Builder newBuilder(ModTeamInfoRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite first, so a message already taken from this builder keeps its
     * values when the builder is changed afterwards.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModTeamInfoRsp, Builder> implements
            ModTeamInfoRspOrBuilder {
        // Construct using com.ai.marki.protobuf.ModTeamInfoRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getIRet() {
            return instance.getIRet();
        }

        public Builder setIRet(int value) {
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }

        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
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

        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }

        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }

        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }
    }

    /**
     * The base class's single hook for per-message work; each MethodToInvoke value selects one
     * case below.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModTeamInfoRsp();
            }
            // A non-null answer marks the message initialized; with no required fields it is
            // always initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Used for merging and comparing; each field passes whether it is non-default on each
            // side. With MergeFromVisitor, this iRet_ 5 and other 0 keeps 5, while other 7 gives
            // 7.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ModTeamInfoRsp other = (ModTeamInfoRsp) arg1;
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                if (visitor ==
                        MergeFromVisitor
                                .INSTANCE) {
                }
                return this;
            }
            // Reads tag and value pairs until readTag returns 0 at the end of input.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with length-delimited wire type: (2 << 3) | 2; the
                            // read rejects bytes that are not valid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; stop when they cannot be
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in a RuntimeException carrying the partly filled
                    // message, which the base class unwraps for the caller.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException so the
                    // caller sees the same wrapped type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM also lands here once its loop ends, since that case has no return
            // of its own.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates a single shared parser on
                // first use.
                if (PARSER == null) {
                    synchronized (ModTeamInfoRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ModTeamInfoRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ModTeamInfoRsp();
        // Frozen at class load; the parse methods, newBuilder and clearSMsg all rely on this
        // shared empty instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ModTeamInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ModTeamInfoRsp> PARSER;

    public static Parser<ModTeamInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ModTeamInfoRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModTeamInfoRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their defaults are omitted, so a message with iRet_ 0 and sMsg_ ""
        // serializes to zero bytes.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // memoizedSerializedSize stays -1 until the first computation; after that the cached size
        // is returned.
        if (size != -1) return size;

        size = 0;
        // For iRet_ 1 and sMsg_ "ok": field 1 takes a tag byte plus a one-byte varint (2), field 2
        // takes a tag, a length byte and 2 bytes (4), total 6. A negative iRet_ costs 11 bytes, as
        // int32 varints sign-extend to 10 bytes.
        if (iRet_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }
}
