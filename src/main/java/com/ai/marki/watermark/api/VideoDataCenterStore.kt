/*
 * A process-wide singleton holding one mutable, nullable DataCenterSnapShot that any caller may
 * read or replace.
 */
package com.ai.marki.watermark.api

import com.galvolia.prirolia.datacenter.DataCenterSnapShot

object VideoDataCenterStore {

    var dataCenterSnapShot: DataCenterSnapShot? = null
}
