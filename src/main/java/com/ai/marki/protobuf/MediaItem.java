/*
 * Holds one media entry as a protobuf-lite message: an enum type, optional image and video
 * submessages, and two int64 ids. Its private setters are reached only through the nested Builder,
 * and each Builder mutator calls copyOnWrite before the matching setter on the wrapped instance.
 * Encoding goes through writeTo and the cached getSerializedSize, which skip the same unset
 * fields. Every parseFrom overload hands DEFAULT_INSTANCE to the library, which calls
 * dynamicMethod to create a mutable instance and fill it in the tag loop. A single immutable
 * DEFAULT_INSTANCE backs newBuilder, getDefaultInstance and the lazily created parser.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code MediaItem}
 */
public final class MediaItem extends
        com.google.protobuf.GeneratedMessageLite<MediaItem, MediaItem.Builder> implements
        MediaItemOrBuilder {
    private MediaItem() {
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the type. It may hold a number MediaType does not list; getType reports
     * such a number as UNRECOGNIZED, while getTypeValue and writeTo keep it as it is.
     */
    private int type_;

    @Override
    public int getTypeValue() {
        return type_;
    }

    private void setTypeValue(int value) {
        type_ = value;
    }

    @Override
    public MediaType getType() {
        // forNumber returns null for unlisted numbers, so a type_ of 7 yields UNRECOGNIZED here
        // while getTypeValue still returns 7.
        MediaType result = MediaType.forNumber(type_);
        return result == null ? MediaType.UNRECOGNIZED : result;
    }

    private void setType(MediaType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // getNumber throws IllegalArgumentException for UNRECOGNIZED, so that constant cannot be
        // stored through this setter.
        type_ = value.getNumber();

    }

    private void clearType() {

        type_ = 0;
    }

    public static final int IMAGEBASE_FIELD_NUMBER = 2;
    /**
     * Null means the field is absent: hasImageBase is then false, and getImageBase returns the
     * shared default instance instead of null.
     */
    private ImageBase imageBase_;

    @Override
    public boolean hasImageBase() {
        return imageBase_ != null;
    }

    @Override
    public ImageBase getImageBase() {
        return imageBase_ == null ? ImageBase.getDefaultInstance() : imageBase_;
    }

    private void setImageBase(ImageBase value) {
        if (value == null) {
            throw new NullPointerException();
        }
        imageBase_ = value;

    }

    private void setImageBase(
            ImageBase.Builder builderForValue) {
        imageBase_ = builderForValue.build();

    }

    /**
     * An existing, non-default value is merged field by field with value. When the field is null
     * or the default instance, value simply replaces it.
     */
    private void mergeImageBase(ImageBase value) {
        if (imageBase_ != null &&
                imageBase_ != ImageBase.getDefaultInstance()) {
            // buildPartial skips the initialization check that build performs.
            imageBase_ =
                    ImageBase.newBuilder(imageBase_).mergeFrom(value).buildPartial();
        } else {
            imageBase_ = value;
        }

    }

    private void clearImageBase() {
        // Null rather than the default instance makes hasImageBase false and drops field 2 from
        // writeTo and getSerializedSize.
        imageBase_ = null;

    }

    public static final int VIDEOBASE_FIELD_NUMBER = 3;
    /**
     * Follows the same absent-versus-default rules as imageBase_, for field 3.
     */
    private VideoBase videoBase_;

    @Override
    public boolean hasVideoBase() {
        return videoBase_ != null;
    }

    @Override
    public VideoBase getVideoBase() {
        return videoBase_ == null ? VideoBase.getDefaultInstance() : videoBase_;
    }

    private void setVideoBase(VideoBase value) {
        if (value == null) {
            throw new NullPointerException();
        }
        videoBase_ = value;

    }

    private void setVideoBase(
            VideoBase.Builder builderForValue) {
        videoBase_ = builderForValue.build();

    }

    private void mergeVideoBase(VideoBase value) {
        if (videoBase_ != null &&
                videoBase_ != VideoBase.getDefaultInstance()) {
            videoBase_ =
                    VideoBase.newBuilder(videoBase_).mergeFrom(value).buildPartial();
        } else {
            videoBase_ = value;
        }

    }

    private void clearVideoBase() {
        videoBase_ = null;

    }

    public static final int ID_FIELD_NUMBER = 4;
    /**
     * Zero counts as unset: writeTo and getSerializedSize skip it, and a VISIT merge never copies
     * a zero from the other message.
     */
    private long iD_;

    @Override
    public long getID() {
        return iD_;
    }

    private void setID(long value) {

        iD_ = value;
    }

    private void clearID() {

        iD_ = 0L;
    }

    public static final int TEAMANNOUNCEMENTID_FIELD_NUMBER = 5;
    /**
     * Follows the same zero-as-unset rule as iD_, for field 5.
     */
    private long teamAnnouncementID_;

    @Override
    public long getTeamAnnouncementID() {
        return teamAnnouncementID_;
    }

    private void setTeamAnnouncementID(long value) {

        teamAnnouncementID_ = value;
    }

    private void clearTeamAnnouncementID() {

        teamAnnouncementID_ = 0L;
    }

    /**
     * Writes the set fields in ascending field-number order. An enum Default, zero ids and null
     * submessages are left out, but a present empty submessage is still written as a tag with
     * length 0. The conditions must match getSerializedSize exactly, or the cached size would
     * disagree with the bytes written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (type_ != MediaType.Default.getNumber()) {
            output.writeEnum(1, type_);
        }
        if (imageBase_ != null) {
            output.writeMessage(2, getImageBase());
        }
        if (videoBase_ != null) {
            output.writeMessage(3, getVideoBase());
        }
        if (iD_ != 0L) {
            output.writeInt64(4, iD_);
        }
        if (teamAnnouncementID_ != 0L) {
            output.writeInt64(5, teamAnnouncementID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is inherited, and -1 means not yet computed. The sum below
        // therefore runs once per instance, and later calls return the cached value.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (type_ != MediaType.Default.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(1, type_);
        }
        if (imageBase_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getImageBase());
        }
        if (videoBase_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getVideoBase());
        }
        if (iD_ != 0L) {
            // Int64 fields are varints. An iD_ of 300 costs 1 tag byte plus 2 value bytes, 3 in
            // all, and any negative value takes 10 value bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, iD_);
        }
        if (teamAnnouncementID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, teamAnnouncementID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MediaItem parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MediaItem parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MediaItem parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MediaItem parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MediaItem parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MediaItem parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses only that many bytes, so several messages
     * can follow one another on one stream.
     */
    public static MediaItem parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaItem parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MediaItem parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MediaItem parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the immutable default gives a builder whose first mutation copies before
        // writing, so the default itself never changes.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MediaItem prototype) {
        // Merging prototype into a fresh builder from the default makes the builder start as a
        // copy of the fields set in prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MediaItem}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MediaItem, Builder> implements
            MediaItemOrBuilder {
        // Construct using com.ai.marki.protobuf.MediaItem.newBuilder()
        private Builder() {
            // super creates the wrapped instance from DEFAULT_INSTANCE through the
            // NEW_MUTABLE_INSTANCE case of dynamicMethod.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        public Builder setTypeValue(int value) {
            // copyOnWrite must run before every change, so that a message already returned by
            // build is not altered by later builder calls.
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }

        @Override
        public MediaType getType() {
            return instance.getType();
        }

        public Builder setType(MediaType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        @Override
        public boolean hasImageBase() {
            return instance.hasImageBase();
        }

        @Override
        public ImageBase getImageBase() {
            return instance.getImageBase();
        }

        public Builder setImageBase(ImageBase value) {
            copyOnWrite();
            instance.setImageBase(value);
            return this;
        }

        public Builder setImageBase(
                ImageBase.Builder builderForValue) {
            copyOnWrite();
            // The passed builder is built once here, and the stored value is that built message.
            instance.setImageBase(builderForValue);
            return this;
        }

        public Builder mergeImageBase(ImageBase value) {
            copyOnWrite();
            instance.mergeImageBase(value);
            return this;
        }

        public Builder clearImageBase() {
            copyOnWrite();
            instance.clearImageBase();
            return this;
        }

        @Override
        public boolean hasVideoBase() {
            return instance.hasVideoBase();
        }

        @Override
        public VideoBase getVideoBase() {
            return instance.getVideoBase();
        }

        public Builder setVideoBase(VideoBase value) {
            copyOnWrite();
            instance.setVideoBase(value);
            return this;
        }

        public Builder setVideoBase(
                VideoBase.Builder builderForValue) {
            copyOnWrite();
            instance.setVideoBase(builderForValue);
            return this;
        }

        public Builder mergeVideoBase(VideoBase value) {
            copyOnWrite();
            instance.mergeVideoBase(value);
            return this;
        }

        public Builder clearVideoBase() {
            copyOnWrite();
            instance.clearVideoBase();
            return this;
        }

        @Override
        public long getID() {
            return instance.getID();
        }

        public Builder setID(long value) {
            copyOnWrite();
            instance.setID(value);
            return this;
        }

        public Builder clearID() {
            copyOnWrite();
            instance.clearID();
            return this;
        }

        @Override
        public long getTeamAnnouncementID() {
            return instance.getTeamAnnouncementID();
        }

        public Builder setTeamAnnouncementID(long value) {
            copyOnWrite();
            instance.setTeamAnnouncementID(value);
            return this;
        }

        public Builder clearTeamAnnouncementID() {
            copyOnWrite();
            instance.clearTeamAnnouncementID();
            return this;
        }

    }

    /**
     * The protobuf-lite runtime calls this single entry point for each generic operation, with
     * arg0 and arg1 carrying that operation's inputs. An operation not listed below throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MediaItem();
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
                MediaItem other = (MediaItem) arg1;
                // Each has-flag is a nonzero test, so under a merge visitor a zero id or Default
                // type in other counts as unset and leaves this value in place. For example,
                // other.iD_ = 0 keeps this iD_ = 42.
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                imageBase_ = visitor.visitMessage(imageBase_, other.imageBase_);
                videoBase_ = visitor.visitMessage(videoBase_, other.videoBase_);
                iD_ = visitor.visitLong(iD_ != 0L, iD_,
                        other.iD_ != 0L, other.iD_);
                teamAnnouncementID_ = visitor.visitLong(teamAnnouncementID_ != 0L, teamAnnouncementID_,
                        other.teamAnnouncementID_ != 0L, other.teamAnnouncementID_);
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
                        // readTag returns 0 at end of input. Each tag is the field number shifted
                        // left by 3 plus the wire type: 8 is field 1 varint, 18 field 2
                        // length-delimited, 26 field 3, 32 field 4 and 40 field 5.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, not kept. skipField returns false on
                                // an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                int rawValue = input.readEnum();

                                // The raw number is stored without a check against MediaType, so
                                // unlisted values survive a parse and re-encode.
                                type_ = rawValue;
                                break;
                            }
                            case 18: {
                                ImageBase.Builder subBuilder = null;
                                // A second occurrence of field 2 is merged into the earlier value
                                // rather than replacing it.
                                if (imageBase_ != null) {
                                    subBuilder = imageBase_.toBuilder();
                                }
                                imageBase_ = input.readMessage(ImageBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(imageBase_);
                                    imageBase_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 26: {
                                VideoBase.Builder subBuilder = null;
                                if (videoBase_ != null) {
                                    subBuilder = videoBase_.toBuilder();
                                }
                                videoBase_ = input.readMessage(VideoBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(videoBase_);
                                    videoBase_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 32: {

                                iD_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                teamAnnouncementID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave as a
                    // RuntimeException. setUnfinishedMessage attaches the partly read message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // After a stream merge ends, control falls through from the case above into this one
            // and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even when several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (MediaItem.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<MediaItem>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final MediaItem DEFAULT_INSTANCE;

    static {
        // Runs once at class load; makeImmutable freezes the shared default that builders and
        // parsers start from.
        DEFAULT_INSTANCE = new MediaItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MediaItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MediaItem> PARSER;

    public static com.google.protobuf.Parser<MediaItem> parser() {
        // getParserForType reaches the GET_PARSER case of dynamicMethod, so this returns the same
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
