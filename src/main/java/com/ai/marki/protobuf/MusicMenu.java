/*
 * Holds one menu entry of three proto3 scalar fields as an immutable protobuf lite message: an int
 * type at field 1, a string name at field 2 and a string icon at field 3. A nested Builder makes
 * all changes, and it is the only caller of the private setters and clearers. The static parse
 * methods hand DEFAULT_INSTANCE to the GeneratedMessageLite runtime, which calls back into
 * dynamicMethod to create a mutable instance and fill it from the wire. writeTo and
 * getSerializedSize leave out each field that holds its default of 0 or the empty string.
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

public final class MusicMenu extends GeneratedMessageLite<MusicMenu, MusicMenu.Builder> implements MusicMenuOrBuilder {
    public static final int ICON_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod; volatile so that the
     * double-checked lock there publishes a fully built parser to other threads.
     */
    private static volatile Parser<MusicMenu> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Set once in the static block and then frozen. It is the prototype each Builder starts from,
     * the template the parse methods fill, and the source of the values the clear methods restore.
     */
    private static final MusicMenu DEFAULT_INSTANCE;
    private String icon_;
    private String name_;
    private int type_;

    /**
     * Strings start empty rather than null, so the getters and the isEmpty checks in writeTo and
     * getSerializedSize never meet null.
     */
    private MusicMenu() {
        String str = "";
        this.name_ = str;
        this.icon_ = str;
    }

    private void clearIcon() {
        // Restores the default instance's value, which is the empty string set in the constructor.
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static MusicMenu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setIcon(String str) {
        // A null value is rejected with NullPointerException, so the empty string is the only way
        // to leave the field unset.
        Objects.requireNonNull(str);
        this.icon_ = str;
    }

    private void setIconBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Invalid UTF-8 throws before the field is assigned, so a failed call leaves the old icon
        // in place.
        checkByteStringIsUtf8(byteString);
        this.icon_ = byteString.toStringUtf8();
    }

    private void setName(String str) {
        Objects.requireNonNull(str);
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setType(int i) {
        this.type_ = i;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static MusicMenu parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MusicMenu parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MusicMenu parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MusicMenu parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MusicMenu parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static MusicMenu parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicMenu parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MusicMenu parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicMenu parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MusicMenu parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<MusicMenu> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(MusicMenu musicMenu) {
        // Starts from an empty builder and merges the given message. By the VISIT rules in
        // dynamicMethod, only fields of musicMenu that are nonzero or non-empty are taken.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(musicMenu);
    }

    /**
     * The one dispatch point the protobuf lite runtime uses for construction, merging, parsing and
     * parser lookup; what arg0 and arg1 hold depends on the case, as the casts in each branch
     * show.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MusicMenu();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                MusicMenu musicMenu = (MusicMenu) arg1;
                // Each visit receives a has-flag for both sides, derived from proto3 defaults: a
                // field counts as set only when it is nonzero or non-empty. When merging,
                // this.type_ 0 against other type_ 5 yields 5, while other type_ 0 keeps
                // this.type_.
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, musicMenu.type_ != 0, musicMenu.type_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !musicMenu.name_.isEmpty(), musicMenu.name_);
                this.icon_ = visitor.visitString(!this.icon_.isEmpty(), this.icon_, true ^ musicMenu.icon_.isEmpty(), musicMenu.icon_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads one tag per pass until end of input returns tag 0. A tag is the field
                // number shifted left three bits, OR'd with the wire type.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint read as
                            // int32.
                            this.type_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-prefixed
                            // string; readStringRequireUtf8 fails the parse on invalid UTF-8.
                            this.name_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            // Tag 26 is field 3, also length-prefixed (3 << 3 | 2). A field
                            // repeated in the stream overwrites the earlier value, so the last one
                            // wins.
                            this.icon_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // Unknown fields are skipped rather than rejected, so input carrying
                            // extra fields still parses; skipField returns false on an end-group
                            // tag, which ends this message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException because dynamicMethod declares no checked
                        // exceptions; the partly filled message is attached for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers unwrap a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized first read keeps later calls lock-free; the second check
                // inside the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (MusicMenu.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here; parsed data lives in this, not
        // in the returned object.
        return DEFAULT_INSTANCE;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        // Encodes a new ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.icon_);
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The cached value is never cleared here, so it relies on a
        // built message not changing after its size is first read.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int type = this.type_;
        int total = 0;
        if (type != 0) {
            // Example: type 5 costs one tag byte plus one varint byte, 2 in total; a negative
            // int32 is sign-extended to ten varint bytes, so type -1 costs 11.
            total = 0 + CodedOutputStream.computeInt32Size(1, type);
        }
        if (!this.name_.isEmpty()) {
            // Each string costs a tag byte, a length varint and its UTF-8 bytes; name "ab" adds 1
            // + 1 + 2 = 4.
            total += CodedOutputStream.computeStringSize(2, getName());
        }
        if (!this.icon_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(3, getIcon());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public int getType() {
        return this.type_;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Field order and default-skipping here must match getSerializedSize, or the reported size
        // would differ from the bytes written.
        int type = this.type_;
        if (type != 0) {
            codedOutputStream.writeInt32(1, type);
        }
        if (!this.name_.isEmpty()) {
            codedOutputStream.writeString(2, getName());
        }
        if (!this.icon_.isEmpty()) {
            codedOutputStream.writeString(3, getIcon());
        }
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    static {
        // The instance is assigned before makeImmutable freezes it; every Builder and every parse
        // then starts from this one object.
        MusicMenu musicMenu = new MusicMenu();
        DEFAULT_INSTANCE = musicMenu;
        musicMenu.makeImmutable();
    }

    /**
     * Getters read this.instance directly, while each setter and clearer calls copyOnWrite first
     * so that the shared default, or a message already handed out by build, is not changed.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MusicMenu, Builder> implements MusicMenuOrBuilder {
        private Builder() {
            super(MusicMenu.DEFAULT_INSTANCE);
        }

        public String getIcon() {
            return this.instance.getIcon();
        }

        public ByteString getIconBytes() {
            return this.instance.getIconBytes();
        }

        public String getName() {
            return this.instance.getName();
        }

        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public int getType() {
            return this.instance.getType();
        }

        public Builder setIcon(String str) {
            // Must come before the change; otherwise the write would land in the instance the
            // builder started from, which may be DEFAULT_INSTANCE.
            copyOnWrite();
            ((MusicMenu) this.instance).setIcon(str);
            return this;
        }

        public Builder setIconBytes(ByteString byteString) {
            // A null or non-UTF-8 ByteString makes the wrapped setter throw after the copy is
            // made, so the builder keeps its earlier icon.
            copyOnWrite();
            ((MusicMenu) this.instance).setIconBytes(byteString);
            return this;
        }

        public Builder setName(String str) {
            copyOnWrite();
            ((MusicMenu) this.instance).setName(str);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ((MusicMenu) this.instance).setNameBytes(byteString);
            return this;
        }

        public Builder setType(int i) {
            copyOnWrite();
            ((MusicMenu) this.instance).setType(i);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((MusicMenu) this.instance).clearIcon();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((MusicMenu) this.instance).clearName();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((MusicMenu) this.instance).clearType();
            return this;
        }
    }
}
