package com.qq.e.dl.resource;

import java.io.File;

/**
 * The outcome of one load, told on the main thread.
 */
public interface LoadCallback {

    void onLoaded(File file, Object result);

    /**
     * url is the value given to load, unconverted; errorCode is ERROR_FETCH or ERROR_DECODE.
     */
    void onFailed(Object url, int errorCode, Exception e);
}
