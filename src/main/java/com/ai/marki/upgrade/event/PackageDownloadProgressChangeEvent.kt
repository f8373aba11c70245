/*
 * A Sly message carrying download progress, which its receivers treat as a percent out of 100.
 */
package com.ai.marki.upgrade.event

import tv.athena.core.sly.SlyMessage

class PackageDownloadProgressChangeEvent (val progress:Int) : SlyMessage
