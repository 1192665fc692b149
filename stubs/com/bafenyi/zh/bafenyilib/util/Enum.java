// Stand-in for the maker's SDK (com.bafenyi.zh.bafenyilib): the answer types of its update,
// score/share and web-page calls.
package com.bafenyi.zh.bafenyilib.util;

public class Enum {

    public enum ShowUpdateType {
        ShowUpdateTypeNone,
        ShowUpdateTypeForceUpdate
    }

    public enum ShowActiveWindowType {
        ShowActiveWindowTypeScore,
        ShowActiveWindowTypeShare
    }

    public enum UrlType {
        UrlTypeUserAgreement,
        UrlTypePrivacy,
        UrlTypeFeedBack,
        UrlTypeMoreApp
    }
}
