/*
 * Holds a request message with a UserId field (number 1) and a 64-bit team id (number 2), encoded
 * in the protocol buffers lite wire format. The static parseFrom overloads and the parser all
 * delegate to the shared immutable DEFAULT_INSTANCE. dynamicMethod uses that instance to create
 * mutable copies, merge decoded fields from a stream and build the parser lazily. The message's
 * own setters are private, so callers change values only through Builder, which copies the wrapped
 * instance before each change and then forwards to those setters. getSerializedSize and writeTo
 * both skip an unset tId and a zero team id, so they cover the same fields.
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
import java.util.Objects;

public final class SearchTeamReq extends
        GeneratedMessageLite<SearchTeamReq, SearchTeamReq.Builder> implements
        SearchTeamReqOrBuilder {
    /**
     * Shared immutable empty message, created in the static block; every static parse and
     * newBuilder call starts from it.
     */
    private static final SearchTeamReq DEFAULT_INSTANCE;
    public static final int LTEAMID_FIELD_NUMBER = 2;
    /**
     * Created lazily under a lock in dynamicMethod's GET_PARSER case; volatile so a thread that
     * sees a non-null value also sees a fully built parser.
     */
    private static volatile Parser<SearchTeamReq> PARSER;
    public static final int TID_FIELD_NUMBER = 1;
    private long lTeamId_;
    /**
     * Null means unset; getTId hides that by returning the UserId default instance, and hasTId
     * reports it.
     */
    private UserId tId_;

    private SearchTeamReq() {
    }

    private void clearLTeamId() {

        lTeamId_ = 0L;
    }

    private void clearTId() {
        tId_ = null;
    }

    public static SearchTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Replaces tId_ when it is unset or is the default instance; otherwise merges the fields set
     * in value over the current ones into a new UserId instead of changing the old one.
     */
    private void mergeTId(UserId value) {
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }

    /**
     * Starts from the empty default instance, so every field begins unset or zero.
     */
    public static SearchTeamReq.Builder newBuilder() {
        return (SearchTeamReq.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static SearchTeamReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    private void setLTeamId(long value) {

        lTeamId_ = value;
    }

    private void setTId(UserId value) {
        // Rejects null up front; unsetting the field goes through clearTId instead.
        Objects.requireNonNull(value);
        tId_ = value;

    }

    public static com.google.protobuf.Parser<SearchTeamReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SearchTeamReq parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchTeamReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchTeamReq parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchTeamReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchTeamReq parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchTeamReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchTeamReq parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public long getLTeamId() {

        return lTeamId_;
    }

    @Override
    public UserId getTId() {
        // Never returns null: an unset field reads as the UserId default instance, so use hasTId
        // to tell unset from empty.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    @Override
    public boolean hasTId() {
        return tId_ != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchTeamReq();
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
                SearchTeamReq other = (SearchTeamReq) arg1;
                // Combines this message with other field by field through the visitor; the team id
                // counts as present only when non-zero, which matches writeTo omitting zero.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                lTeamId_ = visitor.visitLong(lTeamId_ != 0, lTeamId_,
                        other.lTeamId_ != 0, other.lTeamId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input; every other tag packs the field
                        // number and wire type as (number << 3) | type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // A repeated occurrence of field 1 is merged into the existing
                                // UserId rather than replacing it, as the wire format requires for
                                // embedded messages.
                                if (tId_ != null) {
                                    subBuilder = (UserId.Builder) tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = (UserId) subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint: (2 << 3) | 0; a later occurrence
                            // overwrites the earlier value.
                            case 16: {

                                lTeamId_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the error in an unchecked exception because dynamicMethod declares
                        // none, attaching the partly filled message for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            //fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SearchTeamReq> parser = PARSER;
                // Double-checked locking: the second read inside the lock keeps two threads from
                // each creating a parser.
                if (parser == null) {
                    synchronized (SearchTeamReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SearchTeamReq>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; a built message does not change, so the cached size is reused
        // on later calls.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        // A zero team id is not written and costs nothing; a value of 5 adds 2 bytes, one for tag
        // 16 and one for the varint 5.
        if (lTeamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, lTeamId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (lTeamId_ != 0L) {
            output.writeInt64(2, lTeamId_);
        }
    }

    static {
        DEFAULT_INSTANCE = new SearchTeamReq();
        // Freezes the shared default so no caller can change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchTeamReq.Builder newBuilder(SearchTeamReq prototype) {
        // Copies every set field of prototype into a new builder; prototype itself stays
        // unchanged.
        return (Builder) ((SearchTeamReq.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static SearchTeamReq parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchTeamReq parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setTId(UserId.Builder builderForValue) {
        // Stores a message built from the builder at this moment, so later changes to that builder
        // do not reach this message.
        tId_ = builderForValue.build();

    }

    public final static class Builder extends
            GeneratedMessageLite.Builder<SearchTeamReq, Builder> implements
            SearchTeamReqOrBuilder {
        private Builder() {
            // Wraps the default instance; the first change copies it before writing, through
            // copyOnWrite.
            super(DEFAULT_INSTANCE);
        }

        public Builder clearTId() {
            // copyOnWrite makes the wrapped instance private to this builder before the change, so
            // messages already built from it keep their values.
            copyOnWrite();
            ((SearchTeamReq) instance).clearTId();
            return this;
        }

        @Override
        public long getLTeamId() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.getLTeamId();
        }

        @Override
        public UserId getTId() {
            return instance.getTId();
        }

        @Override
        public boolean hasTId() {
            return instance.hasTId();
        }

        public Builder mergeTId(UserId value) {
            copyOnWrite();
            ((SearchTeamReq) instance).mergeTId(value);
            return this;
        }

        public Builder clearLTeamId() {
            copyOnWrite();
            ((SearchTeamReq) instance).clearLTeamId();
            return this;
        }

        public Builder setTId(UserId value) {
            copyOnWrite();
            ((SearchTeamReq) instance).setTId(value);
            return this;
        }

        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            ((SearchTeamReq) instance).setTId(builderForValue);
            return this;
        }

        public Builder setLTeamId(long value) {
            copyOnWrite();
            ((SearchTeamReq) instance).setLTeamId(value);
            return this;
        }
    }
}
