/*
 * Declares an empty class whose only member is an empty companion.
 */
package app.ui

class Defaults {

    companion object
}
