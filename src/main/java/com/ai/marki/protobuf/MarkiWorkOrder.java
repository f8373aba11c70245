/*
 * Holds an extension registration hook whose body registers nothing.
 */
package com.ai.marki.protobuf;

public final class MarkiWorkOrder {
  private MarkiWorkOrder() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
