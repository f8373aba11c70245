/*
 * Defines a protobuf-lite message with three text fields (name, icon, action URL) and one
 * enum-typed number (type), plus its Builder. The Builder's setters call copyOnWrite and then the
 * message's private setters, so callers change values only through a Builder. writeTo and
 * getSerializedSize skip any field still at its default, which is "" for the strings and 0 for
 * type. The static parse methods and the Builder both start from the shared immutable
 * DEFAULT_INSTANCE. The protobuf runtime reaches creation, merging, stream parsing and the shared
 * parser through dynamicMethod.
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

/**
 * Instances come from parsing or from Builder.build(); the only constructor is private, and the
 * field setters are private for the Builder's use.
 */
public final class HomeEditConfInfo extends GeneratedMessageLite<HomeEditConfInfo, HomeEditConfInfo.Builder> implements HomeEditConfInfoOrBuilder {
    /**
     * Each FIELD_NUMBER is the key written before that field's value on the wire, so changing one
     * breaks compatibility with data already encoded.
     */
    public static final int ACTIONURL_FIELD_NUMBER = 3;
    private String actionUrl_;
    /**
     * Prototype handed to every parse call and the base every Builder copies from; its fields stay
     * at their defaults.
     */
    private static final HomeEditConfInfo DEFAULT_INSTANCE;
    public static final int ICON_FIELD_NUMBER = 2;
    private String icon_;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * Created lazily in dynamicMethod under GET_PARSER; volatile so a thread that sees it non-null
     * also sees it fully built.
     */
    private static volatile Parser<HomeEditConfInfo> PARSER;
    public static final int TYPE_FIELD_NUMBER = 4;
    /**
     * Stored as a raw int rather than as the enum, so numbers with no matching constant survive
     * parsing and re-serialization.
     */
    private int type_;

    /**
     * Starts every string at "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null.
     */
    private HomeEditConfInfo() {
        this.name_ = "";
        this.icon_ = "";
        this.actionUrl_ = "";
    }

