/*
 * Tests value.equals(expected); a null value throws NullPointerException.
 */
package com.dralavo.commonutil.util;

class EqualsPredicate extends FP.UnaryPredicate<Object> {
    public Object expected;

    @Override
    public boolean test(Object value) {
        return value.equals(expected);
    }
}
