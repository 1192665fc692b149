// Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk): a failed request to the OCR server.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
