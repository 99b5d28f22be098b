/*
 * Binds MyFragment's layout to the fragment. The constructor looks up each required view by id,
 * casts it into the fragment's field, and gives each clickable view a debouncing listener that
 * calls onViewClicked or onImageClicked. Clickable views are also kept in private fields so unbind
 * can detach their listeners. unbind may run only once; after it the target and every stored view
 * reference are null.
 */
package com.tellarix.zzz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call throw.
   */
  private MyFragment target;

  /**
   * Held only so unbind can remove the listeners after the fragment's own fields have been nulled.
   */
  private View myEditInfoClickView;
  private View myFeedbackClickView;
  private View myUserAgreementClickView;
  private View myPrivacyPolicyClickView;
  private View myLogoutClickView;
  private View myExitLoginClickView;
  private View img1ClickView;
  private View img2ClickView;
  private View img3ClickView;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field, then given a
    // listener.
    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent from source or
    // the view has another type.
    target.othersName = Utils.findRequiredViewAsType(source, R.id.others_name, "field 'othersName'", TextView.class);
    target.othersAge = Utils.findRequiredViewAsType(source, R.id.others_age, "field 'othersAge'", TextView.class);
    target.othersSexLl = Utils.findRequiredViewAsType(source, R.id.others_sex_ll, "field 'othersSexLl'", LinearLayout.class);
    target.othersIcon = Utils.findRequiredViewAsType(source, R.id.others_icon, "field 'othersIcon'", CircleImageView.class);
    // The description names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.my_edit_info, "field 'myEditInfo' and method 'onViewClicked'");
    target.myEditInfo = Utils.castView(view, R.id.my_edit_info, "field 'myEditInfo'", TextView.class);
    myEditInfoClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks shared across the views using it,
    // so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view lets onViewClicked tell the six buttons apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.userInfoRl = Utils.findRequiredViewAsType(source, R.id.user_info_rl, "field 'userInfoRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_feedback, "field 'myFeedback' and method 'onViewClicked'");
    target.myFeedback = Utils.castView(view, R.id.my_feedback, "field 'myFeedback'", LinearLayout.class);
    myFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_user_agreement, "field 'myUserAgreement' and method 'onViewClicked'");
    target.myUserAgreement = Utils.castView(view, R.id.my_user_agreement, "field 'myUserAgreement'", LinearLayout.class);
    myUserAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_privacy_policy, "field 'myPrivacyPolicy' and method 'onViewClicked'");
    target.myPrivacyPolicy = Utils.castView(view, R.id.my_privacy_policy, "field 'myPrivacyPolicy'", LinearLayout.class);
    myPrivacyPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_logout, "field 'myLogout' and method 'onViewClicked'");
    target.myLogout = Utils.castView(view, R.id.my_logout, "field 'myLogout'", TextView.class);
    myLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_exit_login, "field 'myExitLogin' and method 'onViewClicked'");
    target.myExitLogin = Utils.castView(view, R.id.my_exit_login, "field 'myExitLogin'", TextView.class);
    myExitLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.othersConstellation = Utils.findRequiredViewAsType(source, R.id.others_constellation, "field 'othersConstellation'", TextView.class);
    // The three image views share onImageClicked, which tells them apart by view id to choose the
    // request code.
    view = Utils.findRequiredView(source, R.id.my_img1, "field 'img1' and method 'onImageClicked'");
    target.img1 = Utils.castView(view, R.id.my_img1, "field 'img1'", ImageView.class);
    img1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_img2, "field 'img2' and method 'onImageClicked'");
    target.img2 = Utils.castView(view, R.id.my_img2, "field 'img2'", ImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_img3, "field 'img3' and method 'onImageClicked'");
    target.img3 = Utils.castView(view, R.id.my_img3, "field 'img3'", ImageView.class);
    img3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's fields can still be reached
    // below.
    MyFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment object
    // lives on.
    target.othersName = null;
    target.othersAge = null;
    target.othersSexLl = null;
    target.othersIcon = null;
    target.myEditInfo = null;
    target.userInfoRl = null;
    target.myFeedback = null;
    target.myUserAgreement = null;
    target.myPrivacyPolicy = null;
    target.myLogout = null;
    target.myExitLogin = null;
    target.othersConstellation = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;

    // Removing each listener breaks the reference from the view back to the fragment held by the
    // anonymous listener.
    myEditInfoClickView.setOnClickListener(null);
    myEditInfoClickView = null;
    myFeedbackClickView.setOnClickListener(null);
    myFeedbackClickView = null;
    myUserAgreementClickView.setOnClickListener(null);
    myUserAgreementClickView = null;
    myPrivacyPolicyClickView.setOnClickListener(null);
    myPrivacyPolicyClickView = null;
    myLogoutClickView.setOnClickListener(null);
    myLogoutClickView = null;
    myExitLoginClickView.setOnClickListener(null);
    myExitLoginClickView = null;
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    img3ClickView.setOnClickListener(null);
    img3ClickView = null;
  }
}
