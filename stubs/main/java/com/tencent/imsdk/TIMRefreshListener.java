/** Stand-in for Tencent IM SDK 4 (not served by any registry): only the members this app calls. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
