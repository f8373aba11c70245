// A stand-in for the maker's native video engine (velvonia): an export of a native timeline. No renderer or encoder
// is here (the timeline lives in the native engine), so an export ends at once in an error the callback hears.
package com.yy.velvonia.task;

import com.yy.velvonia.SkyEncodingCallback;
import com.yy.velvonia.SkyEncodingParams;

public class SkyExportTask {
    public static final int TaskState_Idle = 0;
    public static final int TaskState_Running = 1;
    public static final int TaskState_Paused = 2;
    public static final int TaskState_Success = 3;
    public static final int TaskState_Error = 4;
    /** The error code an export ends with when no engine can render the timeline. */
    public static final int ERROR_NO_ENGINE = -1;

    private final long timeline;
    private int state = TaskState_Idle;
    private SkyEncodingCallback callback;

    public SkyExportTask(long timeline) {
        this.timeline = timeline;
    }

    public void start(String path, SkyEncodingParams params, SkyEncodingCallback callback) {
        this.callback = callback;
        run();
    }

    private void run() {
        state = TaskState_Running;
        if (callback != null && callback.shouldBeCancelled()) {
            state = TaskState_Error;
            return;
        }
        state = TaskState_Error;
        if (callback != null) callback.onError(ERROR_NO_ENGINE);
    }

    public void pause() {
        if (state == TaskState_Running) state = TaskState_Paused;
    }

    public void resume() {
        if (state == TaskState_Paused) run();
    }

    public int getState() {
        return state;
    }

    public void destory() {
        callback = null;
    }
}
