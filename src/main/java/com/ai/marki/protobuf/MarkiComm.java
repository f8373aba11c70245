/*
 * Non-instantiable holder; registerAllExtensions leaves the given registry unchanged.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

public final class MarkiComm {
    private MarkiComm() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

}
