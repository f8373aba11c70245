package tv.athena.util

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Reflection on generic types, for building HTTP service interfaces.
 */
object ClazzTypeUtils {

    /** The class behind [type] (List for List<String>, Object for a type variable). */
    @JvmStatic
    fun getRawType(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
        is WildcardType -> getRawType(type.upperBounds[0])
        is TypeVariable<*> -> Any::class.java
        else -> throw IllegalArgumentException("Unexpected type $type")
    }

    /**
     * How [context] (of class [contextRawType]) sees its supertype [supertype]: [context] itself
     * when its class is [supertype], else the generic superclass or interface that is.
     */
    @JvmStatic
    fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type {
        if (contextRawType == supertype) return context
        if (supertype.isInterface) {
            val interfaces = contextRawType.interfaces
            for (i in interfaces.indices) {
                if (interfaces[i] == supertype) return contextRawType.genericInterfaces[i]
                if (supertype.isAssignableFrom(interfaces[i])) {
                    return getSupertype(contextRawType.genericInterfaces[i], interfaces[i], supertype)
                }
            }
        }
        var raw: Class<*>? = contextRawType
        while (raw != null && raw != Any::class.java) {
            val parent = raw.superclass ?: break
            if (parent == supertype) return raw.genericSuperclass
            if (supertype.isAssignableFrom(parent)) return getSupertype(raw.genericSuperclass, parent, supertype)
            raw = parent
        }
        return supertype
    }

    /** The upper bound of type argument [index] of [type] (String for List<out String>). */
    @JvmStatic
    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
        val types = type.actualTypeArguments
        require(index in types.indices) { "Index $index not in range [0,${types.size}) for $type" }
        val paramType = types[index]
        return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
    }

    /** Only interfaces can be made into HTTP services. */
    @JvmStatic
    fun <T> validateService(service: Class<T>) {
        require(service.isInterface) { "API declarations must be interfaces." }
    }

    /** The result type a service method's return type carries (T of IRequest<T>, Deferred<T>...). */
    @JvmStatic
    fun getCallResponseType(returnType: Type): Type =
        if (returnType is ParameterizedType) getParameterUpperBound(0, returnType) else Any::class.java
}
