/*
 * SlyMessage with no fields, so receivers can only react to its type.
 */
package com.ai.marki.team.flutter.api

import tv.athena.core.sly.SlyMessage

class RouteFlutterToRootEvent : SlyMessage
