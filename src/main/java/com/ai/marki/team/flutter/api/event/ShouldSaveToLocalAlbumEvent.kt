/*
 * SlyMessage whose should flag defaults to true when no argument is given.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class ShouldSaveToLocalAlbumEvent(val should : Boolean = true) : SlyMessage
