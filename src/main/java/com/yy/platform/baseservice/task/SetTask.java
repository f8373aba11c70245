/*
 * Sends a name, a set of ParamEntry items and a kind byte under URI 0xE and delivers the decoded
 * reply to an RPCCallback. marshall pushes the SetTaskRequest before BaseTask adds the sequence
 * number and options, and unmarshall pops a SetTaskResponse into result. Both hooks post to the
 * Handler, where the callback reads result, so unmarshall must have run first.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.Set;

import marshal.RpcMessage;
import model.ParamEntry;

public class SetTask extends BaseTask<SetTask.SetTaskResponse> {
    public static final long URI = 0xE;
    private SetTaskRequest request;

    public SetTask(int seqNo, SetTaskRequest request, IRPCChannel.RPCCallback<SetTaskResponse> callback, Bundle options, Handler handler) {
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
                // The reply's mResCode becomes the error code and mErrMsg becomes the Exception's
                // text.
                callback.onFail(seqNo, uri, result.mResCode, new Exception(result.mErrMsg));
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
        result = (SetTaskResponse) popMarshallable(SetTaskResponse.class);
    }

    public static class SetTaskRequest extends RpcMessage {
        private String name;
        private Set<ParamEntry> items;
        private byte kind;

        public SetTaskRequest(String name, Set<ParamEntry> items, byte kind) {
            // Unlike the header, proxy and service requests, name is not defaulted, so it must be
            // non-null because marshall calls getBytes on it.
            this.name = name;
            this.items = items;
            this.kind = kind;
        }

        @Override
        public void marshall(ByteBuffer os) {
            super.marshall(os);
            // Written order is name, items, kind; the response is read back as context, code and
            // message.
            pushBytes(name.getBytes());
            pushCollection(items, ParamEntry.class);
            pushByte(kind);
        }
    }

    public static class SetTaskResponse extends RpcMessage {
        public String mContext;
        public int mResCode;
        public String mErrMsg;

        @Override
        public void unmarshall(ByteBuffer os) {
            super.unmarshall(os);
            mContext = popString16("UTF-8");
            mResCode = popInt();
            mErrMsg = popString16("UTF-8");
        }
    }
}
