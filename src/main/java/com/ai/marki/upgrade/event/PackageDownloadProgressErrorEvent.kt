/*
 * A Sly message with no data, sent on download failure; handlers match it by its type alone.
 */
package com.ai.marki.upgrade.event

import tv.athena.core.sly.SlyMessage

class PackageDownloadProgressErrorEvent : SlyMessage
