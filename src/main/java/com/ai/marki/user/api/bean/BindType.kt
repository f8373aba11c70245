/*
 * Binding kinds mapped to integer codes 0 to 3, with NONE as 0.
 */
package com.ai.marki.user.api.bean

enum class BindType(val value:Int){
    NONE(0),
    BIND_JG_TOKEN(1),
    BIND_PHONE_H5(2),
    BIND_PHONE_API(3)

}
