// Stand-in for the maker's billing library (com.bafenyi.zh.bafenyipaylib): the payment callback.
package com.bafenyi.zh.bafenyipaylib;

public class PayListener {

    public interface GetPayResult {
        void onSuccess();
    }
}
