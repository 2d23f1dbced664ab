/*
 * Gives typed, non-null access to the item_video_play_small layout, a ShapeRelativeLayout root
 * holding eighteen required child views. Both inflate overloads feed the inflated root into bind.
 * bind resolves each child by id in a fixed order and takes the root itself as rlMain, then passes
 * all of them to the private constructor. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id instead of returning a partial binding. The binding keeps no state
 * beyond these final references.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

import moe.codeest.enviews.ENDownloadView;

public final class ItemVideoPlaySmallBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ShapeRelativeLayout so callers can use
   * that class's API without casting.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final CardView flMedia;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ShapeRelativeLayout rlMain;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private ItemVideoPlaySmallBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull CardView flMedia, @NonNull ImageView fullscreen,
      @NonNull RoundedImageView ivBg, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ShapeRelativeLayout rlMain, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.flMedia = flMedia;
    this.fullscreen = fullscreen;
    this.ivBg = ivBg;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.rlMain = rlMain;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlaySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the returned root detached, and no parent is available to
    // create layout params from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlaySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated view as the value bound below. addView
    // then attaches it only on request, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_video_play_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlaySmallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the constructor call to the error path, with id left at the view that
    // was not found. The lookup order therefore decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.back;
      // findChildViewById returns a generic type, so a view found under this id but of another
      // class throws ClassCastException at this assignment instead of yielding null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      // For example, if back, back_tiny, bottom_progressbar and current are all found but flMedia
      // is absent, id equals R.id.flMedia when this break runs. The exception then names that
      // resource, and later views such as loading are never searched.
      id = R.id.flMedia;
      CardView flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // The declared type comes from an imported library, so the view in the layout under this id
      // must be of that class or a subclass.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rlMain is the root itself, so unlike its neighbours it has no id lookup and no null check.
      // id keeps R.id.progress here, but no break can happen before the next assignment.
      ShapeRelativeLayout rlMain = (ShapeRelativeLayout) rootView;

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast fails with ClassCastException
      // if the layout root is not a ShapeRelativeLayout.
      return new ItemVideoPlaySmallBinding((ShapeRelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, flMedia, fullscreen, ivBg, layoutBottom, layoutTop, loading,
          lockScreen, progress, rlMain, smallClose, start, surfaceContainer, thumb, title, total);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
