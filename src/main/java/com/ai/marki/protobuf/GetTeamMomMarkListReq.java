/*
 * Defines a protobuf-lite request message with a nested UserId, a 64-bit team, four UTF-8 strings
 * (begin, end, indexInfo, markId) and a 32-bit pageSize. Its private mutators are reached only
 * through the nested Builder, which calls copyOnWrite before each change. writeTo and
 * getSerializedSize skip any field still at its default (null user, zero number, empty string),
 * and the size is cached after the first computation. dynamicMethod is the runtime's single hook
 * for creating instances and builders, merging through a visitor, reading from a stream and
 * handing out the lazily created parser. All parseFrom overloads and both newBuilder methods start
 * from the immutable DEFAULT_INSTANCE built in the static initializer.
 */
package com.ai.marki.protobuf;

public final class GetTeamMomMarkListReq extends
		com.google.protobuf.GeneratedMessageLite<GetTeamMomMarkListReq, GetTeamMomMarkListReq.Builder>
		implements
		GetTeamMomMarkListReqOrBuilder {
	/**
	 * Strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
	 * and VISIT never meet null. Numbers start at zero and user_ stays null, meaning unset.
	 */
	private GetTeamMomMarkListReq() {
		begin_ = "";
		end_ = "";
		indexInfo_ = "";
		markId_ = "";
	}

	public static final int USER_FIELD_NUMBER = 1;
	/**
	 * Null means the field is absent, and that is what hasUser reports. An empty UserId that was
	 * set explicitly still counts as present and is serialized.
	 */
	private UserId user_;

	/**
	 * <code>.UserId user = 1;</code>
	 */
	@Override
	public boolean hasUser() {
		return user_ != null;
	}

	/**
	 * <code>.UserId user = 1;</code>
	 */
	@Override
	public UserId getUser() {
		// Callers never receive null. An unset field yields the shared UserId default instance, so
		// only hasUser can tell absent from empty.
		return user_ == null ? UserId.getDefaultInstance() : user_;
	}

	/**
	 * <code>.UserId user = 1;</code>
	 */
	private void setUser(UserId value) {
		// Null is rejected. clearUser is the only way to unset the field.
		if (value == null) {
			throw new NullPointerException();
		}
		user_ = value;
	}

	/**
	 * <code>.UserId user = 1;</code>
	 */
	private void setUser(UserId.Builder builderForValue) {
		// Stores the message that build() returns at call time. A null builder fails with
		// NullPointerException on this call.
		user_ = builderForValue.build();
	}

	/**
	 * <code>.UserId user = 1;</code>
	 */
	private void mergeUser(UserId value) {
		// A real merge happens only when a non-default value is already held. If the field is
		// unset or holds the shared default, the incoming value simply replaces it.
		if (user_ != null && user_ != UserId.getDefaultInstance()) {
			// buildPartial skips the initialization check that build would perform on the merged
			// result.
			user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
		} else {
			user_ = value;
		}
	}

	/**
	 * <code>.UserId user = 1;</code>
	 */
	private void clearUser() {
		// Null makes hasUser false, and writeTo then omits field 1 entirely.
		user_ = null;
	}

	public static final int TEAM_FIELD_NUMBER = 2;
	/**
	 * Zero is both the default and the value that is never written to the wire.
	 */
	private long team_;

	/**
	 * <code>int64 team = 2;</code>
	 */
	@Override
	public long getTeam() {
		return team_;
	}

	/**
	 * <code>int64 team = 2;</code>
	 */
	private void setTeam(long value) {

		team_ = value;
	}

	/**
	 * <code>int64 team = 2;</code>
	 */
	private void clearTeam() {

		team_ = 0L;
	}

	public static final int BEGIN_FIELD_NUMBER = 3;
	private String begin_;

	/**
	 * <code>string begin = 3;</code>
	 */
	public String getBegin() {
		return begin_;
	}

	/**
	 * <code>string begin = 3;</code>
	 */
	public com.google.protobuf.ByteString getBeginBytes() {
		// Encodes the string again on every call and returns a new ByteString each time.
		return com.google.protobuf.ByteString.copyFromUtf8(begin_);
	}

	/**
	 * <code>string begin = 3;</code>
	 */
	private void setBegin(String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		begin_ = value;
	}

	/**
	 * <code>string begin = 3;</code>
	 */
	private void clearBegin() {

		// The default instance's begin is the "" set by the constructor, so clearing yields an
		// empty string, which writeTo omits.
		begin_ = getDefaultInstance().getBegin();
	}

	/**
	 * <code>string begin = 3;</code>
	 */
	private void setBeginBytes(com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// Malformed UTF-8 is rejected here instead of being converted lossily by toStringUtf8.
		checkByteStringIsUtf8(value);
		begin_ = value.toStringUtf8();

	}

	public static final int END_FIELD_NUMBER = 4;
	private String end_;

	/**
	 * <code>string end = 4;</code>
	 */
	public String getEnd() {
		return end_;
	}

	/**
	 * <code>string end = 4;</code>
	 */
	public com.google.protobuf.ByteString getEndBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(end_);
	}

	/**
	 * <code>string end = 4;</code>
	 */
	private void setEnd(String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		end_ = value;
	}

	/**
	 * <code>string end = 4;</code>
	 */
	private void clearEnd() {

		end_ = getDefaultInstance().getEnd();
	}

	/**
	 * <code>string end = 4;</code>
	 */
	private void setEndBytes(com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		checkByteStringIsUtf8(value);
		// Uses the same UTF-8 check as setBeginBytes, so end_ only ever holds decodable text.
		end_ = value.toStringUtf8();

	}

	public static final int INDEXINFO_FIELD_NUMBER = 5;
	private String indexInfo_;

	/**
	 * <code>string indexInfo = 5;</code>
	 */
	public String getIndexInfo() {
		return indexInfo_;
	}

	/**
	 * <code>string indexInfo = 5;</code>
	 */
	public com.google.protobuf.ByteString getIndexInfoBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(indexInfo_);
	}

	/**
	 * <code>string indexInfo = 5;</code>
	 */
	private void setIndexInfo(String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		indexInfo_ = value;
	}

	/**
	 * <code>string indexInfo = 5;</code>
	 */
	private void clearIndexInfo() {

		indexInfo_ = getDefaultInstance().getIndexInfo();
	}

	/**
	 * <code>string indexInfo = 5;</code>
	 */
	private void setIndexInfoBytes(com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		checkByteStringIsUtf8(value);
		indexInfo_ = value.toStringUtf8();

	}

	public static final int PAGESIZE_FIELD_NUMBER = 6;
	/**
	 * Zero is omitted on the wire. A negative value written by writeInt32 is sign-extended, so it
	 * costs a ten-byte varint.
	 */
	private int pageSize_;

	/**
	 * <code>int32 pageSize = 6;</code>
	 */
	public int getPageSize() {
		return pageSize_;
	}

	/**
	 * <code>int32 pageSize = 6;</code>
	 */
	private void setPageSize(int value) {

		pageSize_ = value;
	}

	/**
	 * <code>int32 pageSize = 6;</code>
	 */
	private void clearPageSize() {

		pageSize_ = 0;
	}

	public static final int MARKID_FIELD_NUMBER = 7;
	private String markId_;

	/**
	 * <code>string markId = 7;</code>
	 */
	public String getMarkId() {
		return markId_;
	}

	/**
	 * <code>string markId = 7;</code>
	 */
	public com.google.protobuf.ByteString getMarkIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(markId_);
	}

	/**
	 * <code>string markId = 7;</code>
	 */
	private void setMarkId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		markId_ = value;
	}

	/**
	 * <code>string markId = 7;</code>
	 */
	private void clearMarkId() {

		markId_ = getDefaultInstance().getMarkId();
	}

	/**
	 * <code>string markId = 7;</code>
	 */
	private void setMarkIdBytes(com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		checkByteStringIsUtf8(value);
		markId_ = value.toStringUtf8();

	}

	/**
	 * Fields are written in ascending number order, and any field at its default is skipped. For
	 * example, a message with all fields at defaults writes zero bytes. Each condition here must
	 * match the one in getSerializedSize.
	 */
	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		if (user_ != null) {
			output.writeMessage(1, getUser());
		}
		if (team_ != 0L) {
			// For example, team 5 is written as tag byte 16 followed by varint 5, which is two
			// bytes.
			output.writeInt64(2, team_);
		}
		if (!begin_.isEmpty()) {
			output.writeString(3, getBegin());
		}
		if (!end_.isEmpty()) {
			output.writeString(4, getEnd());
		}
		if (!indexInfo_.isEmpty()) {
			output.writeString(5, getIndexInfo());
		}
		if (pageSize_ != 0) {
			output.writeInt32(6, pageSize_);
		}
		if (!markId_.isEmpty()) {
			output.writeString(7, getMarkId());
		}
	}

	public int getSerializedSize() {
		// A value of -1 means the size has not been computed yet. Any other value is reused, which
		// relies on the fields not changing after the first call.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (user_ != null) {
			// The computed size covers the tag, the length prefix and the nested message's own
			// bytes.
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getUser());
		}
		if (team_ != 0L) {
			size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, team_);
		}
		if (!begin_.isEmpty()) {
			// For example, begin "ab" costs 4 bytes: one tag byte, one length byte and two content
			// bytes.
			size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getBegin());
		}
		if (!end_.isEmpty()) {
			size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getEnd());
		}
		if (!indexInfo_.isEmpty()) {
			size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getIndexInfo());
		}
		if (pageSize_ != 0) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, pageSize_);
		}
		if (!markId_.isEmpty()) {
			size += com.google.protobuf.CodedOutputStream.computeStringSize(7, getMarkId());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static GetTeamMomMarkListReq parseFrom(com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		// Every parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the template.
		// Malformed input surfaces as InvalidProtocolBufferException.
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static GetTeamMomMarkListReq parseFrom(com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetTeamMomMarkListReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static GetTeamMomMarkListReq parseFrom(byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetTeamMomMarkListReq parseFrom(java.io.InputStream input) throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static GetTeamMomMarkListReq parseFrom(java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static GetTeamMomMarkListReq parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static GetTeamMomMarkListReq parseFrom(com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static GetTeamMomMarkListReq parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
		// Reads a varint length prefix first, then exactly that many bytes as one message. This
		// lets several messages share one stream.
		return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static GetTeamMomMarkListReq parseDelimitedFrom(java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		// Starts from the empty default. The cast is needed because toBuilder is declared with the
		// generic builder type.
		return (Builder) DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(GetTeamMomMarkListReq prototype) {
		// The prototype's set fields are merged onto an empty builder, so unset fields stay at
		// their defaults.
		return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	/**
	 * The builder owns a message called instance. Getters read it directly, while each mutator
	 * calls copyOnWrite first so that a message already returned by build is not changed
	 * afterwards.
	 */
	public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetTeamMomMarkListReq, Builder>
			implements
			GetTeamMomMarkListReqOrBuilder {
		// Construct using GetTeamMomMarkListReq.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <code>.UserId user = 1;</code>
		 */
		public boolean hasUser() {
			return instance.hasUser();
		}

		/**
		 * <code>.UserId user = 1;</code>
		 */
		public UserId getUser() {
			return instance.getUser();
		}

		/**
		 * <code>.UserId user = 1;</code>
		 */
		public Builder setUser(UserId value) {
			// Without copyOnWrite, this change could land on an instance that was already handed
			// out by build.
			copyOnWrite();
			instance.setUser(value);
			return this;
		}

		/**
		 * <code>.UserId user = 1;</code>
		 */
		public Builder setUser(UserId.Builder builderForValue) {
			copyOnWrite();
			instance.setUser(builderForValue);
			return this;
		}

		/**
		 * <code>.UserId user = 1;</code>
		 */
		public Builder mergeUser(UserId value) {
			copyOnWrite();
			instance.mergeUser(value);
			return this;
		}

		/**
		 * <code>.UserId user = 1;</code>
		 */
		public Builder clearUser() {
			copyOnWrite();
			instance.clearUser();
			return this;
		}

		/**
		 * <code>int64 team = 2;</code>
		 */
		public long getTeam() {
			return instance.getTeam();
		}

		/**
		 * <code>int64 team = 2;</code>
		 */
		public Builder setTeam(long value) {
			copyOnWrite();
			instance.setTeam(value);
			return this;
		}

		/**
		 * <code>int64 team = 2;</code>
		 */
		public Builder clearTeam() {
			copyOnWrite();
			instance.clearTeam();
			return this;
		}

		/**
		 * <code>string begin = 3;</code>
		 */
		public String getBegin() {
			return instance.getBegin();
		}

		/**
		 * <code>string begin = 3;</code>
		 */
		public com.google.protobuf.ByteString getBeginBytes() {
			return instance.getBeginBytes();
		}

		/**
		 * <code>string begin = 3;</code>
		 */
		public Builder setBegin(String value) {
			copyOnWrite();
			instance.setBegin(value);
			return this;
		}

		/**
		 * <code>string begin = 3;</code>
		 */
		public Builder clearBegin() {
			copyOnWrite();
			instance.clearBegin();
			return this;
		}

		/**
		 * <code>string begin = 3;</code>
		 */
		public Builder setBeginBytes(com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setBeginBytes(value);
			return this;
		}

		/**
		 * <code>string end = 4;</code>
		 */
		public String getEnd() {
			return instance.getEnd();
		}

		/**
		 * <code>string end = 4;</code>
		 */
		public com.google.protobuf.ByteString getEndBytes() {
			return instance.getEndBytes();
		}

		/**
		 * <code>string end = 4;</code>
		 */
		public Builder setEnd(String value) {
			copyOnWrite();
			instance.setEnd(value);
			return this;
		}

		/**
		 * <code>string end = 4;</code>
		 */
		public Builder clearEnd() {
			copyOnWrite();
			instance.clearEnd();
			return this;
		}

		/**
		 * <code>string end = 4;</code>
		 */
		public Builder setEndBytes(com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setEndBytes(value);
			return this;
		}

		/**
		 * <code>string indexInfo = 5;</code>
		 */
		public String getIndexInfo() {
			return instance.getIndexInfo();
		}

		/**
		 * <code>string indexInfo = 5;</code>
		 */
		public com.google.protobuf.ByteString getIndexInfoBytes() {
			return instance.getIndexInfoBytes();
		}

		/**
		 * <code>string indexInfo = 5;</code>
		 */
		public Builder setIndexInfo(String value) {
			copyOnWrite();
			instance.setIndexInfo(value);
			return this;
		}

		/**
		 * <code>string indexInfo = 5;</code>
		 */
		public Builder clearIndexInfo() {
			copyOnWrite();
			instance.clearIndexInfo();
			return this;
		}

		/**
		 * <code>string indexInfo = 5;</code>
		 */
		public Builder setIndexInfoBytes(com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setIndexInfoBytes(value);
			return this;
		}

		/**
		 * <code>int32 pageSize = 6;</code>
		 */
		public int getPageSize() {
			return instance.getPageSize();
		}

		/**
		 * <code>int32 pageSize = 6;</code>
		 */
		public Builder setPageSize(int value) {
			copyOnWrite();
			instance.setPageSize(value);
			return this;
		}

		/**
		 * <code>int32 pageSize = 6;</code>
		 */
		public Builder clearPageSize() {
			copyOnWrite();
			instance.clearPageSize();
			return this;
		}

		/**
		 * <code>string markId = 7;</code>
		 */
		public String getMarkId() {
			return instance.getMarkId();
		}

		/**
		 * <code>string markId = 7;</code>
		 */
		public com.google.protobuf.ByteString getMarkIdBytes() {
			return instance.getMarkIdBytes();
		}

		/**
		 * <code>string markId = 7;</code>
		 */
		public Builder setMarkId(String value) {
			copyOnWrite();
			instance.setMarkId(value);
			return this;
		}

		/**
		 * <code>string markId = 7;</code>
		 */
		public Builder clearMarkId() {
			copyOnWrite();
			instance.clearMarkId();
			return this;
		}

		/**
		 * <code>string markId = 7;</code>
		 */
		public Builder setMarkIdBytes(com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setMarkIdBytes(value);
			return this;
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0,
			Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			// Returns a fresh mutable target with "" strings and a null user, which the runtime
			// fills while building or parsing.
			return new GetTeamMomMarkListReq();
		}
		case IS_INITIALIZED: {
			return DEFAULT_INSTANCE;
		}
		case MAKE_IMMUTABLE: {
			// There are no repeated or map fields, so this case does no work.
			return null;
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case VISIT: {
			// Each scalar and string field passes a set-or-not flag (non-zero or non-empty)
			// alongside both values. With a merging visitor, a field that is set in other replaces
			// the value here, while a zero or empty field in other leaves this one unchanged.
			Visitor visitor = (Visitor) arg0;
			GetTeamMomMarkListReq other = (GetTeamMomMarkListReq) arg1;
			// Message fields are passed by reference so that the visitor can combine the nested
			// UserId values.
			user_ = visitor.visitMessage(user_, other.user_);
			team_ = visitor.visitLong(team_ != 0L, team_, other.team_ != 0L, other.team_);
			begin_ = visitor.visitString(!begin_.isEmpty(), begin_, !other.begin_.isEmpty(), other.begin_);
			end_ = visitor.visitString(!end_.isEmpty(), end_, !other.end_.isEmpty(), other.end_);
			indexInfo_ = visitor.visitString(!indexInfo_.isEmpty(), indexInfo_, !other.indexInfo_.isEmpty(),
					other.indexInfo_);
			pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_, other.pageSize_ != 0, other.pageSize_);
			markId_ = visitor.visitString(!markId_.isEmpty(), markId_, !other.markId_.isEmpty(), other.markId_);
			if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

			}
			return this;
		}
		case MERGE_FROM_STREAM: {
			com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
			com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
			try {
				boolean done = false;
				while (!done) {
					// A tag is the field number shifted left by three, OR'd with the wire type. A
					// tag of 0 means the input is exhausted.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Unknown fields are skipped. skipField returns false on an end-group tag,
						// which also stops the loop.
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
					// 10 is (1<<3)|2, meaning field 1 is length-delimited.
					case 10: {
						UserId.Builder subBuilder = null;
						// If the user field appears more than once in the stream, each later
						// occurrence is merged into the earlier one rather than replacing it.
						if (user_ != null) {
							subBuilder = user_.toBuilder();
						}
						user_ = input.readMessage(UserId.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(user_);
							user_ = subBuilder.buildPartial();
						}

						break;
					}
					// 16 is (2<<3)|0, meaning field 2 is a varint.
					case 16: {

						team_ = input.readInt64();
						break;
					}
					case 26: {
						// 26 is (3<<3)|2. Invalid UTF-8 throws InvalidProtocolBufferException, and
						// if the field repeats, the last occurrence wins.
						String s = input.readStringRequireUtf8();

						begin_ = s;
						break;
					}
					case 34: {
						String s = input.readStringRequireUtf8();

						end_ = s;
						break;
					}
					case 42: {
						String s = input.readStringRequireUtf8();

						indexInfo_ = s;
						break;
					}
					case 48: {

						// 48 is (6<<3)|0. A ten-byte negative varint is read back as the truncated
						// 32-bit value.
						pageSize_ = input.readInt32();
						break;
					}
					case 58: {
						// 58 is (7<<3)|2, covering markId, and it follows the same
						// last-occurrence-wins rule as the other strings.
						String s = input.readStringRequireUtf8();

						markId_ = s;
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// The partly filled message is attached to the exception. The unchecked wrapper is
				// needed because dynamicMethod declares no checked exceptions.
				throw new RuntimeException(e.setUnfinishedMessage(this));
			} catch (java.io.IOException e) {
				// Plain I/O failures are converted into InvalidProtocolBufferException, keeping
				// the original message text.
				throw new RuntimeException(
						new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
			} finally {
			}
		}
		// MERGE_FROM_STREAM has no return statement, so after its loop ends normally, control
		// falls through into this case and returns DEFAULT_INSTANCE.
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			// Double-checked locking on the volatile PARSER creates the parser once. Later calls
			// skip the lock.
			if (PARSER == null) {
				synchronized (GetTeamMomMarkListReq.class) {
					if (PARSER == null) {
						PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
					}
				}
			}
			return PARSER;
		}
		}
		// Reached for any MethodToInvoke value not handled above.
		throw new UnsupportedOperationException();
	}

	private static final GetTeamMomMarkListReq DEFAULT_INSTANCE;
	static {
		// Runs once at class load, before any parse or builder can use the default. makeImmutable
		// marks the shared instance as frozen.
		GetTeamMomMarkListReq defaultInstance = new GetTeamMomMarkListReq();
		DEFAULT_INSTANCE = defaultInstance;
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static GetTeamMomMarkListReq getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Volatile so that a thread reading PARSER outside the lock sees a fully constructed parser.
	 */
	private static volatile com.google.protobuf.Parser<GetTeamMomMarkListReq> PARSER;

	public static com.google.protobuf.Parser<GetTeamMomMarkListReq> parser() {
		// Goes through getParserForType, which reaches the GET_PARSER case above and so shares the
		// same lazily created parser.
		return DEFAULT_INSTANCE.getParserForType();
	}
}
