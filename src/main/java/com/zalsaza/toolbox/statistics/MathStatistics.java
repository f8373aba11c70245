/*
 * Integer statistics over lists of long durations, as used by the camera dump.
 */
package com.zalsaza.toolbox.statistics;

import java.util.ArrayList;

public class MathStatistics {
    public static long average(ArrayList<Long> data) {
        if (data == null || data.isEmpty())
            return 0;

        long sum = 0;
        for (long i : data)
            sum += i;
        // Integer division truncates: {1, 2} gives 1.
        return sum / data.size();
    }

    public static long variance(ArrayList<Long> data) {
        long sum = 0;
        for (long i : data)
            sum += i;
        // Needs a non-empty list; an empty one divides by zero and throws ArithmeticException.
        long avg = sum / data.size();

        long var = 0;
        for (long i : data) {
            double diff = (double) i - avg;
            // Truncated mean and sum: {1, 2} gives avg 1, squares 0 and 1, result 0.
            var = (long) (var + diff * diff);
        }

        return var / data.size();
    }
}
