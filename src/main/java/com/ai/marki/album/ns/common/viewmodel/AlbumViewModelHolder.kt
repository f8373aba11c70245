/*
 * Declares an empty singleton object with no members or shared state.
 */
package com.ai.marki.album.ns.common.viewmodel

object AlbumViewModelHolder
