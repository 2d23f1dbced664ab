/*
 * Inflates the dialog_search_id layout, or binds an existing view of it, and exposes its
 * RoundLinearLayout root with an EditText, a RecyclerView and two TextViews as final fields.
 * Inflation always passes through bind, which looks each child up by id in a fixed order. It calls
 * the private constructor only when all four were found, and otherwise throws naming the first
 * missing one. The RecyclerView is only looked up here; no adapter or layout manager is set on it.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.RoundLinearLayout;

public final class DialogSearchIdBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances exist only after bind found all four children; the fields are final and
   * keep these same views.
   */
  private DialogSearchIdBinding(@NonNull RoundLinearLayout rootView, @NonNull EditText edAccount,
      @NonNull RecyclerView rvContent, @NonNull TextView tvSearch, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edAccount = edAccount;
    this.rvContent = rvContent;
    this.tvSearch = tvSearch;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout attributes are not applied
    // as parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so attaching never happens inside the inflater; a given parent only shapes
    // layout params, and addView below attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_search_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchIdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      id = R.id.ed_account;
      // If two views below the root share this id, the lookup returns the first one found in child
      // order.
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // Assigning to RecyclerView casts the lookup result, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The layout root must be a RoundLinearLayout for this cast to succeed.
      return new DialogSearchIdBinding((RoundLinearLayout) rootView, edAccount, rvContent, tvSearch,
          tvSure);
    }
    // Only reached after a break, with id set to the first missing view, for example tv_search
    // when ed_account and rv_content exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
