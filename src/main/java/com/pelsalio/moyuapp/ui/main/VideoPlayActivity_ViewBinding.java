// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.main;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.playvideo.video.SampleCoverVideo;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds VideoPlayActivity's player field and routes the back button to onBack. unbind() undoes
 * both and may run only once.
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * The back button view, kept only so unbind() can clear its listener.
   */
  private View view7f0b019f;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if video_player is missing or is not a SampleCoverVideo.
    target.player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'player'", SampleCoverVideo.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f0b019f = view;
    // The listener is debounced, so taps in quick succession do not each call onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;

    // Removing the listener drops its reference to target.
    view7f0b019f.setOnClickListener(null);
    view7f0b019f = null;
  }
}
