/*
 * Immutable value pairing a State outcome with a message string.
 */
package com.ai.marki.team.workbench.export.bean

data class DataState(val state: State, val msg: String)
