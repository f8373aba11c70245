/*
 * Fixes value as the first argument of predicate, so test(x) evaluates predicate.test(value, x).
 */
package com.dralavo.commonutil.util;

class BoundBinaryPredicate extends FP.UnaryPredicate<Object> {
    public FP.BinaryPredicate predicate;

    public Object value;

    @Override
    public boolean test(Object arg) {
        return predicate.test(value, arg);
    }
}
