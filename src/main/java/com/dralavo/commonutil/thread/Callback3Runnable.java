/*
 * Runnable that hands its stored arguments to callback in order arg1, arg2, arg3.
 */
package com.dralavo.commonutil.thread;

class Callback3Runnable implements Runnable {
    public Object arg3;
    public Object arg1;
    public Object arg2;
    public TaskExecutor.Callback3 callback;

    @Override
    public void run() {
        callback.onCallback(arg1, arg2, arg3);
    }
}
