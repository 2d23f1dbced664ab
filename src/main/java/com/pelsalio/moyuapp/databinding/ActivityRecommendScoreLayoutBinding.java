/*
 * Wraps the activity_recommend_score_layout view tree in an object with one typed, non-null field
 * per child view, so callers avoid repeated id lookups. Both inflate methods build the tree and
 * pass its root to bind, which finds each of the eighteen required children by id in a fixed
 * order. It calls the private constructor only when every one is present; otherwise it throws,
 * naming the first id that was absent. The root must be a NestedScrollView, and getRoot hands it
 * back to the caller, for example to set as an activity's content.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.ColorArcProgressBar;

public final class ActivityRecommendScoreLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Declared as the project's ColorArcProgressBar, so the view with id progress must be that class
   * or a subclass, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ColorArcProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Comes from the SuperTextView library rather than the platform TextView, so the layout must
   * declare that widget for stv_to_up.
   */
  @NonNull
  public final SuperTextView stvToUp;

  @NonNull
  public final TextView tvChatTimes;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvMyScore2;

  @NonNull
  public final TextView tvMyScoreTitle;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMain;

  @NonNull
  public final View viewProgress;

  /**
   * Private, so the only way to get an instance is through bind, which passes the views in the
   * same order it looked them up; each field is assigned once here and never changes.
   */
  private ActivityRecommendScoreLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTab, @NonNull LinearLayout llData,
      @NonNull LinearLayout llDesc, @NonNull ColorArcProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull SuperTextView stvToUp, @NonNull TextView tvChatTimes, @NonNull TextView tvMyScore,
      @NonNull TextView tvMyScore2, @NonNull TextView tvMyScoreTitle, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTitle,
      @NonNull View viewMain, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTab = ivTab;
    this.llData = llData;
    this.llDesc = llDesc;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.stvToUp = stvToUp;
    this.tvChatTimes = tvChatTimes;
    this.tvMyScore = tvMyScore;
    this.tvMyScore2 = tvMyScore2;
    this.tvMyScoreTitle = tvMyScoreTitle;
    this.tvOnlineTime = tvOnlineTime;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTitle = tvTitle;
    this.viewMain = viewMain;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityRecommendScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's layout_ attributes
    // against, so the root ends up with default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and the add
    // happens below, so the view is not added twice. If attachToParent is true while parent is
    // null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recommend_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so an absent child fails the same way
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendScoreLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches; the result is cast to the declared type, so a view of another class fails here
      // instead of returning null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.progress;
      ColorArcProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stv_to_up;
      SuperTextView stvToUp = ViewBindings.findChildViewById(rootView, id);
      if (stvToUp == null) {
        break missingId;
      }

      id = R.id.tv_chat_times;
      TextView tvChatTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTimes == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_my_score2;
      TextView tvMyScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore2 == null) {
        break missingId;
      }

      id = R.id.tv_my_score_title;
      TextView tvMyScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_main;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new ActivityRecommendScoreLayoutBinding((NestedScrollView) rootView, ivBack, ivTab,
          llData, llDesc, progress, recyclerView, rlTitle, stvToUp, tvChatTimes, tvMyScore,
          tvMyScore2, tvMyScoreTitle, tvOnlineTime, tvTab1, tvTab2, tvTitle, viewMain, viewProgress);
    }
    // id still holds the value set just before the failed lookup, so if iv_back and iv_tab are
    // found but ll_data is not, the message names ll_data, as a full name of the form
    // package:id/ll_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
