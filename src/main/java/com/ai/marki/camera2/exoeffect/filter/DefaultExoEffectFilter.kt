/*
 * Concrete filter node that keeps all BaseExoEffectFilter behavior unchanged.
 */
package com.ai.marki.camera2.exoeffect.filter

class DefaultExoEffectFilter(name: String?): BaseExoEffectFilter(name) {
}
