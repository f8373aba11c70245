/*
 * Supplies the token string used by bind; a lambda can implement it.
 */
package com.galvolia.passer.service.api

fun interface ITokenProvider {
    fun getToken() : String
}
