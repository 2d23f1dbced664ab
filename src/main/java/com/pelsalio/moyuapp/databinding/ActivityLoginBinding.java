/*
 * Holds typed references to the views of the activity_login layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up twenty-four required child ids in a fixed order and, only when all
 * are found, passes them with the RelativeLayout root to the private constructor. The first id not
 * found stops the lookups and ends in a NullPointerException naming that id, so a layout that
 * drops or renames one of these views fails as soon as bind runs. All fields are final and set
 * once, so a binding always refers to the one tree it was built from.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.KeyboardLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, and it is typed as
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCode;

  @NonNull
  public final TextView apiStr;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final ConstraintLayout loginSelectCon;

  @NonNull
  public final TextView loginStr;

  @NonNull
  public final CheckBox releseCheck;

  @NonNull
  public final LinearLayout releseLin;

  @NonNull
  public final LinearLayout testAllLin;

  @NonNull
  public final CheckBox testCheck;

  @NonNull
  public final LinearLayout testLin;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final LinearLayout tvHint;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final ShapeView view1;

  @NonNull
  public final ShapeView view2;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCode,
      @NonNull TextView apiStr, @NonNull CheckBox cbCheck, @NonNull AppCompatEditText edtPhone,
      @NonNull KeyboardLayout keyboardLayout, @NonNull LinearLayout llNote,
      @NonNull ConstraintLayout loginSelectCon, @NonNull TextView loginStr,
      @NonNull CheckBox releseCheck, @NonNull LinearLayout releseLin,
      @NonNull LinearLayout testAllLin, @NonNull CheckBox testCheck,
      @NonNull LinearLayout testLin, @NonNull TextView tvAnd, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvGetcode, @NonNull LinearLayout tvHint, @NonNull TextView tvQq,
      @NonNull TextView tvTitle, @NonNull TextView tvWeixin, @NonNull TextView tvXieyi,
      @NonNull TextView tvYinsi, @NonNull ShapeView view1, @NonNull ShapeView view2) {
    this.rootView = rootView;
    this.addCode = addCode;
    this.apiStr = apiStr;
    this.cbCheck = cbCheck;
    this.edtPhone = edtPhone;
    this.keyboardLayout = keyboardLayout;
    this.llNote = llNote;
    this.loginSelectCon = loginSelectCon;
    this.loginStr = loginStr;
    this.releseCheck = releseCheck;
    this.releseLin = releseLin;
    this.testAllLin = testAllLin;
    this.testCheck = testCheck;
    this.testLin = testLin;
    this.tvAnd = tvAnd;
    this.tvBottomTitle = tvBottomTitle;
    this.tvGetcode = tvGetcode;
    this.tvHint = tvHint;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWeixin = tvWeixin;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root that bind received, already typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout params from
   * a parent and the caller must add the view somewhere itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root rather than
    // the parent. A non-null parent still supplies layout params, and adding the root by hand
    // below keeps bind working on the layout root either way.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it came from this layout. rootView must be
   * a RelativeLayout, or the final cast throws a ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // skipping the return and reaching the exception below.
    missingId: {
      id = R.id.addCode;
      TextView addCode = ViewBindings.findChildViewById(rootView, id);
      // Each check stops at the first missing view, so later ids are never looked up, and only one
      // missing id is reported even if several are absent.
      if (addCode == null) {
        break missingId;
      }

      id = R.id.apiStr;
      TextView apiStr = ViewBindings.findChildViewById(rootView, id);
      if (apiStr == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      KeyboardLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.loginSelectCon;
      ConstraintLayout loginSelectCon = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectCon == null) {
        break missingId;
      }

      id = R.id.loginStr;
      TextView loginStr = ViewBindings.findChildViewById(rootView, id);
      if (loginStr == null) {
        break missingId;
      }

      id = R.id.releseCheck;
      CheckBox releseCheck = ViewBindings.findChildViewById(rootView, id);
      if (releseCheck == null) {
        break missingId;
      }

      id = R.id.releseLin;
      LinearLayout releseLin = ViewBindings.findChildViewById(rootView, id);
      if (releseLin == null) {
        break missingId;
      }

      id = R.id.testAllLin;
      LinearLayout testAllLin = ViewBindings.findChildViewById(rootView, id);
      if (testAllLin == null) {
        break missingId;
      }

      id = R.id.testCheck;
      CheckBox testCheck = ViewBindings.findChildViewById(rootView, id);
      if (testCheck == null) {
        break missingId;
      }

      id = R.id.testLin;
      LinearLayout testLin = ViewBindings.findChildViewById(rootView, id);
      if (testLin == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // For example, if tv_getcode is the first absent view, the break here leaves id equal to
      // R.id.tv_getcode, and the eight lookups after it never run.
      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      LinearLayout tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.view1;
      ShapeView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ShapeView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast assumes the layout's root
      // element is a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, addCode, apiStr, cbCheck, edtPhone,
          keyboardLayout, llNote, loginSelectCon, loginStr, releseCheck, releseLin, testAllLin,
          testCheck, testLin, tvAnd, tvBottomTitle, tvGetcode, tvHint, tvQq, tvTitle, tvWeixin,
          tvXieyi, tvYinsi, view1, view2);
    }
    // getResourceName turns the int id into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // In the tv_getcode example, the message ends in id/tv_getcode, which points straight at the
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
