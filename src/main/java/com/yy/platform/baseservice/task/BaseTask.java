/*
 * Holds the state every RPC request task shares: URI, sequence number, per-call options, a
 * Handler, the decoded result and one callback. Subclasses push their own request and then call
 * marshall here. After calling unmarshall here they pop their response into result, which their
 * onResponseSuccess and onResponseFail hooks read.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import marshal.RpcMessage;
import marshal.RpcUris;

/**
 * 一个业务请求的实体
 *
 */
public abstract class BaseTask<T extends RpcMessage> extends RpcMessage {
    public int seqNo;
    public RpcOptions.CallOptions options;
    public Handler handler;
    public T result;

    public IRPCChannel.RPCCallback<T> callback;
    public IRPCChannel.RPCCallbackWithTrace<T> traceCallback;

    public BaseTask() {
    }

    /**
     * Each constructor sets only one of callback and traceCallback; the other stays null.
     */
    public BaseTask(long uri, int seqNo, IRPCChannel.RPCCallback<T> callback, Bundle options, Handler handler) {
        setUri(RpcUris.toUri(uri));
        this.seqNo = seqNo;
        // Options are parsed from the Bundle once, at construction, and a null Bundle yields empty
        // option maps.
        this.options = new RpcOptions.CallOptions(options);
        this.callback = callback;
        this.handler = handler;
    }

    public BaseTask(long uri, int seqNo, IRPCChannel.RPCCallbackWithTrace<T> callback, Bundle options, Handler handler) {
        setUri(RpcUris.toUri(uri));
        this.seqNo = seqNo;
        this.options = new RpcOptions.CallOptions(options);
        this.traceCallback = callback;
        this.handler = handler;
    }

    @Override
    public byte[] marshall() {
        // seqNo and options are pushed after whatever the subclass pushed before delegating here.
        pushInt(seqNo);
        buffer = pushMarshallable(options);

        return super.marshall();
    }

    public abstract void onResponseFail(final int seqNo, final int uri);

    public abstract void onResponseSuccess(final int seqNo, final int uri);

    @Override
    public void unmarshall(byte[] stream) {
        super.unmarshall(stream);
    }
}
