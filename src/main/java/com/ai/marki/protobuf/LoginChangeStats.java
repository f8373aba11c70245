/*
 * Holds one message of five fields: three UTF-8 strings, a boolean and an optional nested
 * BasicTeamInfo. It sits on the protobuf lite runtime, which calls back into dynamicMethod to
 * create instances and builders, merge messages and parse. Outside those runtime callbacks, fields
 * change only through private setters, which the nested Builder calls after copyOnWrite, so a
 * message already built is not altered by later builder calls. Serialization in writeTo and
 * getSerializedSize follows proto3 rules and leaves out empty strings, false and an absent
 * teamInfo. Every static parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to the
 * runtime, which fills a new instance through the MERGE_FROM_STREAM case.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code LoginChangeStats}
 */
public  final class LoginChangeStats extends
        com.google.protobuf.GeneratedMessageLite<
                LoginChangeStats, LoginChangeStats.Builder> implements
        // @@protoc_insertion_point(message_implements:LoginChangeStats)
        LoginChangeStatsOrBuilder {
    /**
     * Strings start as empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT can dereference them safely; isVip_ stays false and teamInfo_ stays null by Java
     * defaults.
     */
    private LoginChangeStats() {
        title_ = "";
        subTitle_ = "";
        content_ = "";
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public String getTitle() {
        return title_;
    }
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public com.google.protobuf.ByteString
    getTitleBytes() {
        // Encodes a fresh ByteString from the String on every call; the field itself is stored
        // only as a String.
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void setTitle(
            String value) {
        // Rejecting null keeps the rule that title_ is never null, which writeTo,
        // getSerializedSize and VISIT rely on when they call isEmpty.
        if (value == null) {
            throw new NullPointerException();
        }

        title_ = value;
    }
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void clearTitle() {

        // Reads the value from DEFAULT_INSTANCE, whose constructor set it to the empty string, so
        // a cleared title is left out on the wire.
        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here before the assignment, so title_ keeps its old value; valid
        // bytes are decoded once and stored as a String.
        checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }

    public static final int SUBTITLE_FIELD_NUMBER = 2;
    private String subTitle_;
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 2;</code>
     */
    public String getSubTitle() {
        return subTitle_;
    }
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 2;</code>
     */
    public com.google.protobuf.ByteString
    getSubTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(subTitle_);
    }
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 2;</code>
     */
    private void setSubTitle(
            String value) {
        // Same null rule, clear behaviour and UTF-8 check as title; the three string fields differ
        // only in field number.
        if (value == null) {
            throw new NullPointerException();
        }

        subTitle_ = value;
    }
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 2;</code>
     */
    private void clearSubTitle() {

        subTitle_ = getDefaultInstance().getSubTitle();
    }
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 2;</code>
     */
    private void setSubTitleBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        subTitle_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    /**
     * <code>string content = 3;</code>
     */
    public String getContent() {
        return content_;
    }
    /**
     * <code>string content = 3;</code>
     */
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string content = 3;</code>
     */
    private void setContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }
    /**
     * <code>string content = 3;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 3;</code>
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    public static final int ISVIP_FIELD_NUMBER = 4;
    /**
     * The Java default of false doubles as the proto3 default, so a fresh message reports isVip
     * false and writes nothing for field 4.
     */
    private boolean isVip_;
    /**
     * <code>bool isVip = 4;</code>
     */
    public boolean getIsVip() {
        return isVip_;
    }
    /**
     * <code>bool isVip = 4;</code>
     */
    private void setIsVip(boolean value) {

        isVip_ = value;
    }
    /**
     * <code>bool isVip = 4;</code>
     */
    private void clearIsVip() {

        isVip_ = false;
    }

    public static final int TEAMINFO_FIELD_NUMBER = 5;
    private BasicTeamInfo teamInfo_;
    /**
     * <code>.BasicTeamInfo teamInfo = 5;</code>
     */
    public boolean hasTeamInfo() {
        // Presence is tracked by null, unlike the scalar fields, so an explicitly set but empty
        // BasicTeamInfo still counts as present and is serialized.
        return teamInfo_ != null;
    }
    /**
     * <code>.BasicTeamInfo teamInfo = 5;</code>
     */
    public BasicTeamInfo getTeamInfo() {
        // Never returns null: an absent field reads as BasicTeamInfo's shared default instance,
        // while hasTeamInfo still reports false.
        return teamInfo_ == null ? BasicTeamInfo.getDefaultInstance() : teamInfo_;
    }
    /**
     * <code>.BasicTeamInfo teamInfo = 5;</code>
     */
    private void setTeamInfo(BasicTeamInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        teamInfo_ = value;

    }
    /**
     * <code>.BasicTeamInfo teamInfo = 5;</code>
     */
    private void setTeamInfo(
            BasicTeamInfo.Builder builderForValue) {
        // The builder is built at assignment time, so later changes to builderForValue do not
        // reach this message.
        teamInfo_ = builderForValue.build();

    }
    /**
     * <code>.BasicTeamInfo teamInfo = 5;</code>
     */
    private void mergeTeamInfo(BasicTeamInfo value) {
        // When a non-default value is already present, the fields that value sets overwrite the
        // existing ones through a BasicTeamInfo builder, and the rest are kept; otherwise value
        // simply replaces the field.
        if (teamInfo_ != null &&
                teamInfo_ != BasicTeamInfo.getDefaultInstance()) {
            teamInfo_ =
                    BasicTeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
        } else {
            teamInfo_ = value;
        }

    }
    /**
     * <code>.BasicTeamInfo teamInfo = 5;</code>
     */
    private void clearTeamInfo() {  teamInfo_ = null;

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in ascending field-number order, each only when it differs from its
        // default; a message with only isVip true encodes as tag byte 32 followed by 1.
        if (!title_.isEmpty()) {
            output.writeString(1, getTitle());
        }
        if (!subTitle_.isEmpty()) {
            output.writeString(2, getSubTitle());
        }
        if (!content_.isEmpty()) {
            output.writeString(3, getContent());
        }
        if (isVip_) {
            output.writeBool(4, isVip_);
        }
        if (teamInfo_ != null) {
            output.writeMessage(5, getTeamInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // Reuses a size cached by an earlier call; -1 marks that none has been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!title_.isEmpty()) {
            // Each term counts tag, length prefix and payload: a title of "ab" adds 1 + 1 + 2 = 4
            // bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getTitle());
        }
        if (!subTitle_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSubTitle());
        }
        if (!content_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getContent());
        }
        if (isVip_) {
            // isVip true adds 2 bytes: one tag byte and one value byte.
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(4, isVip_);
        }
        if (teamInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getTeamInfo());
        }
        // The conditions above must match those in writeTo, or the cached size will not match the
        // bytes actually written.
        memoizedSerializedSize = size;
        return size;
    }

    public static LoginChangeStats parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the runtime creates a
        // new mutable instance and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LoginChangeStats parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginChangeStats parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LoginChangeStats parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginChangeStats parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LoginChangeStats parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginChangeStats parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LoginChangeStats parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginChangeStats parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LoginChangeStats parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, so every field begins at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LoginChangeStats prototype) {
        // Copies the prototype in through mergeFrom; merging onto all-default fields yields the
        // prototype's values.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code LoginChangeStats}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    LoginChangeStats, Builder> implements
            // @@protoc_insertion_point(builder_implements:LoginChangeStats)
            LoginChangeStatsOrBuilder {
        // Construct using LoginChangeStats.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE as its instance until its first mutation.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder setTitle(
                String value) {
            // copyOnWrite must run before the mutation so the builder edits its own copy, not
            // DEFAULT_INSTANCE or a message already returned by build. Every Builder setter and
            // clearer uses the same pairing and returns this for chaining.
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 2;</code>
         */
        public String getSubTitle() {
            return instance.getSubTitle();
        }
        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 2;</code>
         */
        public com.google.protobuf.ByteString
        getSubTitleBytes() {
            return instance.getSubTitleBytes();
        }
        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 2;</code>
         */
        public Builder setSubTitle(
                String value) {
            copyOnWrite();
            instance.setSubTitle(value);
            return this;
        }
        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 2;</code>
         */
        public Builder clearSubTitle() {
            copyOnWrite();
            instance.clearSubTitle();
            return this;
        }
        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 2;</code>
         */
        public Builder setSubTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSubTitleBytes(value);
            return this;
        }

        /**
         * <code>string content = 3;</code>
         */
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <code>string content = 3;</code>
         */
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <code>string content = 3;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <code>string content = 3;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <code>string content = 3;</code>
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>bool isVip = 4;</code>
         */
        public boolean getIsVip() {
            return instance.getIsVip();
        }
        /**
         * <code>bool isVip = 4;</code>
         */
        public Builder setIsVip(boolean value) {
            copyOnWrite();
            instance.setIsVip(value);
            return this;
        }
        /**
         * <code>bool isVip = 4;</code>
         */
        public Builder clearIsVip() {
            copyOnWrite();
            instance.clearIsVip();
            return this;
        }

        /**
         * <code>.BasicTeamInfo teamInfo = 5;</code>
         */
        public boolean hasTeamInfo() {
            return instance.hasTeamInfo();
        }
        /**
         * <code>.BasicTeamInfo teamInfo = 5;</code>
         */
        public BasicTeamInfo getTeamInfo() {
            return instance.getTeamInfo();
        }
        /**
         * <code>.BasicTeamInfo teamInfo = 5;</code>
         */
        public Builder setTeamInfo(BasicTeamInfo value) {
            copyOnWrite();
            instance.setTeamInfo(value);
            return this;
        }
        /**
         * <code>.BasicTeamInfo teamInfo = 5;</code>
         */
        public Builder setTeamInfo(
                BasicTeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTeamInfo(builderForValue);
            return this;
        }
        /**
         * <code>.BasicTeamInfo teamInfo = 5;</code>
         */
        public Builder mergeTeamInfo(BasicTeamInfo value) {
            copyOnWrite();
            instance.mergeTeamInfo(value);
            return this;
        }
        /**
         * <code>.BasicTeamInfo teamInfo = 5;</code>
         */
        public Builder clearTeamInfo() {  copyOnWrite();
            instance.clearTeamInfo();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:LoginChangeStats)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point through which GeneratedMessageLite asks for instances, builders,
        // merging, parsing and the parser; any method value not handled below ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginChangeStats();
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
                LoginChangeStats other = (LoginChangeStats) arg1;
                // Each string is taken from other only as the visitor's presence flags allow, with
                // non-emptiness standing in for presence because proto3 strings carry no has-bit.
                title_ = visitor.visitString(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                subTitle_ = visitor.visitString(!subTitle_.isEmpty(), subTitle_,
                        !other.subTitle_.isEmpty(), other.subTitle_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                isVip_ = visitor.visitBoolean(isVip_, isVip_, other.isVip_, other.isVip_);
                // The message field uses null for absence, so the visitor decides between merging
                // and replacing from the two references.
                teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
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
                        // readTag returns 0 at the end of input, which ends the loop; every other
                        // tag is the field number shifted left by three, or'd with the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored; skipField returns
                                // false on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 with wire type 2 (1 << 3 | 2). Likewise 18, 26 and 42
                            // are fields 2, 3 and 5 as length-delimited, and 32 is field 4 as a
                            // varint (4 << 3 | 0). A repeated occurrence of a scalar field
                            // overwrites the earlier value.
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bad UTF-8, which the catch below converts.
                                String s = input.readStringRequireUtf8();

                                title_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                subTitle_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            case 32: {

                                isVip_ = input.readBool();
                                break;
                            }
                            case 42: {
                                BasicTeamInfo.Builder subBuilder = null;
                                // If teamInfo already arrived earlier in the stream, the new
                                // occurrence is merged onto it instead of replacing it, as
                                // protobuf requires for a repeated embedded message field.
                                if (teamInfo_ != null) {
                                    subBuilder = teamInfo_.toBuilder();
                                }
                                teamInfo_ = input.readMessage(BasicTeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(teamInfo_);
                                    teamInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors leave as an unchecked exception carrying this partly filled
                    // message, since dynamicMethod declares no checked exceptions; a plain
                    // IOException is first wrapped as an InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return and falls through to here, so a completed parse
            // returns DEFAULT_INSTANCE while the parsed data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates a single parser lazily,
                // even when several threads ask at once.
                if (PARSER == null) {    synchronized (LoginChangeStats.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<LoginChangeStats>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:LoginChangeStats)
    private static final LoginChangeStats DEFAULT_INSTANCE;
    static {
        // The default instance is created once and frozen; it backs the clear methods,
        // getDefaultInstance, newBuilder and every parsing entry point.
        DEFAULT_INSTANCE = new LoginChangeStats();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LoginChangeStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LoginChangeStats> PARSER;

    public static com.google.protobuf.Parser<LoginChangeStats> parser() {
        // Obtains the parser through the GET_PARSER case of dynamicMethod, which is where the
        // parser is lazily created.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
