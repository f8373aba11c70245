/*
 * Empty final class in the venus package that declares no members.
 */
package com.ai.marki.venus;

public final class VenusConstants {

}
