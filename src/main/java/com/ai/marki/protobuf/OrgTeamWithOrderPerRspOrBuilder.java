package com.ai.marki.protobuf;

/**
 * The read side shared by the message and its Builder, so code that only reads code, msg and the
 * two TeamInfo lists can accept either. The index getters throw when out of range.
 */
public  interface OrgTeamWithOrderPerRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

	/**
	 * <code>int32 code = 1;</code>
	 * @return The code.
	 */
	int getCode();

	/**
	 * <code>string msg = 2;</code>
	 * @return The msg.
	 */
	java.lang.String getMsg();
	/**
	 * <code>string msg = 2;</code>
	 * @return The bytes for msg.
	 */
	com.google.protobuf.ByteString
	getMsgBytes();

	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	java.util.List<TeamInfo>
	getSubTeamListList();
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	TeamInfo getSubTeamList(int index);
	/**
	 * <code>repeated TeamInfo subTeamList = 3;</code>
	 */
	int getSubTeamListCount();

	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	java.util.List<TeamInfo>
	getOrderPerTeamListList();
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	TeamInfo getOrderPerTeamList(int index);
	/**
	 * <code>repeated TeamInfo orderPerTeamList = 4;</code>
	 */
	int getOrderPerTeamListCount();
}
