/*
 * Pins down the number, chart, date and pattern helpers against fixed inputs and expected results.
 * Each test calls static helpers directly under Robolectric with a plain Application, and no state
 * is shared between tests.
 */
package com.albeza.common.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.albeza.albeza_v2.util.MoneyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The amount and date rules that lists, filters and charts rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberAndDateRulesTest {

    @Test
    public void amountsShowWithThousandsAndTwoDecimals() {
        // Groups thousands and keeps two decimals: 1234567.891 gives 1,234,567.89, and empty input
        // gives 0.00 rather than failing.
        assertEquals("1,234,567.89", NumberFormatUtils.formatMoney("1234567.891"));
        assertEquals("0.00", NumberFormatUtils.formatMoney(""));
        // The double just below 2.675 would round to 2.67, so 2.68 means the helper rounds half-up
        // on the decimal digits.
        assertEquals("2.68", NumberFormatUtils.formatDouble(2.675));
        assertEquals("25", NumberFormatUtils.stripTrailingZeros2("25.000"));
        assertEquals("0", NumberFormatUtils.stripTrailingZeros2("abc"));
        // Truncates toward zero, so -3.9 gives -3, not -4.
        assertEquals(-3, NumberFormatUtils.toInt("-3.9"));
        assertTrue(NumberFormatUtils.isNumeric("-12.5"));
        assertFalse(NumberFormatUtils.isNumeric("1."));
        assertEquals("1.24", NumberUtils.format("1.235"));
        // One divided by three at scale 2 gives 0.33.
        assertEquals("0.33", MoneyUtils.divideStrings("1", "3", 2));
    }

    @Test
    public void chartValuesIgnoreBlanksAndText() {
        String[] values = {"12.5", "", "x", "40"};
        // The blank and "x" entries are skipped, so the max is 40 and the sum is 12.5 + 40 = 52.5;
        // an empty array gives 0.
        assertEquals(40.0, UuidUtils.getMaxValue(values), 0);
        assertEquals(52.5, UuidUtils.sumValues(values), 0);
        assertEquals(0.0, UuidUtils.getMaxValue(new String[0]), 0);
        // A UUID written without its four hyphens has 32 hex digits.
        assertEquals(32, UuidUtils.getUuid().length());
    }

    @Test
    public void dateRangesCoverWholeMonthsAndCompareByDay() {
        // Both values depend on today's date; the assertions only check their shape and order.
        String first = DateRangeUtils.firstDayOfMonthBefore(1);
        String last = DateRangeUtils.lastDayOfMonthBefore(1);
        assertTrue(first.endsWith("-01"));
        assertEquals(first.substring(0, 7), last.substring(0, 7));
        assertTrue(DateRangeUtils.compareDates(first, last) < 0);
        assertEquals(0, DateRangeUtils.compareDates("2024-03-09", "2024-03-09"));
        // Unparseable text compares as -1 instead of throwing.
        assertEquals(-1, DateRangeUtils.compareDates("not a date", "2024-03-09"));
        assertEquals("2015-09-15", DateRangeUtils.extractDatePart("2015-09-15 00:00:00"));
        assertEquals("09-15", DateRangeUtils.extractMonthDay("2015-09-15 00:00:00"));
        assertTrue(DateRangeUtils.compareDates(DateRangeUtils.offsetDate(DateRangeUtils.RELATIVE_PAST, 7),
                DateRangeUtils.offsetDate(DateRangeUtils.RELATIVE_TODAY, 0)) < 0);
    }

    @Test
    public void phoneAndPasswordPatternsMatchTheWholeText() {
        assertTrue(RegexUtils.isMatch("13812345678", "^1[0-9]{10}$"));
        assertFalse(RegexUtils.matches("138123456789", "^1[0-9]{10}$"));
        // Empty text never matches, even against ".*".
        assertFalse(RegexUtils.match("", ".*"));
    }
}
