/*
 * Declares the callback contracts for service-channel requests: raw-byte replies, protobuf
 * replies, broadcast-group subscription, and binding or unbinding a user. Each has a success path
 * and a failure path; every failure carries a ServiceFailResult and a nullable exception. The
 * CusRetry variants also hand back a Bundle of retry settings.
 */
package tv.athena.service.api

import android.os.Bundle
import com.google.protobuf.nano.MessageNano

/**
 * 原始字节应答的回调
 */
interface IDataCallback {
    fun onMessageSuccess(response: DataResponse)
    fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?)
}

/**
 * 可自定义超时与重试策略的字节应答回调
 */
interface IDataCusRetryCallback : IDataCallback {
    fun getRetryStrategy(): Bundle
}

/**
 * protobuf 应答的回调, get() 给出解码用的空消息
 */
interface IMessageCallback<T> {
    fun get(): T
    fun onMessageSuccess(response: MessageResponse<T>)
    fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?)
}

/**
 * 可自定义重试策略的 protobuf 应答回调
 */
interface IMessageCusRetryCallback {
    /**
     * Unlike IMessageCallback this one is not generic: the message is a MessageNano, and the reply
     * arrives as MessageResponse<*>.
     */
    fun get(): MessageNano
    fun onMessageSuccess(response: MessageResponse<*>)
    fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?)
    fun getRetryStrategy(): Bundle
}

/**
 * 订阅/退订广播组的回调
 */
interface ISubscribeGroupTypeCallback {
    fun onSuccess(context: String, resultCode: Int)
    fun onFail(failResult: ServiceFailResult, ex: Exception?)
}

/**
 * 绑定用户的回调
 */
interface IBindCallback {
    fun onBindSuccess(response: BindResponse)
    /**
     * A kick-out is reported apart from onBindFail, with the user id, a result code and a
     * description.
     */
    fun onKickOut(userId: Long, resultCode: Int, description: String)
    fun onBindFail(errorCode: ServiceFailResult, ex: Exception?)
}

/**
 * 解绑用户的回调
 */
interface IUnbindCallback {
    fun onBindSuccess(context: String, resultCode: Int, description: String)
    fun onBindFail(errorCode: ServiceFailResult, ex: Exception?)
}
