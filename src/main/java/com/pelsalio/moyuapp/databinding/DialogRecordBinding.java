/*
 * Inflates the dialog_record layout, or binds an already inflated one, and exposes its FrameLayout
 * root together with a WXVoiceButton, an ImageView and a TextView as final fields. Both inflate
 * paths delegate to bind, which checks the three children in order and throws on the first one it
 * cannot find, so a built instance always has all three.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.widget.soundrecord.WXVoiceButton;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WXVoiceButton btnWxVoice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView rcAudioStateText;

  /**
   * Reachable only from bind, after every child lookup returned a view.
   */
  private DialogRecordBinding(@NonNull FrameLayout rootView, @NonNull WXVoiceButton btnWxVoice,
      @NonNull ImageView ivBg, @NonNull TextView rcAudioStateText) {
    this.rootView = rootView;
    this.btnWxVoice = btnWxVoice;
    this.ivBg = ivBg;
    this.rcAudioStateText = rcAudioStateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from the parent are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only shapes layout params, and attaching is left
    // to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // Checked first, so if this button and other views are all missing, only btn_wx_voice is
      // reported.
      id = R.id.btn_wx_voice;
      WXVoiceButton btnWxVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnWxVoice == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text;
      TextView rcAudioStateText = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateText == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a FrameLayout.
      return new DialogRecordBinding((FrameLayout) rootView, btnWxVoice, ivBg, rcAudioStateText);
    }
    // Runs only after a break, with id holding the first view that was not found, for example
    // rc_audio_state_text when the first two exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
