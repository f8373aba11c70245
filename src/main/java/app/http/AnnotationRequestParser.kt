/*
 * Fills a RequestBuilder2 from HTTP annotations. applyHttpMethod sets the verb and full URL from a
 * method annotation. applyParameters passes each annotation on a parameter to applyParameter,
 * which checks the declared type and forwards the argument to the matching builder call. Map
 * parameters must be declared as Map of String to String, which checkMapType verifies through
 * ClazzTypeUtils. Type mismatches raise an IllegalArgumentException built by parameterError, while
 * unknown annotations are only logged. The scheme strings are shared mutable state read by
 * normalizeUrl.
 */
package app.http

import android.util.Log
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import tv.athena.http.api.IMultipartBody
import tv.athena.http.api.annotations.Body
import tv.athena.http.api.annotations.DELETE
import tv.athena.http.api.annotations.Field
import tv.athena.http.api.annotations.FieldMap
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.GetParam
import tv.athena.http.api.annotations.GetParamMap
import tv.athena.http.api.annotations.Header
import tv.athena.http.api.annotations.HeaderMap
import tv.athena.http.api.annotations.PUT
import tv.athena.http.api.annotations.Part
import tv.athena.http.api.annotations.PartList
import tv.athena.http.api.annotations.Post
import tv.athena.http.api.annotations.PostParam
import tv.athena.http.api.annotations.PostParamMap
import tv.athena.http.api.annotations.Query
import tv.athena.http.api.annotations.QueryMap
import tv.athena.http.api.annotations.Url
import tv.athena.http.RequestBuilder2
import tv.athena.util.ClazzTypeUtils

object AnnotationRequestParser {

    // 协议
    var httpScheme = "http:"
    /**
     * Both scheme fields are var on a singleton, so reassigning either changes normalizeUrl for
     * every caller.
     */
    var httpsScheme = "https:"

    fun normalizeUrl(url: String, convertToHttps: Boolean): String {
        var normalizedUrl = url
        if (!normalizedUrl.startsWith(httpsScheme)) {
            normalizedUrl = if (convertToHttps) {
                normalizedUrl.replaceFirst(httpScheme.toRegex(), httpsScheme)
            } else {
                normalizedUrl
            }
        }
        return normalizedUrl
    }

    fun <T> applyHttpMethod(
        request: RequestBuilder2<T>,
        ann: Annotation,
        baseUrlMap: MutableMap<String, String>?,
        convertToHttps: Boolean
    ) {
        // GET is the default, so an unrecognised annotation still sets a method, with an empty URL
        // and mapping.
        var httpMethod = "GET"
        var url: String
        var urlMapping: String
        when (ann) {
            is Get -> {
                httpMethod = "GET"
                urlMapping = ann.baseUrlMapping
                url = ann.url
            }

            is Post -> {
                httpMethod = "POST"
                urlMapping = ann.baseUrlMapping
                url = ann.url
            }

            is PUT -> {
                httpMethod = "PUT"
                urlMapping = ann.baseUrlMapping
                url = ann.url
            }

            is DELETE -> {
                httpMethod = "DELETE"
                urlMapping = ann.baseUrlMapping
                url = ann.url
            }

            else -> {
                url = ""
                urlMapping = ""
            }
        }
        // The mapping name selects a base URL. A null map or a missing key gives an empty base, so
        // the annotation's url is used alone.
        var baseUrl = ""
        if (baseUrlMap != null) {
            baseUrl = baseUrlMap[urlMapping] ?: ""
        }

        request.setMethod(httpMethod)
            .setUrl(normalizeUrl(baseUrl, convertToHttps) + url)
    }

