/*
 * UserProfile is an immutable protobuf-lite message with five optional fields: three nested
 * messages (UserBase, UserVIPInfo and two WxInfo slots) and one inviter-code string. Public
 * getters read the fields directly. Every mutator is private and is reached only through Builder,
 * which calls copyOnWrite before forwarding to the instance it wraps. Serialization runs through
 * writeTo and the memoized getSerializedSize, which must test the same fields in the same way.
 * Parsing, builder creation and parser lookup go through dynamicMethod, and the library calls it
 * with the shared immutable DEFAULT_INSTANCE as the prototype.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code UserProfile}
 */
public  final class UserProfile extends
        com.google.protobuf.GeneratedMessageLite<
                UserProfile, UserProfile.Builder> implements
        UserProfileOrBuilder {
    /**
     * Message fields stay null, which means "not set". The string starts as "" so the isEmpty
     * checks in writeTo, getSerializedSize and VISIT never see null.
     */
    private UserProfile() {
        sInviterCode_ = "";
    }
    /**
     * Field numbers give the wire tags read in MERGE_FROM_STREAM: (number << 3) | 2 for
     * length-delimited data, so field 1 becomes tag 10.
     */
    public static final int TBASE_FIELD_NUMBER = 1;
    /**
     * A null value is the only sign that tBase is absent; the default instance stored here still
     * counts as present.
     */
    private UserBase tBase_;
    /**
     * <code>.UserBase tBase = 1;</code>
     */
    public boolean hasTBase() {
        // Presence is judged by reference alone, so a tBase that was set explicitly to an empty
        // UserBase still reports true.
        return tBase_ != null;
    }
    /**
     * <code>.UserBase tBase = 1;</code>
     */
    public UserBase getTBase() {
        // The getter never returns null: an absent field reads as the shared default UserBase, so
        // callers who need to tell absent from empty must use hasTBase.
        return tBase_ == null ? UserBase.getDefaultInstance() : tBase_;
    }
    /**
     * <code>.UserBase tBase = 1;</code>
     */
    private void setTBase(UserBase value) {
        // Null is refused here; clearTBase is the only way back to the absent state.
        if (value == null) {
            throw new NullPointerException();
        }
        tBase_ = value;

    }
    /**
     * <code>.UserBase tBase = 1;</code>
     */
    private void setTBase(
            UserBase.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // field.
        tBase_ = builderForValue.build();

    }
    /**
     * <code>.UserBase tBase = 1;</code>
     */
    private void mergeTBase(UserBase value) {
        // When a non-default value is already stored, the fields of value are laid over it: for
        // example, stored {a=1} merged with {b=2} gives {a=1,b=2}, and scalars set in value win.
        // Otherwise value simply replaces the field.
        if (tBase_ != null &&
                tBase_ != UserBase.getDefaultInstance()) {
            tBase_ =
                    UserBase.newBuilder(tBase_).mergeFrom(value).buildPartial();
        } else {
            tBase_ = value;
        }

    }
    /**
     * <code>.UserBase tBase = 1;</code>
     */
    private void clearTBase() {  tBase_ = null;

    }

    /**
     * Wire tag for this field is (2 << 3) | 2 = 18.
     */
    public static final int SINVITERCODE_FIELD_NUMBER = 2;
    /**
     * Never null. The empty string stands for "unset" and is neither written nor counted in the
     * size.
     */
    private String sInviterCode_;
    /**
     * <code>string sInviterCode = 2;</code>
     */
    public String getSInviterCode() {
        return sInviterCode_;
    }
    /**
     * <code>string sInviterCode = 2;</code>
     */
    public com.google.protobuf.ByteString
    getSInviterCodeBytes() {
        // A fresh UTF-8 ByteString is encoded on every call rather than cached.
        return com.google.protobuf.ByteString.copyFromUtf8(sInviterCode_);
    }
    /**
     * <code>string sInviterCode = 2;</code>
     */
    private void setSInviterCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sInviterCode_ = value;
    }
    /**
     * <code>string sInviterCode = 2;</code>
     */
    private void clearSInviterCode() {

        // The default instance holds the "" set in the constructor, so clearing restores the
        // empty, unwritten state.
        sInviterCode_ = getDefaultInstance().getSInviterCode();
    }
    /**
     * <code>string sInviterCode = 2;</code>
     */
    private void setSInviterCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 raise an exception before the field changes, so the
        // stored string always round-trips through UTF-8.
        checkByteStringIsUtf8(value);

        sInviterCode_ = value.toStringUtf8();
    }

    /**
     * Wire tag is (3 << 3) | 2 = 26.
     */
    public static final int VIPINFO_FIELD_NUMBER = 3;
    /**
     * Same presence rules as tBase_: null means absent.
     */
    private UserVIPInfo vIPInfo_;
    /**
     * <code>.UserVIPInfo vIPInfo = 3;</code>
     */
    public boolean hasVIPInfo() {
        return vIPInfo_ != null;
    }
    /**
     * <code>.UserVIPInfo vIPInfo = 3;</code>
     */
    public UserVIPInfo getVIPInfo() {
        // Never null; an absent field reads as the shared default UserVIPInfo.
        return vIPInfo_ == null ? UserVIPInfo.getDefaultInstance() : vIPInfo_;
    }
    /**
     * <code>.UserVIPInfo vIPInfo = 3;</code>
     */
    private void setVIPInfo(UserVIPInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        vIPInfo_ = value;

    }
    /**
     * <code>.UserVIPInfo vIPInfo = 3;</code>
     */
    private void setVIPInfo(
            UserVIPInfo.Builder builderForValue) {
        vIPInfo_ = builderForValue.build();

    }
    /**
     * <code>.UserVIPInfo vIPInfo = 3;</code>
     */
    private void mergeVIPInfo(UserVIPInfo value) {
        // The merge rules match mergeTBase: fields are overlaid onto a stored non-default value,
        // and the field is replaced in every other case.
        if (vIPInfo_ != null &&
                vIPInfo_ != UserVIPInfo.getDefaultInstance()) {
            vIPInfo_ =
                    UserVIPInfo.newBuilder(vIPInfo_).mergeFrom(value).buildPartial();
        } else {
            vIPInfo_ = value;
        }

    }
    /**
     * <code>.UserVIPInfo vIPInfo = 3;</code>
     */
    private void clearVIPInfo() {  vIPInfo_ = null;

    }

    /**
     * Wire tag is (4 << 3) | 2 = 34.
     */
    public static final int WXINFO_FIELD_NUMBER = 4;
    /**
     * This slot and wxMPInfo_ share the WxInfo type; only their field numbers 4 and 5 tell them
     * apart on the wire.
     */
    private WxInfo wxInfo_;
    /**
     * <code>.WxInfo wxInfo = 4;</code>
     */
    public boolean hasWxInfo() {
        return wxInfo_ != null;
    }
    /**
     * <code>.WxInfo wxInfo = 4;</code>
     */
    public WxInfo getWxInfo() {
        return wxInfo_ == null ? WxInfo.getDefaultInstance() : wxInfo_;
    }
    /**
     * <code>.WxInfo wxInfo = 4;</code>
     */
    private void setWxInfo(WxInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        wxInfo_ = value;

    }
    /**
     * <code>.WxInfo wxInfo = 4;</code>
     */
    private void setWxInfo(
            WxInfo.Builder builderForValue) {
        wxInfo_ = builderForValue.build();

    }
    /**
     * <code>.WxInfo wxInfo = 4;</code>
     */
    private void mergeWxInfo(WxInfo value) {
        // The merge rules match mergeTBase, applied to field 4 only.
        if (wxInfo_ != null &&
                wxInfo_ != WxInfo.getDefaultInstance()) {
            wxInfo_ =
                    WxInfo.newBuilder(wxInfo_).mergeFrom(value).buildPartial();
        } else {
            wxInfo_ = value;
        }

    }
    /**
     * <code>.WxInfo wxInfo = 4;</code>
     */
    private void clearWxInfo() {  wxInfo_ = null;

    }

    /**
     * Wire tag is (5 << 3) | 2 = 42.
     */
    public static final int WXMPINFO_FIELD_NUMBER = 5;
    private WxInfo wxMPInfo_;
    /**
     * <code>.WxInfo wxMPInfo = 5;</code>
     */
    public boolean hasWxMPInfo() {
        return wxMPInfo_ != null;
    }
    /**
     * <code>.WxInfo wxMPInfo = 5;</code>
     */
    public WxInfo getWxMPInfo() {
        return wxMPInfo_ == null ? WxInfo.getDefaultInstance() : wxMPInfo_;
    }
    /**
     * <code>.WxInfo wxMPInfo = 5;</code>
     */
    private void setWxMPInfo(WxInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        wxMPInfo_ = value;

    }
    /**
     * <code>.WxInfo wxMPInfo = 5;</code>
     */
    private void setWxMPInfo(
            WxInfo.Builder builderForValue) {
        wxMPInfo_ = builderForValue.build();

    }
    /**
     * <code>.WxInfo wxMPInfo = 5;</code>
     */
    private void mergeWxMPInfo(WxInfo value) {
        // The merge rules match mergeTBase, applied to field 5 only.
        if (wxMPInfo_ != null &&
                wxMPInfo_ != WxInfo.getDefaultInstance()) {
            wxMPInfo_ =
                    WxInfo.newBuilder(wxMPInfo_).mergeFrom(value).buildPartial();
        } else {
            wxMPInfo_ = value;
        }

    }
    /**
     * <code>.WxInfo wxMPInfo = 5;</code>
     */
    private void clearWxMPInfo() {  wxMPInfo_ = null;

    }

    /**
     * Fields are written in ascending field-number order, and each one is skipped under the same
     * condition getSerializedSize uses, so the byte count it reports matches what is written here.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (tBase_ != null) {
            output.writeMessage(1, getTBase());
        }
        // An empty inviter code is left off the wire, so a reader sees it as unset and gets "".
        if (!sInviterCode_.isEmpty()) {
            output.writeString(2, getSInviterCode());
        }
        if (vIPInfo_ != null) {
            output.writeMessage(3, getVIPInfo());
        }
        if (wxInfo_ != null) {
            output.writeMessage(4, getWxInfo());
        }
        if (wxMPInfo_ != null) {
            output.writeMessage(5, getWxMPInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. A second call returns the cached total without walking
        // the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tBase_ != null) {
            // Each computeMessageSize counts the tag, the length prefix and the nested message's
            // own serialized size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getTBase());
        }
        if (!sInviterCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSInviterCode());
        }
        if (vIPInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getVIPInfo());
        }
        if (wxInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getWxInfo());
        }
        if (wxMPInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getWxMPInfo());
        }
        // The total is cached on this instance. It is only correct while the fields stay as they
        // were when it was computed.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and the
     * library then runs the MERGE_FROM_STREAM branch of dynamicMethod on a new mutable instance.
     */
    public static UserProfile parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserProfile parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserProfile parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserProfile parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserProfile parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited form first reads a varint length and then parses exactly that many bytes, so
     * several messages can follow each other on one stream.
     */
    public static UserProfile parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserProfile parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A builder from the default instance starts with every field absent and sInviterCode "".
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserProfile prototype) {
        // The prototype's set fields are merged into an empty builder, so the result starts as a
        // copy of prototype that can be changed apart from it.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UserProfile}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserProfile, Builder> implements
            UserProfileOrBuilder {
        // Construct using UserProfile.newBuilder()
        private Builder() {
            // The wrapped instance starts as DEFAULT_INSTANCE, and copyOnWrite replaces it with a
            // mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public boolean hasTBase() {
            // Reads go straight to the current instance, with no copy, and follow the same
            // null-means-absent rule.
            return instance.hasTBase();
        }
        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public UserBase getTBase() {
            return instance.getTBase();
        }
        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public Builder setTBase(UserBase value) {
            // copyOnWrite has to run before any mutation, so a message already returned by build,
            // or the shared default, is never changed through this builder.
            copyOnWrite();
            instance.setTBase(value);
            return this;
        }
        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public Builder setTBase(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            // Same copy-first order as setTBase(UserBase); the nested builder is built once, at
            // this point.
            instance.setTBase(builderForValue);
            return this;
        }
        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public Builder mergeTBase(UserBase value) {
            copyOnWrite();
            // Merge semantics are those of UserProfile.mergeTBase, applied to the builder's own
            // copy.
            instance.mergeTBase(value);
            return this;
        }
        /**
         * <code>.UserBase tBase = 1;</code>
         */
        public Builder clearTBase() {  copyOnWrite();
            // After clearing, hasTBase is false and getTBase returns the default UserBase.
            instance.clearTBase();
            return this;
        }

        /**
         * <code>string sInviterCode = 2;</code>
         */
        public String getSInviterCode() {
            return instance.getSInviterCode();
        }
        /**
         * <code>string sInviterCode = 2;</code>
         */
        public com.google.protobuf.ByteString
        getSInviterCodeBytes() {
            return instance.getSInviterCodeBytes();
        }
        /**
         * <code>string sInviterCode = 2;</code>
         */
        public Builder setSInviterCode(
                String value) {
            copyOnWrite();
            // A null value throws inside the instance setter after copyOnWrite has already run,
            // and the field keeps its earlier value.
            instance.setSInviterCode(value);
            return this;
        }
        /**
         * <code>string sInviterCode = 2;</code>
         */
        public Builder clearSInviterCode() {
            copyOnWrite();
            // Resets the code to "", which drops it from serialization.
            instance.clearSInviterCode();
            return this;
        }
        /**
         * <code>string sInviterCode = 2;</code>
         */
        public Builder setSInviterCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws inside the instance setter, and the stored code keeps its
            // earlier value.
            instance.setSInviterCodeBytes(value);
            return this;
        }

        /**
         * <code>.UserVIPInfo vIPInfo = 3;</code>
         */
        public boolean hasVIPInfo() {
            return instance.hasVIPInfo();
        }
        /**
         * <code>.UserVIPInfo vIPInfo = 3;</code>
         */
        public UserVIPInfo getVIPInfo() {
            return instance.getVIPInfo();
        }
        /**
         * <code>.UserVIPInfo vIPInfo = 3;</code>
         */
        public Builder setVIPInfo(UserVIPInfo value) {
            copyOnWrite();
            // Each vIPInfo mutator follows the tBase pattern: copyOnWrite first, then the private
            // instance method, then this for chaining.
            instance.setVIPInfo(value);
            return this;
        }
        /**
         * <code>.UserVIPInfo vIPInfo = 3;</code>
         */
        public Builder setVIPInfo(
                UserVIPInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setVIPInfo(builderForValue);
            return this;
        }
        /**
         * <code>.UserVIPInfo vIPInfo = 3;</code>
         */
        public Builder mergeVIPInfo(UserVIPInfo value) {
            copyOnWrite();
            instance.mergeVIPInfo(value);
            return this;
        }
        /**
         * <code>.UserVIPInfo vIPInfo = 3;</code>
         */
        public Builder clearVIPInfo() {  copyOnWrite();
            instance.clearVIPInfo();
            return this;
        }

        /**
         * <code>.WxInfo wxInfo = 4;</code>
         */
        public boolean hasWxInfo() {
            return instance.hasWxInfo();
        }
        /**
         * <code>.WxInfo wxInfo = 4;</code>
         */
        public WxInfo getWxInfo() {
            return instance.getWxInfo();
        }
        /**
         * <code>.WxInfo wxInfo = 4;</code>
         */
        public Builder setWxInfo(WxInfo value) {
            copyOnWrite();
            // Writes only field 4; field 5, wxMPInfo, is untouched even though it holds the same
            // type.
            instance.setWxInfo(value);
            return this;
        }
        /**
         * <code>.WxInfo wxInfo = 4;</code>
         */
        public Builder setWxInfo(
                WxInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setWxInfo(builderForValue);
            return this;
        }
        /**
         * <code>.WxInfo wxInfo = 4;</code>
         */
        public Builder mergeWxInfo(WxInfo value) {
            copyOnWrite();
            instance.mergeWxInfo(value);
            return this;
        }
        /**
         * <code>.WxInfo wxInfo = 4;</code>
         */
        public Builder clearWxInfo() {  copyOnWrite();
            instance.clearWxInfo();
            return this;
        }

        /**
         * <code>.WxInfo wxMPInfo = 5;</code>
         */
        public boolean hasWxMPInfo() {
            return instance.hasWxMPInfo();
        }
        /**
         * <code>.WxInfo wxMPInfo = 5;</code>
         */
        public WxInfo getWxMPInfo() {
            return instance.getWxMPInfo();
        }
        /**
         * <code>.WxInfo wxMPInfo = 5;</code>
         */
        public Builder setWxMPInfo(WxInfo value) {
            copyOnWrite();
            // Writes only field 5; wxInfo is handled by its own set of methods.
            instance.setWxMPInfo(value);
            return this;
        }
        /**
         * <code>.WxInfo wxMPInfo = 5;</code>
         */
        public Builder setWxMPInfo(
                WxInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setWxMPInfo(builderForValue);
            return this;
        }
        /**
         * <code>.WxInfo wxMPInfo = 5;</code>
         */
        public Builder mergeWxMPInfo(WxInfo value) {
            copyOnWrite();
            instance.mergeWxMPInfo(value);
            return this;
        }
        /**
         * <code>.WxInfo wxMPInfo = 5;</code>
         */
        public Builder clearWxMPInfo() {  copyOnWrite();
            instance.clearWxMPInfo();
            return this;
        }

    }
    /**
     * The library calls this single switch for instance creation, builder creation, merging,
     * stream parsing and parser lookup. Operations it does not name reach the throw at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The new instance comes from the private constructor, so parsing fills a fresh
                // message with every field absent.
                return new UserProfile();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                // The Builder returned here wraps DEFAULT_INSTANCE, as its constructor shows.
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message. Each field is replaced by
                // whatever the visitor returns for the pair (this, other).
                Visitor visitor = (Visitor) arg0;
                UserProfile other = (UserProfile) arg1;
                tBase_ = (UserBase) visitor.visitMessage(tBase_, other.tBase_);
                // The two booleans tell the visitor whether each side's string counts as set; an
                // empty string counts as unset.
                sInviterCode_ = visitor.visitString(
                        !sInviterCode_.isEmpty(), sInviterCode_,
                        !other.sInviterCode_.isEmpty(), other.sInviterCode_);
                vIPInfo_ = (UserVIPInfo) visitor.visitMessage(vIPInfo_, other.vIPInfo_);
                wxInfo_ = (WxInfo) visitor.visitMessage(wxInfo_, other.wxInfo_);
                wxMPInfo_ = (WxInfo) visitor.visitMessage(wxMPInfo_, other.wxMPInfo_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 is the input stream and arg1 the extension registry, both supplied by the
                // library's parse call.
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Tags are read until the input ends, giving 0, or until skipField reports that a
                // group has ended.
                while (!done) {
                    try {
                        // A tag packs the field number with the wire type: 10 = (1 << 3) | 2 is
                        // field 1 sent as length-delimited bytes.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags for unknown fields are skipped rather than kept, so they
                                // are lost if this message is written out again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // When field 1 appears more than once, the later copy is merged into
                            // the earlier one rather than replacing it: for example, {a=1}
                            // followed by {b=2} yields {a=1,b=2}.
                            case 10: {
                                UserBase.Builder subBuilder = null;
                                if (tBase_ != null) {
                                    subBuilder = tBase_.toBuilder();
                                }
                                tBase_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tBase_);
                                    tBase_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 fails the parse. A repeated field 2 keeps only the
                                // last value read.
                                String s = input.readStringRequireUtf8();

                                sInviterCode_ = s;
                                break;
                            }
                            // Tag 26 is field 3 and is merged across repeats the same way as
                            // tBase.
                            case 26: {
                                UserVIPInfo.Builder subBuilder = null;
                                if (vIPInfo_ != null) {
                                    subBuilder = vIPInfo_.toBuilder();
                                }
                                vIPInfo_ = input.readMessage(UserVIPInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(vIPInfo_);
                                    vIPInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 34 is field 4. It reads a WxInfo and merges repeats, just like
                            // case 42 does for field 5.
                            case 34: {
                                WxInfo.Builder subBuilder = null;
                                if (wxInfo_ != null) {
                                    subBuilder = wxInfo_.toBuilder();
                                }
                                wxInfo_ = input.readMessage(WxInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(wxInfo_);
                                    wxInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 42 is field 5, using the same WxInfo parser as field 4 but a
                            // separate slot.
                            case 42: {
                                WxInfo.Builder subBuilder = null;
                                if (wxMPInfo_ != null) {
                                    subBuilder = wxMPInfo_.toBuilder();
                                }
                                wxMPInfo_ = input.readMessage(WxInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(wxMPInfo_);
                                    wxMPInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The checked exception travels out as the cause of a RuntimeException,
                        // with this partly filled message attached as the unfinished result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures are first turned into an
                        // InvalidProtocolBufferException that keeps the original message text, and
                        // then wrapped the same way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // With no return after the read loop, control falls through from MERGE_FROM_STREAM
            // into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates one parser lazily. The volatile field makes a
                // parser built on one thread fully visible to the others.
                if (PARSER == null) {
                    synchronized (UserProfile.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke not listed above ends here.
        throw new UnsupportedOperationException();
    }


    private static final UserProfile DEFAULT_INSTANCE;
    static {
        // The default instance is built once, at class load, and shared by every getter fallback,
        // builder start and parse call.
        DEFAULT_INSTANCE = new UserProfile();
        // Frozen before first use so that the shared default cannot be changed by any caller.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts as null and is filled only by the GET_PARSER branch.
     */
    private static volatile com.google.protobuf.Parser<UserProfile> PARSER;

    public static com.google.protobuf.Parser<UserProfile> parser() {
        // The request goes through the library's getParserForType, which reaches the GET_PARSER
        // branch and so returns the one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
