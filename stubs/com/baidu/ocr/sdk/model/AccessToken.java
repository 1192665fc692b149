// Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk): the token the OCR server hands out.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
