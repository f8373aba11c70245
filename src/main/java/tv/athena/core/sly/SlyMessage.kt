package tv.athena.core.sly

/**
 * A message posted through [Sly.postMessage]; delivered to the bindings of its exact class.
 */
interface SlyMessage
