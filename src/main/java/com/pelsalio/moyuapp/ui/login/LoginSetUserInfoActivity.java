/*
 * Form state lives in three places: the views, the fields poster and gender, and
 * RegisterInfoHolder, which carries the invite code and sex. init prefills the invite code and
 * nickname, and onClick dispatches each tap by view id. onActivityResult uploads the picked
 * picture at once and keeps its object name, and submit validates in a fixed order before send
 * posts everything. On success the holder is cleared and MainActivity opens.
 */
package com.pelsalio.moyuapp.ui.login;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.InvitationCodeDialog;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.config.AppConfig;

/**
 * Completes the profile after registration: picture, nickname (typed or drawn at random),
 * gender, birthday and, when the server asks for it, an invite code. Submitting sends them to the
 * profile endpoint and opens the main screen. Views and clicks are bound by
 * LoginSetUserInfoActivity_ViewBinding.
 */
public class LoginSetUserInfoActivity extends BaseActivity {
    /**
     * Tags the picture picker's result; onActivityResult ignores any other request.
     */
    private static final int REQUEST_CODE_HEAD = 101;
    /**
     * A random nickname joins one word from each list, giving 8 × 8 = 64 combinations.
     */
    private static final String[] NICK_FIRST = {"温柔的", "快乐的", "安静的", "可爱的", "勇敢的", "浪漫的", "阳光的", "俏皮的"};
    private static final String[] NICK_SECOND = {"小鹿", "星星", "月亮", "海风", "橘子", "云朵", "猫咪", "晚霞"};

    /**
     * These must be assigned before init runs, since init writes to edt_invite, rlcode and
     * edt_nickname.
     */
    TextView tv_birthday;
    EditText edt_invite;
    EditText edt_nickname;
    TextView tv_sex_g;
    TextView tv_sex_b;
    RoundedImageView iv_head;
    RelativeLayout rlcode;
    ImageView registerBoyHead;
    ImageView registerGirlHead;
    LinearLayout boyLin;
    LinearLayout girlLin;
    RelativeLayout titleBarRel;

