package com.galvolia.prirolia.render.filter

/** The watermark filter, named by its callers from this package too. */
typealias PriroLiaFilter = com.galvolia.prirolia.render.PriroLiaFilter
