/*
 * Gives dialogs one setup path. The subclass supplies a layout id and an initView step, and this
 * class inflates, binds and calls it in that order, then releases the bindings in onDestroyView.
 * show(FragmentManager) tags each dialog with its class's simple name and ignores an instance that
 * is already added.
 */
package com.pelsalio.moyuapp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog fragment that inflates {@link #setUpLayoutId()}, binds its @BindView fields and then
 * calls {@link #initView()}.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    public abstract int setUpLayoutId();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setUpLayoutId(), container, false);
        // Binding comes before initView because initView reads the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /** Whether a touch outside the dialog or the back key closes it. */
    public void setOutCancel(boolean outCancel) {
        setCancelable(outCancel);
        // Before the dialog exists only the cancelable flag is stored; the touch-outside setting
        // applies only once getDialog returns a dialog.
        if (getDialog() != null) getDialog().setCanceledOnTouchOutside(outCancel);
    }

    public void show(FragmentManager manager) {
        // Skips a second show of an instance that is already added, which the fragment manager
        // would reject.
        if (isAdded()) return;
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null when onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
    }
}
