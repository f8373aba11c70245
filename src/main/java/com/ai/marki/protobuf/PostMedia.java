/*
 * Defines an immutable protocol-buffer message, built on the lite runtime, that groups media
 * details for a post: three int fields, optional video, image and location sub-messages, four
 * strings and a repeated list of 64-bit team IDs. Instances are made and changed only through the
 * nested Builder, which copies the message before each change and calls the private setters and
 * clearers. Decoding and encoding go through dynamicMethod, getSerializedSize and writeTo, and all
 * three must agree on the same field numbers and wire types. One shared default instance, frozen
 * at class load, backs the empty getters, the builders and the parser.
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

/**
 * A field is absent when its int is zero, its string is empty, its sub-message reference is null
 * or its ID list is empty; absent fields are never written.
 */
public final class PostMedia extends GeneratedMessageLite<PostMedia, PostMedia.Builder>
        implements PostMediaOrBuilder {
    /**
     * These numbers are the wire field numbers; the tags in the parse loop are built from them as
     * (number << 3) | wireType, so changing one here means changing the matching tag, size and
     * write code too.
     */
    public static final int IMARKTIME_FIELD_NUMBER = 8;
    public static final int ISRC_FIELD_NUMBER = 1;
    public static final int ITYPE_FIELD_NUMBER = 2;
    public static final int SEXT_FIELD_NUMBER = 10;
    public static final int SMARKCONTENT_FIELD_NUMBER = 6;
    public static final int SMARKID_FIELD_NUMBER = 7;
    public static final int SMARKNAME_FIELD_NUMBER = 9;
    public static final int TEAMID_FIELD_NUMBER = 11;
    public static final int TIMAGE_FIELD_NUMBER = 4;
    public static final int TLOCATION_FIELD_NUMBER = 5;
    public static final int TVIDEO_FIELD_NUMBER = 3;
    /**
     * Shared empty message: every parse and newBuilder call starts from it, and the clear methods
     * read their string defaults from it, so it must never be mutated after the static block
     * freezes it.
     */
    private static final PostMedia DEFAULT_INSTANCE = new PostMedia();
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<PostMedia> PARSER = null;
    /**
     * Only ever OR-ed during a visitor merge; no shown code reads individual bits.
     */
    private int bitField0_;
    private int iMarkTime_;
    private int iSrc_;
    private int iType_;
    /**
     * Null means the sub-message was never set; the getters hide this by returning the type's
     * default instance, and only hasTImage tells the two apart.
     */
    private ImageBase tImage_;
    private LocationInf tLocation_;
    private VideoBase tVideo_;
    /**
     * String fields start empty and the setters never store null, so the isEmpty checks in size,
     * write and visit code are safe to call without null guards.
     */
    private String sMarkContent_ = "";
    private String sMarkId_ = "";
    private String sMarkName_ = "";
    private String sExt_ = "";
    /**
     * Starts as the library's shared empty list, which cannot be changed; any add or set must
     * first go through ensureTeamIDIsMutable or the in-line copy in the parse loop.
     */
    private Internal.LongList teamID_ = emptyLongList();

    static {
        // Freezes the default instance's ID list so that code holding it cannot add elements that
        // every other empty message would then see.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private PostMedia() {
    }

    /**
     * Copies the list first if needed, then lets the library append each element; an empty
     * iterable leaves the list contents unchanged.
     */
    private void addAllTeamID(Iterable<? extends Long> iterable) {
        ensureTeamIDIsMutable();
        AbstractMessageLite.addAll(iterable, this.teamID_);
    }

    private void addTeamID(long j) {
        ensureTeamIDIsMutable();
        this.teamID_.addLong(j);
    }

    private void clearIMarkTime() {
        this.iMarkTime_ = 0;
    }

    private void clearISrc() {
        this.iSrc_ = 0;
    }

    private void clearIType() {
        this.iType_ = 0;
    }

    /**
     * Restores the default instance's value rather than storing a literal, so a cleared field
     * counts as absent and is skipped by writeTo exactly like one never set.
     */
    private void clearSExt() {
        this.sExt_ = getDefaultInstance().getSExt();
    }

    private void clearSMarkContent() {
        this.sMarkContent_ = getDefaultInstance().getSMarkContent();
    }

    private void clearSMarkId() {
        this.sMarkId_ = getDefaultInstance().getSMarkId();
    }

    private void clearSMarkName() {
        this.sMarkName_ = getDefaultInstance().getSMarkName();
    }

    /**
     * Setting null, not the default instance, is what makes hasTImage return false and keeps field
     * 4 out of the output.
     */
    private void clearTImage() {
        this.tImage_ = null;
    }

    private void clearTLocation() {
        this.tLocation_ = null;
    }

    private void clearTVideo() {
        this.tVideo_ = null;
    }

    private void clearTeamID() {
        this.teamID_ = emptyLongList();
    }

    /**
     * The list may be the frozen shared empty list or one frozen by MAKE_IMMUTABLE on an earlier
     * built message; copying it here keeps those other owners unchanged.
     */
    private void ensureTeamIDIsMutable() {
        if (!this.teamID_.isModifiable()) {
            this.teamID_ = mutableCopy(this.teamID_);
        }
    }

    public static PostMedia getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If nothing real is stored yet, the incoming message simply replaces it; otherwise its set
     * fields are laid over the current ones through a builder, and buildPartial returns the result
     * without an initialization check.
     */
    private void mergeTImage(ImageBase imageBase) {
        if (this.tImage_ == null || this.tImage_ == ImageBase.getDefaultInstance()) {
            this.tImage_ = imageBase;
        } else {
            this.tImage_ = (ImageBase) ImageBase.newBuilder(this.tImage_).mergeFrom(imageBase).buildPartial();
        }
    }

    private void mergeTLocation(LocationInf locationInf) {
        if (this.tLocation_ == null || this.tLocation_ == LocationInf.getDefaultInstance()) {
            this.tLocation_ = locationInf;
        } else {
            this.tLocation_ = (LocationInf) LocationInf.newBuilder(this.tLocation_).mergeFrom(locationInf).buildPartial();
        }
    }

    private void mergeTVideo(VideoBase videoBase) {
        if (this.tVideo_ == null || this.tVideo_ == VideoBase.getDefaultInstance()) {
            this.tVideo_ = videoBase;
        } else {
            this.tVideo_ = (VideoBase) VideoBase.newBuilder(this.tVideo_).mergeFrom(videoBase).buildPartial();
        }
    }

    /**
     * Starts from the shared default, so a new builder begins with every field absent.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every field of the given message into a fresh builder; the given message itself is
     * not changed.
     */
    public static Builder newBuilder(PostMedia postMedia) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(postMedia);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read back to back from one stream.
     */
    public static PostMedia parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (PostMedia) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PostMedia parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PostMedia) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Parses the whole input as one message; unknown field numbers are skipped by the parse loop
     * rather than rejected.
     */
    public static PostMedia parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PostMedia) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PostMedia parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PostMedia) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PostMedia parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (PostMedia) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PostMedia parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PostMedia) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PostMedia parseFrom(InputStream inputStream) throws IOException {
        return (PostMedia) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PostMedia parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PostMedia) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PostMedia parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PostMedia) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PostMedia parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PostMedia) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    /**
     * Returns the lazily created parser from the GET_PARSER case, the same object on every call
     * once it exists.
     */
    public static Parser<PostMedia> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIMarkTime(int i) {
        this.iMarkTime_ = i;
    }

    private void setISrc(int i) {
        this.iSrc_ = i;
    }

    private void setIType(int i) {
        this.iType_ = i;
    }

    /**
     * Rejects null with a NullPointerException so the string field never holds null.
     */
    private void setSExt(String str) {
        if (str != null) {
            this.sExt_ = str;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Validates the bytes as UTF-8 before decoding, so invalid input throws and leaves the old
     * value in place.
     */
    private void setSExtBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.sExt_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setSMarkContent(String str) {
        if (str != null) {
            this.sMarkContent_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setSMarkContentBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.sMarkContent_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setSMarkId(String str) {
        if (str != null) {
            this.sMarkId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setSMarkIdBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.sMarkId_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setSMarkName(String str) {
        if (str != null) {
            this.sMarkName_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setSMarkNameBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.sMarkName_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setTImage(ImageBase imageBase) {
        if (imageBase != null) {
            this.tImage_ = imageBase;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds the given builder immediately, so later changes to that builder do not reach this
     * message.
     */
    private void setTImage(com.ai.marki.protobuf.ImageBase.Builder builder) {
        this.tImage_ = (ImageBase) builder.build();
    }

    private void setTLocation(LocationInf locationInf) {
        if (locationInf != null) {
            this.tLocation_ = locationInf;
            return;
        }
        throw new NullPointerException();
    }

    private void setTLocation(com.ai.marki.protobuf.LocationInf.Builder builder) {
        this.tLocation_ = (LocationInf) builder.build();
    }

    private void setTVideo(VideoBase videoBase) {
        if (videoBase != null) {
            this.tVideo_ = videoBase;
            return;
        }
        throw new NullPointerException();
    }

    private void setTVideo(com.ai.marki.protobuf.VideoBase.Builder builder) {
        this.tVideo_ = (VideoBase) builder.build();
    }

    /**
     * Index must lie within the current list size or the list's own bounds check throws; the list
     * is copied first so a shared or frozen list stays untouched.
     */
    private void setTeamID(int i, long j) {
        ensureTeamIDIsMutable();
        this.teamID_.setLong(i, j);
    }

    /**
     * Single entry point the lite runtime calls for creation, freezing, merging, parsing and
     * parser lookup; each case below handles one such request.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PostMedia();
            // No field is required, so a non-null result is returned, which the runtime reads as
            // "initialized".
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only the ID list holds mutable state; the other fields are either immutable values
            // or messages frozen on their own.
            case MAKE_IMMUTABLE:
                this.teamID_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each field is handed to the visitor with a presence flag for both sides (non-zero or
            // non-empty), so a merge visitor takes the other message's value only where that side
            // is present; for example iSrc 0 here and 7 there gives 7.
            case VISIT:
                Visitor visitor = (Visitor) obj;
                PostMedia postMedia = (PostMedia) obj2;
                this.iSrc_ = visitor.visitInt(this.iSrc_ != 0, this.iSrc_, postMedia.iSrc_ != 0, postMedia.iSrc_);
                this.iType_ = visitor.visitInt(this.iType_ != 0, this.iType_, postMedia.iType_ != 0, postMedia.iType_);
                this.tVideo_ = (VideoBase) visitor.visitMessage(this.tVideo_, postMedia.tVideo_);
                this.tImage_ = (ImageBase) visitor.visitMessage(this.tImage_, postMedia.tImage_);
                this.tLocation_ = (LocationInf) visitor.visitMessage(this.tLocation_, postMedia.tLocation_);
                this.sMarkContent_ = visitor.visitString(!this.sMarkContent_.isEmpty(), this.sMarkContent_, !postMedia.sMarkContent_.isEmpty(), postMedia.sMarkContent_);
                this.sMarkId_ = visitor.visitString(!this.sMarkId_.isEmpty(), this.sMarkId_, !postMedia.sMarkId_.isEmpty(), postMedia.sMarkId_);
                this.iMarkTime_ = visitor.visitInt(this.iMarkTime_ != 0, this.iMarkTime_, postMedia.iMarkTime_ != 0, postMedia.iMarkTime_);
                this.sMarkName_ = visitor.visitString(!this.sMarkName_.isEmpty(), this.sMarkName_, !postMedia.sMarkName_.isEmpty(), postMedia.sMarkName_);
                // The XOR with true is the same test as the negation used on the lines above.
                this.sExt_ = visitor.visitString(!this.sExt_.isEmpty(), this.sExt_, true ^ postMedia.sExt_.isEmpty(), postMedia.sExt_);
                this.teamID_ = visitor.visitLongList(this.teamID_, postMedia.teamID_);
                // Presence bits are combined only when merging, not for other visitor kinds.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= postMedia.bitField0_;
                }
                return this;
            // Reads tag after tag until the input ends or a group end is met, storing each known
            // field; repeated occurrences of a scalar or string keep the last value read.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Zero is what readTag returns at the end of input, which ends the loop
                        // normally.
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            this.iSrc_ = codedInputStream.readInt32();
                        } else if (readTag == 16) {
                            this.iType_ = codedInputStream.readInt32();
                        } else if (readTag == 26) {
                            // Tag 26 is field 3 with wire type 2 (length-delimited). When the
                            // field already holds a value, the newly read message is merged into
                            // it, so a field split across two occurrences ends up with the union
                            // of both.
                            com.ai.marki.protobuf.VideoBase.Builder builder = this.tVideo_ != null ? (com.ai.marki.protobuf.VideoBase.Builder) this.tVideo_.toBuilder() : null;
                            this.tVideo_ = (VideoBase) codedInputStream.readMessage(VideoBase.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.tVideo_);
                                this.tVideo_ = (VideoBase) builder.buildPartial();
                            }
                        } else if (readTag == 34) {
                            com.ai.marki.protobuf.ImageBase.Builder builder2 = this.tImage_ != null ? (com.ai.marki.protobuf.ImageBase.Builder) this.tImage_.toBuilder() : null;
                            this.tImage_ = (ImageBase) codedInputStream.readMessage(ImageBase.parser(), extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.tImage_);
                                this.tImage_ = (ImageBase) builder2.buildPartial();
                            }
                        } else if (readTag == 42) {
                            com.ai.marki.protobuf.LocationInf.Builder builder3 = this.tLocation_ != null ? (com.ai.marki.protobuf.LocationInf.Builder) this.tLocation_.toBuilder() : null;
                            this.tLocation_ = (LocationInf) codedInputStream.readMessage(LocationInf.parser(), extensionRegistryLite);
                            if (builder3 != null) {
                                builder3.mergeFrom(this.tLocation_);
                                this.tLocation_ = (LocationInf) builder3.buildPartial();
                            }
                        } else if (readTag == 50) {
                            // Tag 50 is field 6; the read throws InvalidProtocolBufferException on
                            // bytes that are not valid UTF-8, which is caught below.
                            this.sMarkContent_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 58) {
                            this.sMarkId_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 64) {
                            this.iMarkTime_ = codedInputStream.readInt32();
                        } else if (readTag == 74) {
                            this.sMarkName_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 82) {
                            this.sExt_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 88) {
                            if (!this.teamID_.isModifiable()) {
                                this.teamID_ = mutableCopy(this.teamID_);
                            }
                            this.teamID_.addLong(codedInputStream.readInt64());
                        } else if (readTag == 90) {
                            // The limit stops the inner loop at the end of the packed run;
                            // popLimit restores the outer limit afterwards so reading continues
                            // with the next tag.
                            int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                            // A zero-length packed run does not copy the list, so a shared empty
                            // list stays shared.
                            if (!this.teamID_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                this.teamID_ = mutableCopy(this.teamID_);
                            }
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.teamID_.addLong(codedInputStream.readInt64());
                            }
                            codedInputStream.popLimit(pushLimit);
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e2) {
                        RuntimeException runtimeException2 = new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        throw runtimeException2;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            // Falls out of the switch to the shared default instance returned at the end.
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the unlocked test avoids synchronizing once the parser
            // exists, and the locked re-test stops two threads from both creating one.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (PostMedia.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by the stream-merge and default-instance cases only.
        return DEFAULT_INSTANCE;
    }

    public int getIMarkTime() {
        return this.iMarkTime_;
    }

    public int getISrc() {
        return this.iSrc_;
    }

    public int getIType() {
        return this.iType_;
    }

    public String getSExt() {
        return this.sExt_;
    }

    /**
     * Encodes the stored string again on every call, so each call returns a new ByteString.
     */
    public ByteString getSExtBytes() {
        return ByteString.copyFromUtf8(this.sExt_);
    }

    public String getSMarkContent() {
        return this.sMarkContent_;
    }

    public ByteString getSMarkContentBytes() {
        return ByteString.copyFromUtf8(this.sMarkContent_);
    }

    public String getSMarkId() {
        return this.sMarkId_;
    }

    public ByteString getSMarkIdBytes() {
        return ByteString.copyFromUtf8(this.sMarkId_);
    }

    public String getSMarkName() {
        return this.sMarkName_;
    }

    public ByteString getSMarkNameBytes() {
        return ByteString.copyFromUtf8(this.sMarkName_);
    }

    /**
     * Must add up the same fields, in the same presence cases, as writeTo writes; the length
     * prefix for this message when nested is taken from this value.
     */
    public int getSerializedSize() {
        // Minus one means not yet computed; the runtime starts the cache there and, since a built
        // message does not change, it is reused afterwards.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each term is tag size plus value size, and absent fields add nothing; for example iSrc 1
        // adds 1 tag byte plus 1 value byte.
        int computeInt32Size = this.iSrc_ != 0 ? 0 + CodedOutputStream.computeInt32Size(1, this.iSrc_) : 0;
        if (this.iType_ != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(2, this.iType_);
        }
        if (this.tVideo_ != null) {
            computeInt32Size += CodedOutputStream.computeMessageSize(3, getTVideo());
        }
        if (this.tImage_ != null) {
            computeInt32Size += CodedOutputStream.computeMessageSize(4, getTImage());
        }
        if (this.tLocation_ != null) {
            computeInt32Size += CodedOutputStream.computeMessageSize(5, getTLocation());
        }
        if (!this.sMarkContent_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(6, getSMarkContent());
        }
        if (!this.sMarkId_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(7, getSMarkId());
        }
        if (this.iMarkTime_ != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(8, this.iMarkTime_);
        }
        if (!this.sMarkName_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(9, getSMarkName());
        }
        if (!this.sExt_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(10, getSExt());
        }
        // Sums only the varint bytes of each ID; the tag bytes are added below.
        int i2 = 0;
        for (int i3 = 0; i3 < this.teamID_.size(); i3++) {
            i2 += CodedOutputStream.computeInt64SizeNoTag(this.teamID_.getLong(i3));
        }
        // Each ID also needs its own one-byte tag 88. Example: IDs 5 and 300 take 1 and 2 varint
        // bytes, so 3 + 2 × 1 = 5 bytes for the list.
        this.memoizedSerializedSize = computeInt32Size + i2 + (getTeamIDList().size() * 1);
        return this.memoizedSerializedSize;
    }

    public long getTeamID(int i) {
        return this.teamID_.getLong(i);
    }

    public int getTeamIDCount() {
        return this.teamID_.size();
    }

    /**
     * Returns the stored list itself, not a copy; on a built message it has been frozen by
     * MAKE_IMMUTABLE.
     */
    public List<Long> getTeamIDList() {
        return this.teamID_;
    }

    /**
     * Never returns null: an absent image shows up as the empty default image, so use hasTImage to
     * tell the two apart.
     */
    public ImageBase getTImage() {
        return this.tImage_ == null ? ImageBase.getDefaultInstance() : this.tImage_;
    }

    public LocationInf getTLocation() {
        return this.tLocation_ == null ? LocationInf.getDefaultInstance() : this.tLocation_;
    }

    public VideoBase getTVideo() {
        return this.tVideo_ == null ? VideoBase.getDefaultInstance() : this.tVideo_;
    }

    /**
     * True only when a value is stored, including an empty image set through setTImage.
     */
    public boolean hasTImage() {
        return this.tImage_ != null;
    }

    public boolean hasTLocation() {
        return this.tLocation_ != null;
    }

    public boolean hasTVideo() {
        return this.tVideo_ != null;
    }

    /**
     * Writes fields in field-number order with the same presence tests as getSerializedSize; with
     * every field absent nothing is written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called first so this message's size is cached before writing.
        getSerializedSize();
        if (this.iSrc_ != 0) {
            codedOutputStream.writeInt32(1, this.iSrc_);
        }
        if (this.iType_ != 0) {
            codedOutputStream.writeInt32(2, this.iType_);
        }
        if (this.tVideo_ != null) {
            codedOutputStream.writeMessage(3, getTVideo());
        }
        if (this.tImage_ != null) {
            codedOutputStream.writeMessage(4, getTImage());
        }
        if (this.tLocation_ != null) {
            codedOutputStream.writeMessage(5, getTLocation());
        }
        if (!this.sMarkContent_.isEmpty()) {
            codedOutputStream.writeString(6, getSMarkContent());
        }
        if (!this.sMarkId_.isEmpty()) {
            codedOutputStream.writeString(7, getSMarkId());
        }
        if (this.iMarkTime_ != 0) {
            codedOutputStream.writeInt32(8, this.iMarkTime_);
        }
        if (!this.sMarkName_.isEmpty()) {
            codedOutputStream.writeString(9, getSMarkName());
        }
        if (!this.sExt_.isEmpty()) {
            codedOutputStream.writeString(10, getSExt());
        }
        // IDs are written unpacked, one tag per value, which matches the one-byte-per-element tag
        // cost counted in getSerializedSize.
        for (int i = 0; i < this.teamID_.size(); i++) {
            codedOutputStream.writeInt64(11, this.teamID_.getLong(i));
        }
    }

    /**
     * Mutable front end for PostMedia: every setter, adder, clearer and merger calls copyOnWrite
     * before touching the wrapped instance, so a message already returned by build is never
     * changed by later builder calls; getters read straight from the wrapped instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PostMedia, Builder>
            implements PostMediaOrBuilder {
        /**
         * Private, so builders come only from newBuilder or toBuilder, both starting from the
         * default instance.
         */
        private Builder() {
            super(PostMedia.DEFAULT_INSTANCE);
        }

        /**
         * Appends to the IDs already present rather than replacing them; call clearTeamID first to
         * replace the list.
         */
        public Builder addAllTeamID(Iterable<? extends Long> iterable) {
            copyOnWrite();
            ((PostMedia) this.instance).addAllTeamID(iterable);
            return this;
        }

        public Builder addTeamID(long j) {
            copyOnWrite();
            ((PostMedia) this.instance).addTeamID(j);
            return this;
        }

        public Builder clearIMarkTime() {
            copyOnWrite();
            ((PostMedia) this.instance).clearIMarkTime();
            return this;
        }

        public Builder clearISrc() {
            copyOnWrite();
            ((PostMedia) this.instance).clearISrc();
            return this;
        }

        public Builder clearIType() {
            copyOnWrite();
            ((PostMedia) this.instance).clearIType();
            return this;
        }

        public Builder clearSExt() {
            copyOnWrite();
            ((PostMedia) this.instance).clearSExt();
            return this;
        }

        public Builder clearSMarkContent() {
            copyOnWrite();
            ((PostMedia) this.instance).clearSMarkContent();
            return this;
        }

        public Builder clearSMarkId() {
            copyOnWrite();
            ((PostMedia) this.instance).clearSMarkId();
            return this;
        }

        public Builder clearSMarkName() {
            copyOnWrite();
            ((PostMedia) this.instance).clearSMarkName();
            return this;
        }

        public Builder clearTImage() {
            copyOnWrite();
            ((PostMedia) this.instance).clearTImage();
            return this;
        }

        public Builder clearTLocation() {
            copyOnWrite();
            ((PostMedia) this.instance).clearTLocation();
            return this;
        }

        public Builder clearTVideo() {
            copyOnWrite();
            ((PostMedia) this.instance).clearTVideo();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((PostMedia) this.instance).clearTeamID();
            return this;
        }

        public int getIMarkTime() {
            return ((PostMedia) this.instance).getIMarkTime();
        }

        public int getISrc() {
            return ((PostMedia) this.instance).getISrc();
        }

        public int getIType() {
            return ((PostMedia) this.instance).getIType();
        }

        public String getSExt() {
            return ((PostMedia) this.instance).getSExt();
        }

        public ByteString getSExtBytes() {
            return ((PostMedia) this.instance).getSExtBytes();
        }

        public String getSMarkContent() {
            return ((PostMedia) this.instance).getSMarkContent();
        }

        public ByteString getSMarkContentBytes() {
            return ((PostMedia) this.instance).getSMarkContentBytes();
        }

        public String getSMarkId() {
            return ((PostMedia) this.instance).getSMarkId();
        }

        public ByteString getSMarkIdBytes() {
            return ((PostMedia) this.instance).getSMarkIdBytes();
        }

        public String getSMarkName() {
            return ((PostMedia) this.instance).getSMarkName();
        }

        public ByteString getSMarkNameBytes() {
            return ((PostMedia) this.instance).getSMarkNameBytes();
        }

        public long getTeamID(int i) {
            return ((PostMedia) this.instance).getTeamID(i);
        }

        public int getTeamIDCount() {
            return ((PostMedia) this.instance).getTeamIDCount();
        }

        /**
         * Wrapped read-only so callers cannot change the builder's list without going through
         * copyOnWrite.
         */
        public List<Long> getTeamIDList() {
            return Collections.unmodifiableList(((PostMedia) this.instance).getTeamIDList());
        }

        public ImageBase getTImage() {
            return ((PostMedia) this.instance).getTImage();
        }

        public LocationInf getTLocation() {
            return ((PostMedia) this.instance).getTLocation();
        }

        public VideoBase getTVideo() {
            return ((PostMedia) this.instance).getTVideo();
        }

        public boolean hasTImage() {
            return ((PostMedia) this.instance).hasTImage();
        }

        public boolean hasTLocation() {
            return ((PostMedia) this.instance).hasTLocation();
        }

        public boolean hasTVideo() {
            return ((PostMedia) this.instance).hasTVideo();
        }

        /**
         * Combines the given image with any image already set, field by field, instead of
         * replacing it outright like setTImage.
         */
        public Builder mergeTImage(ImageBase imageBase) {
            copyOnWrite();
            ((PostMedia) this.instance).mergeTImage(imageBase);
            return this;
        }

        public Builder mergeTLocation(LocationInf locationInf) {
            copyOnWrite();
            ((PostMedia) this.instance).mergeTLocation(locationInf);
            return this;
        }

        public Builder mergeTVideo(VideoBase videoBase) {
            copyOnWrite();
            ((PostMedia) this.instance).mergeTVideo(videoBase);
            return this;
        }

        public Builder setIMarkTime(int i) {
            copyOnWrite();
            ((PostMedia) this.instance).setIMarkTime(i);
            return this;
        }

        public Builder setISrc(int i) {
            copyOnWrite();
            ((PostMedia) this.instance).setISrc(i);
            return this;
        }

        public Builder setIType(int i) {
            copyOnWrite();
            ((PostMedia) this.instance).setIType(i);
            return this;
        }

        public Builder setSExt(String str) {
            copyOnWrite();
            ((PostMedia) this.instance).setSExt(str);
            return this;
        }

        public Builder setSExtBytes(ByteString byteString) {
            copyOnWrite();
            ((PostMedia) this.instance).setSExtBytes(byteString);
            return this;
        }

        public Builder setSMarkContent(String str) {
            copyOnWrite();
            ((PostMedia) this.instance).setSMarkContent(str);
            return this;
        }

        public Builder setSMarkContentBytes(ByteString byteString) {
            copyOnWrite();
            ((PostMedia) this.instance).setSMarkContentBytes(byteString);
            return this;
        }

        public Builder setSMarkId(String str) {
            copyOnWrite();
            ((PostMedia) this.instance).setSMarkId(str);
            return this;
        }

        public Builder setSMarkIdBytes(ByteString byteString) {
            copyOnWrite();
            ((PostMedia) this.instance).setSMarkIdBytes(byteString);
            return this;
        }

        public Builder setSMarkName(String str) {
            copyOnWrite();
            ((PostMedia) this.instance).setSMarkName(str);
            return this;
        }

        public Builder setSMarkNameBytes(ByteString byteString) {
            copyOnWrite();
            ((PostMedia) this.instance).setSMarkNameBytes(byteString);
            return this;
        }

        /**
         * Takes a snapshot of the given builder now; the image does not follow later edits to that
         * builder.
         */
        public Builder setTImage(com.ai.marki.protobuf.ImageBase.Builder builder) {
            copyOnWrite();
            ((PostMedia) this.instance).setTImage(builder);
            return this;
        }

        public Builder setTImage(ImageBase imageBase) {
            copyOnWrite();
            ((PostMedia) this.instance).setTImage(imageBase);
            return this;
        }

        public Builder setTLocation(com.ai.marki.protobuf.LocationInf.Builder builder) {
            copyOnWrite();
            ((PostMedia) this.instance).setTLocation(builder);
            return this;
        }

        public Builder setTLocation(LocationInf locationInf) {
            copyOnWrite();
            ((PostMedia) this.instance).setTLocation(locationInf);
            return this;
        }

        public Builder setTVideo(com.ai.marki.protobuf.VideoBase.Builder builder) {
            copyOnWrite();
            ((PostMedia) this.instance).setTVideo(builder);
            return this;
        }

        public Builder setTVideo(VideoBase videoBase) {
            copyOnWrite();
            ((PostMedia) this.instance).setTVideo(videoBase);
            return this;
        }

        /**
         * Replaces the ID at an existing index; it does not grow the list, so use addTeamID to
         * append.
         */
        public Builder setTeamID(int i, long j) {
            copyOnWrite();
            ((PostMedia) this.instance).setTeamID(i, j);
            return this;
        }
    }
}
