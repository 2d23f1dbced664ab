/*
 * Binds the dialog_gift layout to typed fields: a nested ConstraintLayout, a LinearLayout, six
 * TextViews and a ViewPager2, all under a ConstraintLayout root. Data flows one way: inflate
 * creates the view tree, optionally attaches it, then calls bind. bind resolves all nine children
 * by id and either returns a fully populated binding or throws naming the first child it could not
 * find. Because every field is final and non-null, holders of a binding never need to null-check
 * its views.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelsalio.moyuapp.R;

public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate ConstraintLayout inside the root, found by the id cl_bottom; it is not the
   * root view.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llToPay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumChoice;

  @NonNull
  public final TextView tvNumNote;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitleGift;

  @NonNull
  public final TextView tvTitlePack;

  /**
   * It is typed as ViewPager2, so the cl_bottom-to-vp_content lookups in bind require the view
   * with id vp_content to be that class.
   */
  @NonNull
  public final ViewPager2 vpContent;

  private DialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout llToPay, @NonNull TextView tvCount,
      @NonNull TextView tvNumChoice, @NonNull TextView tvNumNote, @NonNull TextView tvSend,
      @NonNull TextView tvTitleGift, @NonNull TextView tvTitlePack,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.llToPay = llToPay;
    this.tvCount = tvCount;
    this.tvNumChoice = tvNumChoice;
    this.tvNumNote = tvNumNote;
    this.tvSend = tvSend;
    this.tvTitleGift = tvTitleGift;
    this.tvTitlePack = tvTitlePack;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root keeps only the layout params the inflater can
    // build without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false guarantees root is the layout's own top view; passing
    // true would hand back parent instead.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // When true, parent must be non-null; the root is added with the layout params the inflater
    // derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in field order, and id is overwritten just before each one. A break
    // therefore carries the id of the first absent child: if tv_send and vp_content were both
    // missing, five lookups succeed, the sixth breaks with R.id.tv_send, and vp_content is never
    // checked.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches beneath rootView, so a match can sit at any depth, including
      // inside cl_bottom.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ll_to_pay;
      LinearLayout llToPay = ViewBindings.findChildViewById(rootView, id);
      if (llToPay == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_num_choice;
      TextView tvNumChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChoice == null) {
        break missingId;
      }

      id = R.id.tv_num_note;
      TextView tvNumNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNote == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title_gift;
      TextView tvTitleGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGift == null) {
        break missingId;
      }

      id = R.id.tv_title_pack;
      TextView tvTitlePack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePack == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The constructor runs only when every lookup returned a view; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogGiftBinding((ConstraintLayout) rootView, clBottom, llToPay, tvCount,
          tvNumChoice, tvNumNote, tvSend, tvTitleGift, tvTitlePack, vpContent);
    }
    // The numeric id is converted to its resource name so that the exception text identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
