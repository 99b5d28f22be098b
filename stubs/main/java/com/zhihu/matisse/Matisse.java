/** Stand-in for Matisse (not served by any registry): only the members this app calls. */
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Matisse's own picker activity is never used; this stub only routes to the system picker.
 */
public final class Matisse {
    final Fragment fragment;

    private Matisse(Fragment fragment) { this.fragment = fragment; }

    public static Matisse from(Fragment fragment) { return new Matisse(fragment); }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** Paths of the items the picker returned: a file: Uri gives its path, any other Uri its string. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) return paths;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) add(paths, clip.getItemAt(i).getUri());
        } else {
            add(paths, data.getData());
        }
        return paths;
    }

    private static void add(List<String> paths, Uri uri) {
        if (uri != null) paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
