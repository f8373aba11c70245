/*
 * Two-valued enum, main and second, whose lowercase constant names are used as written.
 */
package com.ai.marki.team.flutter.api

enum class EntryPoint {
    main,

    second
}
