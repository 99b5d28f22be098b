/*
 * Base for the app's fragments: inflates the layout a subclass names, binds its views, runs the
 * initData hook, then sets up routing injection.
 */
package com.tellarix.zzz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseFragment extends Fragment {
    protected ARouter aRouter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initData();
        // Set after initData returns, so aRouter is still null during that first initData call;
        // click handlers run later and can use it.
        aRouter = ARouter.getInstance();
        aRouter.inject(this);
        return view;
    }

    /*
     * 在此获取布局
     * */
    protected abstract int getLayoutId();

    /*
     * 在此做初始化数据
     *
     * */
    protected void initData() {

    }


}
