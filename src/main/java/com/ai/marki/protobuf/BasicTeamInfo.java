/*
 * Holds a team's numeric id, name and icon colour as an immutable protocol-buffers lite message. A
 * nested Builder handles edits, and static parseFrom methods read the message from bytes, streams
 * or a ByteString. Each Builder setter calls copyOnWrite and then the message's private mutators
 * on its working instance, so a built message is not changed afterwards. Serialization and merging
 * both treat zero and the empty string as unset: writeTo and getSerializedSize skip those values,
 * and the VISIT branch uses the same test. Builder creation, merging, stream parsing and parser
 * lookup all go through dynamicMethod, which the protobuf runtime calls with a MethodToInvoke
 * code.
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

public final class BasicTeamInfo extends GeneratedMessageLite<BasicTeamInfo, BasicTeamInfo.Builder> implements BasicTeamInfoOrBuilder {
    /**
     * Shared empty message (id 0, both strings empty) that serves as the prototype for Builders
     * and parse calls; the class initializer freezes it.
     */
    private static final BasicTeamInfo DEFAULT_INSTANCE = new BasicTeamInfo();
    public static final int ICONCOLOR_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER branch; volatile so that the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<BasicTeamInfo> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 1;
    private String iconColor_ = "";
    private String name_ = "";
    /**
     * Zero means unset on the wire: a team id of 0 is never written and reads back as 0.
     */
    private long teamId_;

    /**
     * Mutable front for the message: getters read the working instance, and setters and clears
     * copy it first, so messages already built from this Builder keep their values; calls chain by
     * returning this.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BasicTeamInfo, Builder> implements BasicTeamInfoOrBuilder {
        private Builder() {
            super(BasicTeamInfo.DEFAULT_INSTANCE);
        }

        public long getTeamId() {
            return ((BasicTeamInfo) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            // copyOnWrite must come before the mutation; without it the change would land on the
            // instance the Builder started from, such as the shared default instance.
            copyOnWrite();
            ((BasicTeamInfo) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((BasicTeamInfo) this.instance).clearTeamId();
            return this;
        }

        public String getName() {
            return ((BasicTeamInfo) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((BasicTeamInfo) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((BasicTeamInfo) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((BasicTeamInfo) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((BasicTeamInfo) this.instance).setNameBytes(value);
            return this;
        }

        public String getIconColor() {
            return ((BasicTeamInfo) this.instance).getIconColor();
        }

        public ByteString getIconColorBytes() {
            return ((BasicTeamInfo) this.instance).getIconColorBytes();
        }

        public Builder setIconColor(String value) {
            copyOnWrite();
            ((BasicTeamInfo) this.instance).setIconColor(value);
            return this;
        }

        public Builder clearIconColor() {
            copyOnWrite();
            ((BasicTeamInfo) this.instance).clearIconColor();
            return this;
        }

        public Builder setIconColorBytes(ByteString value) {
            copyOnWrite();
            ((BasicTeamInfo) this.instance).setIconColorBytes(value);
            return this;
        }
    }

    static {
        // Freezes the default instance before any Builder or parser can use it as a prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private BasicTeamInfo() {
    }

    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        // Encodes the current name on each call rather than caching the bytes.
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        // Null is rejected here; to reset the name, use clearName, which restores the empty
        // string.
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
    }

    private void clearName() {
        // Resets to the default instance's value, the empty string, so the field counts as unset
        // and writeTo skips it.
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so invalid sequences never reach
        // name_ through this path.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public String getIconColor() {
        return this.iconColor_;
    }

    public ByteString getIconColorBytes() {
        return ByteString.copyFromUtf8(this.iconColor_);
    }

    private void setIconColor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.iconColor_ = value;
    }

    private void clearIconColor() {
        this.iconColor_ = getDefaultInstance().getIconColor();
    }

    private void setIconColorBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as for the name, applied before the icon colour is stored.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.iconColor_ = value.toStringUtf8();
    }

    /**
     * Writes the fields in field-number order and omits default values, so an all-default message
     * serializes to zero bytes; the checks here must match getSerializedSize, or a length computed
     * from that method would disagree with the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.teamId_ != 0) {
            output.writeInt64(1, this.teamId_);
        }
        if (!this.name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!this.iconColor_.isEmpty()) {
            output.writeString(3, getIconColor());
        }
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed; later calls reuse the cached value, which relies
        // on the message no longer changing once built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: teamId 5, name "ab" and an empty iconColor give 2 bytes for field 1 (tag plus a
        // one-byte varint) and 4 for field 2 (tag, length and two bytes), for a total of 6.
        size = 0;
        if (this.teamId_ != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.teamId_);
        }
        if (!this.name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        if (!this.iconColor_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getIconColor());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static BasicTeamInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BasicTeamInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BasicTeamInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BasicTeamInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BasicTeamInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BasicTeamInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BasicTeamInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BasicTeamInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BasicTeamInfo parseFrom(InputStream input) throws IOException {
        return (BasicTeamInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BasicTeamInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BasicTeamInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BasicTeamInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (BasicTeamInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BasicTeamInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BasicTeamInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BasicTeamInfo parseFrom(CodedInputStream input) throws IOException {
        return (BasicTeamInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BasicTeamInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BasicTeamInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BasicTeamInfo prototype) {
        // Starts from the default instance and merges in the prototype, so the Builder begins with
        // the prototype's non-default fields.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf runtime uses to create instances, builders and parsers
        // and to merge or parse into this instance.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BasicTeamInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merges other into this message field by field; each visitLong or visitString
                // call is told whether each side holds a non-default value, and the visitor
                // returns the value to keep.
                Visitor visitor = (Visitor) arg0;
                BasicTeamInfo other = (BasicTeamInfo) arg1;
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.iconColor_ = visitor.visitString(!this.iconColor_.isEmpty(), this.iconColor_, !other.iconColor_.isEmpty(), other.iconColor_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags pack field number and wire type as number*8+type: 8 is field 1 as a
                        // varint, 18 and 26 are fields 2 and 3 as length-delimited strings, and 0
                        // marks end of input. A field that appears twice overwrites its earlier
                        // value.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 8) {
                                if (tag == 18) {
                                    this.name_ = input.readStringRequireUtf8();
                                } else if (tag == 26) {
                                    this.iconColor_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.teamId_ = input.readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException that carries the partly
                        // filled message, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message before wrapping, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock after the first
                // call, and the second check inside the lock keeps two threads from each creating
                // a parser.
                if (PARSER == null) {
                    synchronized (BasicTeamInfo.class) {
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

    public static BasicTeamInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BasicTeamInfo> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch and returns the
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
