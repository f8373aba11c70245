/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.ai.marki.camera2.view.dialog

class UnusedDialogStub
