/*
 * Empty final class in the upgrade package that declares no members.
 */
package com.ai.marki.upgrade;

public final class UpgradeConstants {

}
