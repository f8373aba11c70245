/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.ai.marki.common.util

class AltitudeData
