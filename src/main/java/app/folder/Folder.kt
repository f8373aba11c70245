/*
 * Holds a folder's name and path as an immutable value.
 */
package app.folder

data class Folder(
    val name: String,
    val path: String,
)
