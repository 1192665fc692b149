// Stand-in for the maker's billing library (com.bafenyi.zh.bafenyipaylib). There is no payment
// service here: every purchase, restore and order check ends unpaid, so onSuccess is never called.
package com.bafenyi.zh.bafenyipaylib;

import android.app.Activity;
import android.content.Context;

public class PayUtil {

    public static void setGoodInfo(String goodsCode, String goodsName) {
    }

    public static void checkOrderForHome(Context context, Activity activity, String appId, String businessKey,
                                         String goodsCode, String goodsName, String price, boolean b,
                                         PayListener.GetPayResult listener) {
    }

    public static void pay(Activity activity, String price, PayListener.GetPayResult listener) {
    }

    public static void restorePay(Activity activity, PayListener.GetPayResult listener) {
    }
}
