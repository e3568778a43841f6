package com.qq.e.dl.action;

/**
 * Something a host can run on a component tree, by id, and release when the tree goes away.
 */
public interface Action {

    void perform(ActionParams params);

    /**
     * Stops what perform started; perform can run again afterwards.
     */
    void release();
}
