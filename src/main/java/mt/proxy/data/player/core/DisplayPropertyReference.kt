/*
 * Exposes a GoExoPlayer's display property as a bound mutable property reference, so get and set
 * read and write that player's display through the receiver.
 */
package mt.proxy.data.player.core

import com.ai.marki.album.player.base.IMediaDisplay

import kotlin.jvm.internal.MutablePropertyReference0Impl

class DisplayPropertyReference(receiver: GoExoPlayer) : MutablePropertyReference0Impl(receiver, GoExoPlayer::class.java, "display", "getDisplay()Lcom/ai/marki/album/player/base/IMediaDisplay;", 0) {

    override fun get(): Any? {
        return (this.receiver as GoExoPlayer).display
    }

    /**
     * Any value that is neither null nor an IMediaDisplay fails the cast with ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as GoExoPlayer).display = value as IMediaDisplay?
    }
}
