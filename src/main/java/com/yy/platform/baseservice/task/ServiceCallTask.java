/*
 * Invokes a named function of a named service under URI 0xa, carrying an encoded body, a business
 * context, header maps and a trace id. marshall pushes the ServiceCallRequest before BaseTask adds
 * the sequence number and options, and unmarshall pops a ServiceCallResponse into result. The two
 * constructors install either a plain callback or a trace callback. The response hooks post to the
 * Handler and use whichever is set, passing the reply's trace id only to the trace variant.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import marshal.RpcMessage;

public class ServiceCallTask extends BaseTask<ServiceCallTask.ServiceCallResponse> {

    public static final long URI = 0xa;

    private ServiceCallRequest request;

    public ServiceCallTask(int seqNo, ServiceCallRequest request, IRPCChannel.RPCCallback<ServiceCallResponse> callback, Bundle options, Handler handler) {
        super(URI, seqNo, callback, options, handler);
        this.request = request;
    }

    public ServiceCallTask(int seqNo, ServiceCallRequest request, IRPCChannel.RPCCallbackWithTrace<ServiceCallResponse> callback, Bundle options, Handler handler) {
        super(URI, seqNo, callback, options, handler);
        this.request = request;
    }

    @Override
    public byte[] marshall() {
        buffer = pushMarshallable(request);
        return super.marshall();
    }


    @Override
    public void onResponseFail(final int seqNo, final int uri) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The plain callback wins when both are set; if neither is set the reply is
                // dropped without notice.
                if (callback != null) {
                    callback.onFail(seqNo, uri, result.mResCode, new Exception(result.mResMsg));
                } else if (traceCallback != null) {
                    // The trace id passed here comes from the decoded reply, not from the request.
                    traceCallback.onFail(seqNo, result.mTraceId, uri, result.mResCode, new Exception(result.mResMsg));
                }
            }
        });
    }


    @Override
    public void onResponseSuccess(final int seqNo, final int uri) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(seqNo, result);
                } else if (traceCallback != null) {
                    traceCallback.onSuccess(seqNo, result.mTraceId, result);
                }
            }
        });
    }

    @Override
    public void unmarshall(byte[] stream) {
        super.unmarshall(stream);
        result = (ServiceCallResponse) popMarshallable(ServiceCallResponse.class);
    }

    public static class ServiceCallRequest extends RpcMessage {
        private String serviceName = "";
        private String funcName = "";
        private String protoType = "";
        /**
         * These defaults matter for the short constructor, where serviceName, businessContext and
         * traceId stay "" and serverHeaders stays unset.
         */
        private byte[] body = "".getBytes();
        private String businessContext = "";
        private Map<String, String> serverHeaders;
        private Map<String, String> clientHeaders;
        private String traceId = "";

        public ServiceCallRequest(String serviceName, String funcName, String protoType, byte[] body, String businessContext, Map<String, String> serverHeaders, Map<String, String> clientHeaders, String traceId) {
            // Null strings become "" so marshall can call getBytes on each; body and both header
            // maps are kept as given, including null.
            this.serviceName = serviceName == null ? "" : serviceName;
            this.funcName = funcName == null ? "" : funcName;
            this.protoType = protoType == null ? "" : protoType;
            this.body = body;
            this.businessContext = businessContext == null ? "" : businessContext;
            this.serverHeaders = serverHeaders;
            this.clientHeaders = clientHeaders;
            this.traceId = traceId == null ? "" : traceId;
        }

        public ServiceCallRequest(String funcName, String protoType, byte[] body) {
            this.serviceName = "";
            this.funcName = funcName == null ? "" : funcName;
            this.protoType = protoType == null ? "" : protoType;
            this.body = body;
            // Starts with an empty mutable map so headers can be added through getClientHeaders
            // before marshalling.
            this.clientHeaders = new HashMap<>();
        }

        public Map<String, String> getClientHeaders() {
            // Returns the stored map itself, so changes made through it are sent; after the full
            // constructor it may be null.
            return clientHeaders;
        }

        @Override
        public void marshall(ByteBuffer os) {
            super.marshall(os);
            pushBytes(serviceName.getBytes());
            pushBytes(funcName.getBytes());
            pushBytes(protoType.getBytes());
            // The body is written with pushBytes32 while the string fields use pushBytes, and the
            // reply data is read back with popBytes32.
            pushBytes32(body);
            pushBytes(businessContext.getBytes());
            pushMap(serverHeaders, String.class);
            pushMap(clientHeaders, String.class);
            pushBytes(traceId.getBytes());
        }

        public void setClientHeaders(Map<String, String> clientHeaders) {
            this.clientHeaders = clientHeaders;
        }

        // 仅在传入值非空且尚未设置 traceId 时生效
        public void setTraceId(String traceId) {
            // Null or empty input is ignored and an existing non-empty id is kept: starting from
            // "", setTraceId("abc") stores "abc", then setTraceId("def") changes nothing.
            if (traceId == null || traceId.isEmpty()) {
                return;
            }

            if (this.traceId != null && !this.traceId.isEmpty()) {
                return;
            }

            this.traceId = traceId;
        }
    }

    public static class ServiceCallResponse extends RpcMessage {

        public String mBusinessContext;
        public int mResCode;
        public String mResMsg;
        public String mServerName;
        public String mFuncName;
        public String mProtoType;
        public byte[] mResponseData;
        public Map<String, String> mServerHeaders;
        public String mTraceId;

        @Override
        public void unmarshall(ByteBuffer os) {
            super.unmarshall(os);
            // Each field is popped in sequence from the same buffer, so this order must match the
            // reply layout; string fields are decoded as UTF-8.
            mBusinessContext = popString16("UTF-8");
            mResCode = popInt();
            mResMsg = popString16("UTF-8");
            mServerName = popString16("UTF-8");
            mFuncName = popString16("UTF-8");
            mProtoType = popString16("UTF-8");
            mResponseData = popBytes32();
            mServerHeaders = (Map<String, String>) popMap(String.class, String.class);
            mTraceId = popString16("UTF-8");
        }

    }
}
