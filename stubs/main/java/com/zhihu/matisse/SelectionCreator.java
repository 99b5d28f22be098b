/** Stand-in for Matisse (not served by any registry): only the members this app calls. */
package com.zhihu.matisse;

import android.content.Intent;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import java.util.Set;

/** Settings the system picker has no use for are accepted and ignored. */
public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean b) { return this; }
    public SelectionCreator capture(boolean b) { return this; }
    public SelectionCreator captureStrategy(CaptureStrategy s) { return this; }
    public SelectionCreator maxSelectable(int n) { maxSelectable = n; return this; }
    public SelectionCreator restrictOrientation(int o) { return this; }
    public SelectionCreator thumbnailScale(float f) { return this; }
    public SelectionCreator imageEngine(ImageEngine e) { return this; }
    public SelectionCreator setOnSelectedListener(OnSelectedListener l) { return this; }
    public SelectionCreator showSingleMediaType(boolean b) { return this; }
    public SelectionCreator originalEnable(boolean b) { return this; }
    public SelectionCreator maxOriginalSize(int mb) { return this; }
    public SelectionCreator setOnCheckedListener(OnCheckedListener l) { return this; }

    /** Opens the system image picker; the result comes back to the fragment's onActivityResult. */
    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType t : mimeTypes) types[i++] = t.mime;
        // Only whether more than one item is allowed reaches the system picker, so, unlike
        // Matisse, which caps the selection at maxSelectable, the user may pick any number.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.fragment.startActivityForResult(intent, requestCode);
    }
}
