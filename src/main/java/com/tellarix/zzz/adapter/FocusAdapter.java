/*
 * Adapter that lists FocusEntity items. Each row shows the item's icon loaded through Glide, its
 * user name and its signature. A tap on the icon is registered as a child click, so it reaches the
 * adapter's child click listener.
 */
package com.tellarix.zzz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.zzz.R;
import com.tellarix.zzz.entity.FocusEntity;
import com.miriria.base_self_innovate.base_.BaseApplication;

import java.util.List;

public class FocusAdapter extends BaseQuickAdapter<FocusEntity, FocusAdapter.FocusAdapterHolder> {

    public FocusAdapter(List<FocusEntity> data) {
        super(R.layout.item_focus_rlv, data);
    }

    @Override
    protected void convert(FocusAdapterHolder helper, FocusEntity item) {
        // Glide is tied to the application instance rather than the view, so the load is not bound
        // to an activity lifecycle.
        Glide.with(BaseApplication.getINSTANCE())
                .load(item.getIcon())
                .into(helper.dynamicIcon);
        helper.dynamicUserName.setText(item.getUserName());
        helper.userSign.setText(item.getSign());
        // Only the icon is registered for child clicks; the name and signature are not.
        helper.addOnClickListener(R.id.dynamic_icon);
    }

    class FocusAdapterHolder extends BaseViewHolder {
        @BindView(R.id.dynamic_icon)
        ImageView dynamicIcon;
        @BindView(R.id.dynamic_user_name)
        TextView dynamicUserName;
        @BindView(R.id.user_sign)
        TextView userSign;

        public FocusAdapterHolder(View view) {
            super(view);
            // The generated FocusAdapter$FocusAdapterHolder_ViewBinding assigns the three
            // annotated fields.
            ButterKnife.bind(this, view);
        }
    }
}
