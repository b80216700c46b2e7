/*
 * Shortens counts of ten thousand or more to tenths of 万.
 */
package com.jalvivan.detectivepainter.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {
    /**
     * 大数字显示：一万以上以“万”为单位，保留一位小数
     */
    public static String formatBigNum(String num) {
        BigDecimal value = new BigDecimal(num);
        if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
            return num;
        }
        // Truncates rather than rounds: "19999" gives 1.9万 and "10000" gives 1.0万, while smaller
        // values return the input text unchanged.
        return value.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).toPlainString() + "万";
    }
}
