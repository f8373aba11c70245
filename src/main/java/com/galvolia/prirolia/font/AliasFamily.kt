/*
 * Mutable record of an alias: name, target and weight, all nullable.
 */
package com.galvolia.prirolia.font

data class AliasFamily(var name: String? = null,
                       var to: String? = null,
                       var weight: Int? = null)
