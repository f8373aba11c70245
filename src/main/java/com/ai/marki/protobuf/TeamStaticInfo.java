/*
 * Holds seven signed 32-bit counters as a protobuf-lite message whose values outside code can
 * change only through the nested Builder. Builder setters call copyOnWrite and then the private
 * setters on the wrapped instance. writeTo and getSerializedSize emit each non-zero field in
 * field-number order, and the size is cached after the first computation. The static parseFrom
 * overloads hand DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create an
 * instance and fill it in the MERGE_FROM_STREAM case. DEFAULT_INSTANCE is built once in the static
 * block and also backs newBuilder and the lazily created PARSER.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.ai.marki.protobuf.TeamStaticInfo}
 */
public  final class TeamStaticInfo extends
        GeneratedMessageLite<TeamStaticInfo,
                TeamStaticInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.TeamStaticInfo)
        TeamStaticInfoOrBuilder {
    /**
     * Leaves every field at 0. New instances come only from the static block and the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod, which the runtime uses when parsing or copying.
     */
    private TeamStaticInfo() {
    }
    /**
     * Each field-number constant fixes that value's tag on the wire. The numbers 1 to 7 also
     * appear as literals in writeTo, getSerializedSize and the parse switch, so all of these must
     * agree.
     */
    public static final int ITAKENPHOTONUM_FIELD_NUMBER = 2;
    /**
     * As with every field here, 0 means unset: it is the starting value, it is what the clear
     * methods restore, and writeTo never writes it.
     */
    private int iTakenPhotoNum_;
    /**
     * <pre>
     * 已拍摄照片数量
     * </pre>
     *
     * <code>int32 iTakenPhotoNum = 2;</code>
     */
    @java.lang.Override
    public int getITakenPhotoNum() {
        return iTakenPhotoNum_;
    }
    /**
     * <pre>
     * 已拍摄照片数量
     * </pre>
     *
     * <code>int32 iTakenPhotoNum = 2;</code>
     */
    private void setITakenPhotoNum(int value) {

        // Accepts any int, negatives included, with no checks. Being private, it is reached only
        // from the Builder after copyOnWrite.
        iTakenPhotoNum_ = value;
    }
    /**
     * <pre>
     * 已拍摄照片数量
     * </pre>
     *
     * <code>int32 iTakenPhotoNum = 2;</code>
     */
    private void clearITakenPhotoNum() {

        // Resetting to 0 both restores the default and drops the field from the next
        // serialization.
        iTakenPhotoNum_ = 0;
    }

    /**
     * Field number 1 even though it is declared after field 2; wire order comes from the number,
     * not the declaration.
     */
    public static final int ITAKENUSERNUM_FIELD_NUMBER = 1;
    private int iTakenUserNum_;
    /**
     * <pre>
     * 已拍摄用户数量
     * </pre>
     *
     * <code>int32 iTakenUserNum = 1;</code>
     */
    @java.lang.Override
    public int getITakenUserNum() {
        return iTakenUserNum_;
    }
    /**
     * <pre>
     * 已拍摄用户数量
     * </pre>
     *
     * <code>int32 iTakenUserNum = 1;</code>
     */
    private void setITakenUserNum(int value) {

        iTakenUserNum_ = value;
    }
    /**
     * <pre>
     * 已拍摄用户数量
     * </pre>
     *
     * <code>int32 iTakenUserNum = 1;</code>
     */
    private void clearITakenUserNum() {

        iTakenUserNum_ = 0;
    }

    public static final int IMEMBERNUM_FIELD_NUMBER = 3;
    private int iMemberNum_;
    /**
     * <pre>
     * 团队成员数量
     * </pre>
     *
     * <code>int32 iMemberNum = 3;</code>
     */
    @java.lang.Override
    public int getIMemberNum() {
        return iMemberNum_;
    }
    /**
     * <pre>
     * 团队成员数量
     * </pre>
     *
     * <code>int32 iMemberNum = 3;</code>
     */
    private void setIMemberNum(int value) {

        iMemberNum_ = value;
    }
    /**
     * <pre>
     * 团队成员数量
     * </pre>
     *
     * <code>int32 iMemberNum = 3;</code>
     */
    private void clearIMemberNum() {

        iMemberNum_ = 0;
    }

    public static final int INOTTAKENUSERNUM_FIELD_NUMBER = 4;
    private int iNotTakenUserNum_;
    /**
     * <pre>
     * 未拍摄用户数量
     * </pre>
     *
     * <code>int32 iNotTakenUserNum = 4;</code>
     */
    @java.lang.Override
    public int getINotTakenUserNum() {
        return iNotTakenUserNum_;
    }
    /**
     * <pre>
     * 未拍摄用户数量
     * </pre>
     *
     * <code>int32 iNotTakenUserNum = 4;</code>
     */
    private void setINotTakenUserNum(int value) {

        iNotTakenUserNum_ = value;
    }
    /**
     * <pre>
     * 未拍摄用户数量
     * </pre>
     *
     * <code>int32 iNotTakenUserNum = 4;</code>
     */
    private void clearINotTakenUserNum() {

        iNotTakenUserNum_ = 0;
    }

    /**
     * No unit or range is enforced; the value travels as a plain signed 32-bit integer like the
     * other six.
     */
    public static final int IUPDATETIME_FIELD_NUMBER = 5;
    private int iUpdateTime_;
    @java.lang.Override
    public int getIUpdateTime() {
        return iUpdateTime_;
    }
    /**
     * <code>int32 iUpdateTime = 5;</code>
     */
    private void setIUpdateTime(int value) {

        iUpdateTime_ = value;
    }
    /**
     * <code>int32 iUpdateTime = 5;</code>
     */
    private void clearIUpdateTime() {

        iUpdateTime_ = 0;
    }

    public static final int IPHOTONUM_FIELD_NUMBER = 6;
    private int iPhotoNum_;
    /**
     * <pre>
     * 总照片数量
     * </pre>
     *
     * <code>int32 iPhotoNum = 6;</code>
     */
    @java.lang.Override
    public int getIPhotoNum() {
        return iPhotoNum_;
    }
    /**
     * <pre>
     * 总照片数量
     * </pre>
     *
     * <code>int32 iPhotoNum = 6;</code>
     */
    private void setIPhotoNum(int value) {

        iPhotoNum_ = value;
    }
    /**
     * <pre>
     * 总照片数量
     * </pre>
     *
     * <code>int32 iPhotoNum = 6;</code>
     */
    private void clearIPhotoNum() {

        iPhotoNum_ = 0;
    }

    public static final int IDURATION_FIELD_NUMBER = 7;
    private int iDuration_;
    /**
     * <pre>
     * 持续时间
     * </pre>
     *
     * <code>int32 iDuration = 7;</code>
     */
    @java.lang.Override
    public int getIDuration() {
        return iDuration_;
    }
    /**
     * <pre>
     * 持续时间
     * </pre>
     *
     * <code>int32 iDuration = 7;</code>
     */
    private void setIDuration(int value) {

        iDuration_ = value;
    }
    /**
     * <pre>
     * 持续时间
     * </pre>
     *
     * <code>int32 iDuration = 7;</code>
     */
    private void clearIDuration() {

        iDuration_ = 0;
    }

    /**
     * Writes the fields in ascending field number, 1 to 7, skipping zeros, so an all-zero message
     * writes no bytes at all. The bytes written must match what getSerializedSize counts.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Field 1 is written first even though its field is declared second.
        if (iTakenUserNum_ != 0) {
            output.writeInt32(1, iTakenUserNum_);
        }
        if (iTakenPhotoNum_ != 0) {
            output.writeInt32(2, iTakenPhotoNum_);
        }
        if (iMemberNum_ != 0) {
            output.writeInt32(3, iMemberNum_);
        }
        if (iNotTakenUserNum_ != 0) {
            output.writeInt32(4, iNotTakenUserNum_);
        }
        if (iUpdateTime_ != 0) {
            output.writeInt32(5, iUpdateTime_);
        }
        if (iPhotoNum_ != 0) {
            output.writeInt32(6, iPhotoNum_);
        }
        if (iDuration_ != 0) {
            output.writeInt32(7, iDuration_);
        }
    }

    /**
     * Caches the byte count in memoizedSerializedSize, where -1 means not yet computed. Later
     * calls return the cached value without reading the fields again.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each non-zero field adds one tag byte plus its varint length. For example,
        // iTakenUserNum_ = 300 gives computeInt32Size(1, 300) = 1 + 2 = 3. A negative value is
        // sign-extended to ten varint bytes, so it costs 11.
        size = 0;
        if (iTakenUserNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, iTakenUserNum_);
        }
        if (iTakenPhotoNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, iTakenPhotoNum_);
        }
        if (iMemberNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, iMemberNum_);
        }
        if (iNotTakenUserNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, iNotTakenUserNum_);
        }
        if (iUpdateTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, iUpdateTime_);
        }
        if (iPhotoNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, iPhotoNum_);
        }
        if (iDuration_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, iDuration_);
        }
        // Nothing in this class resets the cached size, so field values are expected to stay fixed
        // once it has been stored.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype. The library creates a
     * fresh instance through dynamicMethod and throws InvalidProtocolBufferException on malformed
     * bytes.
     */
    public static com.ai.marki.protobuf.TeamStaticInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through for extension lookup. This class extends plain
     * GeneratedMessageLite and declares no extensions, so every field is read the same way.
     */
    public static com.ai.marki.protobuf.TeamStaticInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.TeamStaticInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.TeamStaticInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Treats everything up to the end of the stream as one message, unlike parseDelimitedFrom.
     */
    public static com.ai.marki.protobuf.TeamStaticInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.TeamStaticInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static com.ai.marki.protobuf.TeamStaticInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.TeamStaticInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.TeamStaticInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.TeamStaticInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the all-zero default, so every field of the new builder reads 0 until it is set.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype by merging it over the default. Since the default is all zero, taking
     * the prototype's non-zero fields reproduces the prototype exactly.
     */
    public static Builder newBuilder(com.ai.marki.protobuf.TeamStaticInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.TeamStaticInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.TeamStaticInfo, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.TeamStaticInfo)
            com.ai.marki.protobuf.TeamStaticInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamStaticInfo.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE as the source of the builder's working instance. Fields are
            // then changed only through the setters below.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 已拍摄照片数量
         * </pre>
         *
         * <code>int32 iTakenPhotoNum = 2;</code>
         */
        @java.lang.Override
        public int getITakenPhotoNum() {
            // Getters read the working instance directly and need no copy, since reading changes
            // nothing.
            return instance.getITakenPhotoNum();
        }
        /**
         * <pre>
         * 已拍摄照片数量
         * </pre>
         *
         * <code>int32 iTakenPhotoNum = 2;</code>
         */
        public Builder setITakenPhotoNum(int value) {
            // copyOnWrite must come first. Once build() has handed out the instance, it gives the
            // builder a fresh copy, so a message that was already built keeps its values.
            copyOnWrite();
            instance.setITakenPhotoNum(value);
            // Returning this lets setters chain, as in
            // newBuilder().setITakenUserNum(3).setIMemberNum(5).build().
            return this;
        }
        /**
         * <pre>
         * 已拍摄照片数量
         * </pre>
         *
         * <code>int32 iTakenPhotoNum = 2;</code>
         */
        public Builder clearITakenPhotoNum() {
            // Clearing also goes through copyOnWrite, because it writes 0 into the working
            // instance.
            copyOnWrite();
            instance.clearITakenPhotoNum();
            return this;
        }


        /**
         * <pre>
         * 已拍摄用户数量
         * </pre>
         *
         * <code>int32 iTakenUserNum = 1;</code>
         */
        @java.lang.Override
        public int getITakenUserNum() {
            return instance.getITakenUserNum();
        }
        /**
         * <pre>
         * 已拍摄用户数量
         * </pre>
         *
         * <code>int32 iTakenUserNum = 1;</code>
         */
        public Builder setITakenUserNum(int value) {
            copyOnWrite();
            instance.setITakenUserNum(value);
            return this;
        }
        /**
         * <pre>
         * 已拍摄用户数量
         * </pre>
         *
         * clear <code>int32 iTakenUserNum = 1;</code>
         */
        public Builder clearITakenUserNum() {
            copyOnWrite();
            instance.clearITakenUserNum();
            return this;
        }


        /**
         * <pre>
         * 团队成员数量
         * </pre>
         *
         * <code>int32 iMemberNum = 3;</code>
         */
        @java.lang.Override
        public int getIMemberNum() {
            return instance.getIMemberNum();
        }
        /**
         * <pre>
         * 团队成员数量
         * </pre>
         *
         * <code>int32 iMemberNum = 3;</code>
         */
        public Builder setIMemberNum(int value) {
            copyOnWrite();
            instance.setIMemberNum(value);
            return this;
        }
        /**
         * <pre>
         * 团队成员数量
         * </pre>
         *
         * <code>int32 iMemberNum = 3;</code>
         */
        public Builder clearIMemberNum() {
            copyOnWrite();
            instance.clearIMemberNum();
            return this;
        }


        /**
         * <pre>
         * 未拍摄用户数量
         * </pre>
         *
         * <code>int32 iNotTakenUserNum = 4;</code>
         */
        @java.lang.Override
        public int getINotTakenUserNum() {
            return instance.getINotTakenUserNum();
        }
        /**
         * <pre>
         * 未拍摄用户数量
         * </pre>
         *
         * <code>int32 iNotTakenUserNum = 4;</code>
         */
        public Builder setINotTakenUserNum(int value) {
            copyOnWrite();
            instance.setINotTakenUserNum(value);
            return this;
        }
        /**
         * <pre>
         * 未拍摄用户数量
         * </pre>
         *
         * <code>int32 iNotTakenUserNum = 4;</code>
         */
        public Builder clearINotTakenUserNum() {
            copyOnWrite();
            instance.clearINotTakenUserNum();
            return this;
        }

        @java.lang.Override
        public int getIUpdateTime() {
            return instance.getIUpdateTime();
        }
        /**
         * <code>int32 iUpdateTime = 5;</code>
         */
        public Builder setIUpdateTime(int value) {
            copyOnWrite();
            instance.setIUpdateTime(value);
            return this;
        }
        /**
         * <code>int32 iUpdateTime = 5;</code>
         */
        public Builder clearIUpdateTime() {
            copyOnWrite();
            instance.clearIUpdateTime();
            return this;
        }


        @java.lang.Override
        public int getIPhotoNum() {
            return instance.getIPhotoNum();
        }
        /**
         * <pre>
         * 总照片数量
         * </pre>
         *
         * <code>int32 iPhotoNum = 6;</code>
         */
        public Builder setIPhotoNum(int value) {
            copyOnWrite();
            instance.setIPhotoNum(value);
            return this;
        }
        /**
         * <pre>
         * 总照片数量
         * </pre>
         *
         * <code>int32 iPhotoNum = 6;</code>
         */
        public Builder clearIPhotoNum() {
            copyOnWrite();
            instance.clearIPhotoNum();
            return this;
        }

        @java.lang.Override
        public int getIDuration() {
            return instance.getIDuration();
        }
        /**
         * <pre>
         * 持续时间
         * </pre>
         *
         * <code>int32 iDuration = 7;</code>
         */
        public Builder setIDuration(int value) {
            copyOnWrite();
            instance.setIDuration(value);
            return this;
        }
        /**
         * <pre>
         * 持续时间
         * </pre>
         *
         * <code>int32 iDuration = 7;</code>
         */
        public Builder clearIDuration() {
            copyOnWrite();
            instance.clearIDuration();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.TeamStaticInfo)
    }
    /**
     * Single entry point the lite runtime calls for creation, merging, parsing and parser lookup.
     * Each MethodToInvoke case handles one of these, and any other request throws
     * UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.TeamStaticInfo();
            }
            // Returns a non-null object without checking any field, which the runtime reads as
            // initialized; none of the seven ints needs a value.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze, because every field is a primitive int and there are no lists or
            // maps to lock.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this. For each field, visitInt receives a was-set flag for each
            // side, and a non-zero value counts as set. With the merge visitor, a non-zero value
            // in other replaces this one and a zero in other keeps this one, so merging {user=4}
            // into {user=2, member=7} gives {user=4, member=7}.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.TeamStaticInfo other = (com.ai.marki.protobuf.TeamStaticInfo) arg1;
                iTakenUserNum_ = visitor.visitInt(iTakenUserNum_ != 0,
                        iTakenUserNum_,
                        other.iTakenUserNum_ != 0,
                        other.iTakenUserNum_);
                iTakenPhotoNum_ = visitor.visitInt(iTakenPhotoNum_ != 0,
                        iTakenPhotoNum_,
                        other.iTakenPhotoNum_ != 0,
                        other.iTakenPhotoNum_);
                iMemberNum_ = visitor.visitInt(iMemberNum_ != 0,
                        iMemberNum_,
                        other.iMemberNum_ != 0,
                        other.iMemberNum_);
                iNotTakenUserNum_ = visitor.visitInt(iNotTakenUserNum_ != 0,
                        iNotTakenUserNum_,
                        other.iNotTakenUserNum_ != 0,
                        other.iNotTakenUserNum_);
                iUpdateTime_ = visitor.visitInt(iUpdateTime_ != 0,
                        iUpdateTime_,
                        other.iUpdateTime_ != 0,
                        other.iUpdateTime_);
                iPhotoNum_ = visitor.visitInt(iPhotoNum_ != 0,
                        iPhotoNum_,
                        other.iPhotoNum_ != 0,
                        other.iPhotoNum_);
                iDuration_ = visitor.visitInt(iDuration_ != 0,
                        iDuration_,
                        other.iDuration_ != 0,
                        other.iDuration_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            // Reads tags until the input ends or an end-group tag arrives, assigning each known
            // field as it comes. A field that appears twice keeps its last value, and unknown
            // fields are skipped.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 once the input is exhausted, which ends the loop
                        // through case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false for an end-group tag, which also ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Each tag is the field number shifted left three bits, combined with
                            // wire type 0 for a varint: field 1 gives 8, field 2 gives 16, and so
                            // on up to field 7 at 56. The same field number with another wire type
                            // falls to the default branch and is skipped.
                            case 8: {

                                iTakenUserNum_ = input.readInt32();
                                break;
                            }
                            case 16: {

                                iTakenPhotoNum_ = input.readInt32();
                                break;
                            }
                            case 24: {

                                iMemberNum_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                iNotTakenUserNum_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                iUpdateTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                iPhotoNum_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                iDuration_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors carry the partly filled this as the unfinished message. They
                    // are wrapped in RuntimeException so they can leave dynamicMethod, which
                    // declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other IO errors are first turned into InvalidProtocolBufferException with
                    // the same message, so callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return and falls through to this case, so after parsing the
            // call returns DEFAULT_INSTANCE. The parsed values stay in this, which the caller
            // already holds.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Builds the parser lazily with double-checked locking on the class. Because PARSER is
            // volatile, the object written inside the lock is visible to threads that skip the
            // lock.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.TeamStaticInfo.class) {
                        if (PARSER == null) {
                            // The parser uses DEFAULT_INSTANCE as its prototype when creating new
                            // messages.
                            PARSER = new DefaultInstanceBasedParser<com.ai.marki.protobuf.TeamStaticInfo>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.TeamStaticInfo)
    private static final com.ai.marki.protobuf.TeamStaticInfo DEFAULT_INSTANCE;
    static {
        // Created and frozen once at class load, before any parse or newBuilder call can use it;
        // makeImmutable dispatches MAKE_IMMUTABLE to dynamicMethod.
        DEFAULT_INSTANCE = new com.ai.marki.protobuf.TeamStaticInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every field of the returned instance reads 0. The same object is shared by all callers and
     * serves as the prototype for parsing and building.
     */
    public static com.ai.marki.protobuf.TeamStaticInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request.
     */
    private static volatile com.google.protobuf.Parser<com.ai.marki.protobuf.TeamStaticInfo> PARSER;

    /**
     * Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so it shares the
     * same lazily built PARSER.
     */
    public static com.google.protobuf.Parser<com.ai.marki.protobuf.TeamStaticInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
