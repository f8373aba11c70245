/*
 * Small functional toolkit: function interfaces, predicate base classes that box a boolean test
 * into apply, sorted insertion and null-safe equality.
 */
package com.dralavo.commonutil.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FP {

    public interface UnaryFunc<R, A> {
        R apply(A arg);
    }

    public interface BinaryFunc<R, A, B> {
        R apply(A arg1, B arg2);
    }

    public static abstract class UnaryPredicate<A> implements UnaryFunc<Boolean,A>{
        public abstract boolean test(A arg);

        @Override
        public Boolean apply(A arg) {
            return test(arg);
        }
    }

    public static abstract class BinaryPredicate<A> implements BinaryFunc<Boolean, A, A> {
        public abstract boolean test(A arg1, A arg2);

        @Override
        public Boolean apply(A arg1, A arg2) {
            return test(arg1, arg2);
        }
    }

    public static class EmptyHolder {

    }

    public static class Triple2<A,B,C> {

    }

    /**
     * items must already be sorted by orderBy and support add at an index; for example, inserting
     * 4 into [1, 3, 5] makes the search return -3, so loc becomes 2 and the list becomes [1, 3, 4,
     * 5].
     */
    public static <E> List<E> insert(Comparator<E> orderBy, E element, List<E> items) {
        int loc = Collections.binarySearch(items, element, orderBy);
        // a negative result encodes the insertion point as -(point) - 1
        loc = loc  < 0 ? -loc - 1 : loc;
        items.add(loc, element);
        return items;
    }
    /**
     * Two nulls are equal; a null first argument against a non-null second is not; otherwise
     * obj1.equals decides.
     */
    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        if(obj1 == null && obj2 == null) {
            return true;
        } else if(obj1 == null) {
            return false;
        }
        return obj1.equals(obj2);
    }

}
