/*
 * Two-value outcome, SUCCESS or FAIL, carried in DataState.state.
 */
package com.ai.marki.team.workbench.export.bean

enum class State {
    SUCCESS, FAIL
}
