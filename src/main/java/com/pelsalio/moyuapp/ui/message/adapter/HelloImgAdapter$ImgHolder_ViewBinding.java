// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the image holder's picture, its main container, the container shown when no picture is
 * chosen, the delete label and the status text, and nulls them again in unbind().
 */
public class HelloImgAdapter$ImgHolder_ViewBinding implements Unbinder {
  private HelloImgAdapter.ImgHolder target;

  @UiThread
  public HelloImgAdapter$ImgHolder_ViewBinding(HelloImgAdapter.ImgHolder target, View source) {
    this.target = target;

    // The field names differ from the ids (image from iv_show_select_pic, rlNone from
    // rl_no_select_pic, tvDel from stv_delete_select_image); the quoted description in an error
    // names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_show_select_pic, "field 'image'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rlNone = Utils.findRequiredViewAsType(source, R.id.rl_no_select_pic, "field 'rlNone'", RelativeLayout.class);
    // tvDel must be a SuperTextView in the layout, or the cast throws during binding.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.stv_delete_select_image, "field 'tvDel'", SuperTextView.class);
    target.tvstates = Utils.findRequiredViewAsType(source, R.id.tvstates, "field 'tvstates'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelloImgAdapter.ImgHolder target = this.target;
    // target is cleared before the fields, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.rlMain = null;
    target.rlNone = null;
    target.tvDel = null;
    target.tvstates = null;
  }
}
