package com.ai.marki.webview

import tv.athena.core.sly.SlyMessage

/** The export messenger service has the Word export result: the export page may close. */
class OnExportWordCompleteEvent : SlyMessage
