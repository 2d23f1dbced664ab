package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.SafeClickListener;

/**
 * One-button notice dialog whose OK button dismisses it through a SafeClickListener set in
 * initViews. The button field is filled by CityTipDialog_ViewBinding, so initViews relies on
 * binding having run first.
 */
public class CityTipDialog extends BaseDialog {

    @BindView(R.id.cityTipOk)
    ShapeButton cityTipOk;

    private OnStartListener listener;

    public CityTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_city_tip_layout;
    }

    @Override
    protected void initViews() {
        // CityTipDialog.this is needed because plain this inside the anonymous class is the
        // listener.
        cityTipOk.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View view) {
                CityTipDialog.this.dismiss();
            }
        });
    }

    public void setListener(OnStartListener listener) {
        this.listener = listener;
    }

    public interface OnStartListener {
        void onStart();
    }
}
