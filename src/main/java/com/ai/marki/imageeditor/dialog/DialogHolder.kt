/*
 * Declares an empty singleton object in the dialog package.
 */
package com.ai.marki.imageeditor.dialog

object DialogHolder
