/*
 * Sends a named, timestamped request under URI 0xC and delivers the decoded reply to an
 * RPCCallback. marshall pushes the HeaderTaskRequest, then BaseTask adds the sequence number and
 * options. unmarshall lets BaseTask read first and then pops a HeaderTaskResponse into result.
 * Both response hooks post to the task's Handler, so the callback runs on that Handler's thread
 * and reads result, which unmarshall must already have filled.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;

import marshal.RpcMessage;

public class HeaderTask extends BaseTask<HeaderTask.HeaderTaskResponse> {
    public static final long URI = 0xC;

    private HeaderTaskRequest request;

    public HeaderTask(int seqNo, HeaderTaskRequest request, IRPCChannel.RPCCallback<HeaderTaskResponse> callback, Bundle options, Handler handler) {
        super(URI, seqNo, callback, options, handler);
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
                // The reply's code becomes the error code and its message becomes the Exception's
                // text.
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
        result = (HeaderTaskResponse) popMarshallable(HeaderTaskResponse.class);
    }

    public static class HeaderTaskRequest extends RpcMessage {
        private String name = "";
        private long timestamp;

        public HeaderTaskRequest(String name, long timestamp) {
            // A null name becomes "", so marshall can call getBytes without a null check.
            this.name = name == null ? "" : name;
            this.timestamp = timestamp;
        }

        @Override
        public void marshall(ByteBuffer os) {
            super.marshall(os);
            // getBytes uses the platform default charset, while the response strings are decoded
            // as UTF-8.
            pushBytes(name.getBytes());
            pushInt64(timestamp);
        }
    }

    public static class HeaderTaskResponse extends RpcMessage {
        public String mContext;
        public int mResCode;
        public String mResMsg;

        @Override
        public void unmarshall(ByteBuffer os) {
            super.unmarshall(os);
            mContext = popString16("UTF-8");
            mResCode = popInt();
            mResMsg = popString16("UTF-8");
        }
    }
}
