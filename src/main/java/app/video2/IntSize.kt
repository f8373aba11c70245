/*
 * Mutable integer width and height, both starting at zero.
 */
package app.video2

class IntSize {
    var width: Int = 0
    var height: Int = 0
}
