/*
 * Wraps the views of the item_custom_card_view layout so callers reach them through typed fields
 * instead of repeated lookups. The inflate overloads build the view tree from the layout and hand
 * it to bind, which finds every required child by id and builds the holder only when all of them
 * are present. The holder cannot change once built, and getRoot returns the same ShapeLinearLayout
 * that inflate or bind received.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public final class ItemCustomCardViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout cardCityLin;

  @NonNull
  public final LinearLayout cardLabellin;

  @NonNull
  public final LinearLayout cardNameLin;

  @NonNull
  public final LinearLayout cardPhotoLin;

  @NonNull
  public final LinearLayout cardSignLin;

  /**
   * Not a child: bind casts the root itself into this field, so clCard and getRoot refer to one
   * object.
   */
  @NonNull
  public final ShapeLinearLayout clCard;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivrpersion;

  @NonNull
  public final RoundedImageView rivavr;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTags;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup succeeded; each field is therefore non-null for the life of the holder.
   */
  private ItemCustomCardViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout cardCityLin, @NonNull LinearLayout cardLabellin,
      @NonNull LinearLayout cardNameLin, @NonNull LinearLayout cardPhotoLin,
      @NonNull LinearLayout cardSignLin, @NonNull ShapeLinearLayout clCard,
      @NonNull ImageView ivRename, @NonNull ImageView ivrpersion,
      @NonNull RoundedImageView rivavr, @NonNull RecyclerView rvPhoto, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvSign, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.cardCityLin = cardCityLin;
    this.cardLabellin = cardLabellin;
    this.cardNameLin = cardNameLin;
    this.cardPhotoLin = cardPhotoLin;
    this.cardSignLin = cardSignLin;
    this.clCard = clCard;
    this.ivRename = ivRename;
    this.ivrpersion = ivrpersion;
    this.rivavr = rivavr;
    this.rvPhoto = rvPhoto;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element cannot be turned into
   * layout params and are dropped.
   */
  @NonNull
  public static ItemCustomCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, while false
    // keeps the root detached. Attaching is done separately below so bind always receives the
    // layout root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_custom_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomCardViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.cardCityLin;
      LinearLayout cardCityLin = ViewBindings.findChildViewById(rootView, id);
      if (cardCityLin == null) {
        break missingId;
      }

      id = R.id.cardLabellin;
      LinearLayout cardLabellin = ViewBindings.findChildViewById(rootView, id);
      if (cardLabellin == null) {
        break missingId;
      }

      id = R.id.cardNameLin;
      LinearLayout cardNameLin = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLin == null) {
        break missingId;
      }

      id = R.id.cardPhotoLin;
      LinearLayout cardPhotoLin = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoLin == null) {
        break missingId;
      }

      id = R.id.cardSignLin;
      LinearLayout cardSignLin = ViewBindings.findChildViewById(rootView, id);
      if (cardSignLin == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another view type fails here with
      // ClassCastException, but only after the five lookups above have found their children.
      ShapeLinearLayout clCard = (ShapeLinearLayout) rootView;

      id = R.id.ivRename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.ivrpersion;
      ImageView ivrpersion = ViewBindings.findChildViewById(rootView, id);
      if (ivrpersion == null) {
        break missingId;
      }

      id = R.id.rivavr;
      RoundedImageView rivavr = ViewBindings.findChildViewById(rootView, id);
      if (rivavr == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned a view; the root is cast again for
      // the private field.
      return new ItemCustomCardViewBinding((ShapeLinearLayout) rootView, cardCityLin, cardLabellin,
          cardNameLin, cardPhotoLin, cardSignLin, clCard, ivRename, ivrpersion, rivavr, rvPhoto,
          tvCity, tvName, tvSign, tvTags);
    }
    // Reached only by a break, so id is the first id in lookup order that had no matching child;
    // for example, if both tv_name and tv_tags were absent, the message names tv_name, since the
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
