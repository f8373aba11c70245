/*
 * Wraps an opaque payload for an app id into a proxy call under URI 0xB and delivers the decoded
 * reply. marshall pushes the ProxyCallRequest before BaseTask adds the sequence number and
 * options, and unmarshall pops a ProxyCallResponse, which also carries server headers, into
 * result. The response hooks post to the Handler and call callback. That callback is either the
 * caller's RPCCallback or a HeadersCallbackAdapter wrapping a headers-aware callback, so both
 * kinds go through one dispatch path.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.Map;

import marshal.RpcMessage;
import marshal.RpcUris;

public class ProxyCallTask extends BaseTask<ProxyCallTask.ProxyCallResponse> {
    public static final long URI = 0xB;

    private ProxyCallRequest request;

    public ProxyCallTask(int seqNo, ProxyCallTask.ProxyCallRequest request, IRPCChannel.RPCCallback<ProxyCallResponse> callback, Bundle options, Handler handler) {
        super(URI, seqNo, callback, options, handler);
        this.request = request;
    }

    /**
     * Sets the BaseTask fields directly instead of calling a BaseTask constructor, because the
     * headers callback must first be wrapped into a plain RPCCallback; the URI and options are
     * built the same way as there.
     */
    public ProxyCallTask(int seqNo, ProxyCallRequest request, IRPCChannel.RPCCallbackRespHeaders<ProxyCallResponse> callbackRespHeaders, Bundle options, Handler handler) {
        setUri(RpcUris.toUri(URI));
        this.seqNo = seqNo;
        this.options = new RpcOptions.CallOptions(options);
        this.callback = new HeadersCallbackAdapter(callbackRespHeaders);
        this.handler = handler;
        this.request = request;
    }

    @Override
    public byte[] marshall() {
        pushMarshallable(request);
        return super.marshall();
    }


    @Override
    public void onResponseFail(final int seqNo, final int uri) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The Exception text is the reply's mResMsg; when the adapter is installed this
                // call also forwards result.mServerHeaders.
                callback.onFail(seqNo, uri, result.mResCode, new Exception(result.mResMsg));
            }
        });
    }


    @Override
    public void onResponseSuccess(final int seqNo, final int uri) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(seqNo, result);
            }
        });
    }

    @Override
    public void unmarshall(byte[] stream) {
        super.unmarshall(stream);
        result = (ProxyCallResponse) popMarshallable(ProxyCallResponse.class);
    }

    /**
     * 将带响应头的回调适配为普通回调，失败时附带服务端响应头
     */
    public final class HeadersCallbackAdapter implements IRPCChannel.RPCCallback<ProxyCallResponse> {
        public IRPCChannel.RPCCallbackRespHeaders<ProxyCallResponse> headersCallback;

        public HeadersCallbackAdapter(IRPCChannel.RPCCallbackRespHeaders<ProxyCallResponse> headersCallback) {
            this.headersCallback = headersCallback;
        }

        @Override
        public void onFail(int seq, int uri, int errCode, Exception e) {
            // As an inner class the adapter reads the enclosing task's result, so the headers it
            // passes on are those of the reply unmarshalled into this task.
            headersCallback.onFail(seq, uri, errCode, result.mServerHeaders, e);
        }

        @Override
        public void onSuccess(int seq, ProxyCallResponse data) {
            headersCallback.onSuccess(seq, data);
        }
    }

    public static class ProxyCallRequest extends RpcMessage {
        private String name = "";
        private long appId;
        private byte[] payload;
        private long seqId = 0;
        private int flags;
        private Map<String, String> extras;

        /**
         * This and the next constructor leave name empty, seqId at 0 and extras unset.
         */
        public ProxyCallRequest(long appId, byte[] payload) {
            this.appId = appId;
            this.payload = payload;
            this.flags = 0;
        }

        public ProxyCallRequest(long appId, byte[] payload, int flags) {
            this.appId = appId;
            this.payload = payload;
            this.flags = flags;
        }

        public ProxyCallRequest(String serviceName, long appId, byte[] payload, long requestId, Map<String, String> extras) {
            this.name = serviceName == null ? "" : serviceName;
            this.appId = appId;
            this.payload = payload;
            this.seqId = requestId;
            this.extras = extras;
            this.flags = 0;
        }

        @Override
        public void marshall(ByteBuffer os) {
            super.marshall(os);
            // Fields are written in the order name, appId, payload, seqId, extras, flags.
            pushBytes(name.getBytes());
            pushInt64(appId);
            pushBytes(payload);
            pushInt64(seqId);
            pushMap(extras, String.class);
            pushInt(flags);
        }

        // 仅在尚未设置时生效
        public void setSeqId(long seqId) {
            // 0 means unset: with requestId 0 from the constructor, setSeqId(42) stores 42 and a
            // later setSeqId(7) is ignored, and a nonzero requestId given to the constructor is
            // never replaced.
            if (this.seqId == 0) {
                this.seqId = seqId;
            }
        }
    }

    public static class ProxyCallResponse extends RpcMessage {
        public String mContext;
        public int mResCode;
        public String mResMsg;
        public Map<String, String> mServerHeaders;

        @Override
        public void unmarshall(ByteBuffer os) {
            super.unmarshall(os);
            mContext = popString16("UTF-8");
            mResCode = popInt();
            mResMsg = popString16("UTF-8");
            mServerHeaders = (Map<String, String>) popMap(String.class, String.class);
        }

    }
}
