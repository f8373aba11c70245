/*
 * Returns a new NFCRecordPublisher.PostHandler on every call.
 */
package com.ai.marki.nfc.post

object PostHandlerFactory : () -> NFCRecordPublisher.PostHandler {
    override fun invoke() = NFCRecordPublisher.PostHandler()
}
