// A stand-in for the iFlytek speech SDK (MSC; not served here, and its engine is native): speech synthesis handed on to the platform's text-to-speech engine; init reports SUCCESS once that engine is up (ERROR_ENGINE_INIT_FAIL when it fails), speed, pitch and volume (0-100, 50 the engine's normal) are the platform's rate, pitch and volume, and a session's begin and end reach its listener on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

public class SpeechSynthesizer extends SpeechEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextToSpeech tts;
    private SynthesizerListener session;
    private int utterances;

    private SpeechSynthesizer(Context context, InitListener listener) {
        super(null);
        tts = new TextToSpeech(context, status -> {
            if (listener != null) {
                main.post(() -> listener.onInit(status == TextToSpeech.SUCCESS ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL));
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                main.post(() -> { if (session != null) session.onSpeakBegin(); });
            }

            @Override
            public void onDone(String utteranceId) {
                main.post(() -> { if (session != null) session.onCompleted(null); });
            }

            @Override
            public void onError(String utteranceId) {
                main.post(() -> { if (session != null) session.onCompleted(new SpeechError(ErrorCode.ERROR_ENGINE_INIT_FAIL, "speech failed")); });
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        session = listener;
        tts.setSpeechRate(level(SpeechConstant.SPEED) / 50f);
        tts.setPitch(level(SpeechConstant.PITCH) / 50f);
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, level(SpeechConstant.VOLUME) / 100f);
        int code = tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, "speak" + (++utterances));
        return code == TextToSpeech.SUCCESS ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL;
    }

    private int level(String key) {
        try {
            return Integer.parseInt(getParameter(key));
        } catch (NumberFormatException e) {
            return 50;
        }
    }

    public boolean isSpeaking() {
        return tts.isSpeaking();
    }

    public void stopSpeaking() {
        tts.stop();
    }
}
