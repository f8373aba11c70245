// A stand-in for the iFlytek speech SDK (MSC; not served here, and its engine is native): dictation; it recognises nothing unless a test feeds a text (listening then hears it as one result), else listening does not start and answers ERROR_COMPONENT_NOT_INSTALLED.
package com.iflytek.cloud;

import android.content.Context;

import java.util.ArrayDeque;

import org.json.JSONObject;

public class SpeechRecognizer extends SpeechEngine {
    private SpeechRecognizer(InitListener listener) {
        super(listener);
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer(listener);
    }

    private static final ArrayDeque<String> fed = new ArrayDeque<>();

    /** Test-only: the next listening session hears [text]. */
    public static synchronized void feed(String text) {
        fed.add(text);
    }

    public static synchronized void clearFed() {
        fed.clear();
    }

    public int startListening(RecognizerListener listener) {
        String text;
        synchronized (SpeechRecognizer.class) {
            text = fed.poll();
        }
        if (text == null) return ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
        // One dictation piece, as the engine writes it: segments ("ws") of candidate words ("cw"/"w").
        String json = "{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":" + JSONObject.quote(text) + "}]}]}";
        listener.onBeginOfSpeech();
        listener.onResult(new RecognizerResult(json), true);
        listener.onEndOfSpeech();
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return false;
    }

    public void stopListening() {
    }

    public void cancel() {
    }
}
