/*
 * Binds the income_detail_fragment_layout tree, whose top view is a SmartRefreshLayout, to typed
 * fields for its text, edit, list, header and layout views. inflate builds the tree and passes its
 * root to bind. bind checks each required id in turn and either returns a full binding or throws,
 * naming the first id it could not find. The same SmartRefreshLayout object is exposed twice,
 * through getRoot() and through refreshLayout, so either reference reaches the same view.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncomeDetailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ShapeTextView exportData;

  @NonNull
  public final AppCompatEditText incomeDetailEdit;

  @NonNull
  public final TextView invitaionEmpty;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final RecyclerView msgNoResponseRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeConstraintLayout scon;

  @NonNull
  public final ShapeLinearLayout serchLin;

  @NonNull
  public final ShapeLinearLayout summaryTimeLin;

  @NonNull
  public final TextView summaryTimeStartTv;

  /**
   * Receives views already resolved by bind; here rootView and refreshLayout are the same object.
   */
  private IncomeDetailFragmentLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShapeTextView exportData, @NonNull AppCompatEditText incomeDetailEdit,
      @NonNull TextView invitaionEmpty, @NonNull MaterialHeader materHeader,
      @NonNull RecyclerView msgNoResponseRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeConstraintLayout scon, @NonNull ShapeLinearLayout serchLin,
      @NonNull ShapeLinearLayout summaryTimeLin, @NonNull TextView summaryTimeStartTv) {
    this.rootView = rootView;
    this.exportData = exportData;
    this.incomeDetailEdit = incomeDetailEdit;
    this.invitaionEmpty = invitaionEmpty;
    this.materHeader = materHeader;
    this.msgNoResponseRecycler = msgNoResponseRecycler;
    this.refreshLayout = refreshLayout;
    this.scon = scon;
    this.serchLin = serchLin;
    this.summaryTimeLin = summaryTimeLin;
    this.summaryTimeStartTv = summaryTimeStartTv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of the
    // parent, and attaching is done separately. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.income_detail_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDetailFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before each search, so the code after the labeled block reports
    // exactly the view that broke out of it. For example, if mater_header is absent, the three
    // views before it were found and the ones after it are never searched.
    missingId: {
      id = R.id.exportData;
      ShapeTextView exportData = ViewBindings.findChildViewById(rootView, id);
      if (exportData == null) {
        break missingId;
      }

      id = R.id.incomeDetailEdit;
      AppCompatEditText incomeDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailEdit == null) {
        break missingId;
      }

      id = R.id.invitaionEmpty;
      TextView invitaionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (invitaionEmpty == null) {
        break missingId;
      }

      id = R.id.mater_header;
      MaterialHeader materHeader = ViewBindings.findChildViewById(rootView, id);
      if (materHeader == null) {
        break missingId;
      }

      id = R.id.msgNoResponseRecycler;
      RecyclerView msgNoResponseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseRecycler == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast instead of searched for, because
      // findChildViewById only looks below the view it is given and would not return rootView. A
      // root of another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scon;
      ShapeConstraintLayout scon = ViewBindings.findChildViewById(rootView, id);
      if (scon == null) {
        break missingId;
      }

      id = R.id.serchLin;
      ShapeLinearLayout serchLin = ViewBindings.findChildViewById(rootView, id);
      if (serchLin == null) {
        break missingId;
      }

      id = R.id.summaryTimeLin;
      ShapeLinearLayout summaryTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (summaryTimeLin == null) {
        break missingId;
      }

      id = R.id.summaryTimeStartTv;
      TextView summaryTimeStartTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTimeStartTv == null) {
        break missingId;
      }

      return new IncomeDetailFragmentLayoutBinding((SmartRefreshLayout) rootView, exportData,
          incomeDetailEdit, invitaionEmpty, materHeader, msgNoResponseRecycler, refreshLayout, scon,
          serchLin, summaryTimeLin, summaryTimeStartTv);
    }
    // getResourceName resolves the stored id to a package:id/name string for the message. The
    // exception carries only that name, not any view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
