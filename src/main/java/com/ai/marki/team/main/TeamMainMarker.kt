/*
 * An empty class with no members, state or behaviour.
 */
package com.ai.marki.team.main

class TeamMainMarker
