/*
 * Pairs an image path with a callback that takes a string.
 */
package com.ai.marki.team.moment.post

class ImageCallback(val imagePath: String, val callback: (String) -> Unit)
