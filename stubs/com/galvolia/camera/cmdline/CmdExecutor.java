// A stand-in for the maker's native FFmpeg command runner (com.galvolia.camera.cmdline, not in the tree): there is no FFmpeg engine here, so every command fails through the listener's onError.
package com.galvolia.camera.cmdline;

public class CmdExecutor {
    public static final int ERROR_NO_ENGINE = -2;

    private IMediaListener listener;
    private boolean released;

    public void setMediaListener(IMediaListener listener) {
        this.listener = listener;
    }

    /** Runs an FFmpeg command line; the result arrives through the listener. */
    public void executeCmd(String cmd) {
        IMediaListener l = listener;
        if (l == null) return;
        if (released) {
            l.onError(ERROR_NO_ENGINE, "executor released");
        } else if (cmd == null || cmd.trim().isEmpty()) {
            l.onError(ERROR_NO_ENGINE, "empty command");
        } else {
            l.onError(ERROR_NO_ENGINE, "no ffmpeg engine on this device: " + cmd);
        }
    }

    public void release() {
        released = true;
        listener = null;
    }
}
