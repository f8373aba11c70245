package com.ai.marki.share.api

/**
 * What a share request carries: text, a link, an image, a video, a file or a mini-program card.
 */
interface ShareContent
