/*
 * Holds a protobuf-lite request message and its wire encoding: a nested user message, a 64-bit
 * team id, three UTF-8 strings and an enum kept as its raw int. Built messages are not changed in
 * place. The private setters run only on a builder's own copy, after copyOnWrite. The static
 * DEFAULT_INSTANCE is the empty template that parsing and new builders start from. writeTo and
 * getSerializedSize skip each field at its default and must stay in step. Parsing runs through
 * dynamicMethod's MERGE_FROM_STREAM case, which dispatches on the tags read from the stream.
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

/**
 * 按 sn 获取点位二维码的请求
 */
public final class GetPQrcodeBySnReq extends
		GeneratedMessageLite<GetPQrcodeBySnReq, GetPQrcodeBySnReq.Builder> implements
		GetPQrcodeBySnReqOrBuilder {
	/**
	 * Strings start as empty rather than null because writeTo, getSerializedSize and VISIT call
	 * isEmpty on them with no null check; user_ stays null, teamID_ 0 and qrcodeType_ 0.
	 */
	private GetPQrcodeBySnReq() {
		sn_ = "";
		devCode_ = "";
		devLocation_ = "";
	}

	public static final int USER_FIELD_NUMBER = 1;
	/**
	 * Null means the field is unset; hasUser tests exactly this, and getUser substitutes the
	 * UserId default instance so callers never receive null.
	 */
	private UserId user_;

	/**
	 * <code>UserId user = 1;</code>
	 */
	public boolean hasUser() {
		return user_ != null;
	}

	/**
	 * <code>UserId user = 1;</code>
	 */
	public UserId getUser() {
		return user_ == null ? UserId.getDefaultInstance() : user_;
	}

	/**
	 * <code>UserId user = 1;</code>
	 */
	private void setUser(UserId value) {
		// Null is rejected here; clearUser is the only way to unset the field.
		if (value == null) {
			throw new NullPointerException();
		}
		user_ = value;

	}

	/**
	 * <code>UserId user = 1;</code>
	 */
	private void setUser(UserId.Builder builderForValue) {
		user_ = builderForValue.build();

	}

	/**
	 * <code>UserId user = 1;</code>
	 */
	private void mergeUser(UserId value) {
		// If a non-default user is already stored, the fields set in value are merged over it and
		// its other fields are kept. Otherwise value simply replaces it. buildPartial skips the
		// initialization check.
		if (user_ != null && user_ != UserId.getDefaultInstance()) {
			user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
		} else {
			user_ = value;
		}

	}

	/**
	 * <code>UserId user = 1;</code>
	 */
	private void clearUser() {
		user_ = null;

	}

	public static final int TEAMID_FIELD_NUMBER = 2;
	/**
	 * Zero counts as unset: writeTo and getSerializedSize omit it, and VISIT treats 0 as absent,
	 * so an explicit 0 cannot be told apart from no value.
	 */
	private long teamID_;

	/**
	 * <code>int64 teamID = 2;</code>
	 */
	public long getTeamID() {
		return teamID_;
	}

	/**
	 * <code>int64 teamID = 2;</code>
	 */
	private void setTeamID(long value) {

		teamID_ = value;
	}

	/**
	 * <code>int64 teamID = 2;</code>
	 */
	private void clearTeamID() {

		teamID_ = 0L;
	}

	public static final int SN_FIELD_NUMBER = 3;
	private String sn_;

	/**
	 * <code>string sn = 3;</code>
	 */
	public String getSn() {
		return sn_;
	}

	/**
	 * <code>string sn = 3;</code>
	 */
	public ByteString getSnBytes() {
		// Encodes the string afresh on every call, so each call allocates a new ByteString.
		return ByteString.copyFromUtf8(sn_);
	}

	/**
	 * <code>string sn = 3;</code>
	 */
	private void setSn(String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		sn_ = value;
	}

	/**
	 * <code>string sn = 3;</code>
	 */
	private void clearSn() {

		// The default instance's constructor set this to the empty string, so clearing makes the
		// field count as absent when written.
		sn_ = getDefaultInstance().getSn();
	}

	/**
	 * <code>string sn = 3;</code>
	 */
	private void setSnBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// The check throws on invalid UTF-8 before the assignment below, so a bad byte sequence
		// leaves the previous value in place.
		checkByteStringIsUtf8(value);

		sn_ = value.toStringUtf8();
	}

	public static final int DEVCODE_FIELD_NUMBER = 4;
	private String devCode_;

	/**
	 * <pre>
	 * 编号code
	 * </pre>
	 *
	 * <code>string devCode = 4;</code>
	 */
	public String getDevCode() {
		return devCode_;
	}

	/**
	 * <pre>
	 * 编号code
	 * </pre>
	 *
	 * <code>string devCode = 4;</code>
	 */
	public ByteString getDevCodeBytes() {
		return ByteString.copyFromUtf8(devCode_);
	}

	/**
	 * <pre>
	 * 编号code
	 * </pre>
	 *
	 * <code>string devCode = 4;</code>
	 */
	private void setDevCode(String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		devCode_ = value;
	}

	/**
	 * <pre>
	 * 编号code
	 * </pre>
	 *
	 * <code>string devCode = 4;</code>
	 */
	private void clearDevCode() {

		devCode_ = getDefaultInstance().getDevCode();
	}

	/**
	 * <pre>
	 * 编号code
	 * </pre>
	 *
	 * <code>string devCode = 4;</code>
	 */
	private void setDevCodeBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		checkByteStringIsUtf8(value);

		devCode_ = value.toStringUtf8();
	}

	public static final int DEVLOCATION_FIELD_NUMBER = 5;
	private String devLocation_;

	/**
	 * <pre>
	 * 设备位置
	 * </pre>
	 *
	 * <code>string devLocation = 5;</code>
	 */
	public String getDevLocation() {
		return devLocation_;
	}

	/**
	 * <pre>
	 * 设备位置
	 * </pre>
	 *
	 * <code>string devLocation = 5;</code>
	 */
	public ByteString getDevLocationBytes() {
		return ByteString.copyFromUtf8(devLocation_);
	}

	/**
	 * <pre>
	 * 设备位置
	 * </pre>
	 *
	 * <code>string devLocation = 5;</code>
	 */
	private void setDevLocation(String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		devLocation_ = value;
	}

	/**
	 * <pre>
	 * 设备位置
	 * </pre>
	 *
	 * <code>string devLocation = 5;</code>
	 */
	private void clearDevLocation() {

		devLocation_ = getDefaultInstance().getDevLocation();
	}

	/**
	 * <pre>
	 * 设备位置
	 * </pre>
	 *
	 * <code>string devLocation = 5;</code>
	 */
	private void setDevLocationBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		checkByteStringIsUtf8(value);

		devLocation_ = value.toStringUtf8();
	}

	public static final int QRCODETYPE_FIELD_NUMBER = 6;
	/**
	 * Stored as the raw wire number rather than as the enum, so numbers that PointQrcodeType has
	 * no constant for survive parsing and re-serialization.
	 */
	private int qrcodeType_;

	/**
	 * <pre>
	 * 点位二维码类型
	 * </pre>
	 *
	 * <code>PointQrcodeType qrcodeType = 6;</code>
	 */
	public int getQrcodeTypeValue() {
		return qrcodeType_;
	}

	/**
	 * <pre>
	 * 点位二维码类型
	 * </pre>
	 *
	 * <code>PointQrcodeType qrcodeType = 6;</code>
	 */
	public PointQrcodeType getQrcodeType() {
		// forNumber yields null for a number with no constant, which is mapped to UNRECOGNIZED.
		// For example, if 99 has no constant, a parsed 99 reads back here as UNRECOGNIZED while
		// getQrcodeTypeValue still returns 99.
		PointQrcodeType result = PointQrcodeType.forNumber(qrcodeType_);
		return result == null ? PointQrcodeType.UNRECOGNIZED : result;
	}

	/**
	 * <pre>
	 * 点位二维码类型
	 * </pre>
	 *
	 * <code>PointQrcodeType qrcodeType = 6;</code>
	 */
	private void setQrcodeTypeValue(int value) {
		// Takes any int without a check, so this is the path by which unrecognized numbers can be
		// set.
		qrcodeType_ = value;
	}

	/**
	 * <pre>
	 * 点位二维码类型
	 * </pre>
	 *
	 * <code>PointQrcodeType qrcodeType = 6;</code>
	 */
	private void setQrcodeType(PointQrcodeType value) {
		if (value == null) {
			throw new NullPointerException();
		}

		qrcodeType_ = value.getNumber();
	}

	/**
	 * <pre>
	 * 点位二维码类型
	 * </pre>
	 *
	 * <code>PointQrcodeType qrcodeType = 6;</code>
	 */
	private void clearQrcodeType() {

		qrcodeType_ = 0;
	}

	/**
	 * Fields are written in ascending field-number order, each skipped at its default. Every
	 * condition here must match its twin in getSerializedSize, or the length written before a
	 * nested or delimited message disagrees with the bytes that follow.
	 */
	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		if (user_ != null) {
			output.writeMessage(1, getUser());
		}
		if (teamID_ != 0L) {
			output.writeInt64(2, teamID_);
		}
		if (!sn_.isEmpty()) {
			output.writeString(3, getSn());
		}
		if (!devCode_.isEmpty()) {
			output.writeString(4, getDevCode());
		}
		if (!devLocation_.isEmpty()) {
			output.writeString(5, getDevLocation());
		}
		if (qrcodeType_ != PointQrcodeType.PQTDef.getNumber()) {
			output.writeEnum(6, qrcodeType_);
		}
	}

	@Override
	public int getSerializedSize() {
		// -1 means the size has not been computed yet. The cached value holds because a built
		// message does not change.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		// Each term counts the tag plus the payload. For example, teamID_ = 5 adds 2 (1 tag byte
		// and 1 varint byte), and sn_ = "ab" adds 4 (tag, length byte, 2 bytes).
		if (user_ != null) {
			size += CodedOutputStream.computeMessageSize(1, getUser());
		}
		if (teamID_ != 0L) {
			size += CodedOutputStream.computeInt64Size(2, teamID_);
		}
		if (!sn_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(3, getSn());
		}
		if (!devCode_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(4, getDevCode());
		}
		if (!devLocation_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(5, getDevLocation());
		}
		if (qrcodeType_ != PointQrcodeType.PQTDef.getNumber()) {
			size += CodedOutputStream.computeEnumSize(6, qrcodeType_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Every parse overload hands DEFAULT_INSTANCE to the inherited helper as the template;
	 * malformed input surfaces as InvalidProtocolBufferException. The delimited variants first
	 * read a varint length prefix.
	 */
	public static GetPQrcodeBySnReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static GetPQrcodeBySnReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetPQrcodeBySnReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static GetPQrcodeBySnReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetPQrcodeBySnReq parseFrom(InputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static GetPQrcodeBySnReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static GetPQrcodeBySnReq parseDelimitedFrom(InputStream input) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static GetPQrcodeBySnReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static GetPQrcodeBySnReq parseFrom(CodedInputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static GetPQrcodeBySnReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * Starts from the default instance; the prototype overload then merges the prototype's set
	 * fields onto it.
	 */
	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(GetPQrcodeBySnReq prototype) {
		return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	/**
	 * Wraps a mutable instance. Every setter, merge and clear calls copyOnWrite before mutating,
	 * so a message already returned by build is not altered by later builder calls. Getters read
	 * the instance directly.
	 */
	public static final class Builder
			extends GeneratedMessageLite.Builder<GetPQrcodeBySnReq, Builder>
			implements
			GetPQrcodeBySnReqOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <code>UserId user = 1;</code>
		 */

		public boolean hasUser() {
			return instance.hasUser();
		}

		/**
		 * <code>UserId user = 1;</code>
		 */
		public UserId getUser() {
			return instance.getUser();
		}

		/**
		 * <code>UserId user = 1;</code>
		 */
		public Builder setUser(UserId value) {
			copyOnWrite();
			instance.setUser(value);
			return this;
		}

		/**
		 * <code>UserId user = 1;</code>
		 */
		public Builder setUser(UserId.Builder builderForValue) {
			copyOnWrite();
			instance.setUser(builderForValue);
			return this;
		}

		/**
		 * <code>UserId user = 1;</code>
		 */
		public Builder mergeUser(UserId value) {
			copyOnWrite();
			instance.mergeUser(value);
			return this;
		}

		/**
		 * <code>UserId user = 1;</code>
		 */
		public Builder clearUser() {
			copyOnWrite();
			instance.clearUser();
			return this;
		}

		/**
		 * <code>int64 teamID = 2;</code>
		 */
		public long getTeamID() {
			return instance.getTeamID();
		}

		/**
		 * <code>int64 teamID = 2;</code>
		 */
		public Builder setTeamID(long value) {
			copyOnWrite();
			instance.setTeamID(value);
			return this;
		}

		/**
		 * <code>int64 teamID = 2;</code>
		 */
		public Builder clearTeamID() {
			copyOnWrite();
			instance.clearTeamID();
			return this;
		}

		/**
		 * <code>string sn = 3;</code>
		 */
		public String getSn() {
			return instance.getSn();
		}

		/**
		 * <code>string sn = 3;</code>
		 */
		public ByteString getSnBytes() {
			return instance.getSnBytes();
		}

		/**
		 * <code>string sn = 3;</code>
		 */
		public Builder setSn(String value) {
			copyOnWrite();
			instance.setSn(value);
			return this;
		}

		/**
		 * <code>string sn = 3;</code>
		 */
		public Builder clearSn() {
			copyOnWrite();
			instance.clearSn();
			return this;
		}

		/**
		 * <code>string sn = 3;</code>
		 */
		public Builder setSnBytes(ByteString value) {
			copyOnWrite();
			instance.setSnBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * 编号code
		 * </pre>
		 *
		 * <code>string devCode = 4;</code>
		 */
		public String getDevCode() {
			return instance.getDevCode();
		}

		/**
		 * <pre>
		 * 编号code
		 * </pre>
		 *
		 * <code>string devCode = 4;</code>
		 */
		public ByteString getDevCodeBytes() {
			return instance.getDevCodeBytes();
		}

		/**
		 * <pre>
		 * 编号code
		 * </pre>
		 *
		 * <code>string devCode = 4;</code>
		 */
		public Builder setDevCode(String value) {
			copyOnWrite();
			instance.setDevCode(value);
			return this;
		}

		/**
		 * <pre>
		 * 编号code
		 * </pre>
		 *
		 * <code>string devCode = 4;</code>
		 */
		public Builder clearDevCode() {
			copyOnWrite();
			instance.clearDevCode();
			return this;
		}

		/**
		 * <pre>
		 * 编号code
		 * </pre>
		 *
		 * <code>string devCode = 4;</code>
		 */
		public Builder setDevCodeBytes(ByteString value) {
			copyOnWrite();
			instance.setDevCodeBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * 设备位置
		 * </pre>
		 *
		 * <code>string devLocation = 5;</code>
		 */
		public String getDevLocation() {
			return instance.getDevLocation();
		}

		/**
		 * <pre>
		 * 设备位置
		 * </pre>
		 *
		 * <code>string devLocation = 5;</code>
		 */
		public ByteString getDevLocationBytes() {
			return instance.getDevLocationBytes();
		}

		/**
		 * <pre>
		 * 设备位置
		 * </pre>
		 *
		 * <code>string devLocation = 5;</code>
		 */
		public Builder setDevLocation(String value) {
			copyOnWrite();
			instance.setDevLocation(value);
			return this;
		}

		/**
		 * <pre>
		 * 设备位置
		 * </pre>
		 *
		 * <code>string devLocation = 5;</code>
		 */
		public Builder clearDevLocation() {
			copyOnWrite();
			instance.clearDevLocation();
			return this;
		}

		/**
		 * <pre>
		 * 设备位置
		 * </pre>
		 *
		 * <code>string devLocation = 5;</code>
		 */
		public Builder setDevLocationBytes(ByteString value) {
			copyOnWrite();
			instance.setDevLocationBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * 点位二维码类型
		 * </pre>
		 *
		 * <code>PointQrcodeType qrcodeType = 6;</code>
		 */
		public int getQrcodeTypeValue() {
			return instance.getQrcodeTypeValue();
		}

		/**
		 * <pre>
		 * 点位二维码类型
		 * </pre>
		 *
		 * <code>PointQrcodeType qrcodeType = 6;</code>
		 */
		public Builder setQrcodeTypeValue(int value) {
			// Public route for raw enum numbers, including ones PointQrcodeType does not define.
			copyOnWrite();
			instance.setQrcodeTypeValue(value);
			return this;
		}

		/**
		 * <pre>
		 * 点位二维码类型
		 * </pre>
		 *
		 * <code>PointQrcodeType qrcodeType = 6;</code>
		 */
		public PointQrcodeType getQrcodeType() {
			return instance.getQrcodeType();
		}

		/**
		 * <pre>
		 * 点位二维码类型
		 * </pre>
		 *
		 * <code>PointQrcodeType qrcodeType = 6;</code>
		 */
		public Builder setQrcodeType(PointQrcodeType value) {
			copyOnWrite();
			instance.setQrcodeType(value);
			return this;
		}

		/**
		 * <pre>
		 * 点位二维码类型
		 * </pre>
		 *
		 * <code>PointQrcodeType qrcodeType = 6;</code>
		 */
		public Builder clearQrcodeType() {
			copyOnWrite();
			instance.clearQrcodeType();
			return this;
		}
	}

	/**
	 * Single dispatch point through which the lite runtime creates instances and builders, merges,
	 * parses, and fetches the default instance and the parser.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new GetPQrcodeBySnReq();
		}
		case IS_INITIALIZED: {
			// A non-null result reports the message initialized; with no required fields declared,
			// every instance qualifies.
			return DEFAULT_INSTANCE;
		}
		case MAKE_IMMUTABLE: {
			// There are no repeated or map fields to freeze, so there is nothing to do.
			return null;
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case VISIT: {
			// The visitor decides each field's result from the presence flags. Under merging, a
			// field set in other overwrites this one. For example, sn_ "a" merged with other.sn_
			// "" stays "a", and the user messages are merged rather than replaced.
			Visitor visitor = (Visitor) arg0;
			GetPQrcodeBySnReq other = (GetPQrcodeBySnReq) arg1;
			user_ = visitor.visitMessage(user_, other.user_);
			teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
			sn_ = visitor.visitString(!sn_.isEmpty(), sn_, !other.sn_.isEmpty(), other.sn_);
			devCode_ = visitor.visitString(!devCode_.isEmpty(), devCode_, !other.devCode_.isEmpty(), other.devCode_);
			devLocation_ = visitor.visitString(!devLocation_.isEmpty(), devLocation_,
					!other.devLocation_.isEmpty(), other.devLocation_);
			// Presence for the enum here is the number being non-zero.
			qrcodeType_ = visitor.visitInt(qrcodeType_ != 0, qrcodeType_, other.qrcodeType_ != 0, other.qrcodeType_);
			if (visitor == MergeFromVisitor.INSTANCE) {
				
			}
			return this;
		}
		case MERGE_FROM_STREAM: {
			CodedInputStream input = (CodedInputStream) arg0;
			ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
			// Reads tags until 0 (end of input) or until skipField returns false (an end-group
			// tag). A tag is field number shifted left 3, OR the wire type. So 10 is field 1
			// length-delimited, 16 is field 2 varint, 26/34/42 are fields 3–5 length-delimited,
			// and 48 is field 6 varint. Other tags are skipped and dropped.
			boolean done = false;
			while (!done) {
				try {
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
						UserId.Builder subBuilder = null;
						// A repeated occurrence of field 1 in the same stream is merged onto the
						// user already read instead of replacing it, as protobuf requires for
						// embedded messages.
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
					case 16: {

						// For scalar fields the last occurrence in the stream wins.
						teamID_ = input.readInt64();
						break;
					}
					case 26: {
						// Fails on invalid UTF-8, which lands in the catch below with the message
						// partly filled.
						String s = input.readStringRequireUtf8();

						sn_ = s;
						break;
					}
					case 34: {
						String s = input.readStringRequireUtf8();

						devCode_ = s;
						break;
					}
					case 42: {
						String s = input.readStringRequireUtf8();

						devLocation_ = s;
						break;
					}
					case 48: {
						// The raw number is kept even when PointQrcodeType has no constant for it.
						int rawValue = input.readEnum();

						qrcodeType_ = rawValue;
						break;
					}
					}
				} catch (InvalidProtocolBufferException e) {
					// Wrapped in an unchecked exception because dynamicMethod declares none;
					// setUnfinishedMessage attaches the partly parsed message.
					throw new RuntimeException(e.setUnfinishedMessage(this));
				} catch (IOException e) {
					// Plain I/O failures are recast as InvalidProtocolBufferException carrying the
					// same message text.
					throw new RuntimeException(
							new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
				}
			}
		}
		// MERGE_FROM_STREAM falls through to here once its loop ends, so it also returns
		// DEFAULT_INSTANCE; the parsed data lives in this.
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			// Double-checked lazy creation. PARSER is volatile so that a thread skipping the lock
			// sees a fully built parser.
			if (PARSER == null) {
				synchronized (GetPQrcodeBySnReq.class) {
					if (PARSER == null) {
						PARSER = new DefaultInstanceBasedParser<GetPQrcodeBySnReq>(DEFAULT_INSTANCE);
					}
				}
			}
			return PARSER;
		}
		}
		throw new UnsupportedOperationException();
	}

	private static final GetPQrcodeBySnReq DEFAULT_INSTANCE;
	static {

		// Built once at class load and made immutable; every builder and parse starts from this
		// shared instance.
		DEFAULT_INSTANCE = new GetPQrcodeBySnReq();
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static GetPQrcodeBySnReq getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<GetPQrcodeBySnReq> PARSER;

	/**
	 * getParserForType reaches the GET_PARSER case above, so this returns the lazily created
	 * shared parser.
	 */
	public static Parser<GetPQrcodeBySnReq> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
