/*
 * Holds an extension registration hook whose body registers nothing.
 */
package com.ai.marki.protobuf;

public final class MarkiWaterMark {
  private MarkiWaterMark() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
