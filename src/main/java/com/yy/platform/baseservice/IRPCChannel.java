package com.yy.platform.baseservice;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.task.RpcTask;

import java.util.Map;

public interface IRPCChannel {

	interface RPCCallback<T> {

		/**
		 *
		 * @param seq : 数据packet的序列id
		 * @param result : 成功返回结果
		 */
		void onSuccess(int seq, T result);

		/**
		 *
		 * @param seq : 数据packet的序列id
		 */
		void onFail(int seq, int reason, int status, Exception e);
	}

	/**
	 * Same shape as RPCCallback, but both outcomes also carry the reqTime string.
	 */
	interface RPCCallbackWithTrace<T> {

		/**
		 *
		 * @param seq : 数据packet的序列id
		 * @param reqTime : 数据包id
		 * @param result : 成功返回结果
		 */
		void onSuccess(int seq, String reqTime, T result);

		/**
		 *
		 * @param seq : 数据packet的序列id
		 * @param reqTime : 数据包id
		 */
		void onFail(int seq, String reqTime,  int reason, int status, Exception e);
	}

	/**
	 * 根据IData中的信息调用指定接口
	 * @param extras 额外的全局参数
	 */
	int rpcCall(RpcTask.RpcRequest data, Bundle extras, RPCCallback<RpcTask.RpcResponse> callback);

	int rpcCall(RpcTask.RpcRequest data, Bundle extras, Handler handler, RPCCallback<RpcTask.RpcResponse> callback);

	/**
	 * Overloaded on callback type alone, so a bare null callback here is ambiguous with the
	 * Handler overload above and needs a cast.
	 */
	int rpcCall(RpcTask.RpcRequest data, Bundle extras, Handler handler, RPCCallbackWithTrace<RpcTask.RpcResponse> callback);

	/**
	 * Unlike RPCCallback, a failure also hands over a header map.
	 */
	interface RPCCallbackRespHeaders<T> {

		/**
		 *
		 * @param seq : 数据packet的序列id
		 * @param result : 成功返回结果
		 */
		void onSuccess(int seq, T result);

		/**
		 *
		 * @param seq : 数据packet的序列id
		 */
		void onFail(int seq, int reason, int status, Map<String, String> priheaders, Exception e);
	}

	/**
	 * 设置默认header。
	 */
	void setDefaultHeaders(Map<String, String> headers);

	/**
	 * 设置默认的route参数
	 */
	void setDefaultRouteArgs(Map<String, String> routeArgs);
}
