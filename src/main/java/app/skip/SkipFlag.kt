package app.skip

/**
 * Whether the user skipped the splash ad of this launch.
 */
class SkipFlag {
    @Volatile
    var skip = false

    companion object {
        val instance = SkipFlag()
    }
}
