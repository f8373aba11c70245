/*
 * Declares a singleton object that holds no state and defines no members.
 */
package app.holder

object SharedInstance {

}
