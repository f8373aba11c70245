/*
 * Holds one named map point of a fence (a team identifier, a point name, and a longitude/latitude
 * pair) and converts it to and from the protobuf wire format. Callers cannot change an instance
 * directly: every change goes through Builder, whose methods call copyOnWrite and then the private
 * setters on the builder's own instance. The base class drives parsing, merging, default lookup
 * and parser creation through dynamicMethod. getSerializedSize and writeTo handle only fields that
 * differ from their defaults. DEFAULT_INSTANCE is the frozen shared prototype that parsers and new
 * builders start from.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class FenceMarkPoint extends
        GeneratedMessageLite<FenceMarkPoint, FenceMarkPoint.Builder> implements
        FenceMarkPointOrBuilder {
    private FenceMarkPoint() {
        // pointName_ is kept non-null because getSerializedSize, writeTo and the merge step all
        // call isEmpty on it; the empty string is its unset value.
        pointName_ = "";
    }

    /**
     * Each tag matched when parsing is the field number shifted left three bits plus the wire
     * type, so field 1 as a varint gives (1 << 3) | 0 = 8.
     */
    public static final int TEAMID_FIELD_NUMBER = 1;
    /**
     * Zero means unset: it is skipped when writing and does not override another value when
     * merging.
     */
    private long teamID_;
    /**
     * <code>int64 teamID = 1;</code>
     */
    @java.lang.Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <code>int64 teamID = 1;</code>
     */
    private void setTeamID(long value) {

        // The private setters are reached only through Builder, which calls copyOnWrite first, so
        // a message a caller already holds is not changed.
        teamID_ = value;
    }

    /**
     * <code>int64 teamID = 1;</code>
     */
    private void clearTeamID() {

        // Restores the default, after which the field is left out of the wire output.
        teamID_ = 0L;
    }

    public static final int POINTNAME_FIELD_NUMBER = 2;
    private java.lang.String pointName_;
    /**
     * <code>string pointName = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getPointName() {
        return pointName_;
    }
    /**
     * <code>string pointName = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getPointNameBytes() {
        // Encodes the string to UTF-8 on every call; nothing is cached, so each call builds a new
        // ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(pointName_);
    }
    /**
     * <code>string pointName = 2;</code>
     */
    private void setPointName(
            java.lang.String value) {
        // A null name is rejected with NullPointerException; clearPointName is the way to unset
        // the field.
        if (value == null) {
            throw new NullPointerException();
        }

        pointName_ = value;
    }
    /**
     * <code>string pointName = 2;</code>
     */
    private void clearPointName() {

        // The default instance's name is the empty string set in the constructor, so this unsets
        // the field.
        pointName_ = getDefaultInstance().getPointName();
    }
    /**
     * <code>string pointName = 2;</code>
     */
    private void setPointNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so pointName_ only holds text
        // the parser would also accept through readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        pointName_ = value.toStringUtf8();
    }

    public static final int LNG_FIELD_NUMBER = 3;
    /**
     * No range is checked on the coordinates. Because 0.0 counts as unset, a coordinate of exactly
     * 0.0 is omitted from the output and reads back as 0.0 anyway.
     */
    private double lng_;
    /**
     * <code>double lng = 3;</code>
     */
    @java.lang.Override
    public double getLng() {
        return lng_;
    }

    /**
     * <code>double lng = 3;</code>
     */
    private void setLng(double value) {

        lng_ = value;
    }

    /**
     * <code>double lng = 3;</code>
     */
    private void clearLng() {

        lng_ = 0D;
    }

    public static final int LAT_FIELD_NUMBER = 4;
    private double lat_;
    /**
     * <code>double lat = 4;</code>
     */
    @java.lang.Override
    public double getLat() {
        return lat_;
    }

    /**
     * <code>double lat = 4;</code>
     */
    private void setLat(double value) {

        lat_ = value;
    }

    /**
     * <code>double lat = 4;</code>
     */
    private void clearLat() {

        lat_ = 0D;
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the prototype to
     * the matching static helper of GeneratedMessageLite, which fills a new instance through the
     * MERGE_FROM_STREAM case.
     */
    public static FenceMarkPoint parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FenceMarkPoint parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FenceMarkPoint parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FenceMarkPoint parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FenceMarkPoint parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FenceMarkPoint parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static FenceMarkPoint parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FenceMarkPoint parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FenceMarkPoint parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FenceMarkPoint parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder is declared with the base builder type, hence the cast; the builder starts
        // from the shared default and copies it before its first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FenceMarkPoint prototype) {
        // Copies prototype into a fresh builder by merging it onto the default through the VISIT
        // case.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code FenceMarkPoint}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FenceMarkPoint, Builder> implements
            // @@protoc_insertion_point(builder_implements:FenceMarkPoint)
            com.ai.marki.protobuf.FenceMarkPointOrBuilder {
        // Construct using com.ai.marki.protobuf.FenceMarkPoint.newBuilder()
        private Builder() {
            // Starting from the shared DEFAULT_INSTANCE costs nothing because copyOnWrite makes a
            // private copy before any setter touches it.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 teamID = 1;</code>
         */
        @java.lang.Override
        public long getTeamID() {
            // Builder getters read the builder's current instance, so they reflect every set or
            // clear made so far.
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 1;</code>
         */
        public Builder setTeamID(long value) {
            // copyOnWrite must come first: it gives the builder its own instance if the current
            // one may already have been returned by build, so messages built earlier keep their
            // values.
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>int64 teamID = 1;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>string pointName = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getPointName() {
            return instance.getPointName();
        }
        /**
         * <code>string pointName = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getPointNameBytes() {
            return instance.getPointNameBytes();
        }
        /**
         * <code>string pointName = 2;</code>
         */
        public Builder setPointName(
                java.lang.String value) {
            copyOnWrite();
            // The null check runs inside the message's setter, after copyOnWrite has already run.
            instance.setPointName(value);
            return this;
        }
        /**
         * <code>string pointName = 2;</code>
         */
        public Builder clearPointName() {
            copyOnWrite();
            instance.clearPointName();
            return this;
        }
        /**
         * <code>string pointName = 2;</code>
         */
        public Builder setPointNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected by the message's setter before assignment, leaving the
            // stored name unchanged.
            instance.setPointNameBytes(value);
            return this;
        }

        /**
         * <code>double lng = 3;</code>
         */
        @java.lang.Override
        public double getLng() {
            return instance.getLng();
        }
        /**
         * <code>double lng = 3;</code>
         */
        public Builder setLng(double value) {
            copyOnWrite();
            instance.setLng(value);
            return this;
        }
        /**
         * <code>double lng = 3;</code>
         */
        public Builder clearLng() {
            copyOnWrite();
            instance.clearLng();
            return this;
        }

        /**
         * <code>double lat = 4;</code>
         */
        @java.lang.Override
        public double getLat() {
            return instance.getLat();
        }
        /**
         * <code>double lat = 4;</code>
         */
        public Builder setLat(double value) {
            copyOnWrite();
            instance.setLat(value);
            return this;
        }
        /**
         * <code>double lat = 4;</code>
         */
        public Builder clearLat() {
            copyOnWrite();
            instance.clearLat();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:FenceMarkPoint)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // Single dispatch point the base class uses for creation, freezing, merging, parsing and
        // default and parser lookup; any other request ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FenceMarkPoint();
            }
            case IS_INITIALIZED: {
                // Answers without checking any field, since no field here has to be present.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: the fields are scalars and an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                FenceMarkPoint other = (FenceMarkPoint) arg1;
                // With the merge visitor, a field counts as present only when it is non-default.
                // Example: this teamID 7 with other teamID 0 keeps 7, while other teamID 9 gives
                // 9.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                pointName_ = visitor.visitString(!pointName_.isEmpty(), pointName_,
                        !other.pointName_.isEmpty(), other.pointName_);
                lng_ = visitor.visitDouble(lng_ != 0D, lng_,
                        other.lng_ != 0D, other.lng_);
                lat_ = visitor.visitDouble(lat_ != 0D, lat_,
                        other.lat_ != 0D, other.lat_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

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
                        // Tag 0 marks the end of input. Unknown tags are skipped, and skipField
                        // returning false also stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // Tag 8 is field 1 with varint wire type; if a field occurs more
                                // than once, the last value read wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            // Tag 18 is field 2 as length-delimited ((2 << 3) | 2); invalid UTF-8
                            // throws InvalidProtocolBufferException.
                            case 18: {
                                java.lang.String s = input.readStringRequireUtf8();

                                pointName_ = s;
                                break;
                            }
                            // Tags 25 and 33 are fields 3 and 4 as fixed 64-bit values, eight
                            // bytes each: (3 << 3) | 1 and (4 << 3) | 1.
                            case 25: {

                                lng_ = input.readDouble();
                                break;
                            }
                            case 33: {

                                lat_ = input.readDouble();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException with this partly filled message
                    // attached, so the data read so far can be recovered from the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException, so
                    // callers unwrap one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {

                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through into this case once its
            // loop ends, so the two cases must stay adjacent.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so the unlocked read sees a fully built parser; the second
                // check inside the lock makes concurrent first calls create only one.
                if (PARSER == null) {    synchronized (FenceMarkPoint.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<FenceMarkPoint>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @java.lang.Override
    public int getSerializedSize() {

        int size = memoizedSerializedSize;
        // -1 means not yet computed. The cached size stays valid because a built message does not
        // change.
        if (size != -1) return size;

        // Only non-default fields count. Example: teamID 5 (1 tag byte + 1 varint byte = 2),
        // pointName "ab" (1 tag + 1 length + 2 = 4) and lng 1.5 (1 tag + 8 = 9), with lat 0, give
        // 15 bytes; a negative teamID takes 11 bytes because a negative int64 varint uses ten.
        size = 0;
        if (teamID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, teamID_);
        }
        if (!pointName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getPointName());
        }
        if (lng_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(3, lng_);
        }
        if (lat_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(4, lat_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Writes fields in field-number order with the same default checks as getSerializedSize,
        // so the bytes written match the size computed there.
        if (teamID_ != 0L) {
            output.writeInt64(1, teamID_);
        }
        if (!pointName_.isEmpty()) {
            output.writeString(2, getPointName());
        }
        if (lng_ != 0D) {
            output.writeDouble(3, lng_);
        }
        if (lat_ != 0D) {
            output.writeDouble(4, lat_);
        }
    }

    private static final FenceMarkPoint DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new FenceMarkPoint();
        // Frozen so that the prototype shared by every parser and builder cannot be changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static FenceMarkPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the first GET_PARSER request.
     */
    private static volatile com.google.protobuf.Parser<FenceMarkPoint> PARSER;

    public static com.google.protobuf.Parser<FenceMarkPoint> parser() {
        // Goes through dynamicMethod's GET_PARSER case, which creates PARSER on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
