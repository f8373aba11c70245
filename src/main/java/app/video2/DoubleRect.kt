/*
 * Immutable rectangle given by its left and top corner, width and height.
 */
package app.video2

class DoubleRect(val left: Double, val top: Double, val width: Double, val height: Double)
