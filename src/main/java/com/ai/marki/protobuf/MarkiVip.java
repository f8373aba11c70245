/*
 * Holds an extension registration hook whose body registers nothing.
 */
package com.ai.marki.protobuf;

public final class MarkiVip {
  private MarkiVip() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
