/*
 * Holds a repeated list of FencePolygon messages under field 1 as an immutable protobuf-lite
 * message, with a nested Builder for edits. Reads go straight to polygons_, while the private
 * mutators are called only from Builder, which runs copyOnWrite first and then edits its own
 * instance's list, copying that list when it is unmodifiable. Parsing enters through the static
 * parseFrom methods, which pass DEFAULT_INSTANCE to the runtime, and the runtime then drives
 * dynamicMethod with MERGE_FROM_STREAM. Serialization walks the list in order in writeTo and
 * getSerializedSize.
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

public final class FencePolygons extends
        GeneratedMessageLite<FencePolygons, FencePolygons.Builder> implements
        FencePolygonsOrBuilder {
    /**
     * Shared empty message, frozen in the static block; every parseFrom, newBuilder and parser
     * call starts from it.
     */
    private static final FencePolygons DEFAULT_INSTANCE;
    public static final int POLYGONS_FIELD_NUMBER = 1;
    /**
     * Created lazily under the class lock in GET_PARSER; volatile so that a thread seeing a
     * non-null value also sees a fully built parser.
     */
    private static volatile Parser<FencePolygons> PARSER;
    /**
     * Starts as the shared empty list, which is unmodifiable, so the first edit goes through
     * ensurePolygonsIsMutable and gets a private copy.
     */
    private Internal.ProtobufList<FencePolygon> polygons_ = emptyProtobufList();

    private FencePolygons() {
    }

    static {
        FencePolygons defaultInstance = new FencePolygons();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the default's list so that no builder or parse can change the instance the
        // others start from.
        defaultInstance.makeImmutable();
    }

    @Override
    public List<FencePolygon> getPolygonsList() {
        // Returns the backing list itself, not a copy; once the message has been made immutable,
        // changes made through this list throw.
        return this.polygons_;
    }

    /**
     * Same list as getPolygonsList, typed as the read-only OrBuilder view.
     */
    public List<? extends FencePolygonOrBuilder> getPolygonsOrBuilderList() {
        return this.polygons_;
    }

    @Override
    public int getPolygonsCount() {
        return this.polygons_.size();
    }

    @Override
    public FencePolygon getPolygons(int index) {
        return this.polygons_.get(index);
    }

    public FencePolygonOrBuilder getPolygonsOrBuilder(int index) {
        return this.polygons_.get(index);
    }

    /**
     * Copy-on-write: replaces an unmodifiable list (the shared empty one or one frozen by
     * makeImmutable) with a modifiable copy, so edits never reach a list that other messages may
     * share. Every mutator except clearPolygons calls this before it changes the list.
     */
    private void ensurePolygonsIsMutable() {
        if (!this.polygons_.isModifiable()) {
            this.polygons_ = mutableCopy(this.polygons_);
        }

    }

    private void setPolygons(int index, FencePolygon value) {
        // Rejects null up front, so the list never holds a null element that writeTo would later
        // trip over.
        Objects.requireNonNull(value);
        this.ensurePolygonsIsMutable();
        this.polygons_.set(index, value);
    }

    private void setPolygons(int index, FencePolygon.Builder builderForValue) {
        this.ensurePolygonsIsMutable();
        // The builder is built at call time, so later changes to that builder do not reach this
        // list.
        this.polygons_.set(index, builderForValue.build());
    }

    private void addPolygons(FencePolygon value) {
        Objects.requireNonNull(value);
        this.ensurePolygonsIsMutable();
        this.polygons_.add(value);
    }

    private void addPolygons(int index, FencePolygon value) {
        Objects.requireNonNull(value);
        this.ensurePolygonsIsMutable();
        this.polygons_.add(index, value);
    }

    private void addPolygons(FencePolygon.Builder builderForValue) {
        this.ensurePolygonsIsMutable();
        this.polygons_.add(builderForValue.build());
    }

    private void addPolygons(int index, FencePolygon.Builder builderForValue) {
        this.ensurePolygonsIsMutable();
        this.polygons_.add(index, builderForValue.build());
    }

    private void addAllPolygons(Iterable<? extends FencePolygon> values) {
        this.ensurePolygonsIsMutable();
        AbstractMessageLite.addAll(values, this.polygons_);
    }

    private void clearPolygons() {
        // Swaps in the shared empty list instead of clearing in place, so no copy is made here;
        // the next add copies it again through ensurePolygonsIsMutable.
        this.polygons_ = emptyProtobufList();
    }

    private void removePolygons(int index) {
        this.ensurePolygonsIsMutable();
        this.polygons_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each polygon is written as its own length-delimited field 1 entry, in list order; an
        // empty list writes no bytes.
        for (int i = 0; i < this.polygons_.size(); ++i) {
            output.writeMessage(1, this.polygons_.get(i));
        }

    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; after the first call, the cached size
        // is returned as is.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < this.polygons_.size(); ++i) {
                // Each entry counts its tag, its length prefix and the polygon's own serialized
                // size.
                size += CodedOutputStream.computeMessageSize(1, this.polygons_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static FencePolygons parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FencePolygons parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FencePolygons parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FencePolygons parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FencePolygons parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FencePolygons parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FencePolygons parseDelimitedFrom(InputStream input) throws IOException {
        return (FencePolygons)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FencePolygons parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FencePolygons)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FencePolygons parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FencePolygons parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so the new builder's list begins empty.
        return (Builder)DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FencePolygons prototype) {
        // Merges the prototype's polygons into a fresh builder; the prototype itself is left
        // unchanged.
        return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static FencePolygons getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FencePolygons> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FencePolygons();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes only the list; after this, any edit made through the list throws.
                this.polygons_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new FencePolygons.Builder();
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                FencePolygons other = (FencePolygons)arg1;
                // The visitor decides how this list and other's list combine, and the result
                // replaces polygons_.
                this.polygons_ = visitor.visitList(this.polygons_, other.polygons_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(true) {
                    while(!done) {
                        try {
                            // readTag returns 0 at the end of input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10.
                                case 10:
                                    // Same copy-on-write check as in ensurePolygonsIsMutable, so
                                    // parsing into a frozen list copies it first.
                                    if (!this.polygons_.isModifiable()) {
                                        this.polygons_ = mutableCopy(this.polygons_);
                                    }

                                    this.polygons_.add(input.readMessage(FencePolygon.parser(), extensionRegistry));
                                    break;
                                default:
                                    // Unknown fields are skipped and dropped; skipField returns
                                    // false on an end-group tag, which also stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the failure in an unchecked exception that carries this partly
                            // filled message, so the polygons read before the error stay
                            // reachable.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: reads the volatile field once without the lock, then
                // checks again under the lock, so only one parser is ever stored.
                Parser<FencePolygons> parser = PARSER;
                if (parser == null) {
                    synchronized(FencePolygons.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Edits a private instance of FencePolygons; copyOnWrite copies that instance first if build
     * has already handed it out, so built messages do not change.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<FencePolygons, Builder> implements FencePolygonsOrBuilder {
        private Builder() {
            super(FencePolygons.DEFAULT_INSTANCE);
        }

        @Override
        public List<FencePolygon> getPolygonsList() {
            // Wrapped as a read-only view so that callers cannot bypass copyOnWrite by editing the
            // list directly.
            return Collections.unmodifiableList(((FencePolygons)this.instance).getPolygonsList());
        }

        @Override
        public int getPolygonsCount() {
            return ((FencePolygons)this.instance).getPolygonsCount();
        }

        @Override
        public FencePolygon getPolygons(int index) {
            return ((FencePolygons)this.instance).getPolygons(index);
        }

        public Builder setPolygons(int index, FencePolygon value) {
            // Must run before the edit; without it, a message already returned by build would
            // change along with the builder.
            this.copyOnWrite();
            ((FencePolygons)this.instance).setPolygons(index, value);
            return this;
        }

        public Builder setPolygons(int index, FencePolygon.Builder builderForValue) {
            this.copyOnWrite();
            ((FencePolygons)this.instance).setPolygons(index, builderForValue);
            return this;
        }

        public Builder addPolygons(FencePolygon value) {
            this.copyOnWrite();
            ((FencePolygons)this.instance).addPolygons(value);
            return this;
        }

        public Builder addPolygons(int index, FencePolygon value) {
            this.copyOnWrite();
            ((FencePolygons)this.instance).addPolygons(index, value);
            return this;
        }

        public Builder addPolygons(FencePolygon.Builder builderForValue) {
            this.copyOnWrite();
            ((FencePolygons)this.instance).addPolygons(builderForValue);
            return this;
        }

        public Builder addPolygons(int index, FencePolygon.Builder builderForValue) {
            this.copyOnWrite();
            ((FencePolygons)this.instance).addPolygons(index, builderForValue);
            return this;
        }

        public Builder addAllPolygons(Iterable<? extends FencePolygon> values) {
            this.copyOnWrite();
            ((FencePolygons)this.instance).addAllPolygons(values);
            return this;
        }

        public Builder clearPolygons() {
            this.copyOnWrite();
            ((FencePolygons)this.instance).clearPolygons();
            return this;
        }

        public Builder removePolygons(int index) {
            this.copyOnWrite();
            ((FencePolygons)this.instance).removePolygons(index);
            return this;
        }
    }
}
