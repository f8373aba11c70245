/*
 * Exception that carries only a message, created through its one constructor.
 */
package com.example.flutterimagecompress.exception

class CompressError : Exception {
    constructor(message: String) : super(message)
}
