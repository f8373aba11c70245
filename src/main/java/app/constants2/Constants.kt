/*
 * Declares an empty class Constants whose only member is an empty companion object.
 */
package app.constants2

class Constants {
    companion object
}
