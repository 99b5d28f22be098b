/*
 * Shows the user's profile from the first user row stored in the local database and reloads it
 * each time the fragment resumes. It also handles the profile screen's taps. A tap on one of three
 * image slots asks for storage and camera permissions and then opens a single-image picker under
 * that slot's request code. onActivityResult uses the same code to load the chosen file into the
 * matching slot. The remaining taps open the edit-info, feedback or protocol screens, or log the
 * user out; both logout paths clear the stored login flag, finish the host activity and open the
 * login route.
 */
package com.tellarix.zzz.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tellarix.zzz.R;
import com.tellarix.zzz.activity.ProtocolActivity;
import com.tellarix.zzz.base.BaseFragment;
import com.tellarix.zzz.entity.UserEntity;
import com.tellarix.zzz.utils.DbManager;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.util.PropertiesUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The annotated view fields are assigned by MyFragment_ViewBinding when the layout is bound and
 * set back to null on unbind, so they are only usable between those two points.
 */
public class MyFragment extends BaseFragment {
    @BindView(R.id.others_name)
    TextView othersName;
    @BindView(R.id.others_age)
    TextView othersAge;
    @BindView(R.id.others_sex_ll)
    LinearLayout othersSexLl;
    @BindView(R.id.others_icon)
    CircleImageView othersIcon;
    @BindView(R.id.my_edit_info)
    TextView myEditInfo;
    @BindView(R.id.user_info_rl)
    RelativeLayout userInfoRl;
    @BindView(R.id.my_feedback)
    LinearLayout myFeedback;
    @BindView(R.id.my_user_agreement)
    LinearLayout myUserAgreement;
    @BindView(R.id.my_privacy_policy)
    LinearLayout myPrivacyPolicy;
    @BindView(R.id.my_logout)
    TextView myLogout;
    @BindView(R.id.my_exit_login)
    TextView myExitLogin;
    @BindView(R.id.others_constellation)
    TextView othersConstellation;
    @BindView(R.id.my_img1)
    ImageView img1;
    @BindView(R.id.my_img2)
    ImageView img2;
    @BindView(R.id.my_img3)
    ImageView img3;

    /**
     * Holds the first stored user row and is replaced on every initData call.
     */
    private UserEntity userEntity;

