/*
 * Compares as arg2.equals(arg1), so arg2 must be non-null while arg1 may be null.
 */
package com.dralavo.commonutil.util;

class ReverseEqualsPredicate extends FP.BinaryPredicate<Object> {
    public ReverseEqualsPredicate() {}

    @Override
    public boolean test(Object arg1, Object arg2) {
        return arg2.equals(arg1);
    }
}
