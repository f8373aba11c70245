// A stand-in for the Baidu OCR SDK's text-recognition result (the SDK is not served): the request's log id and its lines.
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {
    private final long logId;
    private final List<WordSimple> wordList;

    public GeneralResult(long logId, List<WordSimple> wordList) {
        this.logId = logId;
        this.wordList = new ArrayList<>(wordList);
    }

    public long getLogId() {
        return logId;
    }

    public List<WordSimple> getWordList() {
        return wordList;
    }
}
