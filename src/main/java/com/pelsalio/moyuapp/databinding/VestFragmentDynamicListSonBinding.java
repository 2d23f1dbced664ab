/*
 * Binds the views of the vest_fragment_dynamic_list_son layout to typed fields, so callers can
 * skip repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up a MaterialHeader, a SmartRefreshLayout, a RecyclerView and a TextView by id, and
 * creates the binding only when all four are found. Every field is final and set once in the
 * private constructor, so one binding always refers to one inflated tree.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VestFragmentDynamicListSonBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNull;

  /**
   * Private, so instances come only from bind, after each child lookup has returned a non-null
   * view.
   */
  private VestFragmentDynamicListSonBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialHeader materHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VestFragmentDynamicListSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestFragmentDynamicListSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params from the parent
    // without adding the view to it. Attaching happens below if requested. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vest_fragment_dynamic_list_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestFragmentDynamicListSonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mater_header;
      // findChildViewById searches the views below rootView, at any depth, so nested children are
      // found too.
      MaterialHeader materHeader = ViewBindings.findChildViewById(rootView, id);
      if (materHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class makes this
      // throw ClassCastException.
      return new VestFragmentDynamicListSonBinding((RelativeLayout) rootView, materHeader,
          refreshLayout, rvList, tvNull);
    }
    // id still holds the lookup that failed. For example, if rv_list is absent, mater_header and
    // refreshLayout pass, the tv_null lookup never runs, and the message gives rv_list's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
