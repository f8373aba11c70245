/*
 * Declares f0_2 as an empty class with no members or behavior.
 */
package com.squareup.moshi

class f0_2
