/** Stand-in for Tencent IM SDK 4 (not served by any registry): only the members this app calls. */
package com.tencent.imsdk;

public class TIMGroupTipsElem {
}