    /** Object name of the uploaded picture; empty until one is uploaded. */
    private String poster = "";
    /** 0 woman, 1 man, -1 not chosen yet. */
    private int gender = -1;
    private final Random random = new Random();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_set_user_info;
    }

    @Override
    protected void init() {
        RegisterInfoHolder holder = RegisterInfoHolder.getInstance();
        edt_invite.setText(holder.getInvitationCode());
        // The invite code is asked for only when the login answer said so (show_invitecode 1).
        rlcode.setVisibility(Shareds.getInstance().ShowInviteCode() == 1 ? View.VISIBLE : View.GONE);
        // A nickname already on the stored profile is kept. With no profile or an empty name, the
        // field stays empty for typing or a random draw.
        if (Shareds.getInstance().getMyInfo() != null && !TextUtils.isEmpty(Shareds.getInstance().getMyInfo().getNick_name())) {
            edt_nickname.setText(Shareds.getInstance().getMyInfo().getNick_name());
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_sex_g || id == R.id.girlLin) {
            setGender(0);
        } else if (id == R.id.tv_sex_b || id == R.id.boyLin) {
            setGender(1);
        } else if (id == R.id.tv_birthday) {
            pickBirthday();
        } else if (id == R.id.tvgetnickname) {
            // Overwrites whatever was typed. For example, indexes 2 and 5 give "安静的云朵".
            edt_nickname.setText(NICK_FIRST[random.nextInt(NICK_FIRST.length)] + NICK_SECOND[random.nextInt(NICK_SECOND.length)]);
        } else if (id == R.id.flselectimg) {
            ImagePicker.getInstance().setTitle("头像").showCamera(true).showImage(true).showVideo(false)
                    .setSingleType(true).setMaxCount(1).setImageLoader(new GlideLoader())
                    .start(this, REQUEST_CODE_HEAD);
        } else if (id == R.id.tv_sub) {
            submit();
        }
    }

    private void setGender(int gender) {
        // Stored both here, for submit's check and for send, and in RegisterInfoHolder. The six
        // views mirror it so that exactly one side shows as selected.
        this.gender = gender;
        RegisterInfoHolder.getInstance().setSex(gender);
        girlLin.setSelected(gender == 0);
        tv_sex_g.setSelected(gender == 0);
        registerGirlHead.setSelected(gender == 0);
        boyLin.setSelected(gender == 1);
        tv_sex_b.setSelected(gender == 1);
        registerBoyHead.setSelected(gender == 1);
    }

    private void pickBirthday() {
        // latest is today minus 18 years. The dialog opens on 1 January of the year 22 years back,
        // since the picker's month 0 is January.
        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -18);
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) ->
                tv_birthday.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                latest.get(Calendar.YEAR) - 4, 0, 1);
        // Users must be adults, so the latest day offered is 18 years ago.
        dialog.getDatePicker().setMaxDate(latest.getTimeInMillis());
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request, a cancel or missing data leaves the current picture and poster as
        // they are.
        if (requestCode != REQUEST_CODE_HEAD || resultCode != RESULT_OK || data == null) return;
        List<String> picked = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
        if (picked == null || picked.isEmpty()) return;
        String path = picked.get(0);
        // The preview shows at once, but poster changes only when the upload succeeds, so a failed
        // first upload still blocks submit.
        ImageLoadeUtils.loadImage(this, path, iv_head);
        showLoadingDialog();
        OssUtils.putOnePhoto(this, path, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String fileName) {
                // Posted to the UI thread, so the dialog and poster are handled there whatever
                // thread the callback runs on.
                runOnUiThread(() -> {
                    closeLoadingDialog();
                    poster = fileName;
                });
            }

            @Override
            public void onError(String code) {
                runOnUiThread(() -> {
                    closeLoadingDialog();
                    ToastUtil.showToast("头像上传失败，请重试");
                });
            }
        });
    }

    private void submit() {
        String nickName = edt_nickname.getText().toString().trim();
        String birthday = tv_birthday.getText().toString().trim();
        // Checks run in this order and only the first failure is reported: picture, nickname,
        // gender, birthday, then the invite code.
        if (TextUtils.isEmpty(poster)) {
            ToastUtil.showToast("请上传头像");
        } else if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast("请输入昵称");
        } else if (gender < 0) {
            ToastUtil.showToast("请选择性别");
        } else if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showToast("请选择生日");
        } else if (rlcode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edt_invite.getText().toString().trim())
                && TextUtils.isEmpty(RegisterInfoHolder.getInstance().getInvitationCode())) {
            // An empty invite code gets one more chance in the invite-code dialog.
            InvitationCodeDialog dialog = new InvitationCodeDialog(this);
            // Dismissal, however it happens, copies whatever code the holder has into the field
            // and then sends, so the request goes out even if the code is still empty.
            dialog.setOnDismissListener(d -> {
                edt_invite.setText(RegisterInfoHolder.getInstance().getInvitationCode());
                send(nickName, birthday);
            });
            dialog.show();
        } else {
            send(nickName, birthday);
        }
    }

    private void send(String nickName, String birthday) {
        // Read from the field at send time, so a code filled in by the dialog's dismiss listener
        // is included.
        String inviteCode = edt_invite.getText().toString().trim();
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.profileModifyUrl)
                .params("nick_name", nickName)
                .params("gender", gender)
                .params("birthday", birthday)
                .params("poster", poster)
                .params("invite_code", inviteCode)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // A reply that arrives after the screen closes does nothing, and the
                        // holder keeps its data.
                        if (isFinishing()) return;
                        // Clearing the holder before leaving means a later registration starts
                        // without this one's invite code or sex.
                        RegisterInfoHolder.getInstance().clearData();
                        MainActivity.toActivity();
                        finish();
                    }
                });
    }
}
