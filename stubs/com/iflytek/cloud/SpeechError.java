/*
 * Stand-in for iFlytek's cloud speech, which needs its service: an error of speaking.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
