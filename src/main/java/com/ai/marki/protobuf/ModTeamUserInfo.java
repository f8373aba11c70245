/*
 * Holds a message with one UTF-8 string field, nick_name, field number 1, and converts it to and
 * from the protobuf binary wire format. The nested Builder copies the message it wraps before each
 * change and then calls the private setters. The parseFrom overloads use the immutable
 * DEFAULT_INSTANCE as a template and fill a new message through the MERGE_FROM_STREAM branch of
 * dynamicMethod. writeTo and getSerializedSize both skip the field when it is empty, so a message
 * with an empty nickName_ serializes to no bytes.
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

public final class ModTeamUserInfo extends
        GeneratedMessageLite<ModTeamUserInfo, ModTeamUserInfo.Builder> implements
        ModTeamUserInfoOrBuilder {
    /**
     * Field 1; the constructor and setters keep it non-null, and it is left off the wire when
     * empty.
     */
    private String nickName_;

    private ModTeamUserInfo() {
        nickName_ = "";
    }

    public static final int NICK_NAME_FIELD_NUMBER = 1;

    @Override
    public String getNickName() {
        return nickName_;
    }

    @Override
    public ByteString getNickNameBytes() {
        // Builds a new UTF-8 ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(nickName_);
    }

    private void setNickName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nickName_ = value;
    }

    private void clearNickName() {

        // Resets to the default instance's value, which the constructor set, so a cleared field
        // matches a new message.
        nickName_ = getDefaultInstance().getNickName();
    }

    private void setNickNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on invalid UTF-8 before decoding, so text set as bytes meets the same rule that
        // readStringRequireUtf8 applies when parsing.
        checkByteStringIsUtf8(value);

        nickName_ = value.toStringUtf8();
    }

    public static ModTeamUserInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes the work to the library with DEFAULT_INSTANCE as the
        // template; malformed input raises InvalidProtocolBufferException, and stream overloads
        // can also raise IOException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModTeamUserInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModTeamUserInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModTeamUserInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModTeamUserInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModTeamUserInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModTeamUserInfo parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModTeamUserInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModTeamUserInfo prototype) {
        // Merging copies prototype's nickName_ only when it is non-empty; over the empty default,
        // this gives a builder equal to prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModTeamUserInfo, Builder> implements
            ModTeamUserInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.ModTeamUserInfo.newBuilder()
        private Builder() {
            // The inherited instance starts as the shared default; copyOnWrite swaps in a mutable
            // copy before the first change.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getNickName() {
            return instance.getNickName();
        }

        @Override
        public ByteString getNickNameBytes() {
            return instance.getNickNameBytes();
        }

        public Builder setNickName(
                String value) {
            // Copying first keeps any message already built from this builder unchanged.
            copyOnWrite();
            instance.setNickName(value);
            return this;
        }

        public Builder clearNickName() {
            copyOnWrite();
            instance.clearNickName();
            return this;
        }

        public Builder setNickNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickNameBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime dispatches here; any operation not handled below falls out of the
        // switch and throws.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModTeamUserInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ModTeamUserInfo other = (ModTeamUserInfo) arg1;
                // Under MergeFromVisitor, a non-empty other.nickName_ replaces the current value
                // and an empty one leaves it, so "a" merged with "" stays "a".
                nickName_ = visitor.visitString(!nickName_.isEmpty(), nickName_,
                        !other.nickName_.isEmpty(), other.nickName_);
                if (visitor ==
                        MergeFromVisitor
                                .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // A tag of 0 means the input has ended and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                nickName_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; stop when they cannot be
                                if (!input.skipField(tag)) {
                                    // skipField returns false for an end-group tag, which also
                                    // ends this message.
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked exception is wrapped because dynamicMethod cannot throw it;
                    // setUnfinishedMessage attaches the fields parsed so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A finished MERGE_FROM_STREAM falls through into this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Creates the single parser lazily under the class lock; because the field is
                // volatile, the second check sees a parser written by another thread.
                if (PARSER == null) {
                    synchronized (ModTeamUserInfo.class) {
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

    private static final ModTeamUserInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ModTeamUserInfo();
        // Made immutable because every builder and parser starts from this one shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ModTeamUserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ModTeamUserInfo> PARSER;

    public static Parser<ModTeamUserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ModTeamUserInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Expects a varint length prefix ahead of the message, as written by writeDelimitedTo.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModTeamUserInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only non-empty text is written, as field 1 in length-delimited form.
        if (!nickName_.isEmpty()) {
            output.writeString(1, getNickName());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 marks the size as not yet computed; later calls return the cached value.
        if (size != -1) return size;

        size = 0;
        if (!nickName_.isEmpty()) {
            // For example, nickName_ "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
            // all; a value over 127 UTF-8 bytes needs a two-byte length.
            size += CodedOutputStream
                    .computeStringSize(1, getNickName());
        }
        memoizedSerializedSize = size;
        return size;
    }
}
