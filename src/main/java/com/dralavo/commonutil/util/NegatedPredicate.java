/*
 * Inverts the wrapped predicate: test is true exactly when predicate.test(arg) is false.
 */
package com.dralavo.commonutil.util;

class NegatedPredicate extends FP.UnaryPredicate<Object> {
    public FP.UnaryPredicate predicate;

    @Override
    public boolean test(Object arg) {
        return !predicate.test(arg);
    }
}
