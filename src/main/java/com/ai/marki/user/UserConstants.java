package com.ai.marki.user;

/**
 * Empty final class in the user package that declares no members.
 */
public final class UserConstants {

}
