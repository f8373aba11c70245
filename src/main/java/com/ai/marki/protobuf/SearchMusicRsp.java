/*
 * Holds a search response with an int code (field 1), a UTF-8 string msg (field 2) and a repeated
 * list of Music messages (field 3). The fields change only through private setters, and the public
 * Builder calls copyOnWrite before each one, so a message it has already built keeps its values.
 * writeTo and getSerializedSize skip a zero code and an empty msg, and write every Music element
 * in list order. The static parseFrom methods hand DEFAULT_INSTANCE to the library, whose parse
 * path calls dynamicMethod to read tags into a new instance. DEFAULT_INSTANCE is made immutable in
 * a static block and is the template for builders and the parser.
 */
package com.ai.marki.protobuf;

public  final class SearchMusicRsp extends
        com.google.protobuf.GeneratedMessageLite<
                SearchMusicRsp, SearchMusicRsp.Builder> implements
        SearchMusicRspOrBuilder {
    /**
     * Starting msg_ as an empty string and music_ as the shared empty list means no getter ever
     * returns null. That empty list cannot be modified, so the first change to music_ copies it.
     */
    private SearchMusicRsp() {
        msg_ = "";
        music_ = emptyProtobufList();
    }
    /**
     * Only the VISIT merge touches this: it ORs in the other message's bits.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero counts as the unset value, so a code of 0 is never serialized.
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
    private java.lang.String msg_;
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ again on every call, so each call returns a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
            java.lang.String value) {
        java.util.Objects.requireNonNull(value);

        msg_ = value;
    }
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Invalid UTF-8 makes this throw before msg_ is assigned, so msg_ keeps its old text.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }
    private void clearMsg() {

        // Resets msg_ to the default instance's msg, which its constructor set to the empty
        // string.
        msg_ = getDefaultInstance().getMsg();
    }

    public static final int MUSIC_FIELD_NUMBER = 3;
    /**
     * This can be the shared empty list, or a list frozen by MAKE_IMMUTABLE. The getters return it
     * directly, without a copy.
     */
    private com.google.protobuf.Internal.ProtobufList<Music> music_;
    @java.lang.Override
    public java.util.List<Music> getMusicList() {
        return music_;
    }
    public java.util.List<? extends MusicOrBuilder>
    getMusicOrBuilderList() {
        return music_;
    }
    @java.lang.Override
    public int getMusicCount() {
        return music_.size();
    }
    @java.lang.Override
    public Music getMusic(int index) {
        return music_.get(index);
    }
    public MusicOrBuilder getMusicOrBuilder(
            int index) {
        return music_.get(index);
    }
    private void ensureMusicIsMutable() {
        // Every mutator calls this first, so neither the shared empty list nor a frozen list is
        // ever changed in place. Only the first change after a freeze pays for the copy.
        if (!music_.isModifiable()) {
            music_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(music_);
        }
    }

    private void setMusic(
            int index, Music value) {
        java.util.Objects.requireNonNull(value);
        ensureMusicIsMutable();
        music_.set(index, value);
    }
    private void setMusic(
            int index, Music.Builder builderForValue) {
        ensureMusicIsMutable();
        // build() takes a snapshot, so later changes to builderForValue do not show up in the
        // list.
        music_.set(index, builderForValue.build());
    }
    private void addMusic(Music value) {
        java.util.Objects.requireNonNull(value);
        ensureMusicIsMutable();
        music_.add(value);
    }
    private void addMusic(
            int index, Music value) {
        java.util.Objects.requireNonNull(value);
        ensureMusicIsMutable();
        music_.add(index, value);
    }
    private void addMusic(
            Music.Builder builderForValue) {
        ensureMusicIsMutable();
        music_.add(builderForValue.build());
    }
    private void addMusic(
            int index, Music.Builder builderForValue) {
        ensureMusicIsMutable();
        music_.add(index, builderForValue.build());
    }
    private void addAllMusic(
            Iterable<? extends Music> values) {
        ensureMusicIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, music_);
    }
    private void clearMusic() {
        // Puts back the shared empty list instead of clearing in place, so the next add copies
        // again through ensureMusicIsMutable.
        music_ = emptyProtobufList();
    }
    private void removeMusic(int index) {
        ensureMusicIsMutable();
        music_.remove(index);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // A zero code and an empty msg write nothing. With code 0, msg "" and no music, the output
        // is zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own length-delimited entry under field 3, in list order.
        for (int i = 0; i < music_.size(); i++) {
            output.writeMessage(3, music_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; otherwise the stored size is
        // returned without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: code 5 costs 2 bytes (1 tag byte, 1 varint byte) and msg "ok" costs 4 bytes
        // (tag, length, 2 chars), for a total of 6.
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < music_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, music_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload delegates with DEFAULT_INSTANCE as the prototype. Malformed bytes
     * surface as InvalidProtocolBufferException.
     */
    public static SearchMusicRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SearchMusicRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchMusicRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SearchMusicRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchMusicRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SearchMusicRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static SearchMusicRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchMusicRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SearchMusicRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SearchMusicRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from a copy of DEFAULT_INSTANCE. The prototype overload then merges in the
     * prototype's non-default code and msg and appends its music entries.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SearchMusicRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds one instance. Each mutator calls copyOnWrite before delegating, so a message that
     * build returned earlier is never altered by later calls, and each mutator returns this for
     * chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SearchMusicRsp, Builder> implements
            SearchMusicRspOrBuilder {
        // Construct using com.ai.marki.protobuf.SearchMusicRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        public Builder setCode(int value) {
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
        public java.lang.String getMsg() {
            return instance.getMsg();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        @java.lang.Override
        public java.util.List<Music> getMusicList() {
            // The unmodifiable wrapper stops callers from changing the list directly and so
            // skipping copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getMusicList());
        }
        @java.lang.Override
        public int getMusicCount() {
            return instance.getMusicCount();
        }
        @java.lang.Override
        public Music getMusic(int index) {
            return instance.getMusic(index);
        }
        public Builder setMusic(
                int index, Music value) {
            copyOnWrite();
            instance.setMusic(index, value);
            return this;
        }
        public Builder setMusic(
                int index, Music.Builder builderForValue) {
            copyOnWrite();
            instance.setMusic(index, builderForValue);
            return this;
        }
        public Builder addMusic(Music value) {
            copyOnWrite();
            instance.addMusic(value);
            return this;
        }
        public Builder addMusic(
                int index, Music value) {
            copyOnWrite();
            instance.addMusic(index, value);
            return this;
        }
        public Builder addMusic(
                Music.Builder builderForValue) {
            copyOnWrite();
            instance.addMusic(builderForValue);
            return this;
        }
        public Builder addMusic(
                int index, Music.Builder builderForValue) {
            copyOnWrite();
            instance.addMusic(index, builderForValue);
            return this;
        }
        public Builder addAllMusic(
                Iterable<? extends Music> values) {
            copyOnWrite();
            instance.addAllMusic(values);
            return this;
        }
        public Builder clearMusic() {
            copyOnWrite();
            instance.clearMusic();
            return this;
        }
        public Builder removeMusic(int index) {
            copyOnWrite();
            instance.removeMusic(index);
            return this;
        }
    }

    /**
     * The library calls this single entry point for creation, freezing, builders, merging, parsing
     * and parser lookup, with arg0 and arg1 meaning different things for each case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchMusicRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because code_ and msg_ are immutable values.
                music_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor gets presence flags that treat a zero code and an empty msg as absent.
            // For a merge, the other message's present values win and the lists are concatenated.
            // For example, this code 3 merged with other code 0 keeps 3.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchMusicRsp other = (SearchMusicRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                music_= visitor.visitList(music_, other.music_);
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
                        // A tag is the field number shifted left by 3, ORed with the wire type. So
                        // 8 is field 1 as a varint, 18 (2<<3|2) is field 2 as length-delimited,
                        // and 26 (3<<3|2) is field 3 as length-delimited. 0 marks the end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 here throws InvalidProtocolBufferException, which
                                // the catch below wraps.
                                java.lang.String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Copies the list before the first add, for the same reason as
                                // ensureMusicIsMutable, since parsing may start from a frozen
                                // list.
                                if (!music_.isModifiable()) {
                                    music_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(music_);
                                }
                                music_.add(
                                        input.readMessage(Music.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped so that newer senders still parse.
                                // skipField returns false on an end-group tag, which ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message and wraps the exception in an unchecked
                    // one, because dynamicMethod cannot declare checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain IO failures are turned into InvalidProtocolBufferException first, so
                    // callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // fall through
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means the parser is created once
                // even when several threads ask at the same time.
                if (PARSER == null) {    synchronized (SearchMusicRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<SearchMusicRsp>(
                                DEFAULT_INSTANCE);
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


    /**
     * Shared by all threads and never changed after the static block. clearMsg, the builders and
     * the parser all read from it.
     */
    private static final SearchMusicRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SearchMusicRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchMusicRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchMusicRsp> PARSER;

    /**
     * Goes through getParserForType, which ends up in the GET_PARSER branch of dynamicMethod.
     */
    public static com.google.protobuf.Parser<SearchMusicRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
