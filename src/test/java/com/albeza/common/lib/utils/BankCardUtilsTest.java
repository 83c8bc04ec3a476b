/*
 * Pins BankCardUtils' Luhn check for card numbers, the mobile-number pattern and the ID-card check
 * character.
 */
package com.albeza.common.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card, phone and ID-card checks that binding a settlement card and the real-name step rest on. */
@RunWith(RobolectricTestRunner.class)
public class BankCardUtilsTest {

    @Test
    public void sixteenDigitCardsPassOnlyWithTheirLuhnDigit() {
        // Doubling every other digit of 7992739871 from the right (1, 8, 3, 2, 9) gives
        // 2+7+6+4+9=28, and the others add 39, for 67; adding 3 reaches 70.
        assertEquals('3', BankCardUtils.computeBankCardCheckDigit("7992739871"));
        assertTrue(BankCardUtils.isValidBankCard("4111111111111111"));
        assertFalse(BankCardUtils.isValidBankCard("4111111111111112"));
        // An empty string is never a valid card.
        assertFalse(BankCardUtils.isValidBankCard(""));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aCardWithLettersIsRefused() {
        BankCardUtils.computeBankCardCheckDigit("41111111a111111");
    }

    @Test
    public void mobileNumbersStartWithOneAndAValidSecondDigit() {
        assertTrue(BankCardUtils.isMobileNumber("13812345678"));
        assertFalse(BankCardUtils.isMobileNumber("12812345678"));
        // Twelve digits are refused; a mobile number has eleven.
        assertFalse(BankCardUtils.isMobileNumber("133812345678"));
    }

    @Test
    public void anIdCardPassesOnlyWithItsCheckCharacter() {
        // A lowercase x is accepted as the check character.
        assertFalse(BankCardUtils.getInstance().isInvalidIdCard("11010519491231002x"));
        assertTrue(BankCardUtils.getInstance().isInvalidIdCard("110105194912310021"));
    }
}
