/** Stand-in for RxPermissions for RxJava 1 (not served by any registry): only the members this app calls. */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) { this.activity = activity; }

    /** Emits true when every permission is granted, asking the system for the missing ones first. */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        // No permissions at all gives true here, while RxPermissions throws
        // IllegalArgumentException.
        if (missing.isEmpty()) return Observable.just(true);
        AskFragment f = new AskFragment();
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
        fm.executePendingTransactions();
        f.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return f.result;
    }

    /** Headless fragment that receives the system's answer (on the main thread) and removes itself. */
    public static class AskFragment extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean all = grantResults.length > 0;
            for (int g : grantResults) all &= g == PackageManager.PERMISSION_GRANTED;
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            result.onNext(all);
            result.onCompleted();
        }
    }
}
