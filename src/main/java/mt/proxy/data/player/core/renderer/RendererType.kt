package mt.proxy.data.player.core.renderer

/**
 * Declaration order sets each value's ordinal; reordering changes ordinal and compareTo results.
 */
enum class RendererType (){
    // Render audio
    AUDIO,
    // Render video
    VIDEO,
    // Render close caption
    CLOSED_CAPTION,
    // Render metadata
    METADATA
}
