/*
 * Runs a local, simulated login. On creation it reads a persisted "LoginStatus" flag and, if it is
 * set, routes straight to the home screen; otherwise it shows a consent dialog whose two buttons
 * set the `choose` flag and the checkbox. The login button goes on only when `choose` is true. It
 * then seeds one default user into the local database if the user table is empty, stores the flag
 * as true and routes home. The agreement and privacy links, both in the layout and inside the
 * dialog text, open the protocol screen with an int extra that tells it which document to show.
 */
package com.tellarix.zzz.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.tellarix.zzz.R;
import com.tellarix.zzz.dialog.PPDialog;
import com.tellarix.zzz.entity.UserEntity;
import com.tellarix.zzz.greendaodb.UserEntityDao;
import com.tellarix.zzz.utils.DbManager;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.PropertiesUtil;

import java.util.List;

@Route(path = "/app/ARC_LOGIN")
public class MyLoginActivity extends BaseActivity {

    @BindView(R.id.loginBtn)      //登录按钮
    TextView loginBtn;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @BindView(R.id.agreement)
    TextView agreement;

    @BindView(R.id.privacy)
    TextView privacy;

    /**
     * Set only by the dialog's buttons: true after agreeing, false after declining. The checkbox
     * is updated alongside it, but its own checked state is not read in this class, so the login
     * button's behaviour depends on this field alone.
     */
    private boolean choose;          //是否勾选ppua

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_login);
        ButterKnife.bind(this);

        // Defaults to false when the key has never been written, so a first launch always reaches
        // the consent dialog.
        boolean login = PropertiesUtil.getInstance().getBoolean("LoginStatus", false);
        if (login){
            aRouter.build("/app/ARC_HOME").navigation();
            // finish() removes the login screen, so pressing back from home does not land here;
            // the return stops the rest of onCreate.
            finish();
            return;
        }

        // The dialog is shown after the login check, so it is not created when the activity
        // finishes for an already logged-in user.
        showPPUA();         //启动显示  ppua 弹窗

    }

    @OnClick({R.id.loginBtn,R.id.agreement,R.id.privacy})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.loginBtn:   //请求登录

                // Without consent, tapping login reopens the dialog instead of logging in, so the
                // user can agree from there.
                if (!choose) {     //没有勾选 弹出提示
                    showPPUA();
                    return;
                }
                /**
                 *   本地模拟登录
                 */
                UserEntityDao userEntityDao = DbManager.getDbManager().getDaoSession().getUserEntityDao();
                // Seeding only when the table is empty keeps repeated logins from inserting the
                // fixed id 10000 a second time.
                List<UserEntity> userEntities = userEntityDao.queryBuilder().list();
                if (userEntities.size()==0){
                    userEntityDao.insert( new UserEntity(10000L, "用户:10001",null,22,(byte)1,"处女座"));
                }

                // Persisting the flag is what makes onCreate skip this screen on later launches.
                PropertiesUtil.getInstance().setBoolean("LoginStatus",true);

                aRouter.build("/app/ARC_HOME").navigation();
                finish();
                break;

            case R.id.agreement:  //这是用户 协议

                // Same route and extra key as the dialog spans use; the int picks which document
                // ProtocolActivity loads.
                aRouter.build("/module_login_register/protocol").withInt(
                        ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.AGREEMENT).navigation();

                break;

            case R.id.privacy:      //这是隐私 政策

                aRouter.build("/module_login_register/protocol").withInt(
                        ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.PRIVACY).navigation();
                break;
        }

    }

    /**
     * 显示用户协议与隐私政策弹窗
     */
    private void showPPUA(){

        // Each link text gets two spans over its whole length: a ClickableSpan that opens the
        // matching protocol page and a colour span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
        // at either edge from taking on the span.
        final SpannableStringBuilder privacy = new SpannableStringBuilder("《隐私政策》");
        final SpannableStringBuilder agreement = new SpannableStringBuilder("《用户协议》");
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        ForegroundColorSpan agreementColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        //设置点击事件
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

                aRouter.build("/module_login_register/protocol").withInt(
                        ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.PRIVACY).navigation();

            }
        }, 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

                aRouter.build("/module_login_register/protocol").withInt(
                        ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.AGREEMENT).navigation();
            }
        }, 0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        privacy.setSpan(privacyColorSpan, 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(agreementColorSpan, 0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //模板初始化
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.contentTv.setText("请您务必审慎阅读，充分理解“用户协议与隐私协议各项条款，" +
                "包括但不分享等服务，我们需要收集你设备信息，操作日志等个人信息。你可阅读");
        // append keeps the spans of the builder, so both titles stay coloured and clickable inside
        // the longer message.
        ppDialog.contentTv.append(agreement);
        ppDialog.contentTv.append("和");
        ppDialog.contentTv.append(privacy);
        ppDialog.contentTv.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务");
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());//很重要，点击文本生效

        // Not cancelable, so neither back nor a tap outside closes it; only the two buttons below
        // dismiss it, and each sets choose first.
        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);  //去掉白色背景边框

        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining clears consent even if it had been given earlier, and the login button
                // will reopen this dialog.
                choose =false;
                checkbox.setChecked(false);
                alertDialog.dismiss();
            }
        });

        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose =true;
                checkbox.setChecked(true);
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }
}