    @Override
    protected void initData() {
        super.initData();
        // Takes the first row of the user table with no ordering, so at least one user must be
        // stored; on an empty table get(0) throws.
        userEntity = DbManager.getDbManager().getDaoSession().getUserEntityDao().queryBuilder().list().get(0);
        othersName.setText(userEntity.getUserName());
        othersConstellation.setText(userEntity.getConstellation());
        // Appending an empty string turns the age into text, so setText always receives a
        // CharSequence.
        othersAge.setText(userEntity.getAge() + "");
        // With no stored icon, the view keeps whatever image it already shows.
        if (userEntity.getUserIcon() != null) {
            Glide.with(getActivity()).load(userEntity.getUserIcon()).into(othersIcon);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling initData here refreshes the header each time the fragment returns to the
        // foreground, such as on return from another screen.
        initData();
    }

    /**
     * Each picker launch is tied to its image slot by one of these codes, and onActivityResult
     * switches on the same three values.
     */
    private final int REQUEST_ALBUM_IMG_ONE = 1;
    private final int REQUEST_ALBUM_IMG_TWO = 2;
    private final int REQUEST_ALBUM_IMG_THREE = 3;

    @OnClick({R.id.my_img1, R.id.my_img2, R.id.my_img3})
    public void onImageClicked(View view) {
        // RxPermissions reports granted only when all three permissions are allowed; otherwise a
        // toast asks the user to allow them and no picker opens.
        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The lambda captures the tapped view, so its id picks the slot; for
                        // example, my_img2 maps to request code 2.
                        switch (view.getId()) {
                            case R.id.my_img1:
                                openAlbum(REQUEST_ALBUM_IMG_ONE);
                                break;
                            case R.id.my_img2:
                                openAlbum(REQUEST_ALBUM_IMG_TWO);
                                break;
                            case R.id.my_img3:
                                openAlbum(REQUEST_ALBUM_IMG_THREE);
                                break;
                        }
                    } else {
                        Toast.makeText(getActivity(), "请允许权限", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Opens the picker for exactly one image, photos only, with an in-picker camera whose captures
     * are shared through a FileProvider authority formed from the package name plus
     * ".file_provider"; the result returns to this fragment's onActivityResult under requestCode.
     */
    private void openAlbum(int requestCode) {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, BaseApplication.getINSTANCE().getPackageName() + ".file_provider"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(List<Uri> uriList, List<String> pathList) {
                        // Only logs the selection; the chosen image itself is handled in
                        // onActivityResult.
                        Log.e(getClass().getSimpleName(), "onSelected:pathList = " + pathList);
                    }
                })
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e(getClass().getSimpleName(), "onCheck:isChecked= " + isChecked);
                    }
                })
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and the slot keeps its current image.
        if (resultCode == Activity.RESULT_OK) {
            // Only one item can be selected, so the first path is the only one.
            String pathString = Matisse.obtainPathResult(data).get(0);
            // A request code other than the three slot codes matches no case, and nothing is
            // loaded.
            switch (requestCode) {
                case REQUEST_ALBUM_IMG_ONE:
                    Glide.with(this).load(pathString).into(img1);
                    break;
                case REQUEST_ALBUM_IMG_TWO:
                    Glide.with(this).load(pathString).into(img2);
                    break;
                case REQUEST_ALBUM_IMG_THREE:
                    Glide.with(this).load(pathString).into(img3);
                    break;
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Kept as a field so the button listeners, built before the dialog exists, can dismiss it
     * later.
     */
    private AlertDialog alertDialog;

    @OnClick({R.id.my_edit_info, R.id.my_feedback, R.id.my_exit_login, R.id.my_logout, R.id.my_privacy_policy, R.id.my_user_agreement})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.my_edit_info:
                aRouter.build("/app/edit_user_info").navigation(getActivity());
                break;
            case R.id.my_feedback:
                aRouter.build("/app/ARC_FEEDBACK").navigation();
                break;
            case R.id.my_user_agreement:
                // AGREEMENT opens the user agreement and PRIVACY the privacy policy on the same
                // protocol screen.
                aRouter.build("/module_login_register/protocol").withInt(
                        ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.AGREEMENT).navigation();
                break;
            case R.id.my_privacy_policy:
                aRouter.build("/module_login_register/protocol").withInt(
                        ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.PRIVACY).navigation();
                break;
            // Asks for confirmation first; only the positive button clears any state.
            case R.id.my_logout: {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle("提示");
                dialog.setMessage("您确定要注销登录吗？");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the login flag and deletes every stored user row, so no profile
                        // data outlasts this logout.
                        PropertiesUtil.getInstance().setBoolean("LoginStatus", false);
                        DbManager.getDbManager().getDaoSession().getUserEntityDao().deleteAll();
                        alertDialog.dismiss();
                        // The host activity is finished before the login route opens, so leaving
                        // the login screen does not return here.
                        getActivity().finish();
                        ARouter.getInstance().build("/app/ARC_LOGIN").navigation();
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog = dialog.create();
                alertDialog.show();
                // Button colours are set after show(), because getButton returns the dialog's
                // buttons only once the dialog has been created and shown.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.appColor));
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.appColor));
            }
            break;
            // Exiting clears only the login flag and keeps the stored user rows, unlike the logout
            // branch above.
            case R.id.my_exit_login: {
                PropertiesUtil.getInstance().setBoolean("LoginStatus", false);
                getActivity().finish();
                aRouter.build("/app/ARC_LOGIN").navigation();
            }
            break;
        }
    }
}
