/*
 * Captures the raw Object type for Gson, so JSON read through it becomes generic maps, lists and
 * primitives.
 */
package app.config.callback

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
