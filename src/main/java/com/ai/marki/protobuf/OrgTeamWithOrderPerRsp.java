/*
 * Holds a response made of an int code, a text message and two ordered lists of TeamInfo entries,
 * and converts it to and from the protobuf wire format using the protobuf lite runtime. Reads go
 * straight to the fields, while every change goes through Builder, which copies its working
 * instance before writing and then calls the message's private mutators. Parsing fills an instance
 * through the MERGE_FROM_STREAM case of dynamicMethod, and MAKE_IMMUTABLE then freezes both lists.
 * writeTo and getSerializedSize walk the fields in field-number order and skip default values, and
 * the size is cached. The frozen DEFAULT_INSTANCE seeds every builder and the lazily created
 * parser.
 */
package com.ai.marki.protobuf;

public  final class OrgTeamWithOrderPerRsp extends
		com.google.protobuf.GeneratedMessageLite<OrgTeamWithOrderPerRsp, OrgTeamWithOrderPerRsp.Builder> implements
		OrgTeamWithOrderPerRspOrBuilder {
	/**
	 * Every field starts at its proto3 default: msg is empty and both lists are the shared empty
	 * immutable list. Because of this, the first write to a list must go through an
	 * ensure...IsMutable helper or the parse path, which swap in a mutable copy.
	 */
	private OrgTeamWithOrderPerRsp() {
		msg_ = "";
		subTeamList_ = emptyProtobufList();
		orderPerTeamList_ = emptyProtobufList();
	}
	private int bitField0_;
	/**
	 * Field numbers match the tags the parser switches on. A tag is the field number shifted left
	 * three bits plus the wire type, so code, a varint of wire type 0, is read as tag 8.
	 */
	public static final int CODE_FIELD_NUMBER = 1;
	private int code_;
	/**
	 * <code>int32 code = 1;</code>
	 * @return The code.
	 */
	@java.lang.Override
	public int getCode() {
		return code_;
	}
	/**
	 * <code>int32 code = 1;</code>
	 * @param value The code to set.
	 */
	private void setCode(int value) {

		// There is no range check, so any int32 is accepted, including negatives. A negative value
		// costs ten bytes on the wire, as getSerializedSize computes.
		code_ = value;
	}
	/**
	 * <code>int32 code = 1;</code>
	 */
	private void clearCode() {

		// Zero is also the value writeTo leaves out, so a cleared code is not serialized and reads
		// back as 0.
		code_ = 0;
	}

	public static final int MSG_FIELD_NUMBER = 2;
	private java.lang.String msg_;
	/**
	 * <code>string msg = 2;</code>
	 * @return The msg.
	 */
	@java.lang.Override
	public java.lang.String getMsg() {
		return msg_;
	}
	/**
	 * <code>string msg = 2;</code>
	 * @return The bytes for msg.
	 */
	@java.lang.Override
	public com.google.protobuf.ByteString
	getMsgBytes() {
		// Encodes msg_ again on every call instead of keeping the bytes, so a caller that needs
		// them repeatedly should hold on to the result.
		return com.google.protobuf.ByteString.copyFromUtf8(msg_);
	}
	/**
	 * <code>string msg = 2;</code>
	 * @param value The msg to set.
	 */
	private void setMsg(
			java.lang.String value) {
		// Rejecting null here keeps msg_ non-null for writeTo, getSerializedSize and VISIT, which
		// call isEmpty on it without checking.
		java.util.Objects.requireNonNull(value);

		msg_ = value;
	}
	/**
	 * <code>string msg = 2;</code>
	 */
	private void clearMsg() {

		// The default instance's msg is the empty string set by the constructor, so this has the
		// same effect as assigning "".
		msg_ = getDefaultInstance().getMsg();
	}

	/**
	 * <code>string msg = 2;</code>
	 * @param value The bytes for msg to set.
	 */
	private void setMsgBytes(
			com.google.protobuf.ByteString value) {
		java.util.Objects.requireNonNull(value);
		// Bytes that are not valid UTF-8 are rejected before decoding, which matches the parser's
		// readStringRequireUtf8, so both paths store only valid text.
		checkByteStringIsUtf8(value);
		msg_ = value.toStringUtf8();

	}

	public static final int SUBTEAMLIST_FIELD_NUMBER = 3;
	private com.google.protobuf.Internal.ProtobufList<TeamInfo> subTeamList_;
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	@java.lang.Override
	public java.util.List<TeamInfo> getSubTeamListList() {
		// Returns the live list, not a copy. On a built or parsed message the list has been frozen
		// by MAKE_IMMUTABLE, while Builder wraps this call in an unmodifiable view because its
		// instance's list may still be mutable.
		return subTeamList_;
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	public java.util.List<? extends TeamInfoOrBuilder>
	getSubTeamListOrBuilderList() {
		return subTeamList_;
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	@java.lang.Override
	public int getSubTeamListCount() {
		return subTeamList_.size();
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	@java.lang.Override
	public TeamInfo getSubTeamList(int index) {
		// An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
		return subTeamList_.get(index);
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	public TeamInfoOrBuilder getSubTeamListOrBuilder(
			int index) {
		return subTeamList_.get(index);
	}
	/**
	 * Lists start as the shared empty list and are frozen by MAKE_IMMUTABLE, so every write path
	 * must call this first. It copies once and later writes reuse that copy, leaving the frozen
	 * original untouched for any message still holding it.
	 */
	private void ensureSubTeamListIsMutable() {
		if (!subTeamList_.isModifiable()) {
			subTeamList_ =
					com.google.protobuf.GeneratedMessageLite.mutableCopy(subTeamList_);
		}
	}

	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	private void setSubTeamList(
			int index, TeamInfo value) {
		java.util.Objects.requireNonNull(value);
		ensureSubTeamListIsMutable();
		subTeamList_.set(index, value);
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	private void setSubTeamList(
			int index, TeamInfo.Builder builderForValue) {
		// Stores a snapshot built from the builder at call time, so later changes to that builder
		// do not reach this list. A null builder fails with NullPointerException at build().
		ensureSubTeamListIsMutable();
		subTeamList_.set(index, builderForValue.build());
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	private void addSubTeamList(TeamInfo value) {
		java.util.Objects.requireNonNull(value);
		ensureSubTeamListIsMutable();
		subTeamList_.add(value);
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	private void addSubTeamList(
			int index, TeamInfo value) {
		java.util.Objects.requireNonNull(value);
		ensureSubTeamListIsMutable();
		// Inserts the value and shifts later entries right. An index equal to the count appends;
		// anything larger throws.
		subTeamList_.add(index, value);
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	private void addSubTeamList(
			TeamInfo.Builder builderForValue) {
		ensureSubTeamListIsMutable();
		subTeamList_.add(builderForValue.build());
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	private void addSubTeamList(
			int index, TeamInfo.Builder builderForValue) {
		ensureSubTeamListIsMutable();
		subTeamList_.add(index, builderForValue.build());
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	private void addAllSubTeamList(
			java.lang.Iterable<? extends TeamInfo> values) {
		ensureSubTeamListIsMutable();
		com.google.protobuf.AbstractMessageLite.addAll(
				values, subTeamList_);
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	private void clearSubTeamList() {
		// Replaces the list with the shared empty one instead of clearing in place, so a list
		// another message may still reference is not emptied under it.
		subTeamList_ = emptyProtobufList();
	}
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	private void removeSubTeamList(int index) {
		ensureSubTeamListIsMutable();
		// Shifts later entries left, so any index taken before the call and past the removed
		// position now points one entry further on.
		subTeamList_.remove(index);
	}

	public static final int ORDERPERTEAMLIST_FIELD_NUMBER = 4;
	/**
	 * Follows the same layout and rules as subTeamList_, but is kept in a separate list and
	 * written and parsed under field number 4 (tag 34).
	 */
	private com.google.protobuf.Internal.ProtobufList<TeamInfo> orderPerTeamList_;
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	@java.lang.Override
	public java.util.List<TeamInfo> getOrderPerTeamListList() {
		return orderPerTeamList_;
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	public java.util.List<? extends TeamInfoOrBuilder>
	getOrderPerTeamListOrBuilderList() {
		return orderPerTeamList_;
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	@java.lang.Override
	public int getOrderPerTeamListCount() {
		return orderPerTeamList_.size();
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	@java.lang.Override
	public TeamInfo getOrderPerTeamList(int index) {
		return orderPerTeamList_.get(index);
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	public TeamInfoOrBuilder getOrderPerTeamListOrBuilder(
			int index) {
		return orderPerTeamList_.get(index);
	}
	/**
	 * Same copy-on-first-write rule as ensureSubTeamListIsMutable, applied to the second list.
	 */
	private void ensureOrderPerTeamListIsMutable() {
		if (!orderPerTeamList_.isModifiable()) {
			orderPerTeamList_ =
					com.google.protobuf.GeneratedMessageLite.mutableCopy(orderPerTeamList_);
		}
	}

	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	private void setOrderPerTeamList(
			int index, TeamInfo value) {
		java.util.Objects.requireNonNull(value);
		ensureOrderPerTeamListIsMutable();
		orderPerTeamList_.set(index, value);
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	private void setOrderPerTeamList(
			int index, TeamInfo.Builder builderForValue) {
		ensureOrderPerTeamListIsMutable();
		orderPerTeamList_.set(index, builderForValue.build());
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	private void addOrderPerTeamList(TeamInfo value) {
		java.util.Objects.requireNonNull(value);
		ensureOrderPerTeamListIsMutable();
		orderPerTeamList_.add(value);
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	private void addOrderPerTeamList(
			int index, TeamInfo value) {
		java.util.Objects.requireNonNull(value);
		ensureOrderPerTeamListIsMutable();
		orderPerTeamList_.add(index, value);
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	private void addOrderPerTeamList(
			TeamInfo.Builder builderForValue) {
		ensureOrderPerTeamListIsMutable();
		orderPerTeamList_.add(builderForValue.build());
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	private void addOrderPerTeamList(
			int index, TeamInfo.Builder builderForValue) {
		ensureOrderPerTeamListIsMutable();
		orderPerTeamList_.add(index, builderForValue.build());
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	private void addAllOrderPerTeamList(
			java.lang.Iterable<? extends TeamInfo> values) {
		ensureOrderPerTeamListIsMutable();
		com.google.protobuf.AbstractMessageLite.addAll(
				values, orderPerTeamList_);
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	private void clearOrderPerTeamList() {
		orderPerTeamList_ = emptyProtobufList();
	}
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	private void removeOrderPerTeamList(int index) {
		ensureOrderPerTeamListIsMutable();
		orderPerTeamList_.remove(index);
	}

	@java.lang.Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		// Proto3 defaults are skipped: a zero code or an empty msg writes nothing. The parser then
		// keeps the constructor defaults, so a round trip gives back the same values.
		if (code_ != 0) {
			output.writeInt32(1, code_);
		}
		if (!msg_.isEmpty()) {
			output.writeString(2, getMsg());
		}
		// Each entry is written as its own length-delimited record under the same field number, in
		// list order. This is how the parser's tag 26 and 34 cases rebuild the lists in the same
		// order.
		for (int i = 0; i < subTeamList_.size(); i++) {
			output.writeMessage(3, subTeamList_.get(i));
		}
		for (int i = 0; i < orderPerTeamList_.size(); i++) {
			output.writeMessage(4, orderPerTeamList_.get(i));
		}
	}

	@java.lang.Override
	public int getSerializedSize() {
		// The total is cached in memoizedSerializedSize, with -1 meaning not yet computed, so
		// repeat calls made while writing cost nothing.
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (code_ != 0) {
			// Example: code 5 takes one tag byte plus one varint byte, 2 in total. Code -1 is
			// sign-extended to a ten-byte varint, giving 1 + 10 = 11.
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(1, code_);
		}
		if (!msg_.isEmpty()) {
			// Example: msg "ok" takes one tag byte, one length byte and two UTF-8 bytes, 4 in
			// total.
			size += com.google.protobuf.CodedOutputStream
					.computeStringSize(2, getMsg());
		}
		for (int i = 0; i < subTeamList_.size(); i++) {
			// Each entry adds its tag byte, a varint holding its length, and the entry's own
			// serialized size.
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(3, subTeamList_.get(i));
		}
		for (int i = 0; i < orderPerTeamList_.size(); i++) {
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(4, orderPerTeamList_.get(i));
		}
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Every parse overload hands the input to the runtime with DEFAULT_INSTANCE as the prototype,
	 * which ends in the MERGE_FROM_STREAM case. Malformed input raises
	 * InvalidProtocolBufferException.
	 */
	public static OrgTeamWithOrderPerRsp parseFrom(com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static OrgTeamWithOrderPerRsp parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static OrgTeamWithOrderPerRsp parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static OrgTeamWithOrderPerRsp parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static OrgTeamWithOrderPerRsp parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static OrgTeamWithOrderPerRsp parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix and then exactly that many bytes, so several messages can share
	 * one stream. Returns null when the stream is already at its end.
	 */
	public static OrgTeamWithOrderPerRsp parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static OrgTeamWithOrderPerRsp parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static OrgTeamWithOrderPerRsp parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static OrgTeamWithOrderPerRsp parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		// Starts from the frozen default instance; the builder copies it before the first change,
		// so the default itself is never altered.
		return (Builder) DEFAULT_INSTANCE.toBuilder();
	}
	public static Builder newBuilder(OrgTeamWithOrderPerRsp prototype) {
		// Copies prototype into the new builder through the VISIT merge. A nonzero code or
		// non-empty msg overrides the builder's value, and list entries are appended.
		return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	/**
	 * Every mutator calls copyOnWrite first, then delegates to the message's private method of the
	 * same name and returns the builder for chaining. Getters read the current instance directly.
	 */
	public  static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					OrgTeamWithOrderPerRsp, Builder> implements
			OrgTeamWithOrderPerRspOrBuilder {
		// Construct using com.ai.marki.protobuf.OrgTeamWithOrderPerRsp.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}


		/**
		 * <code>int32 code = 1;</code>
		 * @return The code.
		 */
		@java.lang.Override
		public int getCode() {
			return instance.getCode();
		}
		/**
		 * <code>int32 code = 1;</code>
		 * @param value The code to set.
		 * @return This builder for chaining.
		 */
		public Builder setCode(int value) {
			// copyOnWrite must run before the private setter. If this builder's instance was
			// already handed out by build(), it is copied first so the built message stays
			// unchanged.
			copyOnWrite();
			instance.setCode(value);
			return this;
		}
		/**
		 * <code>int32 code = 1;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearCode() {
			copyOnWrite();
			instance.clearCode();
			return this;
		}

		/**
		 * <code>string msg = 2;</code>
		 * @return The msg.
		 */
		@java.lang.Override
		public java.lang.String getMsg() {
			return instance.getMsg();
		}
		/**
		 * <code>string msg = 2;</code>
		 * @return The bytes for msg.
		 */
		@java.lang.Override
		public com.google.protobuf.ByteString
		getMsgBytes() {
			return instance.getMsgBytes();
		}
		/**
		 * <code>string msg = 2;</code>
		 * @param value The msg to set.
		 * @return This builder for chaining.
		 */
		public Builder setMsg(
				java.lang.String value) {
			copyOnWrite();
			instance.setMsg(value);
			return this;
		}
		/**
		 * <code>string msg = 2;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearMsg() {
			copyOnWrite();
			instance.clearMsg();
			return this;
		}
		/**
		 * <code>string msg = 2;</code>
		 * @param value The bytes for msg to set.
		 * @return This builder for chaining.
		 */
		public Builder setMsgBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setMsgBytes(value);
			return this;
		}

		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		@java.lang.Override
		public java.util.List<TeamInfo> getSubTeamListList() {
			// The list is wrapped because the instance may hold the mutable copy made by
			// ensureSubTeamListIsMutable, and callers must change it only through the builder
			// methods.
			return java.util.Collections.unmodifiableList(
					instance.getSubTeamListList());
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		@java.lang.Override
		public int getSubTeamListCount() {
			return instance.getSubTeamListCount();
		}/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		@java.lang.Override
		public TeamInfo getSubTeamList(int index) {
			return instance.getSubTeamList(index);
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		public Builder setSubTeamList(
				int index, TeamInfo value) {
			copyOnWrite();
			instance.setSubTeamList(index, value);
			return this;
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		public Builder setSubTeamList(
				int index, TeamInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setSubTeamList(index, builderForValue);
			return this;
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		public Builder addSubTeamList(TeamInfo value) {
			copyOnWrite();
			instance.addSubTeamList(value);
			return this;
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		public Builder addSubTeamList(
				int index, TeamInfo value) {
			copyOnWrite();
			instance.addSubTeamList(index, value);
			return this;
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		public Builder addSubTeamList(
				TeamInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addSubTeamList(builderForValue);
			return this;
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		public Builder addSubTeamList(
				int index, TeamInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addSubTeamList(index, builderForValue);
			return this;
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		public Builder addAllSubTeamList(
				java.lang.Iterable<? extends TeamInfo> values) {
			copyOnWrite();
			instance.addAllSubTeamList(values);
			return this;
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		public Builder clearSubTeamList() {
			copyOnWrite();
			instance.clearSubTeamList();
			return this;
		}
		/**
		 * <code>repeated TeamInfo subTeamList = 3;</code>
		 */
		public Builder removeSubTeamList(int index) {
			copyOnWrite();
			instance.removeSubTeamList(index);
			return this;
		}

		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		@java.lang.Override
		public java.util.List<TeamInfo> getOrderPerTeamListList() {
			// Wrapped for the same reason as getSubTeamListList, since this list can also be a
			// live mutable copy.
			return java.util.Collections.unmodifiableList(
					instance.getOrderPerTeamListList());
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		@java.lang.Override
		public int getOrderPerTeamListCount() {
			return instance.getOrderPerTeamListCount();
		}/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		@java.lang.Override
		public TeamInfo getOrderPerTeamList(int index) {
			return instance.getOrderPerTeamList(index);
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		public Builder setOrderPerTeamList(
				int index, TeamInfo value) {
			copyOnWrite();
			instance.setOrderPerTeamList(index, value);
			return this;
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		public Builder setOrderPerTeamList(
				int index, TeamInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setOrderPerTeamList(index, builderForValue);
			return this;
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		public Builder addOrderPerTeamList(TeamInfo value) {
			copyOnWrite();
			instance.addOrderPerTeamList(value);
			return this;
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		public Builder addOrderPerTeamList(
				int index, TeamInfo value) {
			copyOnWrite();
			instance.addOrderPerTeamList(index, value);
			return this;
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		public Builder addOrderPerTeamList(
				TeamInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addOrderPerTeamList(builderForValue);
			return this;
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		public Builder addOrderPerTeamList(
				int index, TeamInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addOrderPerTeamList(index, builderForValue);
			return this;
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		public Builder addAllOrderPerTeamList(
				java.lang.Iterable<? extends TeamInfo> values) {
			copyOnWrite();
			instance.addAllOrderPerTeamList(values);
			return this;
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		public Builder clearOrderPerTeamList() {
			copyOnWrite();
			instance.clearOrderPerTeamList();
			return this;
		}
		/**
		 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
		 */
		public Builder removeOrderPerTeamList(int index) {
			copyOnWrite();
			instance.removeOrderPerTeamList(index);
			return this;
		}
	}
	/**
	 * The protobuf lite runtime calls this single method for creation, freezing, merging, parsing
	 * and parser lookup. Each case returns its own result, and any operation not listed throws
	 * UnsupportedOperationException.
	 */
	@java.lang.SuppressWarnings({"unchecked", "fallthrough"})
	@java.lang.Override
	public final java.lang.Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			java.lang.Object arg0, java.lang.Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new OrgTeamWithOrderPerRsp();
			}
			case IS_INITIALIZED: {
				// A non-null result reports the message as initialized; it has no required fields
				// to check.
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE: {
				// Freezes both lists so later writes must copy them. The scalar fields need no
				// freezing because only the private setters change them.
				subTeamList_.makeImmutable();
				orderPerTeamList_.makeImmutable();
				return null;
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case VISIT: {
				Visitor visitor = (Visitor) arg0;
				OrgTeamWithOrderPerRsp other = (OrgTeamWithOrderPerRsp) arg1;
				// For a merge, code and msg from other replace these only when other's values are
				// set, meaning nonzero or non-empty, and the two lists are concatenated with
				// other's entries last.
				code_ = visitor.visitInt(code_ != 0, code_,
						other.code_ != 0, other.code_);
				msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
						!other.msg_.isEmpty(), other.msg_);
				subTeamList_ = visitor.visitList(subTeamList_, other.subTeamList_);
				orderPerTeamList_ = visitor.visitList(orderPerTeamList_, other.orderPerTeamList_);
				if (visitor == MergeFromVisitor.INSTANCE) {
					// Presence bits are combined only for a merge, so other visitors leave
					// bitField0_ as it is.
					bitField0_ |= other.bitField0_;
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
						// readTag returns 0 at the end of input, which ends the loop.
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							// Tag 8 is field 1 shifted left three bits with wire type 0, a varint.
							case 8: {
								code_ = input.readInt32();
								break;
							}
							// Tag 18 is field 2 with wire type 2, a length-delimited string that
							// must be valid UTF-8.
							case 18: {
								msg_ = input.readStringRequireUtf8();
								break;
							}
							case 26: {
								// The list may still be the shared empty one, so it is copied on
								// the first record. Each tag-26 record appends one TeamInfo, so
								// list order follows the input.
								if (!subTeamList_.isModifiable()) {
									subTeamList_ =
											com.google.protobuf.GeneratedMessageLite.mutableCopy(subTeamList_);
								}
								subTeamList_.add(
										input.readMessage(TeamInfo.parser(), extensionRegistry));
								break;
							}
							case 34: {
								// Same rule for tag 34, which is field 4 with wire type 2.
								if (!orderPerTeamList_.isModifiable()) {
									orderPerTeamList_ =
											com.google.protobuf.GeneratedMessageLite.mutableCopy(orderPerTeamList_);
								}
								orderPerTeamList_.add(
										input.readMessage(TeamInfo.parser(), extensionRegistry));
								break;
							}
							default: {
								// Unknown fields are skipped so that input with extra fields still
								// parses. skipField returns false on an end-group tag, which also
								// ends the loop.
								if (!input.skipField(tag)) {
									done = true;
								}
								break;
							}
						}
					}
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					// The error is wrapped in a RuntimeException with this partly filled message
					// attached, so the fields read so far travel with the failure.
					throw new RuntimeException(e.setUnfinishedMessage(this));
				} catch (java.io.IOException e) {
					// Plain I/O failures are converted into InvalidProtocolBufferException with
					// the same attachment, so both failure kinds carry one exception type and the
					// partial message.
					throw new RuntimeException(
							new com.google.protobuf.InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
				}
			}
			// fall through
			case GET_DEFAULT_INSTANCE: {
				// After a successful parse, execution falls through to here and returns
				// DEFAULT_INSTANCE. The parsed data lives in this instance, not in the returned
				// value.
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking: because PARSER is volatile, the lock is taken only until
				// the first parser is published, and only one parser is ever kept.
				com.google.protobuf.Parser<OrgTeamWithOrderPerRsp> parser = PARSER;
				if (parser == null) {
					synchronized (OrgTeamWithOrderPerRsp.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<OrgTeamWithOrderPerRsp>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
		}
		throw new UnsupportedOperationException();
	}


	private static final OrgTeamWithOrderPerRsp DEFAULT_INSTANCE;
	static {
		// Created in the static initializer and frozen at once, so its empty lists can be shared
		// by every new builder and every cleared field.
		OrgTeamWithOrderPerRsp defaultInstance = new OrgTeamWithOrderPerRsp();
		DEFAULT_INSTANCE = defaultInstance;
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static OrgTeamWithOrderPerRsp getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Starts as null and is filled on the first GET_PARSER call.
	 */
	private static volatile com.google.protobuf.Parser<OrgTeamWithOrderPerRsp> PARSER;

	public static com.google.protobuf.Parser<OrgTeamWithOrderPerRsp> parser() {
		// Goes through GET_PARSER, so the first call creates the shared parser.
		return DEFAULT_INSTANCE.getParserForType();
	}
}
