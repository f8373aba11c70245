/*
 * Sly message with no fields; receivers learn only that it was sent.
 */
package com.ai.marki.nfc.api.event

import tv.athena.core.sly.SlyMessage

class PostNFCRecordUpdateEvent : SlyMessage
