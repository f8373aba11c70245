package com.bi.musicstore.music

/** The host's answer to a posted (uploaded) track; the store reads only its result code. */
class PostData
