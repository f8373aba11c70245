/*
 * REST response carrying a resolved Location and an optional lastId.
 */
package com.ai.marki.location.api.bean

import com.ai.marki.common.api.bean.BasicRestResponse

class HandleLocationResult : BasicRestResponse() {
    var location: Location? = null
    var lastId: Long? = null
}
