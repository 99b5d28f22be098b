/*
 * Adapter that renders circle posts from CircleListRespone items. Each row shows the author's face
 * and nickname from its UserVo, and the post time as HH:mm. It also shows the post text and at
 * most one image. Clicks on the comments area and on the avatar are registered as child clicks, so
 * they reach the adapter's item-child click listener rather than the row click.
 */
package com.tellarix.zzz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.zzz.R;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.CircleResourceVo;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.belnorex.video_module.vo.CircleListRespone;

import java.text.SimpleDateFormat;
import java.util.List;

public class ColumnAdapter extends BaseQuickAdapter<CircleListRespone, ColumnAdapter.ColumnAdapterHolder> {

    public ColumnAdapter(List<CircleListRespone> data) {
        super(R.layout.item_column_rlv, data);
    }

    @Override
    protected void convert(ColumnAdapterHolder helper, CircleListRespone item) {
        // Every item must carry a UserVo, because the face and nickname are read from it without a
        // check.
        UserVo userVo = item.getUserVo();
        Glide.with(BaseApplication.getINSTANCE())
                .load(userVo.getFace())
                .into(helper.dynamicIcon);
        helper.dynamicUserName.setText(userVo.getNick());
        // createTime is in epoch milliseconds. Only the hour and minute are
        // shown, so 1700000000000 appears as a local HH:mm with no date.
        String time = new SimpleDateFormat("HH:mm").format(item.getCircleVo().getCreateTime());
        helper.dynamicTime.setText(time);
        helper.dynamicContent.setText(item.getCircleVo().getContent());
        //判断有没有图片
        if (item.getCircleResourceVos().size() == 0) {
            //gone the dynamicImage
            helper.dynamicImage.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because holders are recycled. A row that showed
            // an image and is reused for a post without one must hide it again.
            helper.dynamicImage.setVisibility(View.VISIBLE);
            // Only the first resource is shown: for a post with three images, only index 0 is
            // loaded.
            CircleResourceVo circleResourceVo = item.getCircleResourceVos().get(0);
            Glide.with(BaseApplication.getINSTANCE())
                    .load(circleResourceVo.getUrl())
                    .into(helper.dynamicImage);
        }

        // These ids are the views whose clicks are delivered through BaseQuickAdapter's child
        // click listener.
        helper.addOnClickListener(R.id.dynamic_comments_ll);
        helper.addOnClickListener(R.id.dynamic_icon);
    }


    class ColumnAdapterHolder extends BaseViewHolder {
        @BindView(R.id.dynamic_icon)
        ImageView dynamicIcon;
        @BindView(R.id.dynamic_user_name)
        TextView dynamicUserName;
        @BindView(R.id.dynamic_time)
        TextView dynamicTime;
        @BindView(R.id.dynamic_content)
        TextView dynamicContent;
        @BindView(R.id.dynamic_image)
        ImageView dynamicImage;
        @BindView(R.id.dynamic_comments_ll)
        LinearLayout dynamicCommentsLl;

        public ColumnAdapterHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // ColumnAdapter$ColumnAdapterHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
