/*
 * Declares an empty class with no members and no behaviour at all.
 */
package com.ai.marki.camera2.biz.config

class ConfigStub
