/*
 * Uninstantiable holder whose registerAllExtensions leaves the given registry unchanged.
 */
package com.ai.marki.protobuf;

public final class MarkiHonorServer {
    private MarkiHonorServer() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
