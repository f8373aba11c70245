/*
 * A Sly message with no data, sent on download success; the notification handler cancels on it.
 */
package com.ai.marki.upgrade.event

import tv.athena.core.sly.SlyMessage

class PackageDownloadProgressSuccessEvent : SlyMessage
