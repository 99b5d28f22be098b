/*
 * Two hooks a presenter implements: start() begins its work, stop() ends it.
 */
package com.miriria.base_self_innovate.base_;

public interface BasePresenter {
    void start();

    void stop();
}
