/*
 * Holds a fence outline as an ordered list of Point messages and converts it to and from the
 * protobuf wire format. The list is shared until it is written: it starts as an immutable empty
 * list, and each private mutator calls ensurePointsIsMutable to copy it before changing it.
 * Builder methods run copyOnWrite and then these mutators on the builder's own instance, so
 * messages already built stay unchanged. dynamicMethod serves creation, freezing, merging, stream
 * parsing and parser lookup for the base class. getSerializedSize and writeTo emit one
 * length-delimited entry per point, in list order.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class FencePolygon extends
        GeneratedMessageLite<FencePolygon, FencePolygon.Builder> implements
        FencePolygonOrBuilder {
    private FencePolygon() {
    }
    /**
     * Every point is stored under field 1; on the wire each point is a separate entry with tag (1
     * << 3) | 2 = 10.
     */
    public static final int POINTS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list, which cannot be modified; the first write replaces it with
     * a mutable copy, and MAKE_IMMUTABLE freezes it again.
     */
    private com.google.protobuf.Internal.ProtobufList<com.ai.marki.protobuf.Point> points_ = emptyProtobufList();
    /**
     * <code>repeated .Point points = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.ai.marki.protobuf.Point> getPointsList() {
        // Returns the internal list, not a copy; in a built message that list has been frozen by
        // MAKE_IMMUTABLE, so callers cannot change it through this view.
        return points_;
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */

    public java.util.List<? extends com.ai.marki.protobuf.PointOrBuilder>
    getPointsOrBuilderList() {
        // The same list as getPointsList, typed for read-only PointOrBuilder access.
        return points_;
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    @java.lang.Override
    public int getPointsCount() {
        return points_.size();
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.Point getPoints(int index) {
        // index must lie in 0..count-1, otherwise the list throws IndexOutOfBoundsException.
        return points_.get(index);
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */

    public com.ai.marki.protobuf.PointOrBuilder getPointsOrBuilder(
            int index) {
        return points_.get(index);
    }
    private void ensurePointsIsMutable() {
        // Copies only when the list is frozen, so repeated writes on one instance copy it once,
        // and a frozen list, such as the default or a built message's, is not edited in place.
        if (!points_.isModifiable()) {
            points_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(points_);
        }
    }

    /**
     * <code>repeated .Point points = 1;</code>
     */
    private void setPoints(
            int index, com.ai.marki.protobuf.Point value) {
        // Nulls are rejected before the list is copied or changed.
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePointsIsMutable();
        points_.set(index, value);
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    private void setPoints(
            int index, com.ai.marki.protobuf.Point.Builder builderForValue) {
        ensurePointsIsMutable();
        // The builder is built at once, so later changes to it do not affect the stored point.
        points_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    private void addPoints(com.ai.marki.protobuf.Point value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePointsIsMutable();
        points_.add(value);
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    private void addPoints(
            int index, com.ai.marki.protobuf.Point value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePointsIsMutable();
        // Inserts before index and shifts later points right; an index equal to the count appends.
        points_.add(index, value);
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    private void addPoints(
            com.ai.marki.protobuf.Point.Builder builderForValue) {
        ensurePointsIsMutable();
        points_.add(builderForValue.build());
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    private void addPoints(
            int index, com.ai.marki.protobuf.Point.Builder builderForValue) {
        ensurePointsIsMutable();
        points_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    private void addAllPoints(
            java.lang.Iterable<? extends com.ai.marki.protobuf.Point> values) {
        ensurePointsIsMutable();
        // Appends the elements of values in iteration order after the existing points.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, points_);
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    private void clearPoints() {
        // Replaces the list with the shared empty one instead of clearing it, so a list another
        // instance may still hold is not emptied.
        points_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Point points = 1;</code>
     */
    private void removePoints(int index) {
        ensurePointsIsMutable();
        // Removes by position and shifts later points left; an out-of-range index throws.
        points_.remove(index);
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE as the prototype to the static helper of
     * GeneratedMessageLite, which fills a new instance through MERGE_FROM_STREAM.
     */
    public static com.ai.marki.protobuf.FencePolygon parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.FencePolygon parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.FencePolygon parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.FencePolygon parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.FencePolygon parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.FencePolygon parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several polygons can be read in sequence from one
     * stream.
     */
    public static com.ai.marki.protobuf.FencePolygon parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.FencePolygon parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.FencePolygon parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.FencePolygon parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast narrows the base builder type; the builder copies the shared default before its
        // first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.ai.marki.protobuf.FencePolygon prototype) {
        // Merges prototype onto the default through VISIT, so the new builder starts with
        // prototype's points in the same order.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code FencePolygon}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.FencePolygon, Builder> implements
            // @@protoc_insertion_point(builder_implements:FencePolygon)
            com.ai.marki.protobuf.FencePolygonOrBuilder {
        // Construct using com.ai.marki.protobuf.FencePolygon.newBuilder()
        private Builder() {
            // Sharing DEFAULT_INSTANCE here costs nothing, since copyOnWrite copies it before any
            // change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .Point points = 1;</code>
         */
        @java.lang.Override
        public java.util.List<com.ai.marki.protobuf.Point> getPointsList() {
            // Wrapped as unmodifiable because the builder's instance list may still be mutable;
            // changes must go through the builder so copyOnWrite runs.
            return java.util.Collections.unmodifiableList(
                    instance.getPointsList());
        }
        /**
         * <code>repeated .Point points = 1;</code>
         */
        @java.lang.Override
        public int getPointsCount() {
            // Read straight from the builder's current instance, so it counts every point added or
            // removed so far.
            return instance.getPointsCount();
        }           /**
         * <code>repeated .Point points = 1;</code>
         */
        @java.lang.Override
        public com.ai.marki.protobuf.Point getPoints(int index) {
            return instance.getPoints(index);
        }
        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Builder setPoints(
                int index, com.ai.marki.protobuf.Point value) {
            // copyOnWrite runs before the change so messages already returned by build keep their
            // points; index rules and null checks are enforced by the message's setter.
            copyOnWrite();
            instance.setPoints(index, value);
            return this;
        }
        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Builder setPoints(
                int index, com.ai.marki.protobuf.Point.Builder builderForValue) {
            copyOnWrite();
            instance.setPoints(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Builder addPoints(com.ai.marki.protobuf.Point value) {
            copyOnWrite();
            instance.addPoints(value);
            return this;
        }
        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Builder addPoints(
                int index, com.ai.marki.protobuf.Point value) {
            copyOnWrite();
            // The index may equal the current count, which appends; larger indexes throw.
            instance.addPoints(index, value);
            return this;
        }
        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Builder addPoints(
                com.ai.marki.protobuf.Point.Builder builderForValue) {
            copyOnWrite();
            // The builder argument is built immediately, so changing it afterwards does not alter
            // the added point.
            instance.addPoints(builderForValue);
            return this;
        }
        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Builder addPoints(
                int index, com.ai.marki.protobuf.Point.Builder builderForValue) {
            copyOnWrite();
            instance.addPoints(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Builder addAllPoints(
                java.lang.Iterable<? extends com.ai.marki.protobuf.Point> values) {
            copyOnWrite();
            // copyOnWrite runs once for the whole batch rather than once per element.
            instance.addAllPoints(values);
            return this;
        }
        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Builder clearPoints() {
            copyOnWrite();
            // Leaves the builder holding the shared empty list, which is copied again on the next
            // add.
            instance.clearPoints();
            return this;
        }
        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Builder removePoints(int index) {
            copyOnWrite();
            instance.removePoints(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:FencePolygon)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // Single dispatch point for the base class; any request not listed ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.FencePolygon();
            }
            case IS_INITIALIZED: {
                // Answers without checking any point.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the point list so a built or default message cannot be changed through
                // getPointsList.
                points_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.FencePolygon other = (com.ai.marki.protobuf.FencePolygon) arg1;
                // With the merge visitor, other's points are appended after this one's, with no
                // de-duplication: merging polygons of 3 and 2 points gives 5 points.
                points_= visitor.visitList(points_, other.points_);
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
                        // Tag 0 ends the input. Unknown tags are skipped, and skipField returning
                        // false also stops the loop.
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
                            case 10: {
                                // Each tag-10 entry is one Point, appended in arrival order; the
                                // list is made mutable first because it may still be the shared
                                // empty list.
                                if (!points_.isModifiable()) {
                                    points_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(points_);
                                }
                                // readMessage reads the length prefix and parses that many bytes
                                // with Point's parser, passing the extension registry along.
                                points_.add(
                                        input.readMessage(com.ai.marki.protobuf.Point.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors carry this partly filled polygon, so the points read before the
                    // failure can be recovered.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors are turned into InvalidProtocolBufferException first, so
                    // callers unwrap one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {

                }
            }
            // MERGE_FROM_STREAM has no return and falls through into this case, so the two cases
            // must stay adjacent.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so the unlocked read sees a fully built parser; the check
                // inside the lock makes concurrent first calls create only one.
                if (PARSER == null) {    synchronized (com.ai.marki.protobuf.FencePolygon.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<com.ai.marki.protobuf.FencePolygon>(DEFAULT_INSTANCE);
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
        // -1 means not yet computed; caching holds because a built message does not change.
        if (size != -1) return size;

        size = 0;
        // Each point costs one tag byte, a varint length and its own size. Example: three points
        // of 18 bytes each give 3 × (1 + 1 + 18) = 60; an empty list gives 0.
        for (int i = 0; i < points_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, points_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        for (int i = 0; i < points_.size(); i++) {
            // Writes points in list order, so parsing the output rebuilds the same order; the
            // entries must match those counted in getSerializedSize.
            output.writeMessage(1, points_.get(i));
        }
    }

    private static final com.ai.marki.protobuf.FencePolygon DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.ai.marki.protobuf.FencePolygon();
        // Frozen, including its empty list, so the prototype shared by parsers and builders cannot
        // be changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.FencePolygon getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the first GET_PARSER request.
     */
    private static volatile com.google.protobuf.Parser<com.ai.marki.protobuf.FencePolygon> PARSER;

    public static com.google.protobuf.Parser<com.ai.marki.protobuf.FencePolygon> parser() {
        // Goes through dynamicMethod's GET_PARSER case, which creates PARSER on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
