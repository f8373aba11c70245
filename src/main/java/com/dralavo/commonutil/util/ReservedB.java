/*
 * An empty public class that declares no fields or methods.
 */
package com.dralavo.commonutil.util;

public class ReservedB {
}
