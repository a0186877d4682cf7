/*
 * Formats a sold count with the 已售 prefix, switching to 万 units from 10000 on.
 */
package app.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TextFormat {

    /**
     * "已售986", and from ten thousand on "已售1.2万".
     */
    public static String formatSoldCount(int count) {
        if (count < 10000) {
            return "已售" + count;
        }
        // Truncates to one decimal: 12345 gives 1.2万, while 10000 gives 1.0, which is stripped to
        // 1万.
        BigDecimal wan = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN);
        return "已售" + wan.stripTrailingZeros().toPlainString() + "万";
    }
}
