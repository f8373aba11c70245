/*
 * Tracks completion by comparing the public expectedCount and completedCount fields. Callers bump
 * completedCount through incrementCompletedCount and then call checkComplete, which invokes the
 * listener once the two counts are equal. The listener must be set before this.
 */
package com.ai.marki.videoeditor.orangefilter;

public class PlayinfoUtil {
    public OnPlayInfoListener listener;
    public int expectedCount;
    public int completedCount;

    public PlayinfoUtil(String toUid, String playIds) {
    }

    public static int incrementCompletedCount(PlayinfoUtil util) {
        // Returns the count from before the increment. For example, if completedCount is 2, the
        // call returns 2 and leaves 3.
        return util.completedCount++;
    }

    public static void checkComplete(PlayinfoUtil util) {
        util.notifyIfComplete();
    }

    public interface OnPlayInfoListener {
        void onComplete();
    }


    public void onReady() {
    }

    public final void notifyIfComplete() {
        if (expectedCount == completedCount) {
            listener.onComplete();
        }
    }
}
