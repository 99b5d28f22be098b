/*
 * Fragment with two tabs: a list of posts loaded through GetVideoPresenter and a list of
 * FocusEntity rows read from the local database where Focus equals "true". initData builds both
 * lists, their adapters and click handlers and starts the load; it runs on view creation and again
 * on every resume. The post list is filled when getVideoSuccess arrives. Tapping a comment area
 * opens an InputDialog, and tapping an avatar or a FocusEntity row routes to the other-info screen
 * with a UserVo.
 */
package com.tellarix.zzz.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellarix.zzz.R;
import com.tellarix.zzz.adapter.ColumnAdapter;
import com.tellarix.zzz.adapter.FocusAdapter;
import com.tellarix.zzz.base.BaseFragment;
import com.tellarix.zzz.dialog.InputDialog;
import com.tellarix.zzz.entity.FocusEntity;
import com.tellarix.zzz.greendaodb.FocusEntityDao;
import com.tellarix.zzz.utils.DbManager;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.belnorex.video_module.mvp.video.GetVideoPresenter;
import com.belnorex.video_module.mvp.video.GetVideoView;
import com.belnorex.video_module.vo.CircleListRespone;

import java.util.List;

public class ColumnFragment extends BaseFragment implements GetVideoView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.column_dynamic)
    TextView columnDynamic;
    @BindView(R.id.column_focus)
    TextView columnFocus;
    @BindView(R.id.column_rlv)
    RecyclerView columnRlv;
    @BindView(R.id.focus_rlv)
    RecyclerView focusRlv;
    private int size = 20;
    /**
     * isRefresh is only ever false here, so the ternary passes page unchanged and every request
     * asks for page 1 with size 20; were it true, the pre-increment would make the first request
     * page 2.
     */
    private boolean isRefresh = false;
    private int page = 1;
    private GetVideoPresenter getVideoPresenter;
    private List<CircleListRespone> data;
    private ColumnAdapter columnAdapter;
    private List<FocusEntity> focusEntities;
    private FocusEntityDao focusEntityDao;
    private FocusAdapter focusAdapter;

    /**
     * initData also runs from onCreateView, so on first show everything is built twice, and each
     * resume builds the adapters and click listeners anew; both first-show requests fill the
     * newest adapter, which is why getVideoSuccess replaces its data.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initData() {
        super.initData();


        // The DAO and presenter are fetched anew on each call, so each resume talks to a fresh
        // presenter bound to this fragment.
        focusEntityDao = DbManager.getDbManager().getDaoSession().getFocusEntityDao();
        getVideoPresenter = new GetVideoPresenter(this);
        getVideoPresenter.getVideo(size, isRefresh ? ++page : page, 1);

        // Focus is compared as the string "true", so only rows stored with exactly that text
        // appear in the second tab.
        focusEntities = focusEntityDao.queryBuilder()
                .where(FocusEntityDao.Properties.Focus.eq("true")).list();

        // Runs the tab handler as if tapped, so each show or resume returns to the posts tab, with
        // its colour set and the second list hidden.
        columnDynamic.performClick();

        LinearLayoutManager columnManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager focusManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        columnRlv.setLayoutManager(columnManager);
        focusRlv.setLayoutManager(focusManager);

        // data is never assigned here, so the adapter starts empty; getVideoSuccess fills it with
        // setNewData.
        columnAdapter = new ColumnAdapter(data);
        focusAdapter = new FocusAdapter(focusEntities);


        columnRlv.setAdapter(columnAdapter);
        focusRlv.setAdapter(focusAdapter);

        // The empty layout is inflated with focusRlv as parent and shown when the query returned
        // no rows.
        focusAdapter.setEmptyView(R.layout.empty, focusRlv);


        // Post rows send child clicks to onItemChildClick below; the second list uses the inline
        // handler.
        columnAdapter.setOnItemChildClickListener(this);
        focusAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FocusEntity entity = (FocusEntity) adapter.getData().get(position);
                UserVo userVo = new UserVo();
                // parseInt throws on a null, empty or non-numeric age string, which would end this
                // click with an exception before navigation.
                userVo.setAge(Integer.parseInt(entity.getAge()));
                userVo.setNick(entity.getUserName());
                userVo.setUserId(entity.getUserId());
                userVo.setConstellation(entity.getConstellation());
                userVo.setSign(entity.getSign());
                userVo.setFace(entity.getIcon());

                // UserVoEntity is the same extra key used by the other navigations in this
                // document, so the receiving screen gets a UserVo either way.
                aRouter.build("/app/other_info")
                        .withSerializable("UserVoEntity", userVo)
                        .navigation();
            }
        });
    }


    @OnClick({R.id.column_dynamic, R.id.column_focus})
    public void onViewClicked(View view) {
        // Both tabs are greyed first, so only the tapped one keeps the accent colour.
        resetTabColors();
        switch (view.getId()) {
            case R.id.column_dynamic:
                columnDynamic.setTextColor(getResources().getColor(R.color.appColor));
                columnRlv.setVisibility(View.VISIBLE);
                focusRlv.setVisibility(View.GONE);
                break;
            case R.id.column_focus:
                columnFocus.setTextColor(getResources().getColor(R.color.appColor));
                columnRlv.setVisibility(View.GONE);
                focusRlv.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void resetTabColors() {
        columnDynamic.setTextColor(getResources().getColor(R.color.text9));
        columnFocus.setTextColor(getResources().getColor(R.color.text9));
    }

    @OnClick(R.id.column_issue)
    public void onIssueClick() {
        aRouter.build("/app/issue_dynamic").navigation();
    }

    /**
     * Presenter start, finish and message callbacks are ignored, so no progress or message is
     * shown.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column;
    }

    /**
     * An empty result is shown as a failure toast; the page replaces the list, so a post that two
     * loads return is listed once.
     */
    @Override
    public void getVideoSuccess(List<CircleListRespone> circleListResponeList) {
        if (circleListResponeList.size() != 0) {
            columnAdapter.setNewData(circleListResponeList);
        } else {
            Toast.makeText(getActivity(), "获取数据失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVideoFailed(String msg) {
        // The presenter's message is shown as given.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //评论、头像
        switch (view.getId()) {
            case R.id.dynamic_comments_ll:
                // A new dialog is made for each tap; its views are bound in the constructor, so
                // inputContent can take the hint right away.
                final InputDialog dialog = new InputDialog(getActivity());
                dialog.inputContent.setHint(R.string.shuodianshenmeba);
                // onContent gets the trimmed, non-empty text; here it only shows a success toast,
                // and the dialog then closes itself.
                dialog.setListener(new InputDialog.IContentListener() {
                    @Override
                    public void onContent(String content) {
                        Toast.makeText(getActivity(), R.string.pinglunchenggong, Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
                break;
            case R.id.dynamic_icon:
                // The tapped post's own UserVo is passed, unlike the second list, which builds one
                // from the FocusEntity fields.
                UserVo vo = ((CircleListRespone) adapter.getData().get(position)).getUserVo();
                aRouter.build("/app/other_info")
                        .withSerializable("UserVoEntity", vo)
                        .navigation();
                break;
        }
    }
}
