/*
 * Declares a final class that holds two empty nested types, a result and an option.
 */
package com.galvolia.camera.cmdline;

public final class CmdLineOptions {
  public static final class CmdLineResult {
  }

  public static class CmdLineOption {
  }
}
