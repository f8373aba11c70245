/*
 * Three view states: expanded, changing, or shrunk.
 */
package com.zalsaza.api.common

enum class ViewState {
    Expand, Change, Shrink
}
