/*
 * Contract for a client service that connects, logs in with a uid and Token, issues RPCs built as
 * Request2, and subscribes to numeric or string groups. Results come back through paired success
 * and failure callbacks, and incoming messages and state changes are pushed to registered
 * listeners. Two separate states are exposed: ConnectionState for the underlying link, and State,
 * which also tracks login progress.
 */
package com.midato;

public interface MidaTo {

    /**
     * 服务状态
     */
    enum State {
        /**
         * 不可用
         */
        UNAVAILABLE,

        /**
         * 正在连接
         */
        CONNECTING,

        /**
         * 连接成功, 但是还未登录
         */
        ANONYMOUS,

        /**
         * 正在登录
         */
        LOGGING_IN,

        /**
         * 登录成功了 /已经登录
         */
        LOGED_IN
    }

    /**
     * 底层连接状态
     */
    enum ConnectionState {
        /**
         * Covers only the link itself; login progress is tracked in State.
         */
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }


    @FunctionalInterface
    interface ILoginSuccess {
        /**
         * Takes no arguments; a failed login is reported instead through ILoginFailed with an
         * ErrorCode2.
         */
        void onCallback();
    }

    @FunctionalInterface
    interface ILoginFailed {
        void onCallback(ErrorCode2 code);
    }


    /**
     * Receives the ServiceId of the request, so one callback can serve calls to several services.
     */
    @FunctionalInterface
    interface IRPCSuccess {
        /**
         *
         * @param seqId 唯一序列号
         * @param serviceId 请求时的 service id
         * @param message  响应message
         */
        void onCallback(long seqId, ServiceId serviceId, Message2 message);
    }


    /**
     * The group is passed as a String even when the request was for DigitGroup values.
     */
    @FunctionalInterface
    interface ISubSuccess {
        /**
         * @param group 这里是订阅组名
         */
        void onCallback(long seqId, String group);
    }

    @FunctionalInterface
    interface ISubFailed {
        /**
         *
         * @param group 这里是订阅组名
         */
        void onCallback(long seqId, ErrorCode2 code, String group);//group is string
    }

    interface IRPCFailed {
        /**
         *
         * @param serviceId  失败时的serviceId
         * @param code  错误码
         * @param message  错误消息
         */
        void onCallback(long seqId, ServiceId serviceId, ErrorCode2 code, Message2 message);
    }

    /**
     * Combines the success and failure signatures in one object, with ServiceId passed as a
     * parameter named context.
     */
    interface RPCCompletion {
        void onSuccess(long id, ServiceId context,
                       Message2 message);

        void onFailed(long id, ServiceId context,
                      ErrorCode2 code, Message2 message);
    }

    /**
     * Three overloads, each chosen by how the message was addressed: by string group, by numeric
     * DigitGroup, or directly to the user.
     */
    interface MessageListener {
        /***
         * str group id
         */
        void onRecv(ServiceId context, String group, Message2 message);

        /***
         * group id
         */
        void onRecv(ServiceId context, DigitGroup group, Message2 message);

        /**
         * user id
         */
        void onRecv(ServiceId context, Message2 message);
    }

    /**
     * Separate from MessageListener, so one-way messages reach only the listeners registered with
     * addOneWayMessageListener.
     */
    interface OneWayMessageListener {

        /**
         * 单向消息
         */
        void onRecvOneWay(ServiceId context, Message2 msg);
    }


    /**
     * 一些事件通知
     */
    interface EventListener {

        /**
         * 底层连接状态改变
         */
        void onConnectionChanged(ConnectionState connState);

        /**
         * 服务登录后被踢
         * @param reason 原因
         * @param code 错误码
         */
        void onKickoff(int code, String reason, long reloginAvailableTime);

        /**
         * token 事件
         * @param code 错误码
         * @param reason 原因
         */
        void onTokenEvent(long seqId, int code, String reason);

        /**
         *  服务状态改变
         * @param from 之前旧的状态
         * @param to 当前新的状态
         */
        void onStateChanged(State from, State to);
    }

    /**
     * Listeners are added and removed by passing the same instance to the matching remove method.
     */
    void addMessageListener(MessageListener messageListener);

    void removeMessageListener(MessageListener messageListener);

    void addOneWayMessageListener(OneWayMessageListener onewayListener);

    void removeOneWayMessageListener(OneWayMessageListener onewayListener);

    void addEventListener(EventListener listener);

    void removeEventListener(EventListener eventldistener);

    long getServerTimeStampDiff();

    long getAlignmentServerTS();

    long getLastSyncServerTS();

    /**
     * 底层连接状态
     */
    ConnectionState getConnectionState();

    long getUid();

    long getInstanceId();

    /**
     * 服务内部状态
     */
    State getState();

    /**
     * Takes a Request2 built with RequestBuilder2 and reports through exactly one of the two
     * callbacks; returns a long.
     */
    long rpc(Request2 request, IRPCSuccess callback, IRPCFailed error);

    /**
     * Numeric and string groups have separate subscribe and unsubscribe methods, but both share
     * the same callback types.
     */
    void subscribeDigitGroups(java.util.List<DigitGroup> groups, ISubSuccess callback, ISubFailed error);

    void subscribeStrGroups(java.util.List<String> groups, ISubSuccess callback, ISubFailed error);

    void unsubscribeDigitGroups(java.util.List<DigitGroup> groups, ISubSuccess callback, ISubFailed error);

    void unsubscribeStrGroups(java.util.List<String> groups, ISubSuccess callback, ISubFailed error);

    /**
     * 登录
     */
    void login(long uid, Token token, ILoginSuccess callback,
               ILoginFailed error);

    /**
     * 登出
     */
    void logout();
}
