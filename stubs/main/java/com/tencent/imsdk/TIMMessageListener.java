/** Stand-in for Tencent IM SDK 4 (not served by any registry): only the members this app calls. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returns true when the messages were consumed, so later listeners do not get them. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
