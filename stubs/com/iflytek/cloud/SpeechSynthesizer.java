/*
 * Stand-in for iFlytek's cloud speech, which needs its service: it keeps its parameters and the last text it was asked to speak, and tells the listener
 * that speaking began and completed.
 */
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Map<String, String> parameters = new HashMap<>();
    private volatile String lastText;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        listener.onInit(0);
        return synthesizer;
    }

    /** "params" with null clears every parameter. */
    public synchronized boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public synchronized String getParameter(String key) {
        return parameters.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        lastText = text;
        listener.onSpeakBegin();
        listener.onCompleted(null);
        return 0;
    }

    public String getLastText() {
        return lastText;
    }

    public void stopSpeaking() {
    }

    public void destroy() {
    }
}
