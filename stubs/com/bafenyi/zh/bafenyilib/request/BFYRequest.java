// Stand-in for the maker's SDK (com.bafenyi.zh.bafenyilib): requests to the maker's server.
// There is no such server here, so the "more apps" pictures are always none.
package com.bafenyi.zh.bafenyilib.request;

import java.util.ArrayList;

public class BFYRequest {

    public static void getMoreAppPic(BFYRequestListener.getMoreAppPicResult listener) {
        listener.onResult(false, new ArrayList<>());
    }
}
