/*
 * A closed set of page states. Jump carries a link and an id, and isPuzzle reads the link's action
 * query parameter.
 */
package app.camera3

import com.ai.marki.common.util.Router
import androidx.annotation.Keep

@Keep
sealed class PageState {
    object Idle : PageState()
    object Loading : PageState()
    object Success : PageState()
    object Empty : PageState()
    data class Error(val throwable: Throwable) : PageState()
    data class Jump(val url: String, val advId: String) : PageState() {
        fun isPuzzle(): Boolean {
            val params = Router.parseQueryParams(url)
            // True only for the two listed action values; a missing or different action gives
            // false.
            return params.containsKey("action") && (params["action"] == "puzzle/index" || params["action"] == "puzzle_page/main")
        }
    }
}
