/*
 * Holds statistics settings as mutable fields set by the caller, all nullable and null by default
 * except enabled, which starts true.
 */
package stat.settings

import com.yy.hiidostatis.api.OnStatisListener
import com.yy.hiidostatis.defs.listener.ActAdditionListener

class StatisConfig {

	var appKey: String? = null
	var channel: String? = null
	var userId: String? = null
	var deviceId: String? = null
	var statisListener: OnStatisListener? = null
	var actAdditionListener: ActAdditionListener? = null
	var sourceTag: String? = null

	var enabled: Boolean = true
}
