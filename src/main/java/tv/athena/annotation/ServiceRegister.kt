package tv.athena.annotation

import kotlin.reflect.KClass

/**
 * Marks the implementation of an Axis service; its `<interface>$$AxisBinder` builds it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceRegister(val serviceInterface: KClass<*>)
