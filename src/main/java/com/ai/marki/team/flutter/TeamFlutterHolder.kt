/*
 * Holds one shared TeamFlutterHolder, exposed to Java as a static field through @JvmField.
 */
package com.ai.marki.team.flutter

class TeamFlutterHolder {
    companion object{
        @JvmField
        val instance = TeamFlutterHolder();
    }
}
