/*
 * Lets subclasses of Store reach the shared database cache, initialising it on demand.
 */
package app.cache

import android.content.Context
import repository.Store

abstract class DbBackedCache<T>(key: String, expire: Int) : Store<T>(key, expire) {
   fun commonCache(context: Context): CommonDbCache = CommonDbCache.init(context)
}
