/*
 * Declares an empty LoginUtils class, with no members or behaviour.
 */
package com.ai.marki.user.login

class LoginUtils
