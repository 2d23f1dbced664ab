/*
 * Holds typed references into the invitation_list_fragment_layout tree, whose root is a
 * ShapeConstraintLayout. The refresh layout, header, list, edit field, search views and empty text
 * are seven children found by id. inflate creates the tree and hands its root to bind. bind builds
 * the binding only if every one of the seven views exists, and otherwise throws with the name of
 * the first one missing.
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

public final class InvitationListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView invitaionEmpty;

  @NonNull
  public final AppCompatEditText inviteListEdit;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final RecyclerView msgNoResponseRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView serchData;

  @NonNull
  public final ShapeLinearLayout serchLin;

  /**
   * Called only from bind, with views found under rootView.
   */
  private InvitationListFragmentLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView invitaionEmpty, @NonNull AppCompatEditText inviteListEdit,
      @NonNull MaterialHeader materHeader, @NonNull RecyclerView msgNoResponseRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeTextView serchData,
      @NonNull ShapeLinearLayout serchLin) {
    this.rootView = rootView;
    this.invitaionEmpty = invitaionEmpty;
    this.inviteListEdit = inviteListEdit;
    this.materHeader = materHeader;
    this.msgNoResponseRecycler = msgNoResponseRecycler;
    this.refreshLayout = refreshLayout;
    this.serchData = serchData;
    this.serchLin = serchLin;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attaching happens
    // afterwards. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.invitation_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationListFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated before each so the exception names the first
    // miss. Unlike the income detail layout, refreshLayout here sits below the root and is
    // searched for like the other views.
    missingId: {
      id = R.id.invitaionEmpty;
      TextView invitaionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (invitaionEmpty == null) {
        break missingId;
      }

      id = R.id.inviteListEdit;
      AppCompatEditText inviteListEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteListEdit == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.serchData;
      ShapeTextView serchData = ViewBindings.findChildViewById(rootView, id);
      if (serchData == null) {
        break missingId;
      }

      id = R.id.serchLin;
      ShapeLinearLayout serchLin = ViewBindings.findChildViewById(rootView, id);
      if (serchLin == null) {
        break missingId;
      }

      // The cast assumes the top view is a ShapeConstraintLayout; any other type throws
      // ClassCastException after all seven lookups have succeeded.
      return new InvitationListFragmentLayoutBinding((ShapeConstraintLayout) rootView,
          invitaionEmpty, inviteListEdit, materHeader, msgNoResponseRecycler, refreshLayout,
          serchData, serchLin);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
