package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can accept either. No getter
 * returns null: an unset user yields UserId's default instance, and the enum getter yields
 * UNRECOGNIZED for unknown numbers.
 */
public interface GetPQrcodeBySnReqOrBuilder extends
		MessageLiteOrBuilder {

	/**
	 * <code>UserId user = 1;</code>
	 */
	boolean hasUser();

	/**
	 * <code>UserId user = 1;</code>
	 */
	UserId getUser();

	/**
	 * <code>int64 teamID = 2;</code>
	 */
	long getTeamID();

	/**
	 * <code>string sn = 3;</code>
	 */
	String getSn();

	/**
	 * <code>string sn = 3;</code>
	 */
	ByteString getSnBytes();

	/**
	 * <pre>
	 * 编号code
	 * </pre>
	 *
	 * <code>string devCode = 4;</code>
	 */
	String getDevCode();

	/**
	 * <pre>
	 * 编号code
	 * </pre>
	 *
	 * <code>string devCode = 4;</code>
	 */
	ByteString getDevCodeBytes();

	/**
	 * <pre>
	 * 设备位置
	 * </pre>
	 *
	 * <code>string devLocation = 5;</code>
	 */
	String getDevLocation();

	/**
	 * <pre>
	 * 设备位置
	 * </pre>
	 *
	 * <code>string devLocation = 5;</code>
	 */
	ByteString getDevLocationBytes();

	/**
	 * <pre>
	 * 点位二维码类型
	 * </pre>
	 *
	 * <code>PointQrcodeType qrcodeType = 6;</code>
	 */
	int getQrcodeTypeValue();

	/**
	 * <pre>
	 * 点位二维码类型
	 * </pre>
	 *
	 * <code>PointQrcodeType qrcodeType = 6;</code>
	 */
	PointQrcodeType getQrcodeType();
}
