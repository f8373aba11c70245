/*
 * Throws ClassCastException for any non-null argument and returns normally only for null.
 */
package cn.zallazo.admin;

public abstract class NullCastChecker {

  public static void requireNull(Object adapter) {
    if (adapter != null) {
      throw new ClassCastException();
    }
  }

}
