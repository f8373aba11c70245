/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.ai.marki.team.flutter

class TeamFlutterMarker {

}
