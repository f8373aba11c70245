/*
 * Immutable x and y coordinates paired with a float value.
 */
package app.video2

class Point3F(val x: Float, val y: Float, val value: Float)