    fun <T> applyParameter(
        request: RequestBuilder2<T>,
        ann: Annotation,
        parameterType: Type,
        arg: Any?
    ) {
        // This is the raw class of the declared type, used for most checks; only @Part checks the
        // runtime argument itself.
        val rawParameterType = ClazzTypeUtils.getRawType(parameterType)
        when {
            // 1.Url
            ann is Url -> { // url
                when {
                    rawParameterType != String::class.java -> {
                        throw parameterError("@Url  must be of type String: $rawParameterType")
                    }
                    else -> {
                        // Calling toString on a null argument yields the text "null" rather than
                        // throwing.
                        val override = arg.toString()
                        request.setOverrideUrl(override)
                    }
                }
            }

            // 2.设置Header
            ann is Header -> {
                when (rawParameterType) {
                    String::class.java -> {
                        val key = ann.key
                        // The check uses the declared type, so a null argument makes this cast
                        // throw.
                        val value = arg as String
                        request.addHeader(key, value)
                    }

                    else -> {
                        throw parameterError("@Header  must be of type String: $rawParameterType")
                    }
                }
            }
            ann is HeaderMap -> {
                // Only the generic declaration is validated before the unchecked cast; the map's
                // entries are not checked at runtime.
                checkMapType(rawParameterType, parameterType)
                @Suppress("UNCHECKED_CAST")
                request.addHeaders(arg as Map<String, String>)
            }

            // 3.PostBody
            ann is PostParam -> request.addHttpParam(ann.key, arg.toString())
            ann is PostParamMap -> {
                checkMapType(rawParameterType, parameterType)
                @Suppress("UNCHECKED_CAST")
                request.addHttpParams(arg as Map<String, String>)
            }

            // 4.Get Url Param
            ann is GetParam -> { // param
                // Adds a URL query parameter from the argument's string form; @Query takes the
                // same path.
                request.addParam(ann.key, arg.toString())
            }
            ann is GetParamMap -> {
                checkMapType(rawParameterType, parameterType)
                @Suppress("UNCHECKED_CAST")
                request.appendParams(arg as Map<String, String>)
            }

            // 5.Multipart
            ann is Part -> {
                // The multipart type is set before the argument check, so it stays set even if the
                // check throws.
                request.setMultiPartType(ann.multipartType)
                when {
                    arg !is IMultipartBody -> {
                        throw parameterError("@Part  must be of type MultipartBody: $rawParameterType")
                    }
                    else -> {
                        val multipartBody: IMultipartBody = arg
                        request.addMultiPartBody(multipartBody)
                    }
                }
            }
            ann is PartList -> {
                request.setMultiPartType(ann.multipartType)
                when {
                    // A List subtype is required; the element type is then resolved through
                    // getSupertype on the declared type.
                    !List::class.java.isAssignableFrom(rawParameterType) -> {
                        throw parameterError("List parameter type must be List")
                    }
                    else -> {
                        val listType =
                            ClazzTypeUtils.getSupertype(parameterType, rawParameterType!!, List::class.java) as? ParameterizedType
                                ?: throw parameterError("List must include generic types (e.g., List<IMultipartBody>)")
                        // Only the declared element type is checked; the list's items are cast
                        // without any per-item check.
                        val genericType = ClazzTypeUtils.getParameterUpperBound(0, listType)
                        when {
                            !IMultipartBody::class.java.isAssignableFrom(
                                ClazzTypeUtils.getRawType(
                                    genericType
                                )
                            )
                            -> {
                                throw parameterError("PartList   must be of type IMultipageBody -> Type $genericType")
                            }
                            else -> {
                                @Suppress("UNCHECKED_CAST")
                                request.addMultiPartBodies(arg as List<IMultipartBody>)
                            }
                        }
                    }
                }
            }

            // 6.BodyParam
            ann is Field -> { // field
                // Field and PostParam both add a body parameter from the argument's string form.
                request.addHttpParam(ann.key, arg.toString())
            }
            ann is FieldMap -> {
                checkMapType(rawParameterType, parameterType)
                @Suppress("UNCHECKED_CAST")
                request.addHttpParams(arg as Map<String, String>)
            }
            ann is Query -> { // query
                request.addParam(ann.key, arg.toString())
            }
            ann is QueryMap -> {
                checkMapType(rawParameterType, parameterType)
                @Suppress("UNCHECKED_CAST")
                request.appendParams(arg as Map<String, String>)
            }
            ann is Body -> {
                // A null argument sets no body.
                if (arg != null) {
                    request.setBody(arg)
                }
            }
            else -> {
                // Unrecognised annotations are logged and skipped rather than thrown, so the
                // request is built without this argument.
                Log.e(
                    "HttpService:",
                    "else ----------------------->annotation:${ann.javaClass.name}"
                )
            }
        }
    }

    fun <T> applyParameters(
        request: RequestBuilder2<T>,
        annotations: Array<Annotation>,
        parameterType: Type,
        arg: Any?
    ) {
        // Annotations are applied in declaration order, and a throw from one stops the rest.
        for (ann in annotations) {
            applyParameter(request, ann, parameterType, arg)
        }
    }

    /**
     * Throws unless the declared type is a Map whose resolved key and value types are both exactly
     * String. For example, Map<String, Int> fails on valueType, and a raw Map fails the
     * ParameterizedType check.
     */
    fun checkMapType(rawParameterType: Class<*>?, parameterType: Type) {
        when {
            !Map::class.java.isAssignableFrom(rawParameterType) -> {
                throw parameterError("Map parameter type must be Map")
            }
            else -> {
                val mapType =
                    ClazzTypeUtils.getSupertype(parameterType, rawParameterType!!, Map::class.java) as? ParameterizedType
                        ?: throw parameterError("Map must include generic types (e.g., Map<String, String>)")
                val keyType = ClazzTypeUtils.getParameterUpperBound(0, mapType)
                val valueType = ClazzTypeUtils.getParameterUpperBound(1, mapType)
                when {
                    // This is exact class equality, so CharSequence or Any as a key or value type
                    // also fails.
                    String::class.java != keyType || String::class.java != valueType -> {
                        throw parameterError("Map keys or values must be of type String -> keyType:$keyType ,valueType $valueType")
                    }
                }
            }
        }
    }

    // Illegal request
    fun error(message: String, vararg args: Any?): RuntimeException =
        buildException(null, message, *args)

    /**
     * The message is a String.format pattern, so a literal percent sign in an interpolated type
     * name or message must appear as %%.
     */
    fun buildException(
        cause: Throwable?,
        message: String,
        vararg args: Any?
    ): RuntimeException {
        return IllegalArgumentException(String.format(message, *args), cause)
    }

    /**
     * Appends the literal suffix " (parameter #)" to every message before formatting. For example,
     * "Map parameter type must be Map" becomes "Map parameter type must be Map (parameter #)".
     */
    fun parameterError(message: String, vararg args: Any): RuntimeException {
        return error(message + " (parameter #)", *args)
    }
}
