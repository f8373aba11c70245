package com.ai.marki.team.flutter.api

import com.ai.marki.team.flutter.TeamFlutterServiceImpl
import tv.athena.core.axis.AxisProvider

// Binder resolved by the Axis service framework through its class name (TeamFlutterServiceImpl's @ServiceRegister)
class `TeamFlutterService$$AxisBinder` : AxisProvider<TeamFlutterService> {
    override fun buildAxisPoint(clazz: Class<TeamFlutterService>): TeamFlutterService {
        return TeamFlutterServiceImpl()
    }
}
