// A stand-in for SVGAPlayer's SVGAVideoEntity: the raw bytes of one .svga file; no frames are decoded.
package com.opensource.svgaplayer

class SVGAVideoEntity(val bytes: ByteArray)
