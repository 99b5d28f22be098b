/*
 * Callbacks the presenter drives: a success result or a failure message, plus the begin and finish
 * hooks inherited from BaseView.
 */
package com.tellarix.zzz.mvp.protocol;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface ProtocolView extends BaseView {

    void getProtocolSucceed(NetWordResult result);

    void getProtocolFailed(String msg);
}
