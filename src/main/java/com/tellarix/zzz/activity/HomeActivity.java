/*
 * Keeps one fragment per tab and swaps the chosen one into the container. The chosen tab's label
 * takes the selected color and the others take the plain color. The first tab shows when the
 * screen opens.
 */
package com.tellarix.zzz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellarix.zzz.R;
import com.tellarix.zzz.fragment.ColumnFragment;
import com.tellarix.zzz.fragment.MsgFragment;
import com.tellarix.zzz.fragment.MyFragment;
import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * 主页面: three tabs, each showing its fragment.
 */
@Route(path = "/app/ARC_HOME")
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index i of fragments belongs to index i of tabs; the instances are made once and reused on
     * every switch.
     */
    private final Fragment[] fragments = {new ColumnFragment(), new MsgFragment(), new MyFragment()};
    private final int[] tabs = {R.id.home_column, R.id.home_msg, R.id.home_my};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        for (int tab : tabs) {
            findViewById(tab).setOnClickListener(this);
        }
        showTab(0);
    }

    /**
     * Maps the clicked view's id back to its index; an id that is not in tabs does nothing.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view.getId()) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragments[index]).commit();
        // Every tab view must be a TextView for this cast to work.
        for (int i = 0; i < tabs.length; i++) {
            ((TextView) findViewById(tabs[i])).setTextColor(getResources().getColor(i == index ? R.color.appColor : R.color.text9));
        }
    }
}
