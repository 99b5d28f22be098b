/*
 * Binds each circle-list entry to a row built from the video layout. The first resource's URL is
 * loaded into the image with centre cropping, and the entry's user supplies the name, age,
 * constellation and sign text. The holder looks up its views once when it is created, so convert
 * only sets content. Clicks on the user area are registered with the base adapter, so a
 * child-click listener set on it receives them.
 */
package com.belnorex.video_module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.belnorex.video_module.R;
import com.belnorex.video_module.vo.CircleListRespone;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<CircleListRespone,VideoAdapter.VideoAdapterHolder> {

    public VideoAdapter(List<CircleListRespone> circleListResponeList) {
        super(R.layout.activity_gongneng_video,circleListResponeList);
    }
    @Override
    protected void convert(VideoAdapterHolder helper, CircleListRespone item) {
        // Each item needs at least one resource and a non-null user. Only the first resource is
        // shown.
        Glide.with(BaseApplication.getINSTANCE()).load(item.getCircleResourceVos().get(0).getUrl()).centerCrop().into(helper.image);
        UserVo userVo=item.getUserVo();
        helper.userName.setText(userVo.getNick());
        // The age is joined to the suffix with no space, so 25 gives "25Age".
        helper.userAge.setText(userVo.getAge() + "Age");
        helper.userConstellation.setText(userVo.getConstellation());
        helper.userSign.setText(userVo.getSign());
        helper.addOnClickListener(R.id.user_rl);
    }

    /**
     * Caches the row's views so they are not looked up again on every bind.
     */
    class VideoAdapterHolder extends BaseViewHolder{
        private TextView userName,userAge,userConstellation,userSign;
        private ImageView image;
        public VideoAdapterHolder(View view) {
            super(view);
            image=view.findViewById(R.id.gongnengVideo);
            userName=view.findViewById(R.id.video_name);
            userAge=view.findViewById(R.id.video_age);
            userConstellation=view.findViewById(R.id.video_constellation);
            userSign=view.findViewById(R.id.video_sing);
        }
    }
}
