package com.ai.marki.location.vendor

/**
 * Declares no members and takes no constructor parameters.
 */
internal class VendorPlaceholder
