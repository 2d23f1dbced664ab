/*
 * Connects views from the activity's layout to the activity's fields and sends taps on nine views
 * to the activity's single onClick method, each through a debouncing listener. The constructor
 * finds every view by id and stores it in a field of the target, in a local reference, or in both.
 * The local references exist so that unbind can detach the listeners later. unbind clears every
 * field and listener, and it may run only once.
 */
package com.pelsalio.moyuapp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public class LoginSetUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private LoginSetUserInfoActivity target;

    /**
     * These nine references are kept only so unbind can remove the click listeners. Fields that
     * live in the activity are cleared separately.
     */
    private View birthdayView;
    private View sexGirlView;
    private View sexBoyView;
    private View boyLinView;
    private View girlLinView;
    private View backView;
    private View getNicknameView;
    private View submitView;
    private View selectImageView;

    @UiThread
    public LoginSetUserInfoActivity_ViewBinding(LoginSetUserInfoActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the required-view lookups below fail on the missing ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginSetUserInfoActivity_ViewBinding(final LoginSetUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method for the error message when the id
        // is absent. The same view is then typed into the activity's field, kept here for unbind,
        // and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'onClick'");
        target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        birthdayView = view;
        // The debouncing base class filters rapid repeated taps before delegating. Every listener
        // in this class calls the same target.onClick, so that method must tell the views apart by
        // their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.edt_invite = Utils.findRequiredViewAsType(source, R.id.edt_invite, "field 'edt_invite'", EditText.class);
        target.edt_nickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edt_nickname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex_g, "field 'tv_sex_g' and method 'onClick'");
        target.tv_sex_g = Utils.castView(view, R.id.tv_sex_g, "field 'tv_sex_g'", TextView.class);
        sexGirlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex_b, "field 'tv_sex_b' and method 'onClick'");
        target.tv_sex_b = Utils.castView(view, R.id.tv_sex_b, "field 'tv_sex_b'", TextView.class);
        sexBoyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
        // The field is named rlcode but is bound to id rlinvite; the description string uses the
        // field name, so renaming either one needs both places checked.
        target.rlcode = Utils.findRequiredViewAsType(source, R.id.rlinvite, "field 'rlcode'", RelativeLayout.class);
        target.registerBoyHead = Utils.findRequiredViewAsType(source, R.id.registerBoyHead, "field 'registerBoyHead'", ImageView.class);
        target.registerGirlHead = Utils.findRequiredViewAsType(source, R.id.registerGirlHead, "field 'registerGirlHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.boyLin, "field 'boyLin' and method 'onClick'");
        target.boyLin = Utils.castView(view, R.id.boyLin, "field 'boyLin'", LinearLayout.class);
        boyLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.girlLin, "field 'girlLin' and method 'onClick'");
        target.girlLin = Utils.castView(view, R.id.girlLin, "field 'girlLin'", LinearLayout.class);
        girlLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleBarRel = Utils.findRequiredViewAsType(source, R.id.titleBarRel, "field 'titleBarRel'", RelativeLayout.class);
        // Bound for clicks only, with no field in the activity, so the local reference is the only
        // one unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvgetnickname, "method 'onClick'");
        getNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.flselectimg, "method 'onClick'");
        selectImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the fields and listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginSetUserInfoActivity target = this.target;
        // The target is read and nulled before anything is cleared, so a repeated call throws here
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to views that belong to its layout.
        target.tv_birthday = null;
        target.edt_invite = null;
        target.edt_nickname = null;
        target.tv_sex_g = null;
        target.tv_sex_b = null;
        target.iv_head = null;
        target.rlcode = null;
        target.registerBoyHead = null;
        target.registerGirlHead = null;
        target.boyLin = null;
        target.girlLin = null;
        target.titleBarRel = null;

        // Each anonymous listener captures the activity; removing it breaks the path from the
        // views back to the activity before the local references are dropped.
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        sexGirlView.setOnClickListener(null);
        sexGirlView = null;
        sexBoyView.setOnClickListener(null);
        sexBoyView = null;
        boyLinView.setOnClickListener(null);
        boyLinView = null;
        girlLinView.setOnClickListener(null);
        girlLinView = null;
        backView.setOnClickListener(null);
        backView = null;
        getNicknameView.setOnClickListener(null);
        getNicknameView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        selectImageView.setOnClickListener(null);
        selectImageView = null;
    }
}
