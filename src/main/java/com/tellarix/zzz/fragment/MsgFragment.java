/*
 * Fragment listing MsgItemEntity rows read from the local database; the list is reloaded on each
 * resume, and tapping a row opens the chat route with a UserVo holding that row's name and id.
 */
package com.tellarix.zzz.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellarix.zzz.R;
import com.tellarix.zzz.adapter.MsgItemAdapter;
import com.tellarix.zzz.base.BaseFragment;
import com.tellarix.zzz.entity.MsgItemEntity;
import com.tellarix.zzz.greendaodb.MsgItemEntityDao;
import com.tellarix.zzz.utils.DbManager;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public class MsgFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.msg_rlv)
    RecyclerView msgRlv;


    /**
     * Never assigned here, so the adapter starts empty until getMsgData replaces its data.
     */
    List<MsgItemEntity> data;

    private MsgItemAdapter msgItemAdapter;
    private MsgItemEntityDao msgItemEntityDao;

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        msgRlv.setLayoutManager(layoutManager);
        msgItemAdapter = new MsgItemAdapter(data);
        msgRlv.setAdapter(msgItemAdapter);
        // Shown while the adapter has no rows, using msgRlv as parent.
        msgItemAdapter.setEmptyView(R.layout.empty_msg_item, msgRlv);
        // On first show, this load and the one in onResume both run, each replacing the list with
        // all current rows.
        getMsgData();
        msgItemAdapter.setOnItemClickListener(this);
    }

    private void getMsgData() {
        msgItemEntityDao = DbManager.getDbManager().getDaoSession().getMsgItemEntityDao();
        // There is no where or order clause, so every row is loaded in the order the database
        // returns.
        List<MsgItemEntity> msgItemEntities = msgItemEntityDao.queryBuilder()
                .list();
        // An empty query clears the list too, so rows removed from the database leave the screen
        // and the empty layout shows.
        if (msgItemEntities != null) {
            msgItemAdapter.setNewData(msgItemEntities);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMsgData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserVo userVo = new UserVo();
        // Only nick and user id are set; the other UserVo fields keep whatever its constructor
        // gives them.
        MsgItemEntity entity = (MsgItemEntity) adapter.getData().get(position);
        userVo.setNick(entity.getToUserName());
        userVo.setUserId(entity.getToUserId());
        aRouter.build("/app/ARC_CHAT")
                .withSerializable("UserVoEntity", userVo)
                .navigation();
    }
}
