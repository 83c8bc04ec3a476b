/*
 * openPayPage shows a short toast saying the payment method is not supported and opens no screen,
 * whatever order number or pay type it is given.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the jump to the external (third-party) payment of an order: that payment app
 * cannot run here, so nothing is opened and the order stays unpaid; the pay screen's own order
 * query then reports it as such.
 */
public class PayJumpUtil {

    public static void openPayPage(Context context, String orderNo, String payType) {
        Toast.makeText(context, "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
    }
}
