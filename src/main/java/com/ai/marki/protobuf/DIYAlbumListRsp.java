/*
 * Holds one album list response as a protobuf lite message with four fields: an int status code, a
 * text message, a repeated list of Album messages and a 64-bit next ID. Reads go through the
 * public getters, and changes go through the nested Builder, whose setters copy the wrapped
 * instance before calling the private setters here, so a message that was already built is not
 * changed afterwards. writeTo and getSerializedSize walk the fields in the same order and skip
 * zero or empty scalars. dynamicMethod is the entry point the library calls to create instances,
 * merge, parse a stream, freeze the list and hand out the shared parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Objects;

public  final class DIYAlbumListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                DIYAlbumListRsp, DIYAlbumListRsp.Builder> implements
        DIYAlbumListRspOrBuilder {
    /**
     * Starts msg_ at the empty string and album_ at the empty list, so neither field is null and
     * writeTo can call isEmpty and size without checks.
     */
    private DIYAlbumListRsp() {
        msg_ = "";
        album_ = emptyProtobufList();
    }
    /**
     * Only changed by a merge visit in dynamicMethod, where it takes on the other message's bits.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default value, and writeTo and getSerializedSize leave it off the wire.
     */
    private int code_;
    @java.lang.Override
    public int getCode() {
        return code_;
    }
    private void setCode(int value) {

        code_ = value;
    }
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    @java.lang.Override
    public String getMsg() {
        return msg_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes the stored String to UTF-8 on each call rather than keeping the bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
            String value) {
        // Null is rejected here with a NullPointerException; an empty string is allowed and means
        // the field is not written.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so this resets
        // the field to "".
        msg_ = getDefaultInstance().getMsg();
    }
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException on bytes that are not valid UTF-8, so invalid text never
        // reaches msg_.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int ALBUM_FIELD_NUMBER = 3;
    /**
     * Starts as the immutable empty list; every mutator first goes through ensureAlbumIsMutable,
     * and MAKE_IMMUTABLE freezes it again.
     */
    private com.google.protobuf.Internal.ProtobufList<Album> album_;
    @java.lang.Override
    public java.util.List<Album> getAlbumList() {
        // Returns the live list, not a copy, so callers see later changes made through the private
        // mutators.
        return album_;
    }
    public java.util.List<? extends AlbumOrBuilder>
    getAlbumOrBuilderList() {
        return album_;
    }
    @java.lang.Override
    public int getAlbumCount() {
        return album_.size();
    }
    @java.lang.Override
    public Album getAlbum(int index) {
        return album_.get(index);
    }
    public AlbumOrBuilder getAlbumOrBuilder(
            int index) {
        return album_.get(index);
    }
    private void ensureAlbumIsMutable() {
        // The empty list and any frozen list refuse changes, so the first change after
        // construction, clearAlbum or freezing swaps in a mutable copy; without this check, add,
        // set and remove would throw UnsupportedOperationException.
        if (!album_.isModifiable()) {
            album_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(album_);
        }
    }

    private void setAlbum(
            int index, Album value) {
        Objects.requireNonNull(value);
        ensureAlbumIsMutable();
        album_.set(index, value);
    }
    private void setAlbum(
            int index, Album.Builder builderForValue) {
        ensureAlbumIsMutable();
        // builderForValue is built at call time, so only its state at this moment is stored.
        album_.set(index, builderForValue.build());
    }
    private void addAlbum(Album value) {
        Objects.requireNonNull(value);
        ensureAlbumIsMutable();
        album_.add(value);
    }
    private void addAlbum(
            int index, Album value) {
        Objects.requireNonNull(value);
        ensureAlbumIsMutable();
        album_.add(index, value);
    }
    private void addAlbum(
            Album.Builder builderForValue) {
        ensureAlbumIsMutable();
        album_.add(builderForValue.build());
    }
    private void addAlbum(
            int index, Album.Builder builderForValue) {
        ensureAlbumIsMutable();
        album_.add(index, builderForValue.build());
    }
    private void addAllAlbum(
            Iterable<? extends Album> values) {
        ensureAlbumIsMutable();
        // Appends the values in iteration order after any albums already present.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, album_);
    }
    private void clearAlbum() {
        // Points back at the immutable empty list rather than clearing in place, so a list still
        // referenced elsewhere is not emptied.
        album_ = emptyProtobufList();
    }
    private void removeAlbum(int index) {
        ensureAlbumIsMutable();
        // The index must be within 0 to size-1, or the list throws IndexOutOfBoundsException.
        album_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Zero is the default value and is left off the wire.
     */
    private long nextID_;
    @java.lang.Override
    public long getNextID() {
        return nextID_;
    }
    private void setNextID(long value) {

        nextID_ = value;
    }
    private void clearNextID() {

        nextID_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order 1 to 4, and the defaults 0, "" and 0L are skipped,
        // so a message holding only two albums writes just two field-3 entries.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < album_.size(); i++) {
            // Each album is written under field 3 with its own length prefix, one entry per
            // element, in list order.
            output.writeMessage(3, album_.get(i));
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once it is computed, the result is stored in
        // memoizedSerializedSize and later calls return it without walking the albums again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Must mirror writeTo case for case: a field counted here but not written, or the reverse,
        // would make a length prefix disagree with the bytes that follow it.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < album_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the album's own encoded
            // size.
            size += CodedOutputStream.computeMessageSize(3, album_.get(i));
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DIYAlbumListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the type to build;
        // malformed input surfaces as InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DIYAlbumListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DIYAlbumListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DIYAlbumListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DIYAlbumListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DIYAlbumListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DIYAlbumListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length first and then that many bytes, so several messages can be read
        // one after another from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DIYAlbumListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DIYAlbumListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DIYAlbumListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins at 0, "" or an empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DIYAlbumListRsp prototype) {
        // Copies prototype by merging it into a blank builder, which carries over its non-default
        // scalars and all of its albums.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one mutable instance; every setter calls copyOnWrite before touching it and returns
     * this, so calls can be chained.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DIYAlbumListRsp, Builder> implements
            DIYAlbumListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.DIYAlbumListRsp.newBuilder()
        private Builder() {
            // Seeds the builder with the default instance as its starting state.
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        public Builder setCode(int value) {
            // copyOnWrite must run before the private setter; without it, the change would reach
            // the instance that an earlier build handed out.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @java.lang.Override
        public String getMsg() {
            return instance.getMsg();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        @java.lang.Override
        public java.util.List<Album> getAlbumList() {
            // Wrapped read-only so callers cannot change the list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getAlbumList());
        }
        @java.lang.Override
        public int getAlbumCount() {
            return instance.getAlbumCount();
        }
        @java.lang.Override
        public Album getAlbum(int index) {
            return instance.getAlbum(index);
        }
        public Builder setAlbum(
                int index, Album value) {
            copyOnWrite();
            instance.setAlbum(index, value);
            return this;
        }
        public Builder setAlbum(
                int index, Album.Builder builderForValue) {
            copyOnWrite();
            instance.setAlbum(index, builderForValue);
            return this;
        }
        public Builder addAlbum(Album value) {
            copyOnWrite();
            instance.addAlbum(value);
            return this;
        }
        public Builder addAlbum(
                int index, Album value) {
            copyOnWrite();
            instance.addAlbum(index, value);
            return this;
        }
        public Builder addAlbum(
                Album.Builder builderForValue) {
            copyOnWrite();
            instance.addAlbum(builderForValue);
            return this;
        }
        public Builder addAlbum(
                int index, Album.Builder builderForValue) {
            copyOnWrite();
            instance.addAlbum(index, builderForValue);
            return this;
        }
        public Builder addAllAlbum(
                Iterable<? extends Album> values) {
            copyOnWrite();
            instance.addAllAlbum(values);
            return this;
        }
        public Builder clearAlbum() {
            copyOnWrite();
            instance.clearAlbum();
            return this;
        }
        public Builder removeAlbum(int index) {
            copyOnWrite();
            instance.removeAlbum(index);
            return this;
        }

        @java.lang.Override
        public long getNextID() {
            return instance.getNextID();
        }
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each case answers one request from the library, chosen by method; arg0 and arg1 are only
        // read by VISIT and MERGE_FROM_STREAM.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DIYAlbumListRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only album_ needs freezing, since the other fields hold immutable values.
                album_.makeImmutable();
                return null;
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                DIYAlbumListRsp other = (DIYAlbumListRsp) arg1;
                // With the merge visitor, each scalar takes the other message's value only when
                // that value is non-default: code 5 merged with another code of 0 stays 5.
                // visitList joins the two album lists.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                album_= visitor.visitList(album_, other.album_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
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
                        // A tag is the field number times eight plus the wire type: 8 is field 1
                        // as a varint (1*8+0), 18 is field 2 length-delimited (2*8+2), 26 is field
                        // 3 (3*8+2), 32 is field 4 as a varint (4*8+0), and 0 means the end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // A scalar tag seen twice overwrites, so the last value in the
                                // stream wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 fails the parse on invalid UTF-8 instead
                                // of storing replacement characters.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Albums arrive as separate tag-26 entries, each appended in
                                // order; the list is first copied to a mutable one because it may
                                // still be the immutable empty list.
                                if (!album_.isModifiable()) {
                                    album_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(album_);
                                }
                                album_.add(
                                        input.readMessage(Album.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and the loop keeps reading; skipField
                                // returns false on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Exceptions are wrapped in RuntimeException because dynamicMethod declares
                    // none; setUnfinishedMessage attaches the partly parsed message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to this case, returning
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER field lets the unlocked first check see a fully built
                // parser, and the second check under the class lock keeps two threads from each
                // creating one.
                if (PARSER == null) {    synchronized (DIYAlbumListRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DIYAlbumListRsp DEFAULT_INSTANCE;
    static {
        // Built and frozen once at class load; the parse and builder methods all start from it, so
        // it must not be changed.
        DEFAULT_INSTANCE = new DIYAlbumListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DIYAlbumListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DIYAlbumListRsp> PARSER;

    public static com.google.protobuf.Parser<DIYAlbumListRsp> parser() {
        // Goes through the GET_PARSER case, so the parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
