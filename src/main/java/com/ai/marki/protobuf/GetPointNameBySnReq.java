/*
 * Defines an immutable protobuf-lite request message with an optional UserId submessage as field 1
 * and a string sn as field 2. Its Builder is the only public way to change it: each Builder setter
 * copies the shared instance first and then forwards to a private setter. The dynamicMethod switch
 * answers the lite runtime's calls for new instances, visitor merging, stream parsing and the
 * lazily built parser. Every static parse helper decodes against DEFAULT_INSTANCE. Serialization
 * writes a user only when one is present and sn only when it is non-empty, and caches the byte
 * size after the first computation.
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

public final class GetPointNameBySnReq extends GeneratedMessageLite<GetPointNameBySnReq, GetPointNameBySnReq.Builder> implements GetPointNameBySnReqOrBuilder {
    /**
     * Field numbers from the wire schema. The parse loop's tags 10 and 18 are these numbers times
     * eight plus wire type 2 (length-delimited).
     */
    public static final int SN_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype: every parse, new builder and absent-field default starts from it,
     * and the static block freezes it.
     */
    private static final GetPointNameBySnReq DEFAULT_INSTANCE = new GetPointNameBySnReq();
    /**
     * Created lazily under a class lock in GET_PARSER. It is volatile so the double-checked read
     * sees a fully built parser.
     */
    private static volatile Parser<GetPointNameBySnReq> PARSER;
    private String sn_ = "";
    /**
     * Null means the user field is absent. getUser hides this by returning the default UserId, so
     * presence must be tested with hasUser.
     */
    private UserId user_;

    private GetPointNameBySnReq() {
    }

    /**
     * Merges rather than replaces. With no current user, or only the shared default, value is
     * stored as it is. Otherwise the fields set in value overwrite those of the current user
     * through a builder, and buildPartial skips the initialization check.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static GetPointNameBySnReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetPointNameBySnReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPointNameBySnReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPointNameBySnReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setSn(String value) {
        if (value != null) {
            this.sn_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSnBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding them into sn.
            checkByteStringIsUtf8(value);
            this.sn_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    // Dispatches the lite runtime's per-message operations.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPointNameBySnReq();
            // Any non-null result counts as initialized, so returning the default marks every
            // instance as initialized; no field is checked.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or map fields to freeze, so nothing needs doing.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Visitor merge: user is merged as a message, and sn takes other's value only when
            // other's is non-empty. Merging a message with an empty sn therefore keeps this one's
            // sn.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPointNameBySnReq other = (GetPointNameBySnReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.sn_ = visitor.visitString(!this.sn_.isEmpty(), this.sn_, true ^ other.sn_.isEmpty(), other.sn_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Tag 18 is field 2. A later occurrence replaces an earlier one, and
                            // invalid UTF-8 fails the parse.
                            this.sn_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            // Breaks to the shared default returned after the switch.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: at most one parser is created, and later calls skip the
                // lock.
                if (PARSER == null) {
                    synchronized (GetPointNameBySnReq.class) {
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

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cache holds because a built message is not
        // changed; builders copy before writing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Example: a present but empty UserId costs 2 bytes (tag plus a zero length). sn "AB" adds
        // 4 (tag, length 2, two bytes), for 6 in all.
        if (this.user_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!this.sn_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getSn());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in number order under the same presence rules as getSerializedSize, so the
        // two must change together.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!this.sn_.isEmpty()) {
            output.writeString(2, getSn());
        }
    }

    /**
     * The builder starts empty and takes every field set in prototype through the visitor merge,
     * so later edits leave prototype unchanged.
     */
    public static Builder newBuilder(GetPointNameBySnReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetPointNameBySnReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPointNameBySnReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPointNameBySnReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPointNameBySnReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPointNameBySnReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPointNameBySnReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = (UserId) builderForValue.build();
    }

    public static GetPointNameBySnReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPointNameBySnReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the message to the end of the stream with no length prefix.
     */
    public static GetPointNameBySnReq parseFrom(InputStream input) throws IOException {
        return (GetPointNameBySnReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPointNameBySnReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPointNameBySnReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPointNameBySnReq parseFrom(CodedInputStream input) throws IOException {
        return (GetPointNameBySnReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPointNameBySnReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPointNameBySnReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearSn() {
        // Resets sn to the shared default's value, so a cleared field matches an unset one and is
        // left out when written.
        this.sn_ = getDefaultInstance().getSn();
    }

    /**
     * Nulling marks the field absent again: hasUser turns false and field 1 is no longer written.
     */
    private void clearUser() {
        this.user_ = null;
    }

    public static GetPointNameBySnReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPointNameBySnReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getSn() {
        return this.sn_;
    }

    @Override
    public ByteString getSnBytes() {
        // Encodes a new ByteString on every call; no encoded copy is kept.
        return ByteString.copyFromUtf8(this.sn_);
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    static {
        // Freezes the shared default before any caller can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable wrapper around a private message copy. Each setter calls copyOnWrite first, so a
     * message already returned by build is not changed by later edits.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetPointNameBySnReq, Builder> implements GetPointNameBySnReqOrBuilder {
        private Builder() {
            super(GetPointNameBySnReq.DEFAULT_INSTANCE);
        }

        @Override
        public String getSn() {
            return ((GetPointNameBySnReq) this.instance).getSn();
        }

        @Override
        public ByteString getSnBytes() {
            return ((GetPointNameBySnReq) this.instance).getSnBytes();
        }

        @Override
        public UserId getUser() {
            return ((GetPointNameBySnReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((GetPointNameBySnReq) this.instance).hasUser();
        }

        public Builder setSn(String value) {
            copyOnWrite();
            ((GetPointNameBySnReq) this.instance).setSn(value);
            return this;
        }

        public Builder setSnBytes(ByteString value) {
            copyOnWrite();
            ((GetPointNameBySnReq) this.instance).setSnBytes(value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((GetPointNameBySnReq) this.instance).setUser(value);
            return this;
        }

        /**
         * Builds the given builder at the time of the call, so later changes to that builder are
         * not seen here.
         */
        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetPointNameBySnReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetPointNameBySnReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearSn() {
            copyOnWrite();
            ((GetPointNameBySnReq) this.instance).clearSn();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetPointNameBySnReq) this.instance).clearUser();
            return this;
        }
    }
}
