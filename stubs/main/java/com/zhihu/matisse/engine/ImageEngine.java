/** Stand-in for Matisse (not served by any registry): only the members this app calls. */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
