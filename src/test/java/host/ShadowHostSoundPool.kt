package host

import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowSoundPool
import javax.sound.sampled.AudioSystem

/**
 * Host stand-in for a phone's sound pool: Robolectric's (its ShadowSoundPool, which stays) never reports a load, so a
 * caller that plays a sound once it has loaded never plays it. Here a raw sound's load completes through the pool's
 * load listener, on the looper of the thread that set it (else the main looper), as on a phone: status 0 when the
 * resource reads as audio, else 1; a load done before a listener is set is told to that listener (a phone's load takes
 * longer than the caller's next line). The raw sounds played are kept for the run ([played]). Registered in
 * robolectric.properties.
 */
@Implements(SoundPool::class)
class ShadowHostSoundPool : ShadowSoundPool() {
    @RealObject
    private lateinit var pool: SoundPool
    private var listener: SoundPool.OnLoadCompleteListener? = null
    private var looper: Looper? = null
    private val loaded = mutableListOf<Pair<Int, Int>>()
    private val resources = HashMap<Int, Int>()

    @Implementation
    @Synchronized
    override fun load(context: Context, resId: Int, priority: Int): Int {
        val sample = super.load(context, resId, priority)
        resources[sample] = resId
        loaded += sample to if (rawAudioMillis(context, resId) != null) 0 else 1
        tell()
        return sample
    }

    @Implementation
    @Synchronized
    override fun setOnLoadCompleteListener(listener: SoundPool.OnLoadCompleteListener?) {
        super.setOnLoadCompleteListener(listener)
        this.listener = listener
        looper = Looper.myLooper() ?: Looper.getMainLooper()
        tell()
    }

    @Implementation(minSdk = 34)
    @Synchronized
    override fun _play(soundID: Int, leftVolume: Float, rightVolume: Float, priority: Int, loop: Int, rate: Float, playerIId: Int): Int {
        resources[soundID]?.let { played += it }
        return super._play(soundID, leftVolume, rightVolume, priority, loop, rate, playerIId)
    }

    /** Tells the listener, on its looper, of the loads done. */
    private fun tell() {
        val to = listener ?: return
        val handler = Handler(looper!!)
        loaded.forEach { (sample, status) -> handler.post { to.onLoadComplete(pool, sample, status) } }
        loaded.clear()
    }

    companion object {
        /** The raw sounds (resource ids) the app played in this run, in turn. */
        val played: MutableList<Int> = java.util.Collections.synchronizedList(mutableListOf())

        @JvmStatic
        @Resetter
        fun reset() {
            played.clear()
        }

        /** A raw resource's length in milliseconds when it reads as audio (a WAV, say), else null. */
        @JvmStatic
        fun rawAudioMillis(context: Context, resId: Int): Int? = runCatching {
            context.resources.openRawResource(resId).buffered().use { raw ->
                AudioSystem.getAudioInputStream(raw).use { (it.frameLength * 1000 / it.format.frameRate).toInt() }
            }
        }.getOrNull()?.takeIf { it > 0 }
    }
}
