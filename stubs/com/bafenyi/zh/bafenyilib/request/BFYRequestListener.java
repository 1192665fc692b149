// Stand-in for the maker's SDK (com.bafenyi.zh.bafenyilib): the callback of BFYRequest.
package com.bafenyi.zh.bafenyilib.request;

import java.util.ArrayList;

public class BFYRequestListener {

    public interface getMoreAppPicResult {
        void onResult(boolean success, ArrayList<String> picArr);
    }
}
