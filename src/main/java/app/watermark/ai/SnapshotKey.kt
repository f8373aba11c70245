/*
 * Mutable holder for a long key, starting at -1.
 */
package app.watermark.ai

class SnapshotKey {
    var key : Long = -1
}
