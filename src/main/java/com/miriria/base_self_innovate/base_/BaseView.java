/*
 * Callbacks a view gets around a task: begin, finish, and a message to show.
 */
package com.miriria.base_self_innovate.base_;

public interface BaseView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);
}
