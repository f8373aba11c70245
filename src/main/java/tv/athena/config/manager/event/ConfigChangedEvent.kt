/*
 * Bus message naming a business code and its changed config keys; hadChanged is true only when
 * both the given code and the key match.
 */
package tv.athena.config.manager.event

import android.text.TextUtils
import tv.athena.core.sly.SlyMessage

class ConfigChangedEvent(var bssCode: String, var keys: List<String>) : SlyMessage {
    fun hadChanged(changeBssCode: String, key: String): Boolean {
        return TextUtils.equals(changeBssCode, this.bssCode) && keys.contains(key)
    }
}
