/*
 * Defines an immutable protobuf-lite message that holds a nested UserId, two int64 values, a UTF-8
 * text field and a repeated list of strings, plus a Builder that edits it. The message's private
 * setters change fields directly, and the Builder reaches them only through copyOnWrite, so a
 * message already returned from build is not changed by later Builder calls. Serialization goes
 * through writeTo and the memoized getSerializedSize, and both skip fields that hold their default
 * value. Parsing runs from the static parseFrom methods into the MERGE_FROM_STREAM loop in
 * dynamicMethod. The shared DEFAULT_INSTANCE is the template for builders, parsers and cleared
 * fields.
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
import java.util.Objects;

/**
 * <pre>
 * 进货单备注请求
 * </pre>
 */
public final class AddRemarkForStockInOrderReq extends
        GeneratedMessageLite<AddRemarkForStockInOrderReq,
                AddRemarkForStockInOrderReq.Builder> implements
        AddRemarkForStockInOrderReqOrBuilder {

    /**
     * Starts every field at its proto3 default. Content is the empty string rather than null, so
     * the isEmpty checks in writeTo cannot throw. imgList is the shared immutable empty list,
     * which ensureImgListIsMutable replaces before the first add.
     */
    private AddRemarkForStockInOrderReq() {
        content_ = "";
        imgList_ = emptyProtobufList();
    }

    /**
     * Presence bits. They are only combined with the other message's bits during a merge visit in
     * dynamicMethod; no setter here changes them.
     */
    private int bitField0_;

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset. hasUser tests for null, and getUser then returns UserId's default
     * instance, so readers never get null.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Rejects null, which leaves clearing to clearUser.
        Objects.requireNonNull(value);
        user_ = value;

    }

    private void setUser(UserId.Builder builderForValue) {
        // Builds the value now, so later changes to builderForValue do not reach this message.
        user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // Merges only into a real, non-default value: fields set in value overwrite or extend
        // those of user_ in a new copy, and the old user_ object is left as it was. When user_ is
        // unset or is the default, value is taken as it is.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        user_ = null;
    }

    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: writeTo and getSerializedSize skip the field when id_ is 0, so
     * setting 0 and clearing look the same on the wire.
     */
    private long id_;

    @Override
    public long getId() {
        return id_;
    }

    private void setId(long value) {

        id_ = value;
    }

    private void clearId() {

        id_ = 0L;
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    /**
     * Follows the same zero-means-absent rule as id_.
     */
    private long teamId_;

    @Override
    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    /**
     * Never null: both setters reject null, and clearContent restores the empty default.
     */
    private String content_;

    @Override
    public String getContent() {
        return content_;
    }

    @Override
    public ByteString
    getContentBytes() {
        // Encodes to UTF-8 on every call rather than caching, so each call builds a new
        // ByteString.
        return ByteString.copyFromUtf8(content_);
    }

    private void setContent(
            String value) {
        Objects.requireNonNull(value);

        content_ = value;
    }

    private void clearContent() {

        // The default instance's content is the empty string set in the constructor.
        content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding them, so content_ always holds
        // text that encodes back to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int IMGLIST_FIELD_NUMBER = 5;
    /**
     * May be the shared immutable empty list or a list frozen by makeImmutable, so every mutator
     * calls ensureImgListIsMutable first.
     */
    private Internal.ProtobufList<String> imgList_;

    @Override
    public java.util.List<String>
    getImgListList() {
        // Returns the backing list itself. The Builder wraps it in an unmodifiable view before
        // handing it out.
        return imgList_;
    }

    @Override
    public int getImgListCount() {
        return imgList_.size();
    }

    @Override
    public String getImgList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
        return imgList_.get(index);
    }

    @Override
    public ByteString
    getImgListBytes(int index) {
        return ByteString.copyFromUtf8(imgList_.get(index));
    }

    private void ensureImgListIsMutable() {
        // Copies only when the current list is frozen. After that, later adds reuse the modifiable
        // copy.
        if (!imgList_.isModifiable()) {
            imgList_ =
                    GeneratedMessageLite.mutableCopy(imgList_);
        }
    }

    private void setImgList(
            int index, String value) {
        Objects.requireNonNull(value);
        ensureImgListIsMutable();
        imgList_.set(index, value);
    }

    private void addImgList(
            String value) {
        Objects.requireNonNull(value);
        ensureImgListIsMutable();
        imgList_.add(value);
    }

    private void addAllImgList(
            Iterable<String> values) {
        ensureImgListIsMutable();
        // The library helper appends every element and rejects null elements with a
        // NullPointerException.
        AbstractMessageLite.addAll(
                values, imgList_);
    }

    private void clearImgList() {
        // Points back at the shared empty list rather than clearing in place, which works even
        // when the current list is frozen.
        imgList_ = emptyProtobufList();
    }

    private void addImgListBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureImgListIsMutable();
        imgList_.add(value.toStringUtf8());
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order and only when they are set or non-default, which
        // keeps the output length equal to getSerializedSize.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (id_ != 0L) {
            output.writeInt64(2, id_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
        if (!content_.isEmpty()) {
            output.writeString(4, getContent());
        }
        // Writes each entry as its own field-5 record, empty strings included, so list order and
        // empty entries survive a round trip.
        for (int i = 0; i < imgList_.size(); i++) {
            output.writeString(5, imgList_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. After the first call the size is cached, which depends
        // on the message not changing once it is built.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (id_ != 0L) {
            // Example: id_ = 300 is a 2-byte varint, so this adds 1 tag byte + 2 = 3. A negative
            // id always takes 10 varint bytes plus the tag.
            size += CodedOutputStream.computeInt64Size(2, id_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, teamId_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getContent());
        }
        // Example: entries "a" and "bc" give (1+1)+(1+2) = 5 data bytes, plus 2 tag bytes below,
        // for 7 bytes in all for field 5.
        int dataSize = 0;
        for (int i = 0; i < imgList_.size(); i++) {
            // Counts the length prefix plus the UTF-8 bytes of each entry, without the tag.
            dataSize += CodedOutputStream.computeStringSizeNoTag(imgList_.get(i));
        }
        size += dataSize;
        // one tag byte per imgList entry
        size += 1 * getImgListList().size();
        memoizedSerializedSize = size;
        return size;
    }

    public static AddRemarkForStockInOrderReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype, which
        // ends in the MERGE_FROM_STREAM case of dynamicMethod. Malformed input comes out as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddRemarkForStockInOrderReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddRemarkForStockInOrderReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddRemarkForStockInOrderReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddRemarkForStockInOrderReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddRemarkForStockInOrderReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddRemarkForStockInOrderReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream. Returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddRemarkForStockInOrderReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddRemarkForStockInOrderReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddRemarkForStockInOrderReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from a copy of the empty default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddRemarkForStockInOrderReq prototype) {
        // Copies every non-default field of prototype into the new builder. Lists are appended and
        // user is merged; prototype itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 进货单备注请求
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddRemarkForStockInOrderReq, Builder> implements
            AddRemarkForStockInOrderReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AddRemarkForStockInOrderReq.newBuilder()
        private Builder() {
            // Begins pointed at the shared default instance. The first copyOnWrite swaps in a
            // private mutable copy, so the default is never modified.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite must come before the write: calling the instance setter directly could
            // change a message that build already returned. Every Builder mutator below follows
            // the same order.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public long getId() {
            return instance.getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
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
        public java.util.List<String>
        getImgListList() {
            // Wraps the list in an unmodifiable view so callers cannot get around copyOnWrite by
            // editing the instance's list directly.
            return java.util.Collections.unmodifiableList(
                    instance.getImgListList());
        }

        @Override
        public int getImgListCount() {
            return instance.getImgListCount();
        }

        @Override
        public String getImgList(int index) {
            return instance.getImgList(index);
        }

        @Override
        public ByteString
        getImgListBytes(int index) {
            return instance.getImgListBytes(index);
        }

        public Builder setImgList(
                int index, String value) {
            copyOnWrite();
            instance.setImgList(index, value);
            return this;
        }

        public Builder addImgList(
                String value) {
            copyOnWrite();
            instance.addImgList(value);
            return this;
        }

        public Builder addAllImgList(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllImgList(values);
            return this;
        }

        public Builder clearImgList() {
            copyOnWrite();
            instance.clearImgList();
            return this;
        }

        public Builder addImgListBytes(
                ByteString value) {
            copyOnWrite();
            instance.addImgListBytes(value);
            return this;
        }
    }

    /**
     * Acts as the single dispatch point the lite runtime calls to create, freeze, merge and parse
     * messages and to look up the parser. Any MethodToInvoke not handled here ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddRemarkForStockInOrderReq();
            }
            case IS_INITIALIZED: {
                // Any non-null result tells the runtime the message is initialized. This message
                // declares no required fields, so there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the repeated list, so a later add must copy it first. The other fields
                // change only through private setters, so they need no freezing.
                imgList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AddRemarkForStockInOrderReq other = (AddRemarkForStockInOrderReq) arg1;
                // The visitor decides the outcome. A merge keeps other's non-default values,
                // merges the user message and concatenates the lists. Other visitors, such as
                // equality, compare each pair.
                user_ = visitor.visitMessage(user_, other.user_);
                // Marks a value as present only when it is non-zero, matching the rule in writeTo.
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                imgList_ = visitor.visitList(imgList_, other.imgList_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input, which gives tag 0, or until skipField reports
                // an end-group tag by returning false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Skips unknown fields and drops them rather than keeping them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated
                            // occurrence of this field is merged into the earlier user_ instead of
                            // replacing it, following protobuf's rule for singular message fields.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint (2 << 3 | 0). The last occurrence
                            // wins.
                            case 16: {

                                id_ = input.readInt64();
                                break;
                            }
                            // Tag 24 is field 3 as a varint (3 << 3 | 0).
                            case 24: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                // Tag 34 is field 4, length-delimited (4 << 3 | 2).
                                // readStringRequireUtf8 fails the parse on invalid UTF-8.
                                String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            case 42: {
                                // Tag 42 is field 5 (5 << 3 | 2). Each record appends one entry,
                                // copying the list first if it is frozen.
                                String s = input.readStringRequireUtf8();
                                if (!imgList_.isModifiable()) {
                                    imgList_ =
                                            GeneratedMessageLite.mutableCopy(imgList_);
                                }
                                imgList_.add(s);
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so errors are wrapped in
                        // a RuntimeException with the partly parsed message attached. The
                        // library's parse methods unwrap them back into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Converts plain I/O errors to InvalidProtocolBufferException first, so
                        // the parse methods see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own. When its loop ends, control falls
            // through into this case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so other threads see the parser
                // built inside the lock fully formed, and only one parser is ever stored.
                if (PARSER == null) {
                    synchronized (AddRemarkForStockInOrderReq.class) {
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


    private static final AddRemarkForStockInOrderReq DEFAULT_INSTANCE;

    static {
        // Built once at class load and then frozen. It backs newBuilder, clearContent, the
        // parseFrom methods and the parser, so it must never be changed.
        DEFAULT_INSTANCE = new AddRemarkForStockInOrderReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddRemarkForStockInOrderReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddRemarkForStockInOrderReq> PARSER;

    public static Parser<AddRemarkForStockInOrderReq> parser() {
        // Goes through GET_PARSER in dynamicMethod, so every call returns the same lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
