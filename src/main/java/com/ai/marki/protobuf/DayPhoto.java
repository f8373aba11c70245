/*
 * Holds one message of three fields (an int32 at field 1, an int32 at field 2 and a repeated
 * Moment list at field 3) and converts it to and from the protobuf wire format. Callers cannot
 * change an instance: the private mutators are reached from Builder, which copies its instance
 * before each change, and from dynamicMethod, which the protobuf lite runtime calls to create,
 * merge, parse and freeze instances. Every static parse method starts from DEFAULT_INSTANCE, an
 * empty frozen instance set up when the class loads. Zero-valued ints count as unset and are
 * neither written nor counted in the size.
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

public final class DayPhoto extends
        GeneratedMessageLite<DayPhoto, DayPhoto.Builder> implements
        DayPhotoOrBuilder {
    /**
     * Starts with the shared empty list, which cannot be modified; the first write copies it
     * through ensureVMomentIsMutable.
     */
    private DayPhoto() {
        vMoment_ = emptyProtobufList();
    }

    /**
     * Only touched in the VISIT case of dynamicMethod, where the other message's bits are OR-ed
     * in.
     */
    private int bitField0_;
    public static final int ITIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Zero means unset: writeTo and getSerializedSize skip it, so a stored 0 never reaches the
     * wire.
     */
    private int iTimeStamp_;

    public int getITimeStamp() {
        return iTimeStamp_;
    }

    private void setITimeStamp(int value) {

        iTimeStamp_ = value;
    }

    private void clearITimeStamp() {

        iTimeStamp_ = 0;
    }

    public static final int IPHOTONUM_FIELD_NUMBER = 2;
    /**
     * Follows the same zero-means-unset rule as iTimeStamp_.
     */
    private int iPhotoNum_;

    public int getIPhotoNum() {
        return iPhotoNum_;
    }

    private void setIPhotoNum(int value) {

        iPhotoNum_ = value;
    }

    private void clearIPhotoNum() {

        iPhotoNum_ = 0;
    }

    public static final int VMOMENT_FIELD_NUMBER = 3;
    /**
     * Holds either an immutable list (the shared empty one, or one frozen by MAKE_IMMUTABLE) or a
     * private modifiable copy, so every writer calls ensureVMomentIsMutable first.
     */
    private Internal.ProtobufList<Moment> vMoment_;

    /**
     * Returns the backing list itself rather than a copy; once frozen, it rejects changes.
     */
    public List<Moment> getVMomentList() {
        return vMoment_;
    }

    public List<? extends MomentOrBuilder> getVMomentOrBuilderList() {
        return vMoment_;
    }

    public int getVMomentCount() {
        return vMoment_.size();
    }

    public Moment getVMoment(int index) {
        return vMoment_.get(index);
    }

    public MomentOrBuilder getVMomentOrBuilder(int index) {
        return vMoment_.get(index);
    }

    /**
     * Copies on the first write after the list was frozen or left as the shared empty list, so
     * other instances that still hold the old list are unaffected.
     */
    private void ensureVMomentIsMutable() {
        if (!vMoment_.isModifiable()) {
            vMoment_ =
                    GeneratedMessageLite.mutableCopy(vMoment_);
        }
    }

    private void setVMoment(
            int index, Moment value) {
        // Null is rejected before any copy is made, so a failed call leaves the list as it was.
        Objects.requireNonNull(value);
        ensureVMomentIsMutable();
        vMoment_.set(index, value);
    }

    private void setVMoment(
            int index, Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        // The Moment is built at the moment of this call, and the built message is what gets
        // stored.
        vMoment_.set(index, builderForValue.build());
    }

    private void addVMoment(Moment value) {
        Objects.requireNonNull(value);
        ensureVMomentIsMutable();
        vMoment_.add(value);
    }

    private void addVMoment(
            int index, Moment value) {
        Objects.requireNonNull(value);
        ensureVMomentIsMutable();
        vMoment_.add(index, value);
    }

    private void addVMoment(
            Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        vMoment_.add(builderForValue.build());
    }

    private void addVMoment(
            int index, Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        vMoment_.add(index, builderForValue.build());
    }

    private void addAllVMoment(
            Iterable<? extends Moment> values) {
        ensureVMomentIsMutable();
        AbstractMessageLite.addAll(
                values, vMoment_);
    }

    private void clearVMoment() {
        // Swaps in the shared empty list instead of clearing in place, so no copy is needed.
        vMoment_ = emptyProtobufList();
    }

    private void removeVMoment(int index) {
        ensureVMomentIsMutable();
        // Copies first like the other writers; an out-of-range index throws after the copy is
        // made.
        vMoment_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order, and zeros are skipped exactly as getSerializedSize
        // skips them, so the two stay consistent.
        if (iTimeStamp_ != 0) {
            output.writeInt32(1, iTimeStamp_);
        }
        if (iPhotoNum_ != 0) {
            output.writeInt32(2, iPhotoNum_);
        }
        for (int i = 0; i < vMoment_.size(); i++) {
            // Each Moment becomes its own length-delimited record under field 3, in list order.
            output.writeMessage(3, vMoment_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; afterwards the result is cached in
        // memoizedSerializedSize.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (iTimeStamp_ != 0) {
            // For iTimeStamp_ = 300 this adds 1 tag byte plus 2 varint bytes, giving 3; a negative
            // value takes 10 varint bytes.
            size += CodedOutputStream.computeInt32Size(1, iTimeStamp_);
        }
        if (iPhotoNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, iPhotoNum_);
        }
        for (int i = 0; i < vMoment_.size(); i++) {
            // Each entry costs one tag byte, a varint length and the Moment's own serialized size.
            size += CodedOutputStream.computeMessageSize(3, vMoment_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DayPhoto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload passes DEFAULT_INSTANCE so the runtime knows which type to create;
        // malformed input throws InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DayPhoto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DayPhoto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DayPhoto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DayPhoto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DayPhoto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DayPhoto parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then that many bytes as one message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DayPhoto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DayPhoto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DayPhoto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder wraps DEFAULT_INSTANCE, and its first change copies it, so the frozen
        // default stays empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DayPhoto prototype) {
        // Merging takes the prototype's non-zero ints and appends its Moments to the empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite before delegating to the instance's private mutator, then
     * returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DayPhoto, Builder> implements
            DayPhotoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getITimeStamp() {
            return instance.getITimeStamp();
        }

        public Builder setITimeStamp(int value) {
            // copyOnWrite replaces instance with a fresh copy when needed, so messages already
            // returned by build() stay unchanged.
            copyOnWrite();
            instance.setITimeStamp(value);
            return this;
        }

        public Builder clearITimeStamp() {
            copyOnWrite();
            instance.clearITimeStamp();
            return this;
        }

        public int getIPhotoNum() {
            return instance.getIPhotoNum();
        }

        public Builder setIPhotoNum(int value) {
            copyOnWrite();
            instance.setIPhotoNum(value);
            return this;
        }

        public Builder clearIPhotoNum() {
            copyOnWrite();
            instance.clearIPhotoNum();
            return this;
        }

        public List<Moment> getVMomentList() {
            // Wrapped read-only so callers cannot change the list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getVMomentList());
        }

        public int getVMomentCount() {
            return instance.getVMomentCount();
        }

        public Moment getVMoment(int index) {
            return instance.getVMoment(index);
        }

        public Builder setVMoment(
                int index, Moment value) {
            copyOnWrite();
            instance.setVMoment(index, value);
            return this;
        }

        public Builder setVMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.setVMoment(index,
                    builderForValue);
            return this;
        }

        public Builder addVMoment(Moment value) {
            copyOnWrite();
            instance.addVMoment(value);
            return this;
        }

        public Builder addVMoment(
                int index, Moment value) {
            copyOnWrite();
            instance.addVMoment(index, value);
            return this;
        }

        public Builder addVMoment(
                Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMoment(builderForValue);
            return this;
        }

        public Builder addVMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMoment(index,
                    builderForValue);
            return this;
        }

        public Builder addAllVMoment(
                Iterable<? extends Moment> values) {
            copyOnWrite();
            instance.addAllVMoment(values);
            return this;
        }

        public Builder clearVMoment() {
            copyOnWrite();
            instance.clearVMoment();
            return this;
        }

        public Builder removeVMoment(int index) {
            copyOnWrite();
            instance.removeVMoment(index);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this single dispatcher for creation, freezing, merging and
        // parsing instead of calling separate per-type methods.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance holding the shared empty list, used as the target when copying
                // or parsing.
                return new DayPhoto();
            }
            case IS_INITIALIZED: {
                // Any non-null result reports the message as initialized, and no field here is
                // required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the list, because the ints are already unreachable from outside;
                // any later list write must copy first.
                vMoment_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DayPhoto other = (DayPhoto) arg1;
                // When merging, visitInt keeps this value unless the other one is non-zero, and
                // visitList appends the other message's Moments to this list.
                iTimeStamp_ = visitor.visitInt(iTimeStamp_ != 0, iTimeStamp_,
                        other.iTimeStamp_ != 0, other.iTimeStamp_);
                iPhotoNum_ = visitor.visitInt(iPhotoNum_ != 0, iPhotoNum_,
                        other.iPhotoNum_ != 0, other.iPhotoNum_);
                vMoment_ = visitor.visitList(vMoment_, other.vMoment_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits plus the wire type:
                        // 8 is field 1 as a varint, 16 is field 2 as a varint, 26 (3<<3|2) is
                        // field 3 length-delimited, and 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                iTimeStamp_ = input.readInt32();
                                break;
                            }
                            case 16: {

                                iPhotoNum_ = input.readInt32();
                                break;
                            }
                            case 26: {
                                // Does the same copy as ensureVMomentIsMutable, so parsing into a
                                // frozen or shared list never writes to it.
                                if (!vMoment_.isModifiable()) {
                                    vMoment_ =
                                            GeneratedMessageLite.mutableCopy(vMoment_);
                                }
                                vMoment_.add(
                                        input.readMessage(Moment.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave the loop as unchecked exceptions that carry this partly
                        // filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The parse loop above also falls through to here when it ends.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking: the volatile PARSER is created once, and the lock
                // is taken only while it is still null.
                if (PARSER == null) {
                    synchronized (DayPhoto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DayPhoto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DayPhoto();
        // Freezing makes the default's list immutable, so builders and parsers that start from it
        // must copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DayPhoto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DayPhoto> PARSER;

    public static Parser<DayPhoto> parser() {
        // Goes through the GET_PARSER case, which creates the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
