/*
 * Models a push request as a protobuf lite message. It holds a list of UserId entries, four text
 * fields (jump link, title, content, picture URL) and a 64-bit work order type, using field
 * numbers 1 to 6. Callers change values only through Builder, whose setters first call copyOnWrite
 * and then the private mutators on its working instance. writeTo and getSerializedSize skip empty
 * strings and a zero work order type. dynamicMethod's MERGE_FROM_STREAM reads the same tags back.
 * The frozen DEFAULT_INSTANCE is the starting point for parsing, new builders and the clear
 * methods.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PostPushReq extends
        GeneratedMessageLite<PostPushReq, PostPushReq.Builder> implements
        PostPushReqOrBuilder {
    /**
     * Every field starts at its proto3 default: an empty list and empty strings. Getters therefore
     * never return null, and the isEmpty checks in writeTo and getSerializedSize need no null
     * guard.
     */
    private PostPushReq() {
        users_ = emptyProtobufList();
        jumpLink_ = "";
        title_ = "";
        content_ = "";
        picURL_ = "";
    }

    private int bitField0_;

    public static final int USERS_FIELD_NUMBER = 1;
    /**
     * Repeated field 1. It may hold the shared empty list or a list frozen by MAKE_IMMUTABLE, so
     * every mutator below goes through ensureUsersIsMutable before writing.
     */
    private Internal.ProtobufList<UserId> users_;
    @Override
    public List<UserId> getUsersList() {
        return users_;
    }
    /**
     * Returns the same list object as getUsersList, only typed as UserIdOrBuilder, so both views
     * always show the same entries.
     */
    public List<? extends UserIdOrBuilder>
    getUsersOrBuilderList() {
        return users_;
    }
    @Override
    public int getUsersCount() {
        return users_.size();
    }
    @Override
    public UserId getUsers(int index) {
        return users_.get(index);
    }
    public UserIdOrBuilder getUsersOrBuilder(
            int index) {
        return users_.get(index);
    }
    /**
     * Replaces an unmodifiable list with a mutable copy before any write. Without this step, set,
     * add or remove on the default empty list or on a frozen list would fail.
     */
    private void ensureUsersIsMutable() {
        if (!users_.isModifiable()) {
            users_ =
                    GeneratedMessageLite.mutableCopy(users_);
        }
    }
    private void setUsers(
            int index, UserId value) {
        // getClass() throws NullPointerException for a null argument before the list is touched,
        // so null entries never enter users_.
        value.getClass();
        ensureUsersIsMutable();
        users_.set(index, value);
    }
    /**
     * Stores the result of build() rather than the builder itself. The list therefore only ever
     * holds UserId messages.
     */
    private void setUsers(
            int index, UserId.Builder builderForValue) {
        ensureUsersIsMutable();
        users_.set(index, builderForValue.build());
    }
    private void addUsers(UserId value) {
        value.getClass();
        ensureUsersIsMutable();
        users_.add(value);
    }
    private void addUsers(
            int index, UserId value) {
        value.getClass();
        ensureUsersIsMutable();
        users_.add(index, value);
    }
    private void addUsers(
            UserId.Builder builderForValue) {
        ensureUsersIsMutable();
        users_.add(builderForValue.build());
    }
    private void addUsers(
            int index, UserId.Builder builderForValue) {
        ensureUsersIsMutable();
        users_.add(index, builderForValue.build());
    }
    /**
     * Makes the list mutable once, then appends every element of values in iteration order through
     * AbstractMessageLite.addAll.
     */
    private void addAllUsers(
            Iterable<? extends UserId> values) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(
                values, users_);
    }
    /**
     * Swaps in the empty list instead of emptying the current one in place. A later add then gets
     * a fresh mutable copy through ensureUsersIsMutable.
     */
    private void clearUsers() {
        users_ = emptyProtobufList();
    }
    /**
     * Shifts later entries down by one. An index outside 0 to size-1 throws from the list.
     */
    private void removeUsers(int index) {
        ensureUsersIsMutable();
        users_.remove(index);
    }

    public static final int JUMPLINK_FIELD_NUMBER = 2;
    private String jumpLink_;
    @Override
    public String getJumpLink() {
        return jumpLink_;
    }
    /**
     * Encodes the string to UTF-8 on every call; nothing is cached.
     */
    @Override
    public ByteString
    getJumpLinkBytes() {
        return ByteString.copyFromUtf8(jumpLink_);
    }
    private void setJumpLink(
            String value) {
        value.getClass();

        jumpLink_ = value;
    }
    private void clearJumpLink() {

        // Resets the field to the default instance's value, which is the empty string set in the
        // constructor. An empty value is then left out by writeTo.
        jumpLink_ = getDefaultInstance().getJumpLink();
    }
    private void setJumpLinkBytes(
            ByteString value) {
        value.getClass();
        // Throws if the bytes are not valid UTF-8. The field therefore only holds text that
        // writeTo can encode and readStringRequireUtf8 can read back.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        jumpLink_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    /**
     * Field 3 follows the same rules as jumpLink_: null is rejected, byte input must be UTF-8, and
     * clearing sets it to the empty string.
     */
    private String title_;
    @Override
    public String getTitle() {
        return title_;
    }
    @Override
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    /**
     * Field 4 follows the same null, UTF-8 and clearing rules as jumpLink_.
     */
    private String content_;
    @Override
    public String getContent() {
        return content_;
    }
    @Override
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    public static final int PICURL_FIELD_NUMBER = 5;
    /**
     * Field 5 follows the same null, UTF-8 and clearing rules as jumpLink_.
     */
    private String picURL_;
    @Override
    public String getPicURL() {
        return picURL_;
    }
    @Override
    public ByteString
    getPicURLBytes() {
        return ByteString.copyFromUtf8(picURL_);
    }
    private void setPicURL(
            String value) {
        value.getClass();

        picURL_ = value;
    }
    private void clearPicURL() {

        picURL_ = getDefaultInstance().getPicURL();
    }
    private void setPicURLBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        picURL_ = value.toStringUtf8();
    }

    public static final int WORKORDERTYPE_FIELD_NUMBER = 6;
    /**
     * Field 6 is a signed 64-bit value. Zero counts as unset: it is not serialized, and
     * clearWorkorderType restores it.
     */
    private long workorderType_;
    @Override
    public long getWorkorderType() {
        return workorderType_;
    }
    private void setWorkorderType(long value) {

        workorderType_ = value;
    }
    private void clearWorkorderType() {

        workorderType_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order. Each user becomes its own length-delimited
        // entry with tag 1, and an empty list writes nothing. A message holding only defaults
        // serializes to zero bytes.
        for (int i = 0; i < users_.size(); i++) {
            output.writeMessage(1, users_.get(i));
        }
        if (!jumpLink_.isEmpty()) {
            output.writeString(2, getJumpLink());
        }
        if (!title_.isEmpty()) {
            output.writeString(3, getTitle());
        }
        if (!content_.isEmpty()) {
            output.writeString(4, getContent());
        }
        if (!picURL_.isEmpty()) {
            output.writeString(5, getPicURL());
        }
        if (workorderType_ != 0L) {
            // Encoded as a varint, so small positive values take few bytes while any negative
            // value takes ten.
            output.writeInt64(6, workorderType_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed, and later calls return
        // the cached value. Each condition below must match writeTo, or a length prefix written
        // from this size would disagree with the bytes. Example: jumpLink_ "ab" costs 1 tag byte,
        // 1 length byte and 2 data bytes, so 4 bytes. workorderType_ 1 costs 1 tag byte and 1
        // varint byte, so 2 bytes. With every other field at its default, the total is 6.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < users_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, users_.get(i));
        }
        if (!jumpLink_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getJumpLink());
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getTitle());
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getContent());
        }
        if (!picURL_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getPicURL());
        }
        if (workorderType_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, workorderType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands its input to GeneratedMessageLite.parseFrom together with
     * DEFAULT_INSTANCE. That call builds a new instance and fills it through MERGE_FROM_STREAM.
     * Malformed input surfaces as InvalidProtocolBufferException or IOException. The registry
     * overloads pass extensionRegistry down to the nested UserId reads.
     */
    public static PostPushReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PostPushReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostPushReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PostPushReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostPushReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PostPushReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes. This lets
     * several messages share one stream.
     */
    public static PostPushReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PostPushReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostPushReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PostPushReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance. The prototype overload merges the prototype in, so
     * its users are appended and only its non-empty strings and non-zero work order type are
     * copied.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PostPushReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Each setter calls copyOnWrite before changing instance, so a message already returned from
     * this builder does not see later edits. Getters read instance directly, and every setter
     * returns this so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PostPushReq, Builder> implements
            PostPushReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        @Override
        public List<UserId> getUsersList() {
            // Wraps the list in a read-only view, so callers cannot change users without going
            // through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getUsersList());
        }
        @Override
        public int getUsersCount() {
            return instance.getUsersCount();
        }
        @Override
        public UserId getUsers(int index) {
            return instance.getUsers(index);
        }
        public Builder setUsers(
                int index, UserId value) {
            copyOnWrite();
            instance.setUsers(index, value);
            return this;
        }
        public Builder setUsers(
                int index, UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUsers(index, builderForValue);
            return this;
        }
        public Builder addUsers(UserId value) {
            copyOnWrite();
            instance.addUsers(value);
            return this;
        }
        public Builder addUsers(
                int index, UserId value) {
            copyOnWrite();
            instance.addUsers(index, value);
            return this;
        }
        public Builder addUsers(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.addUsers(builderForValue);
            return this;
        }
        public Builder addUsers(
                int index, UserId.Builder builderForValue) {
            copyOnWrite();
            instance.addUsers(index, builderForValue);
            return this;
        }
        public Builder addAllUsers(
                Iterable<? extends UserId> values) {
            copyOnWrite();
            instance.addAllUsers(values);
            return this;
        }
        public Builder clearUsers() {
            copyOnWrite();
            instance.clearUsers();
            return this;
        }
        public Builder removeUsers(int index) {
            copyOnWrite();
            instance.removeUsers(index);
            return this;
        }
        @Override
        public String getJumpLink() {
            return instance.getJumpLink();
        }
        @Override
        public ByteString
        getJumpLinkBytes() {
            return instance.getJumpLinkBytes();
        }
        public Builder setJumpLink(
                String value) {
            copyOnWrite();
            instance.setJumpLink(value);
            return this;
        }
        public Builder clearJumpLink() {
            copyOnWrite();
            instance.clearJumpLink();
            return this;
        }
        public Builder setJumpLinkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setJumpLinkBytes(value);
            return this;
        }
        @Override
        public String getTitle() {
            return instance.getTitle();
        }
        @Override
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }
        @Override
        public String getContent() {
            return instance.getContent();
        }
        @Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }
        @Override
        public String getPicURL() {
            return instance.getPicURL();
        }
        @Override
        public ByteString
        getPicURLBytes() {
            return instance.getPicURLBytes();
        }
        public Builder setPicURL(
                String value) {
            copyOnWrite();
            instance.setPicURL(value);
            return this;
        }
        public Builder clearPicURL() {
            copyOnWrite();
            instance.clearPicURL();
            return this;
        }
        public Builder setPicURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPicURLBytes(value);
            return this;
        }
        @Override
        public long getWorkorderType() {
            return instance.getWorkorderType();
        }
        public Builder setWorkorderType(long value) {
            copyOnWrite();
            instance.setWorkorderType(value);
            return this;
        }
        public Builder clearWorkorderType() {
            copyOnWrite();
            instance.clearWorkorderType();
            return this;
        }
    }
    /**
     * The lite runtime calls this single entry point to create instances, freeze them, merge,
     * parse and look up the parser. Any MethodToInvoke not handled below falls through to
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PostPushReq();
            }
            // A non-null result reports the message as initialized. With no required fields there
            // is nothing to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; strings and the long cannot be changed in place.
                users_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PostPushReq other = (PostPushReq) arg1;
                // Each field is handed to the visitor with a flag saying whether it is set: a
                // non-empty string or a non-zero long. When merging, a set value in other replaces
                // this one, and other's users are appended to this list. Other visitors apply
                // their own rule to the same pairs.
                users_ = visitor.visitList(users_, other.users_);
                jumpLink_ = visitor.visitString(!jumpLink_.isEmpty(), jumpLink_,
                        !other.jumpLink_.isEmpty(), other.jumpLink_);
                title_ = visitor.visitString(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                picURL_ = visitor.visitString(!picURL_.isEmpty(), picURL_,
                        !other.picURL_.isEmpty(), other.picURL_);
                workorderType_ = visitor.visitLong(workorderType_ != 0L, workorderType_,
                        other.workorderType_ != 0L, other.workorderType_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until tag 0 marks the end of input. Each tag is field number times 8 plus
            // wire type, for example 10 = 1*8+2 (length-delimited users), 18 = 2*8+2 (jumpLink_)
            // and 48 = 6*8+0 (varint workorderType_). A repeated string field keeps its last
            // value, while users entries accumulate.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // The list may be the default or a frozen one, so it is copied
                                // before the first add.
                                if (!users_.isModifiable()) {
                                    users_ = GeneratedMessageLite.mutableCopy(users_);
                                }
                                users_.add(input.readMessage(UserId.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                // Throws on invalid UTF-8; the catch below turns that into a
                                // RuntimeException.
                                jumpLink_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                title_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                content_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                picURL_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 48: {
                                workorderType_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped. A false result, returned for an
                                // end-group tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
                    // RuntimeException. The partly filled message is attached to them.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates only one parser even when
                // several threads reach this point at once. The local copy avoids a second
                // volatile read on the fast path.
                Parser<PostPushReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PostPushReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<PostPushReq>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Built and then frozen in the static block; makeImmutable reaches MAKE_IMMUTABLE above.
     * Parsers, newBuilder and the clear methods all read from this one instance.
     */
    private static final PostPushReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PostPushReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PostPushReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PostPushReq> PARSER;

    public static Parser<PostPushReq> parser() {
        // Goes through getParserForType, which ends up in the GET_PARSER case and its lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
