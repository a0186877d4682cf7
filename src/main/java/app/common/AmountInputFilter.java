/*
 * Checks each edit by building the whole text the field would hold afterwards. It rejects the
 * entire edit by returning "" when that text is malformed or above max, and accepts it unchanged
 * by returning null.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Withdrawal amount input: digits with at most two decimals, not above max (yuan).
 */
public class AmountInputFilter implements InputFilter {

    private final int max;

    public AmountInputFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Deleting everything is allowed.
        if (result.isEmpty()) {
            return null;
        }
        // Accepts "12", "12." and "12.34"; rejects "12.345" and ".5", which lacks a digit before
        // the point.
        if (!result.matches("\\d*(\\.\\d{0,2})?") || result.startsWith(".")) {
            return "";
        }
        try {
            // With max 100, "100.00" passes and "100.01" is refused.
            if (Double.parseDouble(result) > max) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
