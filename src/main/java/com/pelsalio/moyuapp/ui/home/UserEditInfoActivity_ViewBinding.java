// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the views of UserEditInfoActivity by id and assigns them to its fields. It routes
 * clicks on nineteen views to the activity's single onClick and undoes all of this in unbind.
 */
public class UserEditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; once it is null the bindings count as cleared, and a second unbind call
   * throws.
   */
  private UserEditInfoActivity target;

  /**
   * Each viewXXXX field holds one view that got a click listener; they are kept only so unbind can
   * detach those listeners later.
   */
  private View view7f0b01ac;

  private View view7f0b02d2;

  private View view7f0b0352;

  private View view7f0b0353;

  private View view7f0b0354;

  private View view7f0b033a;

  private View view7f0b019f;

  private View view7f0b036a;

  private View view7f0b036b;

  private View view7f0b036c;

  private View view7f0b036d;

  private View view7f0b036e;

  private View view7f0b036f;

  private View view7f0b0370;

  private View view7f0b0371;

  private View view7f0b0372;

  private View view7f0b0373;

  private View view7f0b0374;

  private View view7f0b0375;

  /**
   * Searches the window's decor view, so it can only find the views after the activity has set its
   * content view; before that the required lookups fail.
   */
  @UiThread
  public UserEditInfoActivity_ViewBinding(UserEditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditInfoActivity_ViewBinding(final UserEditInfoActivity target, View source) {
    this.target = target;

    View view;
    // iv_head is both a field and a click source, so it is found once, cast to CirImageView and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    view7f0b01ac = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching on the main thread, so a rapid double tap on any of these views reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same target.onClick, which must tell the views apart by
        // p0.getId().
        target.onClick(p0);
      }
    });
    // Field-only bindings get no listener; the type check makes a layout with a different view
    // class fail here rather than later in the activity.
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    // rl_title, rl_nick, rl_birthday and rl_city are each bound to a field and also forward
    // clicks, in the same pattern as iv_head.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle' and method 'onClick'");
    target.mRlTitle = Utils.castView(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view7f0b02d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nick, "field 'mRlNick' and method 'onClick'");
    target.mRlNick = Utils.castView(view, R.id.rl_nick, "field 'mRlNick'", RelativeLayout.class);
    view7f0b0352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'mRlBirthday' and method 'onClick'");
    target.mRlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'mRlBirthday'", RelativeLayout.class);
    view7f0b0353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'mRlCity' and method 'onClick'");
    target.mRlCity = Utils.castView(view, R.id.rl_city, "field 'mRlCity'", RelativeLayout.class);
    view7f0b0354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'mTvSignTitle'", TextView.class);
    // mLvv must be a LineWaveVoiceView in the layout, or the type check fails.
    target.mLvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'mLvv'", LineWaveVoiceView.class);
    target.mTvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'mTvVoiceTime'", TextView.class);
    target.mTvTagsNum = Utils.findRequiredViewAsType(source, R.id.tv_tags_num, "field 'mTvTagsNum'", TextView.class);
    target.tvVoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_voice_status, "field 'tvVoiceStatus'", TextView.class);
    target.mIvQueRight = Utils.findRequiredViewAsType(source, R.id.iv_que_right, "field 'mIvQueRight'", ImageView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    // ll_voice is stored in mLlVoice and also forwards its clicks.
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'mLlVoice' and method 'onClick'");
    target.mLlVoice = Utils.castView(view, R.id.ll_voice, "field 'mLlVoice'", LinearLayout.class);
    view7f0b033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
    target.mTvLoveTagsNum = Utils.findRequiredViewAsType(source, R.id.tv_love_tags_num, "field 'mTvLoveTagsNum'", TextView.class);
    target.mTvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'mTvMarriage'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    // mTvInCome is bound to the id tv_account, so the field and the layout id carry different
    // names; a layout change must keep tv_account.
    target.mTvInCome = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvInCome'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWant = Utils.findRequiredViewAsType(source, R.id.tv_want, "field 'mTvWant'", TextView.class);
    target.tvNickStatus = Utils.findRequiredViewAsType(source, R.id.tv_nick_status, "field 'tvNickStatus'", TextView.class);
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
    target.tvNoteVoice = Utils.findRequiredViewAsType(source, R.id.tv_note_voice, "field 'tvNoteVoice'", TextView.class);
    target.tvNoteWall = Utils.findRequiredViewAsType(source, R.id.tv_note_wall, "field 'tvNoteWall'", TextView.class);
    target.tvNoteQuestion = Utils.findRequiredViewAsType(source, R.id.tv_note_question, "field 'tvNoteQuestion'", TextView.class);
    target.tvNoteTag = Utils.findRequiredViewAsType(source, R.id.tv_note_tag, "field 'tvNoteTag'", TextView.class);
    target.tvNoteSign = Utils.findRequiredViewAsType(source, R.id.tv_note_sign, "field 'tvNoteSign'", TextView.class);
    target.tvNoteInfo = Utils.findRequiredViewAsType(source, R.id.tv_note_info, "field 'tvNoteInfo'", TextView.class);
    target.tvLoveTagNote = Utils.findRequiredViewAsType(source, R.id.tv_note_love_tag, "field 'tvLoveTagNote'", TextView.class);
    target.mTvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'mTvQuestionNum'", TextView.class);
    // tvSocialNote is bound to tv_social_info, again under a name that differs from its id.
    target.tvSocialNote = Utils.findRequiredViewAsType(source, R.id.tv_social_info, "field 'tvSocialNote'", TextView.class);
    // From here on the views have no field in the activity; they only forward clicks, and the view
    // is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0b019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_head and iv_head both reach onClick, each with its own id, so the activity may handle
    // them the same way or differently.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    view7f0b036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_height, "method 'onClick'");
    view7f0b036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign, "method 'onClick'");
    view7f0b036c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice, "method 'onClick'");
    view7f0b036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tags, "method 'onClick'");
    view7f0b036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marriage, "method 'onClick'");
    view7f0b036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job, "method 'onClick'");
    view7f0b0370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_account forwards clicks, while the text inside it is the separately bound tv_account.
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'onClick'");
    view7f0b0371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_love_tags, "method 'onClick'");
    view7f0b0372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question, "method 'onClick'");
    view7f0b0373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onClick'");
    view7f0b0374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_want, "method 'onClick'");
    view7f0b0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Overrides must call this; it clears every field set in the constructor and detaches every
   * listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserEditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later call fails at the check above instead
    // of clearing twice.
    this.target = null;

    // After this the activity no longer refers to any bound view; code that reads these fields
    // after unbind gets null.
    target.mIvHead = null;
    target.mTvNick = null;
    target.mTvHeight = null;
    target.mTvBirthday = null;
    target.mTvCity = null;
    target.mTvSign = null;
    target.mRlTitle = null;
    target.mRlNick = null;
    target.mRlBirthday = null;
    target.mRlCity = null;
    target.mTvTitle = null;
    target.mTvSex = null;
    target.mTvSignTitle = null;
    target.mLvv = null;
    target.mTvVoiceTime = null;
    target.mTvTagsNum = null;
    target.tvVoiceStatus = null;
    target.mIvQueRight = null;
    target.mRvPhoto = null;
    target.mLlVoice = null;
    target.mScrollView = null;
    target.mTvLoveTagsNum = null;
    target.mTvMarriage = null;
    target.mTvJob = null;
    target.mTvInCome = null;
    target.mTvWeight = null;
    target.mTvWant = null;
    target.tvNickStatus = null;
    target.tvSignStatus = null;
    target.tvNoteVoice = null;
    target.tvNoteWall = null;
    target.tvNoteQuestion = null;
    target.tvNoteTag = null;
    target.tvNoteSign = null;
    target.tvNoteInfo = null;
    target.tvLoveTagNote = null;
    target.mTvQuestionNum = null;
    target.tvSocialNote = null;

    // Each listener captured target, so detaching it breaks the link from the views back to the
    // activity; the stored view is then dropped.
    view7f0b01ac.setOnClickListener(null);
    view7f0b01ac = null;
    view7f0b02d2.setOnClickListener(null);
    view7f0b02d2 = null;
    view7f0b0352.setOnClickListener(null);
    view7f0b0352 = null;
    view7f0b0353.setOnClickListener(null);
    view7f0b0353 = null;
    view7f0b0354.setOnClickListener(null);
    view7f0b0354 = null;
    view7f0b033a.setOnClickListener(null);
    view7f0b033a = null;
    view7f0b019f.setOnClickListener(null);
    view7f0b019f = null;
    view7f0b036a.setOnClickListener(null);
    view7f0b036a = null;
    view7f0b036b.setOnClickListener(null);
    view7f0b036b = null;
    view7f0b036c.setOnClickListener(null);
    view7f0b036c = null;
    view7f0b036d.setOnClickListener(null);
    view7f0b036d = null;
    view7f0b036e.setOnClickListener(null);
    view7f0b036e = null;
    view7f0b036f.setOnClickListener(null);
    view7f0b036f = null;
    view7f0b0370.setOnClickListener(null);
    view7f0b0370 = null;
    view7f0b0371.setOnClickListener(null);
    view7f0b0371 = null;
    view7f0b0372.setOnClickListener(null);
    view7f0b0372 = null;
    view7f0b0373.setOnClickListener(null);
    view7f0b0373 = null;
    view7f0b0374.setOnClickListener(null);
    view7f0b0374 = null;
    view7f0b0375.setOnClickListener(null);
    view7f0b0375 = null;
  }
}
