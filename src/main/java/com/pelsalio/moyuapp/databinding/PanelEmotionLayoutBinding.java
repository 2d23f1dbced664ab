/*
 * Binds the panel_emotion_layout layout, whose LinearLayout root doubles as the emoticonPanel
 * field and whose single looked-up child is the vp_emoji ViewPager. The inflate overloads build
 * the view tree and pass its root to bind. bind throws a NullPointerException naming the id when
 * the pager is missing.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelsalio.moyuapp.R;

public final class PanelEmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView; no separate child is searched for.
   */
  @NonNull
  public final LinearLayout emoticonPanel;

  @NonNull
  public final ViewPager vpEmoji;

  private PanelEmotionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emoticonPanel, @NonNull ViewPager vpEmoji) {
    this.rootView = rootView;
    this.emoticonPanel = emoticonPanel;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.panel_emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmotionLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported.
    LinearLayout emoticonPanel = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.vp_emoji;
      ViewPager vpEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vpEmoji == null) {
        break missingId;
      }

      return new PanelEmotionLayoutBinding((LinearLayout) rootView, emoticonPanel, vpEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
