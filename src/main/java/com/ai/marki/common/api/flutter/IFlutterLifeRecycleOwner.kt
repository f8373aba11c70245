/*
 * Exposes an IFlutterLifeRecycle so callers can reach a host's Flutter fragment controller.
 */
package com.ai.marki.common.api.flutter

interface IFlutterLifeRecycleOwner {

    val flutterLifecycle: IFlutterLifeRecycle

}
