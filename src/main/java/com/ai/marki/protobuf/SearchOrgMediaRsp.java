/*
 * Holds one search response for organisation media and converts it to and from the protobuf binary
 * wire format. The message has a status code, a text message, two counters, a repeated list of
 * Media messages, two repeated long lists and two trailing longs. The static parseFrom methods
 * pass DEFAULT_INSTANCE to the library, which fills a new instance through dynamicMethod's
 * MERGE_FROM_STREAM branch. The instance setters are private, so callers change fields only
 * through Builder, which copies its shared instance before each write. writeTo and
 * getSerializedSize both skip zero and empty scalars, so a field left at zero is not sent at all.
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
import java.util.Objects;

public final class SearchOrgMediaRsp extends
        GeneratedMessageLite<SearchOrgMediaRsp, SearchOrgMediaRsp.Builder> implements
        SearchOrgMediaRspOrBuilder {
    /**
     * Shared, frozen empty message used as the parsing prototype, the starting point of every
     * Builder and the value of getDefaultInstance.
     */
    private static final SearchOrgMediaRsp DEFAULT_INSTANCE;
    /**
     * Only touched in the VISIT merge below, where the other message's bits are OR-ed in.
     */
    private int bitField0_;
    /**
     * Each field number sets the wire tag as number shifted left three bits OR wire type, so field
     * 1 as a varint is tag 8 and field 5 length-delimited is tag 42.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_ = "";
    public static final int TOTAL_FIELD_NUMBER = 3;
    private long total_;
    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;
    public static final int MEDIA_FIELD_NUMBER = 5;
    private Internal.ProtobufList<Media> media_;
    public static final int ALLID_FIELD_NUMBER = 6;
    private Internal.LongList allID_;
    public static final int ALLCTIME_FIELD_NUMBER = 7;
    private Internal.LongList allCtime_;
    public static final int LASTMOMID_FIELD_NUMBER = 8;
    private long lastMomID_;
    public static final int LASTMOMCTIME_FIELD_NUMBER = 9;
    private long lastMomCtime_;
    /**
     * Created lazily in GET_PARSER; volatile so that a parser published by one thread is fully
     * visible to others reading it without the lock.
     */
    private static volatile Parser<SearchOrgMediaRsp> PARSER;

    /**
     * All three lists start as the library's shared empty immutable lists and are swapped for
     * mutable copies only on the first write.
     */
    private SearchOrgMediaRsp() {
        this.media_ = emptyProtobufList();
        this.allID_ = emptyLongList();
        this.allCtime_ = emptyLongList();
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    /**
     * Any int is accepted, but zero is never written out, so a reader cannot tell zero from an
     * absent code.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes a new ByteString on every call rather than caching one, so repeated calls each
        // pay the UTF-8 encoding cost.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // A null message is rejected with NullPointerException before the field is touched.
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws if the bytes are not valid UTF-8, so msg_ only ever holds text that decodes
        // cleanly.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override
    public long getTotal() {
        return this.total_;
    }

    private void setTotal(long value) {
        this.total_ = value;
    }

    private void clearTotal() {
        this.total_ = 0L;
    }

    @Override
    public long getNextID() {
        return this.nextID_;
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0L;
    }

    @Override
    public List<Media> getMediaList() {
        return this.media_;
    }

    public List<? extends MediaOrBuilder> getMediaOrBuilderList() {
        return this.media_;
    }

    @Override
    public int getMediaCount() {
        return this.media_.size();
    }

    @Override
    public Media getMedia(int index) {
        // An index outside 0 to getMediaCount() minus 1 throws IndexOutOfBoundsException from the
        // list.
        return media_.get(index);
    }

    public MediaOrBuilder getMediaOrBuilder(int index) {
        return media_.get(index);
    }

    /**
     * Copies the list only when it is frozen or the shared empty list, so the first write pays one
     * copy and later writes go straight to the mutable list.
     */
    private void ensureMediaIsMutable() {
        Internal.ProtobufList<Media> tmp = this.media_;
        if (!tmp.isModifiable()) {
            this.media_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMedia(int index, Media value) {
        Objects.requireNonNull(value);
        this.ensureMediaIsMutable();
        this.media_.set(index, value);
    }

    /**
     * The builder is built right here, so changes made to it afterwards do not reach the stored
     * element.
     */
    private void setMedia(int index, Media.Builder builderForValue) {
        this.ensureMediaIsMutable();
        this.media_.set(index, builderForValue.build());
    }

    private void addMedia(Media value) {
        Objects.requireNonNull(value);
        this.ensureMediaIsMutable();
        this.media_.add(value);
    }

    private void addMedia(int index, Media value) {
        Objects.requireNonNull(value);
        this.ensureMediaIsMutable();
        this.media_.add(index, value);
    }

    private void addMedia(Media.Builder builderForValue) {
        this.ensureMediaIsMutable();
        this.media_.add(builderForValue.build());
    }

    private void addMedia(int index, Media.Builder builderForValue) {
        this.ensureMediaIsMutable();
        this.media_.add(index, builderForValue.build());
    }

    /**
     * The mutable copy is made first so that the library helper can append every element in order
     * to media_.
     */
    private void addAllMedia(Iterable<? extends Media> values) {
        this.ensureMediaIsMutable();
        AbstractMessageLite.addAll(values, this.media_);
    }

    /**
     * Assigns a fresh empty list instead of clearing in place, which leaves any list already
     * shared with a frozen message unchanged.
     */
    private void clearMedia() {
        this.media_ = emptyProtobufList();
    }

    /**
     * Later elements shift down by one; an index out of range throws.
     */
    private void removeMedia(int index) {
        this.ensureMediaIsMutable();
        this.media_.remove(index);
    }

    @Override
    public List<Long> getAllIDList() {
        return this.allID_;
    }

    @Override
    public int getAllIDCount() {
        return this.allID_.size();
    }

    @Override
    public long getAllID(int index) {
        // Reads the primitive long straight from the LongList, avoiding boxing that get(index)
        // would cause.
        return this.allID_.getLong(index);
    }

    /**
     * Same copy-on-first-write rule as ensureMediaIsMutable, applied to the ID list.
     */
    private void ensureAllIDIsMutable() {
        Internal.LongList tmp = this.allID_;
        if (!tmp.isModifiable()) {
            this.allID_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAllID(int index, long value) {
        this.ensureAllIDIsMutable();
        this.allID_.setLong(index, value);
    }

    private void addAllID(long value) {
        this.ensureAllIDIsMutable();
        this.allID_.addLong(value);
    }

    /**
     * Values are appended after the existing IDs; nothing is de-duplicated.
     */
    private void addAllAllID(Iterable<? extends Long> values) {
        this.ensureAllIDIsMutable();
        AbstractMessageLite.addAll(values, this.allID_);
    }

    /**
     * Replaces rather than clears, for the same sharing reason as clearMedia.
     */
    private void clearAllID() {
        this.allID_ = emptyLongList();
    }

    @Override
    public List<Long> getAllCtimeList() {
        return this.allCtime_;
    }

    @Override
    public int getAllCtimeCount() {
        return this.allCtime_.size();
    }

    @Override
    public long getAllCtime(int index) {
        return this.allCtime_.getLong(index);
    }

    /**
     * Same copy-on-first-write rule, applied to the creation-time list.
     */
    private void ensureAllCtimeIsMutable() {
        Internal.LongList tmp = this.allCtime_;
        if (!tmp.isModifiable()) {
            this.allCtime_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAllCtime(int index, long value) {
        this.ensureAllCtimeIsMutable();
        this.allCtime_.setLong(index, value);
    }

    private void addAllCtime(long value) {
        this.ensureAllCtimeIsMutable();
        this.allCtime_.addLong(value);
    }

    private void addAllAllCtime(Iterable<? extends Long> values) {
        this.ensureAllCtimeIsMutable();
        AbstractMessageLite.addAll(values, this.allCtime_);
    }

    private void clearAllCtime() {
        this.allCtime_ = emptyLongList();
    }

    @Override
    public long getLastMomID() {
        return this.lastMomID_;
    }

    private void setLastMomID(long value) {
        this.lastMomID_ = value;
    }

    private void clearLastMomID() {
        this.lastMomID_ = 0L;
    }

    @Override
    public long getLastMomCtime() {
        return this.lastMomCtime_;
    }

    private void setLastMomCtime(long value) {
        this.lastMomCtime_ = value;
    }

    private void clearLastMomCtime() {
        this.lastMomCtime_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the total size first, which also caches each Media element's size
        // before writeMessage needs it as a length prefix.
        this.getSerializedSize();
        if (this.code_ != 0) {
            // A negative code is written as a sign-extended varint, so it takes ten bytes on the
            // wire.
            output.writeInt32(1, this.code_);
        }

        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }

        if (this.total_ != 0L) {
            output.writeInt64(3, this.total_);
        }

        if (this.nextID_ != 0L) {
            output.writeInt64(4, this.nextID_);
        }

        // Each Media is written as its own length-delimited record under field 5, in list order.
        for (int i = 0; i < this.media_.size(); ++i) {
            output.writeMessage(5, this.media_.get(i));
        }

        // Repeated longs are written unpacked, one tag per element, which matches the
        // one-byte-per-element tag allowance in getSerializedSize.
        for (int i = 0; i < this.allID_.size(); ++i) {
            output.writeInt64(6, this.allID_.getLong(i));
        }

        for (int i = 0; i < this.allCtime_.size(); ++i) {
            output.writeInt64(7, this.allCtime_.getLong(i));
        }

        if (this.lastMomID_ != 0L) {
            output.writeInt64(8, this.lastMomID_);
        }

        if (this.lastMomCtime_ != 0L) {
            output.writeInt64(9, this.lastMomCtime_);
        }

    }

    @Override
    public int getSerializedSize() {
        // The library keeps -1 in memoizedSerializedSize until a size has been computed; any other
        // value is returned as is.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.code_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.code_);
            }

            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getMsg());
            }

            if (this.total_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.total_);
            }

            if (this.nextID_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, this.nextID_);
            }

            int i;
            for (i = 0; i < this.media_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(5, this.media_.get(i));
            }

            // dataSize collects only the varint payloads; the tag bytes are added separately just
            // below.
            int dataSize = 0;

            for (i = 0; i < this.allID_.size(); ++i) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.allID_.getLong(i));
            }

            // Tag 48 fits in one byte, so each ID adds one tag byte; for IDs 5 and 300 dataSize is
            // 1 plus 2, giving 3 plus 2 tags, so 5 bytes.
            size = size + dataSize + 1 * this.getAllIDList().size();
            dataSize = 0;

            for (i = 0; i < this.allCtime_.size(); ++i) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.allCtime_.getLong(i));
            }

            // Same sum for field 7, whose tag 56 is also one byte per element.
            size = size + dataSize + 1 * this.getAllCtimeList().size();
            if (this.lastMomID_ != 0L) {
                size += CodedOutputStream.computeInt64Size(8, this.lastMomID_);
            }

            if (this.lastMomCtime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(9, this.lastMomCtime_);
            }

            // The cached size is reused on every later call, so fields must not change after the
            // first size query or writeTo and the cache would disagree.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE so the library can create a new instance and
     * fill it through MERGE_FROM_STREAM; malformed input throws InvalidProtocolBufferException.
     */
    public static SearchOrgMediaRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SearchOrgMediaRsp)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchOrgMediaRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchOrgMediaRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchOrgMediaRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SearchOrgMediaRsp)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchOrgMediaRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchOrgMediaRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchOrgMediaRsp parseFrom(InputStream input) throws IOException {
        return (SearchOrgMediaRsp)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchOrgMediaRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchOrgMediaRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can be read one after another from the same stream.
     */
    public static SearchOrgMediaRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (SearchOrgMediaRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchOrgMediaRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchOrgMediaRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchOrgMediaRsp parseFrom(CodedInputStream input) throws IOException {
        return (SearchOrgMediaRsp)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchOrgMediaRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchOrgMediaRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchOrgMediaRsp.Builder newBuilder() {
        // Starts from the empty default instance; the builder copies before its first change, so
        // the shared default is never modified.
        return (SearchOrgMediaRsp.Builder)((SearchOrgMediaRsp.Builder)DEFAULT_INSTANCE.toBuilder());
    }

    public static SearchOrgMediaRsp.Builder newBuilder(SearchOrgMediaRsp prototype) {
        // Merges the prototype into a fresh builder: non-zero scalars and non-empty text replace
        // defaults and its list elements are appended.
        return (SearchOrgMediaRsp.Builder)((SearchOrgMediaRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The library calls this single entry point for creation, freezing, merging, parsing and
        // parser lookup; unknown operations throw UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchOrgMediaRsp();
            case IS_INITIALIZED:
                // Any non-null answer counts as initialized, and this message has no required
                // fields to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the three lists need freezing; the scalars and the String are already
                // immutable values.
                this.media_.makeImmutable();
                this.allID_.makeImmutable();
                this.allCtime_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new SearchOrgMediaRsp.Builder();
            case VISIT:
                // Applies the visitor to each field; under the merge visitor a non-zero or
                // non-empty value in other replaces this one and other's list elements are
                // appended.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                SearchOrgMediaRsp other = (SearchOrgMediaRsp)arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.total_ = visitor.visitLong(this.total_ != 0L, this.total_, other.total_ != 0L, other.total_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0L, this.nextID_, other.nextID_ != 0L, other.nextID_);
                this.media_ = visitor.visitList(this.media_, other.media_);
                this.allID_ = visitor.visitLongList(this.allID_, other.allID_);
                this.allCtime_ = visitor.visitLongList(this.allCtime_, other.allCtime_);
                this.lastMomID_ = visitor.visitLong(this.lastMomID_ != 0L, this.lastMomID_, other.lastMomID_ != 0L, other.lastMomID_);
                this.lastMomCtime_ = visitor.visitLong(this.lastMomCtime_ != 0L, this.lastMomCtime_, other.lastMomCtime_ != 0L, other.lastMomCtime_);
                // The bit field is combined only when merging, not for other visitors such as
                // equality checks.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                // Reads tags until end of input (tag 0) or an end-group tag that skipField
                // refuses.
                boolean done = false;

                while (!done) {
                    try {
                        // Returns 0 at the end of the input, which ends the loop in case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint wire type 0; each scalar tag below
                            // follows the same number-times-eight-plus-type rule.
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                // Invalid UTF-8 in field 2 makes this throw, and the error is
                                // wrapped below.
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                this.total_ = input.readInt64();
                                break;
                            case 32:
                                this.nextID_ = input.readInt64();
                                break;
                            case 42:
                                // Parsing may start from the frozen empty list, so it is copied
                                // before the first append.
                                if (!this.media_.isModifiable()) {
                                    this.media_ = GeneratedMessageLite.mutableCopy(this.media_);
                                }

                                this.media_.add((Media)input.readMessage(Media.parser(), extensionRegistry));
                                break;
                            // Tag 48 is field 6 sent unpacked, one varint per tag; a later tag for
                            // the same field appends again.
                            case 48:
                                if (!this.allID_.isModifiable()) {
                                    this.allID_ = GeneratedMessageLite.mutableCopy(this.allID_);
                                }

                                this.allID_.addLong(input.readInt64());
                                break;
                            // Tag 50 is field 6 in packed form: a length, then back-to-back
                            // varints; bytes 50, 3, 1, 2, 3 add the IDs 1, 2 and 3.
                            case 50: {
                                // Limits reading to the declared length so the loop stops exactly
                                // at the end of the packed run.
                                int limit = input.pushLimit(input.readRawVarint32());
                                // A zero-length packed run leaves the shared empty list unchanged
                                // instead of copying it.
                                if (!this.allID_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.allID_ = GeneratedMessageLite.mutableCopy(this.allID_);
                                }

                                while(input.getBytesUntilLimit() > 0) {
                                    this.allID_.addLong(input.readInt64());
                                }

                                // Restores the outer limit so later fields of this message can be
                                // read.
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 56 is field 7 unpacked; tag 58 below is its packed form, handled
                            // exactly as for field 6.
                            case 56:
                                if (!this.allCtime_.isModifiable()) {
                                    this.allCtime_ = GeneratedMessageLite.mutableCopy(this.allCtime_);
                                }

                                this.allCtime_.addLong(input.readInt64());
                                break;
                            case 58: {
                                int limit = input.pushLimit(input.readRawVarint32());
                                if (!this.allCtime_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.allCtime_ = GeneratedMessageLite.mutableCopy(this.allCtime_);
                                }

                                while(input.getBytesUntilLimit() > 0) {
                                    this.allCtime_.addLong(input.readInt64());
                                }

                                input.popLimit(limit);
                                break;
                            }
                            case 64:
                                this.lastMomID_ = input.readInt64();
                                break;
                            case 72:
                                this.lastMomCtime_ = input.readInt64();
                                break;
                            default:
                                // Unknown fields are skipped so newer senders can add fields;
                                // skipField returns false on an end-group tag, which stops
                                // parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the error and wrapped,
                        // because this method cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // After the read loop MERGE_FROM_STREAM falls through to here and returns
            // DEFAULT_INSTANCE; the parsed data lives in this instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock once PARSER is
                // set, and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized(SearchOrgMediaRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SearchOrgMediaRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchOrgMediaRsp> parser() {
        // Returns the same lazily created parser held in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The default instance is frozen at class load so that all shared users see empty,
        // immutable lists.
        DEFAULT_INSTANCE = new SearchOrgMediaRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a SearchOrgMediaRsp in instance; each setter copies it first and then calls the
     * message's private setter, and each returns this so calls can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SearchOrgMediaRsp, SearchOrgMediaRsp.Builder> implements SearchOrgMediaRspOrBuilder {
        private Builder() {
            // Begins from the shared default; the first change copies it rather than writing into
            // it.
            super(SearchOrgMediaRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((SearchOrgMediaRsp)this.instance).getCode();
        }

        public SearchOrgMediaRsp.Builder setCode(int value) {
            // Copies instance if it was already built, so a message handed out by build() is never
            // changed by later setter calls.
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setCode(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder clearCode() {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((SearchOrgMediaRsp)this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((SearchOrgMediaRsp)this.instance).getMsgBytes();
        }

        public SearchOrgMediaRsp.Builder setMsg(String value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setMsg(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setMsgBytes(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder clearMsg() {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).clearMsg();
            return this;
        }

        @Override
        public long getTotal() {
            return ((SearchOrgMediaRsp)this.instance).getTotal();
        }

        public SearchOrgMediaRsp.Builder setTotal(long value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setTotal(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder clearTotal() {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).clearTotal();
            return this;
        }

        @Override
        public long getNextID() {
            return ((SearchOrgMediaRsp)this.instance).getNextID();
        }

        public SearchOrgMediaRsp.Builder setNextID(long value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setNextID(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder clearNextID() {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).clearNextID();
            return this;
        }

        @Override
        public List<Media> getMediaList() {
            // Wraps the list in an unmodifiable view, so callers cannot change the builder's data
            // except through its own methods.
            return Collections.unmodifiableList(((SearchOrgMediaRsp)this.instance).getMediaList());
        }

        @Override
        public int getMediaCount() {
            return ((SearchOrgMediaRsp)this.instance).getMediaCount();
        }

        @Override
        public Media getMedia(int index) {
            return ((SearchOrgMediaRsp)this.instance).getMedia(index);
        }

        public SearchOrgMediaRsp.Builder setMedia(int index, Media value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setMedia(index, value);
            return this;
        }

        public SearchOrgMediaRsp.Builder setMedia(int index, Media.Builder builderForValue) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setMedia(index, builderForValue);
            return this;
        }

        public SearchOrgMediaRsp.Builder addMedia(Media value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).addMedia(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder addMedia(int index, Media value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).addMedia(index, value);
            return this;
        }

        public SearchOrgMediaRsp.Builder addMedia(Media.Builder builderForValue) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).addMedia(builderForValue);
            return this;
        }

        public SearchOrgMediaRsp.Builder addMedia(int index, Media.Builder builderForValue) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).addMedia(index, builderForValue);
            return this;
        }

        public SearchOrgMediaRsp.Builder addAllMedia(Iterable<? extends Media> values) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).addAllMedia(values);
            return this;
        }

        public SearchOrgMediaRsp.Builder clearMedia() {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).clearMedia();
            return this;
        }

        public SearchOrgMediaRsp.Builder removeMedia(int index) {
            // Removes one element of the copied list, shifting the rest down; an index out of
            // range throws.
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).removeMedia(index);
            return this;
        }

        @Override
        public List<Long> getAllIDList() {
            // Unmodifiable view, for the same reason as getMediaList.
            return Collections.unmodifiableList(((SearchOrgMediaRsp)this.instance).getAllIDList());
        }

        @Override
        public int getAllIDCount() {
            return ((SearchOrgMediaRsp)this.instance).getAllIDCount();
        }

        @Override
        public long getAllID(int index) {
            return ((SearchOrgMediaRsp)this.instance).getAllID(index);
        }

        public SearchOrgMediaRsp.Builder setAllID(int index, long value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setAllID(index, value);
            return this;
        }

        public SearchOrgMediaRsp.Builder addAllID(long value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).addAllID(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder addAllAllID(Iterable<? extends Long> values) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).addAllAllID(values);
            return this;
        }

        public SearchOrgMediaRsp.Builder clearAllID() {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).clearAllID();
            return this;
        }

        @Override
        public List<Long> getAllCtimeList() {
            // Unmodifiable view of the creation-time list, as for the ID list.
            return Collections.unmodifiableList(((SearchOrgMediaRsp)this.instance).getAllCtimeList());
        }

        @Override
        public int getAllCtimeCount() {
            return ((SearchOrgMediaRsp)this.instance).getAllCtimeCount();
        }

        @Override
        public long getAllCtime(int index) {
            return ((SearchOrgMediaRsp)this.instance).getAllCtime(index);
        }

        public SearchOrgMediaRsp.Builder setAllCtime(int index, long value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setAllCtime(index, value);
            return this;
        }

        public SearchOrgMediaRsp.Builder addAllCtime(long value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).addAllCtime(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder addAllAllCtime(Iterable<? extends Long> values) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).addAllAllCtime(values);
            return this;
        }

        public SearchOrgMediaRsp.Builder clearAllCtime() {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).clearAllCtime();
            return this;
        }

        @Override
        public long getLastMomID() {
            return ((SearchOrgMediaRsp)this.instance).getLastMomID();
        }

        public SearchOrgMediaRsp.Builder setLastMomID(long value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setLastMomID(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder clearLastMomID() {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).clearLastMomID();
            return this;
        }

        @Override
        public long getLastMomCtime() {
            return ((SearchOrgMediaRsp)this.instance).getLastMomCtime();
        }

        public SearchOrgMediaRsp.Builder setLastMomCtime(long value) {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).setLastMomCtime(value);
            return this;
        }

        public SearchOrgMediaRsp.Builder clearLastMomCtime() {
            this.copyOnWrite();
            ((SearchOrgMediaRsp)this.instance).clearLastMomCtime();
            return this;
        }
    }
}
