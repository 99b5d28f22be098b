/*
 * Shows another user's profile. ARouter injects the UserVo passed under "UserVoEntity", and the
 * activity loads any stored focus record for that user id from the local database. It then fills
 * the views and sets a liked or unliked background on the focus button. Clicks close the screen,
 * open the chat route with the same UserVo, or toggle the focus state. The first toggle inserts a
 * new record set to true; later toggles flip and update the stored one.
 */
package com.tellarix.zzz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.tellarix.zzz.R;
import com.tellarix.zzz.entity.FocusEntity;
import com.tellarix.zzz.greendaodb.FocusEntityDao;
import com.tellarix.zzz.utils.DbManager;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

@Route(path = "/app/other_info")
public class OthersInfoActivity extends BaseActivity {

    @BindView(R.id.others_icon)
    CircleImageView othersIcon;
    @BindView(R.id.others_name)
    TextView othersName;
    @BindView(R.id.others_age)
    TextView othersAge;
    @BindView(R.id.others_constellation)
    TextView othersConstellation;
    @BindView(R.id.others_sign)
    TextView othersSign;
    @BindView(R.id.others_black)
    ImageView othersBlack;
    @BindView(R.id.others_focus)
    TextView othersFocus;

    /**
     * Must be supplied by the caller, because onCreate, initView and the click handler all read it
     * directly.
     */
    @Autowired(name = "UserVoEntity")
    UserVo userVo;

    private FocusEntityDao focusEntityDao;

    /**
     * Result of the latest query by user id; only its first element is used.
     */
    private List<FocusEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_info);
        ButterKnife.bind(this);
        // Injection has to come before the query below, which reads userVo's id.
        aRouter.inject(this);

        focusEntityDao = DbManager.getDbManager().getDaoSession().getFocusEntityDao();
        // Loaded before initView, which reads list to choose the focus background.
        list = focusEntityDao.queryBuilder().where(FocusEntityDao.Properties.UserId.eq(userVo.getUserId())).list();

        initView();
    }


    @Override
    protected void initView() {
        super.initView();

        // With no stored record, the background stays as the layout defines it.
        if (list.size()!=0){
            if (list.get(0).getFocus()){
                othersFocus.setBackgroundResource(R.mipmap.like_s);
            }else {
                othersFocus.setBackgroundResource(R.mipmap.like_n);
            }
        }

        Glide.with(this).load(userVo.getFace()).into(othersIcon);
        othersName.setText(userVo.getNick());
        othersAge.setText(userVo.getAge()+getString(R.string.sui));
        othersConstellation.setText(userVo.getConstellation());
        othersSign.setText(userVo.getSign());
    }


    @OnClick({R.id.others_black, R.id.others_chat,R.id.others_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.others_black:         //返回

                finish();
                break;
            case R.id.others_chat:               //私信
                aRouter.build("/app/ARC_CHAT").withSerializable("UserVoEntity", userVo).navigation();
                break;
            case R.id.others_focus:               //关注

                // Re-queries inside the block so the toggle starts from the current database row,
                // not from the list read in onCreate.
                synchronized (this){
                    list = focusEntityDao.queryBuilder().where(FocusEntityDao.Properties.UserId.eq(userVo.getUserId())).list();
                    FocusEntity entity;
                    if (list.size()==0){
                       // The age is turned into a string by concatenating with "", and the focus
                       // flag starts as true because the first tap means "like".
                       entity = new FocusEntity(null,userVo.getUserId(),userVo.getNick(),userVo.getAge()+"",true,userVo.getSign(),userVo.getConstellation(),userVo.getFace());
                       othersFocus.setBackgroundResource(R.mipmap.like_s);
                        focusEntityDao.insert(entity);
                    }else {
                        entity = list.get(0);
                        // For example, a stored true becomes false and shows like_n; either way
                        // the row is written back by the update below.
                        if (entity.getFocus()){
                            entity.setFocus(false);
                            othersFocus.setBackgroundResource(R.mipmap.like_n);
                        }else {
                            entity.setFocus(true);
                            othersFocus.setBackgroundResource(R.mipmap.like_s);
                        }
                        focusEntityDao.update(entity);
                    }
                }

                break;
            default:
        }
    }
}
