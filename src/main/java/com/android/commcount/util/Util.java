package com.android.commcount.util;

import java.math.BigDecimal;

/**
 * Number helpers of the counting module.
 */
public class Util {

    /**
     * Exact length × count (no binary rounding: 0.1 × 3 gives 0.3).
     */
    public static double jisuanDouble(double length, int count) {
        return new BigDecimal(Double.toString(length)).multiply(new BigDecimal(count)).doubleValue();
    }
}
