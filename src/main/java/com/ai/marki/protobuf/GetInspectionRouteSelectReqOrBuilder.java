package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of the message and its builder; getUser never returns null.
 */
public interface GetInspectionRouteSelectReqOrBuilder extends
		MessageLiteOrBuilder {

	/**
	 * <pre>
	 * 用户
	 * </pre>
	 *
	 * <code>UserId user = 1;</code>
	 */
	boolean hasUser();
	/**
	 * <pre>
	 * 用户
	 * </pre>
	 *
	 * <code>UserId user = 1;</code>
	 */
	UserId getUser();

	/**
	 * <pre>
	 * 团队ID
	 * </pre>
	 *
	 * <code>int64 teamId = 2;</code>
	 */
	long getTeamId();
}
