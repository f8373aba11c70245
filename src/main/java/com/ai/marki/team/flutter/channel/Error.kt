/*
 * Names setup failures around Flutter rendering, the data center, the surface, the GPU mark and
 * widgets, each with a string code and an English message as properties.
 */
package com.ai.marki.team.flutter.channel

enum class Error (val code:String, val message:String){
    CREATE_INFO_NOT_ENOUGH("10001", "Create info is not enough."),
    FLUTTER_RENDER_IS_NULL("10002", "Flutter render is null."),
    DATA_CENTER_IS_NULL("10003", "Live time data center is null."),
    SURFACE_INFO_IS_NULL("10004", "Surface info is null."),
    GPU_MARK_IS_NULL("10004", "GPU mark is null."),
    WIDGET_ID_IS_NULL("10005", "Widget id is null."),
    WIDGET_PARAMS_IS_NULL("10006", "Widget params is null."),
}
