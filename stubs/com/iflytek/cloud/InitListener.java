/*
 * Stand-in for iFlytek's cloud speech, which needs its service.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
