package host

import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech

// Host stand-in for the phone's text-to-speech service: Robolectric's TextToSpeech never calls its init listener,
// where a phone's engine, once the app is bound to it, reports SUCCESS on the main thread. Speaking is Robolectric's
// own (it keeps the text it was asked to speak and reports the utterance's start and end).
@Implements(TextToSpeech::class)
class ShadowHostTextToSpeech : ShadowTextToSpeech() {
    @Implementation
    override fun initTts(): Int {
        // Called from the TextToSpeech constructor, before this shadow's constructor has kept the listener.
        Handler(Looper.getMainLooper()).post { onInitListener?.onInit(TextToSpeech.SUCCESS) }
        return TextToSpeech.SUCCESS
    }
}