    static {
        // Built here before makeImmutable, so getDefaultInstance and the parse methods always see
        // a frozen, fully initialised prototype.
        DEFAULT_INSTANCE = new HomeEditConfInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Resets to the default instance's value, which is "", so the field is again left out of the
     * encoded output.
     */
    private void clearActionUrl() {
        this.actionUrl_ = getDefaultInstance().getActionUrl();
    }

    /**
     * Rejects null with NullPointerException; an empty string is accepted and behaves the same as
     * clearing the field.
     */
    private void setActionUrl(String str) {
        if (str != null) {
            this.actionUrl_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public String getActionUrl() {
        return this.actionUrl_;
    }

    /**
     * Encodes the string to UTF-8 anew on each call instead of caching bytes.
     */
    public ByteString getActionUrlBytes() {
        return ByteString.copyFromUtf8(this.actionUrl_);
    }

    /**
     * Throws on bytes that are not valid UTF-8 before storing, keeping the field a well-formed
     * string that writeString can encode.
     */
    private void setActionUrlBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.actionUrl_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIcon(String str) {
        if (str != null) {
            this.icon_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIconBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.icon_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setName(String str) {
        if (str != null) {
            this.name_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setNameBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * 0 is HEDefault, so a cleared type is not written by writeTo.
     */
    private void clearType() {
        this.type_ = 0;
    }

    private void setType(HomeEditConfType homeEditConfType) {
        if (homeEditConfType != null) {
            this.type_ = homeEditConfType.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Maps the stored number to a constant; a number with no constant, for example 7, gives null
     * from forNumber and is reported as UNRECOGNIZED.
     */
    public HomeEditConfType getType() {
        HomeEditConfType forNumber = HomeEditConfType.forNumber(this.type_);
        return forNumber == null ? HomeEditConfType.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    /**
     * Accepts any int without checking it against HomeEditConfType; getTypeValue and writeTo keep
     * the raw number.
     */
    private void setTypeValue(int i) {
        this.type_ = i;
    }

    /**
     * Writes only non-default fields in field-number order; getSerializedSize must skip exactly
     * the same fields or length prefixes will not match the bytes.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.name_.isEmpty()) {
            codedOutputStream.writeString(1, getName());
        }
        if (!this.icon_.isEmpty()) {
            codedOutputStream.writeString(2, getIcon());
        }
        if (!this.actionUrl_.isEmpty()) {
            codedOutputStream.writeString(3, getActionUrl());
        }
        // HEDefault's number is 0, so type 0 is omitted, just as empty strings are.
        if (this.type_ != HomeEditConfType.HEDefault.getNumber()) {
            codedOutputStream.writeEnum(4, this.type_);
        }
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 means not yet computed; the cache is
     * valid only while fields do not change after the first call. Example: name "ab" costs 1 tag
     * byte, 1 length byte and 2 data bytes, which is 4, and type HEEditWm costs a tag byte plus a
     * 1-byte varint, which is 2, giving 6.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeStringSize = !this.name_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(1, getName()) : 0;
        if (!this.icon_.isEmpty()) {
            computeStringSize += CodedOutputStream.computeStringSize(2, getIcon());
        }
        if (!this.actionUrl_.isEmpty()) {
            computeStringSize += CodedOutputStream.computeStringSize(3, getActionUrl());
        }
        if (this.type_ != HomeEditConfType.HEDefault.getNumber()) {
            computeStringSize += CodedOutputStream.computeEnumSize(4, this.type_);
        }
        this.memoizedSerializedSize = computeStringSize;
        return computeStringSize;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which makes a new
     * mutable instance and fills it through dynamicMethod's MERGE_FROM_STREAM branch.
     */
    public static HomeEditConfInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HomeEditConfInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HomeEditConfInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HomeEditConfInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HomeEditConfInfo parseFrom(InputStream inputStream) throws IOException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HomeEditConfInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HomeEditConfInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HomeEditConfInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow one another on one stream.
     */
    public static HomeEditConfInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HomeEditConfInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HomeEditConfInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Starts from the default instance, so a new builder holds empty strings and type 0.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the given message's values into a fresh builder through the VISIT merge.
     */
    public static Builder newBuilder(HomeEditConfInfo homeEditConfInfo) {
        return newBuilder().mergeFrom(homeEditConfInfo);
    }

    public static HomeEditConfInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HomeEditConfInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point the protobuf runtime calls for instance creation, merging, parsing and
     * parser lookup; obj and obj2 mean different things in each branch.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HomeEditConfInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges obj2 into this message; presence is signalled by a non-empty string or a
            // non-zero type, and the visitor uses those flags to pick which value is kept.
            case VISIT:
                Visitor visitor = (Visitor) obj;
                HomeEditConfInfo homeEditConfInfo = (HomeEditConfInfo) obj2;
                this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, homeEditConfInfo.name_.isEmpty() ^ true, homeEditConfInfo.name_);
                this.icon_ = visitor.visitString(this.icon_.isEmpty() ^ true, this.icon_, homeEditConfInfo.icon_.isEmpty() ^ true, homeEditConfInfo.icon_);
                this.actionUrl_ = visitor.visitString(this.actionUrl_.isEmpty() ^ true, this.actionUrl_, homeEditConfInfo.actionUrl_.isEmpty() ^ true, homeEditConfInfo.actionUrl_);
                boolean z2 = this.type_ != 0;
                int i = this.type_;
                z = homeEditConfInfo.type_ != 0;
                this.type_ = visitor.visitInt(z2, i, z, homeEditConfInfo.type_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tag after tag until input ends; a repeated field overwrites the earlier value,
            // so the last occurrence wins.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                z = false;
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // A tag of 0 means the end of the input.
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // string; 18 and 26 follow the same rule for fields 2 and 3, and
                            // readStringRequireUtf8 rejects invalid UTF-8.
                            this.name_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 18) {
                            this.icon_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            this.actionUrl_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 32) {
                            // Tag 32 is field 4 with wire type 0 (4 << 3 | 0), a varint; readEnum
                            // keeps the number even when it has no constant.
                            this.type_ = codedInputStream.readEnum();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // Unknown tags are skipped; skipField returns false on an end-group
                            // tag, which also stops the loop.
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the failure in RuntimeException with the partly filled message
                        // attached, so the caller can unwrap it and still see the fields read so
                        // far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronised read avoids a lock once the parser
                // exists, and the second check inside the lock stops two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (HomeEditConfInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after a finished stream merge or a GET_DEFAULT_INSTANCE request; both return the
        // shared default.
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable builder that wraps one message instance; every getter reads that instance, and every
     * setter returns this so calls can be chained.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HomeEditConfInfo, Builder> implements HomeEditConfInfoOrBuilder {
        /**
         * Passes the frozen default as the starting instance; the first setter copies it before
         * any change.
         */
        private Builder() {
            super(HomeEditConfInfo.DEFAULT_INSTANCE);
        }

        public String getName() {
            return ((HomeEditConfInfo) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((HomeEditConfInfo) this.instance).getNameBytes();
        }

        public Builder setName(String str) {
            // copyOnWrite gives the builder its own mutable copy before the first change, so
            // neither the default instance nor a message already returned by build() is altered.
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).setName(str);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).setNameBytes(byteString);
            return this;
        }

        public String getIcon() {
            return ((HomeEditConfInfo) this.instance).getIcon();
        }

        public ByteString getIconBytes() {
            return ((HomeEditConfInfo) this.instance).getIconBytes();
        }

        public Builder setIcon(String str) {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).setIcon(str);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).clearIcon();
            return this;
        }

        public Builder setIconBytes(ByteString byteString) {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).setIconBytes(byteString);
            return this;
        }

        public String getActionUrl() {
            return ((HomeEditConfInfo) this.instance).getActionUrl();
        }

        public ByteString getActionUrlBytes() {
            return ((HomeEditConfInfo) this.instance).getActionUrlBytes();
        }

        public Builder setActionUrl(String str) {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).setActionUrl(str);
            return this;
        }

        public Builder clearActionUrl() {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).clearActionUrl();
            return this;
        }

        public Builder setActionUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).setActionUrlBytes(byteString);
            return this;
        }

        public HomeEditConfType getType() {
            return ((HomeEditConfInfo) this.instance).getType();
        }

        public Builder setType(HomeEditConfType homeEditConfType) {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).setType(homeEditConfType);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).clearType();
            return this;
        }

        public int getTypeValue() {
            return ((HomeEditConfInfo) this.instance).getTypeValue();
        }

        /**
         * Unlike setType, this allows numbers with no HomeEditConfType constant; getType then
         * reports UNRECOGNIZED.
         */
        public Builder setTypeValue(int i) {
            copyOnWrite();
            ((HomeEditConfInfo) this.instance).setTypeValue(i);
            return this;
        }
    }
}
