/*
 * Binary predicate delegating to FP.equalsNullSafe, so two nulls compare equal.
 */
package com.dralavo.commonutil.util;

class NullSafeEqualsPredicate2 extends FP.BinaryPredicate<Object> {
    public NullSafeEqualsPredicate2() {}

    @Override
    public boolean test(Object arg1, Object arg2) {
        return FP.equalsNullSafe(arg1,arg2);
    }
}
