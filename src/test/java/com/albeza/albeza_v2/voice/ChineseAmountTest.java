/*
 * Pins how ChineseAmount spells integers. Place words 拾佰仟万亿 go between the digits, a leading 1 is
 * dropped only before 拾, and trailing zeros are dropped. A run of inner zeros reads as a single
 * "0", as in 1005 giving "1仟05", and a negative amount gives "".
 */
package com.albeza.albeza_v2.voice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChineseAmountTest {

    @Test
    public void readsPlacesAndCollapsesZeros() {
        assertEquals("0", ChineseAmount.toChineseAmount(0));
        assertEquals("拾", ChineseAmount.toChineseAmount(10));
        assertEquals("拾5", ChineseAmount.toChineseAmount(15));
        assertEquals("2拾3", ChineseAmount.toChineseAmount(23));
        assertEquals("1仟05", ChineseAmount.toChineseAmount(1005));
        assertEquals("1佰", ChineseAmount.toChineseAmount(100));
        assertEquals("1万", ChineseAmount.toChineseAmount(10000));
        assertEquals("1亿", ChineseAmount.toChineseAmount(100000000));
        assertEquals("", ChineseAmount.toChineseAmount(-3));
    }
}
