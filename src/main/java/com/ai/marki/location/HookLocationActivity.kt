/*
 * Keeps a screen open only while a Flutter activity and the location service are both available,
 * and closes it when a DestroySearchFragmentEvent arrives over the Sly message bus. onCreate
 * subscribes before checking and onDestroy unsubscribes, so each subscription is paired with the
 * activity's lifecycle.
 */
package com.ai.marki.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ai.marki.location.api.LocationService
import com.ai.marki.location.event.DestroySearchFragmentEvent
import com.ai.marki.team.flutter.api.TeamFlutterService

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class HookLocationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before the checks means even an activity that finishes at once stays
        // subscribed until onDestroy removes it.
        Sly.subscribe(this)
        if (Axis.getService(TeamFlutterService::class.java)?.getFlutterActivity() == null) {
            finish()
        } else if (Axis.getService(LocationService::class.java) == null) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    /**
     * Called through the generated Sly binder whenever the event is posted.
     */
    @MessageBinding
    fun onDestroySearchFragmentEvent(event: DestroySearchFragmentEvent) {
        finish()
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, HookLocationActivity::class.java)
            context.startActivity(intent)
        }

    }

    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()
}
