/*
 * Builds a request under URI 0x1 whose body is a flag word followed by two optional string maps,
 * serialized by hand in MapArgs. The constructor routes the caller's map into the first or second
 * slot according to the flag. marshall pushes those arguments before BaseTask adds the sequence
 * number and options. The response type reads nothing beyond the base message.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.Map;

import marshal.RpcMessage;

/**
 * 一个手动序列化，非通用的结构的实现的实例
 */
public class MapArgsTask extends BaseTask<MapArgsTask.MapArgsResponse> {
    public static final long URI = 0x1;

    private MapArgs params;

    public static final class ArgFlags {
        public static final int ARG1 = 0x0001;
        public static final int ARG2 = 0x0002;
        public static final int ARG3 = 0x0004;
    }

    public MapArgsTask(int seqNo, IRPCChannel.RPCCallback<MapArgsResponse> callback, Bundle options, Handler handler, int flags, Map<String, String> map) {
        super(URI, seqNo, callback, options, handler);
        params = new MapArgs(flags);
        // Only an exact match selects a slot: flags 0x1 fills firstMap and 0x2 fills secondMap,
        // while 0x4 or a combination such as 0x3 leaves both maps unset even though the flags are
        // still sent.
        if (flags == ArgFlags.ARG1) {
            MapArgs.setFirstMap(params, map);
        } else if (flags == ArgFlags.ARG2) {
            MapArgs.setSecondMap(params, map);
        }
    }

    @Override
    public byte[] marshall() {
        pushMarshallable(params);
        return super.marshall();
    }


    @Override
    public void onResponseFail(final int seqNo, final int uri) {

    }


    @Override
    public void onResponseSuccess(final int seqNo, final int uri) {
    }

    public static class MapArgs extends RpcMessage {
        private Map<String, String> firstMap;
        private Map<String, String> secondMap;
        private int argFlags;

        public MapArgs(int argFlags) {
            this.argFlags = argFlags;
        }

        public static Map setFirstMap(MapArgs obj, Map map) {
            return obj.firstMap = map;
        }

        public static Map setSecondMap(MapArgs obj, Map map) {
            return obj.secondMap = map;
        }

        @Override
        public void marshall(ByteBuffer os) {
            super.marshall(os);
            // Flags go first, then firstMap and secondMap in that fixed order.
            pushInt(argFlags);
            pushMap(firstMap, String.class);
            pushMap(secondMap, String.class);
        }
    }

    public static class MapArgsResponse extends RpcMessage {
        @Override
        public void unmarshall(ByteBuffer os) {
            super.unmarshall(os);
        }
    }
}
