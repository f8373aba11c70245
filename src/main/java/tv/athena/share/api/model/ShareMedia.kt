package tv.athena.share.api.model

/**
 * What a [ShareMediaContent] carries: a link, photos, a video, a file, text or a mini program.
 */
interface ShareMedia
