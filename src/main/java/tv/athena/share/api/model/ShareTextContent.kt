package tv.athena.share.api.model

/**
 * Plain text to share.
 */
class ShareTextContent(val content: String) : ShareMedia
