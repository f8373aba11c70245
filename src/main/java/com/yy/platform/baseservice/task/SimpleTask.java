/*
 * Sends a name, an ordered list of ParamItem entries and a kind byte under URI 0xD, in the same
 * way SetTask sends a set. marshall pushes the SimpleTaskRequest before BaseTask adds the sequence
 * number and options, and unmarshall pops a SimpleTaskResponse into result. Both hooks post to the
 * Handler, where the callback reads result, so unmarshall must have filled it first.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import marshal.RpcMessage;
import model.ParamItem;

public class SimpleTask extends BaseTask<SimpleTask.SimpleTaskResponse> {
    public static final long URI = 0xD;

    private SimpleTaskRequest request;

    public SimpleTask(int seqNo, SimpleTaskRequest request, IRPCChannel.RPCCallback<SimpleTaskResponse> callback, Bundle options, Handler handler) {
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
        result = (SimpleTaskResponse) popMarshallable(SimpleTaskResponse.class);
    }

    public static class SimpleTaskRequest extends RpcMessage {
        private String name;
        private ArrayList<ParamItem> items;
        private byte kind;

        public SimpleTaskRequest(String name, ArrayList<ParamItem> items, byte kind) {
            // name is stored without a null default, so it must be non-null because marshall calls
            // getBytes on it.
            this.name = name;
            this.items = items;
            this.kind = kind;
        }

        @Override
        public void marshall(ByteBuffer os) {
            super.marshall(os);
            pushBytes(name.getBytes());
            // The item list is pushed as one collection, after the name and before the kind byte.
            pushCollection(items, ParamItem.class);
            pushByte(kind);
        }
    }

    public static class SimpleTaskResponse extends RpcMessage {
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
