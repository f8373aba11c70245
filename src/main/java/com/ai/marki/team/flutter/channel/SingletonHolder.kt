/*
 * Declares an empty singleton object that has no members.
 */
package com.ai.marki.team.flutter.channel

object SingletonHolder
