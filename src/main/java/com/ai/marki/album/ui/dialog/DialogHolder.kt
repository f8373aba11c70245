/*
 * Declares an empty singleton object with no members.
 */
package com.ai.marki.album.ui.dialog

object DialogHolder
