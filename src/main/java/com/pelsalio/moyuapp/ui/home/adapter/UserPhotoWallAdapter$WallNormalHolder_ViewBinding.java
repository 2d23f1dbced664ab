// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class UserPhotoWallAdapter$WallNormalHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose four fields are filled here; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private UserPhotoWallAdapter.WallNormalHolder target;

  @UiThread
  public UserPhotoWallAdapter$WallNormalHolder_ViewBinding(
      UserPhotoWallAdapter.WallNormalHolder target, View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or holds a different view type, so all
    // four views must exist in it.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPhotoWallAdapter.WallNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of passing silently.
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.mIvImg = null;
    target.mTvStatus = null;
    target.mIvPlay = null;
    target.mIvDel = null;
  }
}
