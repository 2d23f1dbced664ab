/*
 * Fills three bound views once in init() from AppUtils, which reads the installed app's icon,
 * label and version name. The back button finishes the screen.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/** 关于我们: the app's icon, name and installed version. */
public class AboutAppActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void init() {
        ivLogo.setImageDrawable(AppUtils.getAppIcon());
        tvName.setText(AppUtils.getAppName());
        // Prefixed with V, so version name 1.2.0 shows as V1.2.0.
        tvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    /**
     * Only iv_back is bound to this method, so the view argument is not checked.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
