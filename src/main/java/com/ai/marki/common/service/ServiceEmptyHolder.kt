/*
 * Declares an empty class with no fields, members or behavior.
 */
package com.ai.marki.common.service

class ServiceEmptyHolder
