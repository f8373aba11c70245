/*
 * Holds an album record as an immutable protobuf-lite message and converts it to and from the
 * protobuf wire format. It has five fields: two strings, a repeated string list, a 64-bit count
 * and a 32-bit type. Callers get instances from the static parse methods or from the nested
 * Builder. Every mutator on Album itself is private and is reached only through the Builder, which
 * calls copyOnWrite first. The library base class drives parsing, merging, freezing and parser
 * lookup through the single dynamicMethod dispatcher. getSerializedSize and writeTo both skip any
 * field left at its default value, and a shared default instance, frozen in the static block,
 * seeds every builder and parser.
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
import java.util.Objects;

public final class Album extends GeneratedMessageLite<Album, Album.Builder> implements AlbumOrBuilder {
    /**
     * Shared empty prototype; every parse and newBuilder call starts from it, so it must stay
     * unmodified after the static block freezes it.
     */
    private static final Album DEFAULT_INSTANCE = new Album();
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final int ICONURL_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created lazily under the class lock in GET_PARSER; volatile so a thread that sees a non-null
     * value also sees a fully built parser.
     */
    private static volatile Parser<Album> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 5;
    /**
     * Merged by OR during a merge visit but never read or set elsewhere in this class.
     */
    private int bitField0_;
    private long count_;
    /**
     * Starts as the library's shared empty list, which cannot be modified, so every add or set
     * goes through ensureIconURLIsMutable first.
     */
    private Internal.ProtobufList<String> iconURL_ = GeneratedMessageLite.emptyProtobufList();
    private String iD_ = "";
    private String name_ = "";
    private int type_;

    private Album() {
    }

    /**
     * Null elements in values are rejected by the library helper; the list is made mutable before
     * any element is appended.
     */
    private void addAllIconURL(Iterable<String> values) {
        ensureIconURLIsMutable();
        AbstractMessageLite.addAll(values, this.iconURL_);
    }

    private void addIconURL(String value) {
        Objects.requireNonNull(value);
        ensureIconURLIsMutable();
        this.iconURL_.add(value);
    }

    private void addIconURLBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so the stored list only ever
        // holds well-formed text.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureIconURLIsMutable();
        this.iconURL_.add(value.toStringUtf8());
    }

    private void clearCount() {
        this.count_ = 0;
    }

    /**
     * Resets to the default instance's value rather than a literal, keeping cleared and never-set
     * fields identical on the wire, where both are omitted.
     */
    private void clearID() {
        this.iD_ = getDefaultInstance().getID();
    }

    private void clearIconURL() {
        this.iconURL_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.type_ = 0;
    }

    /**
     * Swaps in a modifiable copy when the current list is frozen or is the shared empty list; the
     * old list is left untouched, so a built message sharing it does not change.
     */
    private void ensureIconURLIsMutable() {
        if (!this.iconURL_.isModifiable()) {
            this.iconURL_ = GeneratedMessageLite.mutableCopy(this.iconURL_);
        }
    }

    public static Album getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder wraps a copy-on-write view of the default instance, so changes never reach
        // DEFAULT_INSTANCE itself.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * sit back to back in one stream.
     */
    public static Album parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Album parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Album> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCount(long value) {
        this.count_ = value;
    }

    private void setID(String value) {
        Objects.requireNonNull(value);
        this.iD_ = value;
    }

    private void setIDBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.iD_ = value.toStringUtf8();
    }

    private void setIconURL(int index, String value) {
        Objects.requireNonNull(value);
        ensureIconURLIsMutable();
        this.iconURL_.set(index, value);
    }

    private void setName(String value) {
        Objects.requireNonNull(value);
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setType(int value) {
        this.type_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The library base class calls this dispatcher for each lifecycle step instead of using
        // separate overridable methods; unknown steps throw.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Album();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the base class the message is initialized; no field here
                // is checked, so every instance passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the only mutable container; the scalar and string fields are already
                // replaced rather than changed in place by the setters.
                this.iconURL_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Album other = (Album) arg1;
                // Each string counts as present only when non-empty, so on a merge a non-empty
                // value from other replaces this one and an empty one leaves it alone.
                this.iD_ = visitor.visitString(this.iD_.isEmpty() ^ true, this.iD_, true ^ other.iD_.isEmpty(), other.iD_);
                this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, true ^ other.name_.isEmpty(), other.name_);
                // For a merge visitor the other list's entries are added to this list, so repeated
                // URLs accumulate rather than overwrite.
                this.iconURL_ = visitor.visitList(this.iconURL_, other.iconURL_);
                this.count_ = visitor.visitLong(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                // The presence bits are only combined for a real merge; other visitor kinds leave
                // them as they are.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type: 10
                        // is field 1 and 18 is field 2, both length-delimited; 26 is field 3; 32
                        // is field 4 and 40 is field 5, both varint; 0 means end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.iD_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.name_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // Each occurrence of tag 26 appends one URL, so the order on the wire
                            // becomes the list order.
                            String s = input.readStringRequireUtf8();
                            if (!this.iconURL_.isModifiable()) {
                                this.iconURL_ = GeneratedMessageLite.mutableCopy(this.iconURL_);
                            }
                            this.iconURL_.add(s);
                        } else if (tag == 32) {
                            this.count_ = input.readInt64();
                        } else if (tag != 40) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.type_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partly filled message lets the caller inspect what was
                        // read before the failure; the base parse methods unwrap the
                        // RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are converted to the protobuf exception type so callers
                        // only ever see one kind of parse failure.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized read keeps later calls lock-free, and
                // the second check stops two threads from both creating a parser.
                if (PARSER == null) {
                    synchronized (Album.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public long getCount() {
        return this.count_;
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public String getID() {
        return this.iD_;
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public ByteString getIDBytes() {
        // Encodes a fresh ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8(this.iD_);
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public String getIconURL(int index) {
        return this.iconURL_.get(index);
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public ByteString getIconURLBytes(int index) {
        return ByteString.copyFromUtf8(this.iconURL_.get(index));
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public int getIconURLCount() {
        return this.iconURL_.size();
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public java.util.List<String> getIconURLList() {
        // Returns the backing list itself; after makeImmutable it is frozen, so callers of a built
        // message cannot change it.
        return this.iconURL_;
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.ai.marki.protobuf.AlbumOrBuilder
    public int getType() {
        return this.type_;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size; the cache is sound because a built instance's fields no
        // longer change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // computeStringSize counts tag, length varint and UTF-8 bytes; for an ID of "ab" that is 1
        // + 1 + 2 = 4.
        int size2 = this.iD_.isEmpty() ? 0 : 0 + CodedOutputStream.computeStringSize(1, getID());
        if (!this.name_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getName());
        }
        int dataSize = 0;
        for (int i = 0; i < this.iconURL_.size(); i++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag(this.iconURL_.get(i));
        }
        // Field 3 has a one-byte tag, so each element adds 1; for URLs "x" and "yz" the sizes
        // without tags are 2 and 3, giving 5 + 2 = 7.
        int size3 = size2 + dataSize + (getIconURLList().size() * 1);
        long j = this.count_;
        if (j != 0) {
            size3 += CodedOutputStream.computeInt64Size(4, j);
        }
        int i2 = this.type_;
        if (i2 != 0) {
            size3 += CodedOutputStream.computeInt32Size(5, i2);
        }
        // Stored in the inherited field so later calls and writeTo callers reuse it without
        // walking the list again.
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending number order and skipped when empty or zero, matching
        // exactly what getSerializedSize counted.
        if (!this.iD_.isEmpty()) {
            output.writeString(1, getID());
        }
        if (!this.name_.isEmpty()) {
            output.writeString(2, getName());
        }
        // Writes every element, empty strings included, each with its own field 3 tag; no packing
        // is used.
        for (int i = 0; i < this.iconURL_.size(); i++) {
            output.writeString(3, this.iconURL_.get(i));
        }
        long j = this.count_;
        if (j != 0) {
            output.writeInt64(4, j);
        }
        int i2 = this.type_;
        if (i2 != 0) {
            output.writeInt32(5, i2);
        }
    }

    /**
     * Mutates a private Album instance in place; copyOnWrite from the library base builder runs
     * before every change, so a message already returned by build is not altered.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Album, Builder> implements AlbumOrBuilder {
        public Builder addAllIconURL(Iterable<String> values) {
            // Each mutator follows the same pattern: copy if needed, delegate to the private Album
            // method, return this for chaining.
            copyOnWrite();
            ((Album) this.instance).addAllIconURL(values);
            return this;
        }

        public Builder addIconURL(String value) {
            copyOnWrite();
            ((Album) this.instance).addIconURL(value);
            return this;
        }

        public Builder addIconURLBytes(ByteString value) {
            copyOnWrite();
            ((Album) this.instance).addIconURLBytes(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((Album) this.instance).clearCount();
            return this;
        }

        public Builder clearID() {
            copyOnWrite();
            ((Album) this.instance).clearID();
            return this;
        }

        public Builder clearIconURL() {
            copyOnWrite();
            ((Album) this.instance).clearIconURL();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Album) this.instance).clearName();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Album) this.instance).clearType();
            return this;
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public long getCount() {
            return this.instance.getCount();
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public String getID() {
            return this.instance.getID();
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public ByteString getIDBytes() {
            return this.instance.getIDBytes();
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public String getIconURL(int index) {
            return this.instance.getIconURL(index);
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public ByteString getIconURLBytes(int index) {
            return this.instance.getIconURLBytes(index);
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public int getIconURLCount() {
            return this.instance.getIconURLCount();
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public java.util.List<String> getIconURLList() {
            // Wrapped as unmodifiable so callers cannot edit the live instance list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(((Album) this.instance).getIconURLList());
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public String getName() {
            return this.instance.getName();
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override // com.ai.marki.protobuf.AlbumOrBuilder
        public int getType() {
            return this.instance.getType();
        }

        public Builder setCount(long value) {
            copyOnWrite();
            ((Album) this.instance).setCount(value);
            return this;
        }

        public Builder setID(String value) {
            copyOnWrite();
            ((Album) this.instance).setID(value);
            return this;
        }

        public Builder setIDBytes(ByteString value) {
            copyOnWrite();
            ((Album) this.instance).setIDBytes(value);
            return this;
        }

        public Builder setIconURL(int index, String value) {
            copyOnWrite();
            ((Album) this.instance).setIconURL(index, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Album) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Album) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((Album) this.instance).setType(value);
            return this;
        }

        private Builder() {
            // Seeds the builder from the shared default, so a new builder starts with all fields
            // at their defaults.
            super(Album.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(Album prototype) {
        // Copies every non-default field of the prototype into a fresh builder by a merge, so its
        // list entries are appended to the default's empty list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Album parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Album parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Album parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Album parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Album parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Album parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Album parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Album parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Freezes the default instance's list once at class load, before any builder or parser can
        // use it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
