/*
 * Holds a request message with two fields, a nested UserId at field 1 and a 64-bit team id at
 * field 2, on the protobuf lite runtime. Callers cannot change an instance, because its mutators
 * are private; the nested Builder reaches them only after calling copyOnWrite. The static
 * parseFrom overloads hand DEFAULT_INSTANCE to the library, which calls dynamicMethod to create a
 * fresh instance and fill it in the MERGE_FROM_STREAM loop. getSerializedSize and writeTo emit
 * only fields that differ from their defaults, which are null for user and zero for teamId.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GetInspectionRouteSelectReq extends
		GeneratedMessageLite<GetInspectionRouteSelectReq, GetInspectionRouteSelectReq.Builder> implements
		GetInspectionRouteSelectReqOrBuilder {
	private GetInspectionRouteSelectReq() {
	}

	public static final int USER_FIELD_NUMBER = 1;
	/**
	 * Null means the field is unset; hasUser, getSerializedSize and writeTo all test for null
	 * rather than comparing with UserId's default instance.
	 */
	private UserId user_;

	/**
	 * <pre>
	 * 用户
	 * </pre>
	 *
	 * <code>UserId user = 1;</code>
	 */
	@Override
	public boolean hasUser() {
		return user_ != null;
	}
	/**
	 * <pre>
	 * 用户
	 * </pre>
	 *
	 * <code>UserId user = 1;</code>
	 */
	@Override
	public UserId getUser() {
		// Never returns null: an unset field reads as UserId's shared default instance, so only
		// hasUser tells an unset user from an explicitly set empty one.
		return user_ == null ? UserId.getDefaultInstance() : user_;
	}
	/**
	 * <pre>
	 * 用户
	 * </pre>
	 *
	 * <code>UserId user = 1;</code>
	 */
	private void setUser(UserId value) {
		// Rejecting null keeps null reserved for the unset state, which only clearUser produces.
		if (value == null) {
			throw new NullPointerException();
		}
		user_ = value;

	}
	/**
	 * <pre>
	 * 用户
	 * </pre>
	 *
	 * <code>UserId user = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void setUser(UserId.Builder builderForValue) {
		user_ = builderForValue.build();

	}
	/**
	 * <pre>
	 * 用户
	 * </pre>
	 *
	 * <code>UserId user = 1;</code>
	 */
	private void mergeUser(UserId value) {
		// Merges only into a real existing value; when the field is unset or holds the shared
		// default, the incoming value is taken as is. When both exist, fields set in the incoming
		// user win and the others are kept.
		if (user_ != null && user_ != UserId.getDefaultInstance()) {
			user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
		} else {
			user_ = value;
		}

	}
	/**
	 * <pre>
	 * 用户
	 * </pre>
	 *
	 * <code>UserId user = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void clearUser() {
		user_ = null;

	}

	public static final int TEAMID_FIELD_NUMBER = 2;
	/**
	 * Zero doubles as unset: a teamId of 0 is neither counted in the size nor written, so after a
	 * round trip it cannot be told apart from an absent field.
	 */
	private long teamId_;

	/**
	 * <pre>
	 * 团队ID
	 * </pre>
	 *
	 * <code>int64 teamId = 2;</code>
	 */
	@Override
	public long getTeamId() {
		return teamId_;
	}
	/**
	 * <pre>
	 * 团队ID
	 * </pre>
	 *
	 * <code>int64 teamId = 2;</code>
	 */
	private void setTeamId(long value) {

		teamId_ = value;

	}
	/**
	 * <pre>
	 * 团队ID
	 * </pre>
	 *
	 * <code>int64 teamId = 2;</code>
	 */
	@SuppressWarnings("unused")
	private void clearTeamId() {

		teamId_ = 0L;
	}

	public static GetInspectionRouteSelectReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		// Each parse overload passes DEFAULT_INSTANCE as the prototype from which the library
		// creates and fills a new message; malformed input surfaces as
		// InvalidProtocolBufferException.
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static GetInspectionRouteSelectReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetInspectionRouteSelectReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static GetInspectionRouteSelectReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetInspectionRouteSelectReq parseFrom(InputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static GetInspectionRouteSelectReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * The delimited form reads a varint length first, so several messages can be read back to back
	 * from one stream.
	 */
	public static GetInspectionRouteSelectReq parseDelimitedFrom(InputStream input) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static GetInspectionRouteSelectReq parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static GetInspectionRouteSelectReq parseFrom(CodedInputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static GetInspectionRouteSelectReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(GetInspectionRouteSelectReq prototype) {
		// Starts from an empty builder and merges the prototype in, copying over the fields it has
		// set.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	public static final class Builder
			extends GeneratedMessageLite.Builder<GetInspectionRouteSelectReq, Builder>
			implements
			GetInspectionRouteSelectReqOrBuilder {
		// Construct using com.ai.marki.protobuf.GetInspectionRouteSelectReq.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <pre>
		 * 用户
		 * </pre>
		 *
		 * <code>UserId user = 1;</code>
		 */
		@Override
		public boolean hasUser() {
			return instance.hasUser();
		}
		/**
		 * <pre>
		 * 用户
		 * </pre>
		 *
		 * <code>UserId user = 1;</code>
		 */
		@Override
		public UserId getUser() {
			return instance.getUser();
		}
		/**
		 * <pre>
		 * 用户
		 * </pre>
		 *
		 * <code>UserId user = 1;</code>
		 */
		public Builder setUser(UserId value) {
			// copyOnWrite runs before each change so that a message already returned by build is
			// not altered by later builder calls.
			copyOnWrite();
			instance.setUser(value);
			return this;
		}
		/**
		 * <pre>
		 * 用户
		 * </pre>
		 *
		 * <code>UserId user = 1;</code>
		 */
		public Builder setUser(UserId.Builder builderForValue) {
			copyOnWrite();
			instance.setUser(builderForValue);
			return this;
		}
		/**
		 * <pre>
		 * 用户
		 * </pre>
		 *
		 * <code>UserId user = 1;</code>
		 */
		public Builder mergeUser(UserId value) {
			copyOnWrite();
			instance.mergeUser(value);
			return this;
		}
		/**
		 * <pre>
		 * 用户
		 * </pre>
		 *
		 * <code>UserId user = 1;</code>
		 */
		public Builder clearUser() {
			copyOnWrite();
			instance.clearUser();
			return this;
		}

		/**
		 * <pre>
		 * 团队ID
		 * </pre>
		 *
		 * <code>int64 teamId = 2;</code>
		 */
		@Override
		public long getTeamId() {
			return instance.getTeamId();
		}
		/**
		 * <pre>
		 * 团队ID
		 * </pre>
		 *
		 * <code>int64 teamId = 2;</code>
		 */
		public Builder setTeamId(long value) {
			copyOnWrite();
			instance.setTeamId(value);
			return this;
		}
		/**
		 * <pre>
		 * 团队ID
		 * </pre>
		 *
		 * <code>int64 teamId = 2;</code>
		 */
		public Builder clearTeamId() {
			copyOnWrite();
			instance.clearTeamId();
			return this;
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		// The lite runtime calls this hook for its generic operations; each case below serves one
		// of them, and any other request throws UnsupportedOperationException.
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new GetInspectionRouteSelectReq();
			}
			case IS_INITIALIZED: {
				// Returns a non-null result without checking any field, since neither field is
				// required.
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
				GetInspectionRouteSelectReq other = (GetInspectionRouteSelectReq) arg1;
				user_ = visitor.visitMessage(user_, other.user_);
				// Zero counts as absent: when merging, a nonzero teamId from other replaces this
				// one, while a zero leaves it unchanged.
				teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
						other.teamId_ != 0L, other.teamId_);
				if (visitor == MergeFromVisitor.INSTANCE) {
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						// readTag returns 0 at the end of input, which ends the loop.
						int tag = input.readTag();
						switch (tag) {
							case 0: {
								done = true;
								break;
							}
							default: {
								// Unknown tags are skipped and not kept; skipField returns false
								// on an end-group tag, which also stops reading.
								if (!input.skipField(tag)) {
									done = true;
								}
								break;
							}
							// Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
							// message. If user_ is already set, the newly read user is merged into
							// it rather than replacing it, so a field repeated in the input
							// combines its occurrences.
							case 10: {
								com.ai.marki.protobuf.UserId.Builder builder = null;
								if (user_ != null) {
									builder = user_.toBuilder();
								}
								user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
								if (builder != null) {
									builder.mergeFrom(user_);
									user_ = builder.buildPartial();
								}

								break;
							}
							// Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint; a later
							// occurrence simply overwrites an earlier one.
							case 16: {

								teamId_ = input.readInt64();
								break;
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// The partly filled message is attached so the caller can see what was
						// read before the failure. The RuntimeException wrapper lets the exception
						// leave this method, which declares no checked exceptions.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(new InvalidProtocolBufferException(
								e.getMessage()).setUnfinishedMessage(this));
					} finally {
					}
				}
			}
			// When the merge loop ends, control falls through into this case, so a stream merge
			// returns DEFAULT_INSTANCE.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking on the volatile PARSER builds at most one parser, and
				// later calls skip the lock.
				if (PARSER == null) {
					synchronized (GetInspectionRouteSelectReq.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<GetInspectionRouteSelectReq>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static final GetInspectionRouteSelectReq DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new GetInspectionRouteSelectReq();
		// DEFAULT_INSTANCE is frozen once at class load; every parse and newBuilder call starts
		// from this shared instance.
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static GetInspectionRouteSelectReq getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<GetInspectionRouteSelectReq> PARSER;

	public static Parser<GetInspectionRouteSelectReq> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	@Override
	public int getSerializedSize() {
		// -1 means the size is not yet computed; the first call sums the fields and caches the
		// result, and later calls return the cached value.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (user_ != null) {
			size += CodedOutputStream
					.computeMessageSize(1, getUser());
		}
		// Example: teamId 5 adds one tag byte plus one varint byte, 2 in all, while a negative
		// teamId such as -1 takes a ten-byte varint, 11 in all.
		if (teamId_ != 0L) {
			size += CodedOutputStream
					.computeInt64Size(2, teamId_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// The fields and skip rules here match getSerializedSize, so the bytes written equal the
		// size it reports.
		if (user_ != null) {
			output.writeMessage(1, getUser());
		}
		if (teamId_ != 0L) {
			output.writeInt64(2, teamId_);
		}
	}
}
