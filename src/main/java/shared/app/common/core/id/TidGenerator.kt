package shared.app.common.core.id

import com.ai.marki.protobuf.UserId
import session.UserSession

/** The user id a request to the app's server carries: the signed-in user's, or the given uid's with the session token. */
object TidGenerator {
    fun generate(uid: Long?): UserId = if (uid == null) UserSession.currentUserId() else UserSession.createUserId(uid)
}
