/*
 * Lets the signed-in user edit their profile: avatar, a six-slot wall holding one video and up to
 * five photos, nickname, birthday, city, signature, voice intro, tags, questions and a group of
 * social fields chosen from wheel pickers. On every resume it redraws the basic fields from the
 * cached user info, asks the presenter for tags, questions, hints and the wall, and fetches the
 * social fields over HTTP. Picked images go through an optional square crop, then Luban
 * compression, then an OSS upload, and only then is the presenter told the new file name. The
 * video slot instead fetches STS credentials and uploads through the VOD client, whose callback
 * writes the result into slot 0. The presenter reports back through the UserInfoView callbacks, an
 * EventBus subscription reacts to wall deletions, and the state they share is mainly
 * mWallBeanList, imgPos, selectPhotoType and the cached myInfo.
 */
package com.pelsalio.moyuapp.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.aliyun.vod.common.httpfinal.QupaiHttpFinal;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.StsTokenBean;
import com.pelsalio.moyuapp.bean.base.httpbean.VideoInfoBean;
import com.pelsalio.moyuapp.bean.home.EditSocialBean;
import com.pelsalio.moyuapp.bean.home.EditUserNoteBean;
import com.pelsalio.moyuapp.bean.home.EditUserOtherBean;
import com.pelsalio.moyuapp.bean.home.JobBean;
import com.pelsalio.moyuapp.bean.home.PhotoWallBean;
import com.pelsalio.moyuapp.bean.home.UserSocialBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.me.JsonBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.EditWantDialog;
import com.pelsalio.moyuapp.event.DelWallEvent;
import com.pelsalio.moyuapp.ui.home.adapter.UserPhotoWallAdapter;
import com.pelsalio.moyuapp.ui.home.presenters.UserInfoPresenter;
import com.pelsalio.moyuapp.ui.me.activity.SetNickNameActivity;
import com.pelsalio.moyuapp.ui.me.activity.SetSignatureActivity;
import com.pelsalio.moyuapp.ui.me.activity.VoiceintroduceActivity;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.MessageUtils;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtilsTagKey;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.recyclerview.dragHelpher.MyItemTouchCallback;
import com.pelsalio.moyuapp.view.recyclerview.dragHelpher.OnWxRecyclerItemClickListener;
import com.theartofdev.edmodo.cropper.CropImage;

import app.config.AppConfig;

import contract.UserInfoView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import log.LogUtil;

import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserEditInfoActivity extends BaseActivity implements UserInfoView {
    @BindView(R.id.iv_head)
    CirImageView mIvHead;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rl_nick)
    RelativeLayout mRlNick;
    @BindView(R.id.rl_birthday)
    RelativeLayout mRlBirthday;
    @BindView(R.id.rl_city)
    RelativeLayout mRlCity;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_sign_title)
    TextView mTvSignTitle;
    @BindView(R.id.lvv)
    LineWaveVoiceView mLvv;
    @BindView(R.id.tv_voice_time)
    TextView mTvVoiceTime;
    @BindView(R.id.tv_tags_num)
    TextView mTvTagsNum;
    @BindView(R.id.tv_voice_status)
    TextView tvVoiceStatus;
    @BindView(R.id.iv_que_right)
    ImageView mIvQueRight;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.ll_voice)
    LinearLayout mLlVoice;
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_love_tags_num)
    TextView mTvLoveTagsNum;
    @BindView(R.id.tv_marriage)
    TextView mTvMarriage;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_account)
    TextView mTvInCome;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_want)
    TextView mTvWant;
    @BindView(R.id.tv_nick_status)
    TextView tvNickStatus;
    @BindView(R.id.tv_sign_status)
    TextView tvSignStatus;
    @BindView(R.id.tv_note_voice)
    TextView tvNoteVoice;
    @BindView(R.id.tv_note_wall)
    TextView tvNoteWall;
    @BindView(R.id.tv_note_question)
    TextView tvNoteQuestion;
    @BindView(R.id.tv_note_tag)
    TextView tvNoteTag;
    @BindView(R.id.tv_note_sign)
    TextView tvNoteSign;
    @BindView(R.id.tv_note_info)
    TextView tvNoteInfo;
    @BindView(R.id.tv_note_love_tag)
    TextView tvLoveTagNote;
    @BindView(R.id.tv_question_num)
    TextView mTvQuestionNum;
    @BindView(R.id.tv_social_info)
    TextView tvSocialNote;
    private UserInfoPresenter mPresenter;
    /**
     * undateImage and onActivityResult both read this value after the picker returns. It decides
     * whether images are cropped first (avatar) or compressed directly (wall), and where the
     * uploaded file ends up.
     */
    private int selectPhotoType; //0 头像 1 照片墙
    private UserPhotoWallAdapter mPhotoAdapter;
    /**
     * Holds six entries once initPhotoWallAdater fills it: index 0 is the video slot and 1 to 5
     * are photo slots. The same list object is given to the adapter and to the drag callback, so
     * the shown code changes it in place with set and never replaces it.
     */
    private List<PhotoWallBean> mWallBeanList = new ArrayList<>();
    /**
     * The wall slot tapped last, from 1 to 5, since position 0 opens the video picker instead.
     * toUndatePhotoWall writes the finished upload into this slot, so a second tap before an
     * upload ends sends that upload to the newer slot.
     */
    private int imgPos;
    /**
     * Holds the audio-recording and storage permission items, each with its label and icon, filled
     * once in init.
     */
    private List<PermissionItem> permissions = new ArrayList<>();
    /**
     * Job picker data read from job.json. options1Items holds the first-column jobs and
     * options2Items holds their child lists at the same index, which selectJob reads back from the
     * two picked positions.
     */
    private List<JobBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();


    /**
     * onActivityResult routes on these request codes given to ImagePicker, next to the crop
     * library's own request code.
     */
    private static final int REQUEST_CODE_CHOOSE_VIDEO_MORE = 101;

    private static final int REQUEST_CODE_CHOOSE_IMAGE_MORE = 102;

    /**
     * The cached profile from Shareds, reloaded on every resume. City, birthday and avatar edits
     * are written into it and saved back, so the screen shows the new value before any server
     * refresh.
     */
    private LoginBean.UserInfoBean myInfo;
    private String video_size;
    /**
     * Read from the picked video in upLoadVideoFile and sent as poster_video_duration once the VOD
     * upload succeeds.
     */
    private long video_duration;
    private VODUploadClient uploader;
    /**
     * These STS credentials are kept from the last token response, together with secretToken and
     * expireTime, so onUploadTokenExpired can pass the same values to resumeWithToken.
     */
    private String accessKeyId;
    String accessKeySecret;
    /**
     * Holds the video id of the last successful VOD upload. The success callback clears it and
     * then sets it; the failure callback only clears it.
     */
    private String upVideo;
    /**
     * Any OK picker or crop result sets this flag. The getOtherInfo that follows from onResume
     * then skips one wall rebuild and keeps the slots changed on this screen.
     */
    private boolean fromSelectImage;//从选择图片入口回调
    /**
     * question, tags and loveTags are filled by getOtherInfo and handed to the question, tag and
     * love-tag screens. They stay null until the first response arrives.
     */
    private List<EditUserOtherBean.QuestionBean> question;
    private int[] tags;
    private int[] loveTags;
    String secretToken;
    String expireTime;

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, UserEditInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit_info;
    }

    @Override
    protected void init() {
        // Registers with EventBus so DelEvent can be delivered, and onDestroy undoes this.
        // initPresenter also builds the photo wall, and initOkHttpFinal creates the VOD uploader
        // that upLoadVideoFile needs.
        super.init();
        EventBus.getDefault().register(this);
        permissions.add(new PermissionItem(Manifest.permission.RECORD_AUDIO, "录音", R.drawable.permission_ic_camera));
        permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读写", R.drawable.permission_ic_storage));
        initPresenter();
        initOkHttpFinal();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void initOkHttpFinal() {
        // Sets up the VOD SDK's HTTP layer before the upload client is created. The client gets
        // the application context rather than this activity.
        QupaiHttpFinal.getInstance().initOkHttpFinal();
        uploader = new VODUploadClientImpl(getApplicationContext());
    }

    /**
     * Ignores events that arrive while the screen is closing or already gone. Type 1 means a photo
     * slot changed, so the remaining photo list is sent again as a whole; any other type clears
     * the video fields on the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelEvent(DelWallEvent event) {
        if (isDestroyed() || isFinishing() || mContext == null) {
            return;
        }
        LogUtil.d(" DelWallEvent =  "+event.getType());
        if (event.getType() == 1) {
            undatePhotoWall();
        } else {
            delVideoWall();
        }
    }

    private void initAllInfo() {
        // Draws only from locally cached data, so no request is needed. A null cache shows a retry
        // toast and leaves every field as the layout drew it.
        myInfo = Shareds.getInstance().getMyInfo();
        if (myInfo == null) {
            ToastUtil.showToast("获取信息失败,请重新进入当前界面");
            return;
        }
        // An empty nickname shows the "添加" (add) prompt in the main colour; otherwise the name is
        // shown through setNormalText in the colorT9 colour.
        if (TextUtils.isEmpty(myInfo.getNick_name())) {
            setRedText(mTvNick, "添加");
            tvNickStatus.setVisibility(View.GONE);
        } else {
            if (myInfo.getNick_name_status() != 1) {
                tvNickStatus.setVisibility(View.GONE);
                tvNickStatus.setText("待审核");
            } else {
                tvNickStatus.setVisibility(View.GONE);
            }
            setNormalText(mTvNick, myInfo.getNick_name());
        }

        ImageLoadeUtils.loadImage(myInfo.getAvatar(), mIvHead);

        // Gender 1 shows "男" (male). Every other value, including unset, shows "女" (female).
        mTvSex.setText(myInfo.getGender() == 1 ? "男" : "女");
        if (TextUtils.isEmpty(myInfo.getBirthday())) {
            setRedText(mTvBirthday, "添加");
        } else {
            setNormalText(mTvBirthday, myInfo.getBirthday());
        }
        if (TextUtils.isEmpty(myInfo.getUser_define_city())) {
            setRedText(mTvCity, "添加");
        } else {
            setNormalText(mTvCity, myInfo.getUser_define_city());
        }

        // The signature row never shows the signature text, only "已设置" (set). While the review
        // status is not 1, the value is hidden and the "待审核" (pending review) badge is shown
        // instead.
        if (TextUtils.isEmpty(myInfo.getSelf_intro())) {
            tvSignStatus.setVisibility(View.GONE);
            setRedText(mTvSign, "添加个性签名~");
        } else {
            if (myInfo.getSelf_intro_status() != 1) {
                mTvSign.setVisibility(View.GONE);
                tvSignStatus.setVisibility(View.VISIBLE);
                tvSignStatus.setText("待审核");
            } else {
                mTvSign.setVisibility(View.VISIBLE);
                tvSignStatus.setVisibility(View.GONE);
            }
            setNormalText(mTvSign, "已设置");
        }

        // With no voice the whole row is hidden, which keeps startPlayVoice from being reached
        // without one. Status 1 hides the badge, 0 shows pending review and -1 shows rejected; any
        // other value not equal to 1 shows the badge with whatever text it last had.
        if (myInfo.getVoice() == null) {
            mLlVoice.setVisibility(View.GONE);
        } else {
            LoginBean.UserInfoBean.VoiceBean voice = myInfo.getVoice();
            mLlVoice.setVisibility(View.VISIBLE);
            mTvVoiceTime.setText(voice.getDuration() + "s");
            LogUtil.d("  getStatus = " + voice.getStatus());
            if (voice.getStatus() != 1) {
                tvVoiceStatus.setVisibility(View.VISIBLE);
                if (voice.getStatus() == 0) {
                    tvVoiceStatus.setText("待审核");
                } else if (voice.getStatus() == -1) {
                    tvVoiceStatus.setText("审核不通过");
                }
            } else {
                tvVoiceStatus.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void undateExtraOnsuccess(HashMap<String, String> map) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        for (Map.Entry<String, String> result : map.entrySet()) {
            doOnSuccess(result.getKey());
        }
    }

    /**
     * A null text becomes empty, so setText never receives null. Like setRedText, it does nothing
     * when the view is unbound or mContext is null. colorT9 marks a filled value and colorMain
     * marks a prompt.
     */
    private void setNormalText(TextView textView, String text) {
        if (text == null) {
            text = "";
        }
        if (textView != null && mContext != null) {
            textView.setText(text);
            textView.setTextColor(mContext.getResources().getColor(R.color.colorT9));
        }
    }

    private void setRedText(TextView textView, String text) {
        if (textView != null && mContext != null) {
            textView.setText(text);
            textView.setTextColor(mContext.getResources().getColor(R.color.colorMain));
        }
    }

    private void initJsonData() {
        // parseData handles job.json, so a malformed file gives an empty or partial list instead
        // of throwing. Each job's getChild list is appended as the second picker column at the
        // same index.
        ArrayList<JobBean> jobs = parseData(Utils.getJson(this, "job.json"));
        options1Items = jobs;
        for (JobBean bean : options1Items) {
            ArrayList<String> j = bean.getChild();
            options2Items.add(j);
        }
    }

    private void selectCity() {
        // Province and city lists come from the presenter's own json load, so nothing opens
        // without a presenter.
        if (mPresenter == null) {
            return;
        }
        mPresenter.initJsonData();
        List<JsonBean> list = mPresenter.provinces;
        ArrayList<ArrayList<String>> options2Items = mPresenter.cityNames;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A first-column position past the province list is ignored.
                if (options1 >= list.size()) {
                    return;
                }
                String province = list.get(options1).getName();
                String city = list.get(options1).getCityList().get(options2).getName();
                // A city with the same name as its province is shown once. For example, province
                // "A" with city "B" gives "A B", while "A" with "A" gives "A".
                if (province.equals(city)) {
                    setNormalText(mTvCity, province);
                } else {
                    setNormalText(mTvCity, province + " " + city);
                }
                // The chosen text is cached into myInfo before it is sent as the "city" field. The
                // cache then matches the screen even before the server answers, and the next
                // resume keeps it.
                if (myInfo != null) {
                    myInfo.setUser_define_city(mTvCity.getText().toString());
                    Shareds.getInstance().setMyInfo(myInfo);
                }
                mPresenter.updateUserInfo("city", mTvCity.getText().toString(), "");
            }
        }).
                setItemVisibleCount(5).
                setContentTextSize(21).
                setLineSpacingMultiplier(3).
                setDividerType(WheelView.DividerType.WRAP).
                setTextColorCenter(Color.parseColor("#474747")).
                setTextColorOut(Color.parseColor("#A3A2A6")).
                setTitleBgColor(Color.parseColor("#ffffff")).
                setSubmitColor(Color.parseColor("#333333")).
                setCancelColor(Color.parseColor("#333333")).
                setSubCalSize(16).
                setCyclic(true, true, false).
                setTextXOffset(0, 0, 0).build();
        // Two linked columns, with cities taken from options2Items at the chosen province index.
        // setCyclic(true, true, false) lets both used columns wrap around.
        pvOptions.setPicker(list, options2Items);
        pvOptions.show();

    }

    private void getvideo() {
        // A video-only picker with no camera that accepts clips of 3 * 1000 = 3000 ms up to 30 *
        // 1000 = 30000 ms, that is 3 to 30 seconds. The result comes back under
        // REQUEST_CODE_CHOOSE_VIDEO_MORE.
        ImagePicker.getInstance()
                .setTitle("视频")
                .showCamera(false)
                .showImage(false)
                .showVideo(true)
                .setSingleType(true)
                .setMaxCount(0)
                .setShowOriginal(false)
                .setVideoMinDuration(3 * 1000)
                .setVideoMaxDuration(30 * 1000)
                .setImageLoader(new GlideLoader())   //设置自定义图片加载器
                .start(mContext, REQUEST_CODE_CHOOSE_VIDEO_MORE);
    }

    private void compressImages(List<String> list, int photoType) {
        // Starts one Luban job per path, so several picks finish on their own and each calls
        // undateImage. photoType is captured as a parameter, so a later change to selectPhotoType
        // does not redirect jobs already running.
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Luban.with(this)
                    .load(list.get(i))
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // gif 不压缩
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Only an existing output file is uploaded. A compression error
                            // reaches onError and nothing is uploaded.
                            if (file != null && file.exists()) {
                                undateImage(file.getPath(), photoType);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            new StringBuilder().append("压缩出错").append(e.getMessage());
                        }
                    }).launch();
        }
    }

    private void cropImage(List<String> list) {
        // Each path opens a square crop screen whose crop window is at least 1500 by 1500. Its
        // result comes back under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            CropImage.activity(Uri.fromFile(new File(list.get(i))))
                    .setAspectRatio(1, 1)
                    .setMinCropWindowSize(1500, 1500)
                    .start(this);
        }
    }


    private void undateImage(String path, int photoType) {
        // Uploads the file to OSS. On success, photoType 1 places it in the wall and any other
        // value treats it as the new avatar. Upload errors are only logged, so the UI does not
        // change.
        OssUtils.putOnePhoto(mContext, path, new OssUtils.LoadCallBack() {
            @Override
            public void onError(String code) {
                LogUtil.d(" 上传失败 onError ");
            }

            @Override
            public void onSuccess(String fileName) {
                LogUtil.d(" 上传成功 onSuccess name = " + fileName);
                LogUtil.d(" 上传成功 onSuccess photoType = " + photoType);
                if (photoType == 1) {
                    toUndatePhotoWall(fileName);
                } else {
                    undateHead(fileName);
                }
            }
        });

    }

    private void toUndatePhotoWall(String fileName) {
        // Skips the update when imgPos is out of range; with the six-slot list, positions 1 to 5
        // pass. The slot keeps the full link (OSS photo path plus name) for display and the bare
        // name, which getAllPhotoWallValue sends to the server.
        if (mWallBeanList != null && mWallBeanList.size() > imgPos) {
            String img = SpUtilsTagKey.getOssPhotoPath() + fileName;
            LogUtil.d(" img  = " + img);
            PhotoWallBean bean = mWallBeanList.get(imgPos);
            bean.setLink(img);
            bean.setName(fileName);
            bean.setType(1);//图片
            // The adapter refresh is posted to the UI thread, wherever the upload callback runs.
            // The server update then follows with the full list.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPhotoAdapter.notifyItemChanged(imgPos, "");
                }
            });
            undatePhotoWall();
        }
    }

    private void undateHead(String fileName) {
        // The server receives the bare file name under "poster" together with the full URL. The
        // cache stores the full URL as the avatar, so the next initAllInfo loads it.
        String img = SpUtilsTagKey.getOssPhotoPath() + fileName;
        if (mPresenter != null) {
            mPresenter.updateUserInfo("poster", fileName, img);
        }
        LogUtil.d(" undateHead =  " + img);
        if (myInfo != null) {
            myInfo.setAvatar(img);
            Shareds.getInstance().setMyInfo(myInfo);
        }

    }

    @Override
    public void undateOnsuccess(String result, String name, int type) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (type == 0) {
            ToastUtil.showToast("当前头像正在审核中，请耐心等待~");
        } else {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(name)) {
                    ImageLoadeUtils.loadImageAsIs(name, mIvHead);
                }
            });
        }
        doOnSuccess(result);
    }

    private void doOnSuccess(String result) {
        // Logs the finished key. "poster" and "poster_video" reach a case with no further work,
        // and other keys do nothing.
        LogUtil.d(" doOnSuccess = "+result);
        if (result != null) {
            switch (result) {
                case "poster":
                case "poster_video":
                    break;
            }
        }
    }

    /*
     * 更新照片墙
     * */
    public void undatePhotoWall() {
        // Sends the whole photo set as one comma-joined "poster" value rather than a single slot.
        // The string follows the current slot order in mWallBeanList.
        LogUtil.d(" undatePhotoWall -->> ");
        String value = getAllPhotoWallValue();
        LogUtil.d(" value = " + value);
        HashMap<String, String> map = new HashMap<>();
        map.put("poster", value);
        if (mPresenter != null) {
            mPresenter.updateUserExtraInfo(map);
        }
    }

    private String getAllPhotoWallValue() {
        // Counts only type 1 slots that have a name, so video and empty slots are skipped. For
        // example, slots [video, "a.jpg", empty, "b.jpg", empty, empty] build "a.jpg,b.jpg,", and
        // the trailing comma is cut to give "a.jpg,b.jpg". With no photos the result is an empty
        // string.
        StringBuilder sb = new StringBuilder();
        if (mWallBeanList != null) {
            for (int i = 0; i < mWallBeanList.size(); i++) {
                PhotoWallBean bean = mWallBeanList.get(i);
                if (bean.getType() == 1 && !TextUtils.isEmpty(bean.getName())) {
                    String name = bean.getName();
                    LogUtil.d(" imgName =  " + name);
                    sb.append(name).append(",");
                }
            }
        }
        String str = sb.toString();
        if (str.length() > 0 && str.endsWith(",")) {
            str = str.substring(0, str.lastIndexOf(","));
        }
        return str;
    }

    private void getImage() {
        // An image picker that allows the camera and shows no videos. Its result comes back under
        // REQUEST_CODE_CHOOSE_IMAGE_MORE.
        ImagePicker.getInstance()
                .setTitle("图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(0)
                .setShowOriginal(false)
                .setImageLoader(new GlideLoader())
                .start(mContext, REQUEST_CODE_CHOOSE_IMAGE_MORE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK and null intents are ignored. The picker's paths are read
        // from the "selectItems" extra, which the crop branch does not use.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(" onActivityResult -->> ");
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
            List<String> datas = new ArrayList<>();
            // Set before routing so that initPhotoWall skips the reload triggered by the onResume
            // that follows.
            fromSelectImage = true;
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_VIDEO_MORE:
                    getStsToken(stringArrayListExtra);
                    break;
                case REQUEST_CODE_CHOOSE_IMAGE_MORE:
                    // Wall photos go straight to compression. Avatar picks are cropped first and
                    // come back through this method again under the crop request code.
                    if (selectPhotoType == 1) {
                        compressImages(stringArrayListExtra, selectPhotoType);
                    } else {
                        cropImage(stringArrayListExtra);
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE://图片裁剪回来
                    // The crop result carries one URI, which is wrapped in a one-item list so the
                    // same compression path applies. It uses the selectPhotoType still held from
                    // the avatar pick.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    datas.add(resultUri.getPath());
                    compressImages(datas, selectPhotoType);
                    break;
            }
        }
    }

    private void getStsToken(List<String> stringArrayListExtra) {
        // Requests temporary upload credentials with type "profile", tagged with this activity.
        // Only a non-null data payload moves on to the upload; errors are only logged.
        OkGo.<LzyResponse<StsTokenBean>>post(AppConfig.STS_TOKEN_URL)
                .params("type", "profile")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StsTokenBean>>() {
                    @Override
                    public void onError(com.lzy.okgo.model.Response<LzyResponse<StsTokenBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<StsTokenBean>> response) {
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed() || response == null) {
                            return;
                        }
                        if (response.body().data != null) {
                            upLoadVideoFile(response.body().data, stringArrayListExtra);
                        }
                    }
                });
    }

    private void upLoadVideoFile(StsTokenBean bean, List<String> dataList) {
        // If any of the six credential or location fields is empty, the method returns without a
        // message.
        if (TextUtils.isEmpty(bean.getAccessKeyId()) ||
                TextUtils.isEmpty(bean.getSecurityToken()) ||
                TextUtils.isEmpty(bean.getAccessKeySecret()) ||
                TextUtils.isEmpty(bean.getExpiration()) ||
                TextUtils.isEmpty(bean.getEndpoint()) ||
                TextUtils.isEmpty(bean.getDir())) {
            return;
        }
        // These values are stored in fields because onUploadTokenExpired, which runs later on the
        // callback, resumes with them.
        accessKeyId = bean.getAccessKeyId();
        accessKeySecret = bean.getAccessKeySecret();
        secretToken = bean.getSecurityToken();
        expireTime = bean.getExpiration();
        // Only the first picked path is uploaded.
        String path = dataList.get(0);

        VideoInfoBean infoBean = MessageUtils.getVideoBean(path);
        // A nonzero duration under 3 is rejected with the "at least 3 s" toast. A duration of 0
        // skips this check.
        if (infoBean != null && infoBean.duration != 0 && infoBean.duration < 3) {
            ToastUtil.showToast("视频过短,不能少于3s");
            return;
        }
        video_duration = infoBean.duration;
        // The storage location joins the bucket and endpoint with a dot; for example, bucket "b"
        // and endpoint "e" give "b.e".
        uploader.setStorageLocation(bean.getBucketName() + '.' + bean.getEndpoint());
        uploader.setRegion("cn-shenzhen");
        uploader.setTemplateGroupId("YOUR_VOD_TEMPLATE_GROUP_ID");
        // Registers the shared callback field below with the fresh credentials.
        uploader.init(accessKeyId,
                accessKeySecret,
                secretToken,
                expireTime,
                callback);
        // Stops any upload still running on the shared client, then queues the one file with its
        // title and category and starts it.
        uploader.stop();
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("主页视频");
        vodInfo.setCateId(bean.getCateId());
        uploader.addFile(path, vodInfo);
        uploader.start();
        LogUtil.d("VODUploadCallback-->", "expireTime-->" + expireTime + "---" + bean.getDir());
    }

    /**
     * The shared VOD callback registered in upLoadVideoFile. Work on views and the presenter is
     * posted with runOnUiThread.
     */
    VODUploadCallback callback = new VODUploadCallback() {
        /* 上传成功回调 */
        @Override
        public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
            // Closes the loading dialog, then stores the video id in slot 0 as a type 2 entry and
            // refreshes that item. It then sends "video_id", an empty "poster_video" and the
            // duration read before the upload.
            super.onUploadSucceed(info, result);
            runOnUiThread(() -> {
                upVideo = "";
                OSSLog.logDebug("onsucceed ------------------" + result.getVideoid()); // 上传成功的videoid
                LogUtil.d("VODUploadCallback-->", "onUploadSucceed" + result.getVideoid());
                closeLoadingDialog();
                upVideo = result.getVideoid();
                LogUtil.d(" upVideo" + " = " + upVideo);
                PhotoWallBean bean = mWallBeanList.get(0);
                LogUtil.d(" videoUrl  = " + result.getVideoid());
                bean.setLink(result.getVideoid());
                bean.setType(2);
                runOnUiThread(() -> {
                    if (mPhotoAdapter != null) {
                        mPhotoAdapter.notifyItemChanged(0, "");
                    }
                });
                HashMap<String, String> map = new HashMap<>();
                map.put("video_id", result.getVideoid());
                map.put("poster_video", "");
                map.put("poster_video_duration", video_duration + "");
                if (mPresenter != null) {
                    mPresenter.updateUserExtraInfo(map);
                }
            });
        }

        /* 上传失败回调 */
        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // Logs the path, code and message, clears upVideo and closes the dialog. Slot 0 and
            // the server stay unchanged.
            OSSLog.logError("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
            LogUtil.d("VODUploadCallback-->", "onUploadFailed---" + info.getFilePath() + "-----" + code + "----" + message);
            runOnUiThread(() -> {
                upVideo = "";
                closeLoadingDialog();
            });
        }

        /* 上传进度回调 */
        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            // Progress is only logged; nothing on screen shows it.
            OSSLog.logDebug("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
            LogUtil.d("VODUploadCallback-->", "onUploadProgress" + info.getFilePath() + " " + uploadedSize + " " + totalSize);
        }

        /* 上传凭证过期回调 */
        @Override
        public void onUploadTokenExpired() {
            // Shows the loading dialog and resumes with the credentials stored from the last token
            // response. No new token is requested here.
            OSSLog.logError("onExpired ------------- ");
            LogUtil.d("VODUploadCallback-->", "onUploadTokenExpired");
            runOnUiThread(() -> showLoadingDialog());
            uploader.resumeWithToken(accessKeyId, accessKeySecret, secretToken, expireTime);
        }

        /* 上传过程开始回调*/
        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            // The start, retry and retry-resume callbacks below only log.
            OSSLog.logError("onUploadStarted ------------- ");
            LogUtil.d("VODUploadCallback-->", "logError");
        }

        /* 文件上传重试回调 */
        @Override
        public void onUploadRetry(String code, String message) {
            OSSLog.logError("onUploadRetry ------------- ");
            LogUtil.d("VODUploadCallback-->", "onUploadRetry");
        }

        /* 文件上传重试成功回调 */
        @Override
        public void onUploadRetryResume() {
            OSSLog.logError("onUploadRetryResume ------------- ");
            LogUtil.d("VODUploadCallback-->", "onUploadRetryResume");
        }
    };

    private void delVideoWall() {
        // Clears both video fields on the server by sending empty values. Slot 0 of the local list
        // is not touched here.
        LogUtil.d("  delVideoWall ");
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("poster_video", "");
            map.put("poster_video_duration", "");
            if (mPresenter != null) {
                mPresenter.updateUserExtraInfo(map);
            }
        }
    }


    private void undateVideoInfo(List<String> stringArrayListExtra) {
        // Uploads a video straight to OSS with the same 3-unit duration rule. It writes the OSS
        // video path into slot 0 as type 2 and sends the file name and duration. Unlike the VOD
        // path, the server gets "poster_video" set to the name rather than a "video_id".
        String videoPath = stringArrayListExtra.get(0);
        VideoInfoBean infoBean = MessageUtils.getVideoBean(videoPath);
        if (infoBean != null && infoBean.duration != 0 && infoBean.duration < 3) {
            ToastUtil.showToast("视频过短,不能少于3s");
            return;
        }
        OssUtils.putOneVideo(mContext, videoPath, new OssUtils.LoadCallBack() {
            @Override
            public void onError(String code) {
            }

            @Override
            public void onSuccess(String fileName) {
                String img = SpUtilsTagKey.getOssVideoPath() + fileName;
                PhotoWallBean bean = mWallBeanList.get(0);
                LogUtil.d(" videoUrl  = " + img);
                LogUtil.d(" name  = " + fileName);
                bean.setLink(img);
                bean.setType(2);
                runOnUiThread(() -> {
                    if (mPhotoAdapter != null) {
                        mPhotoAdapter.notifyItemChanged(0, "");
                    }
                });
                HashMap<String, String> map = new HashMap<>();
                map.put("poster_video", fileName);
                map.put("poster_video_duration", infoBean.duration + "");
                if (mPresenter != null) {
                    mPresenter.updateUserExtraInfo(map);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, pairing with the register call in init.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For entries guarded by ClickUtils.isClickAllowed, a tap is dropped when it returns false.
     */
    @OnClick({R.id.iv_back, R.id.rl_head, R.id.ll_voice, R.id.rl_height, R.id.rl_birthday, R.id.rl_city, R.id.rl_sign,
            R.id.rl_voice, R.id.rl_tags, R.id.rl_nick, R.id.rl_marriage, R.id.rl_job, R.id.rl_account, R.id.rl_love_tags,
            R.id.rl_question, R.id.rl_weight, R.id.rl_want, R.id.iv_head, R.id.rl_title})
    public void onClick(View view) {
        // Avatar taps set selectPhotoType to 0 before picking, so the result is cropped and then
        // saved as the avatar. Question, sign, social-field and voice-play taps run without the
        // click guard.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:  //头像
            case R.id.rl_head:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                selectPhotoType = 0;
                getImage();
                break;
            case R.id.ll_voice:
                startPlayVoice();
                break;
            case R.id.rl_height:
                selectHeight();
                break;
            case R.id.rl_marriage:
                selectmarry();
                break;
            case R.id.rl_want:
                selectWant();
                break;
            case R.id.rl_weight:
                selectWeight();
                break;
            case R.id.rl_account:
                selectAccount();
                break;
            case R.id.rl_job:
                selectJob();
                break;
            case R.id.rl_question:
                QuestionListActivity.toActivity(mContext, question);
                break;
            case R.id.rl_nick:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                startActivity(new Intent(mContext, SetNickNameActivity.class));
                break;
            case R.id.rl_birthday:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                selectTime();
                break;
            case R.id.rl_city:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                selectCity();
                break;
            case R.id.rl_sign:
                startActivity(new Intent(mContext, SetSignatureActivity.class));
                break;
            case R.id.rl_voice:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                addVoice();
                break;
            case R.id.rl_tags:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                TagsActivity.toActivity(mContext, tags);
                break;
            case R.id.rl_love_tags:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                LoveTagsActivity.toActivity(mContext, loveTags);
                break;
        }
    }

    private void selectWant() {
        // Six fixed goals. The chosen text is sent as "want" and shown once the server answers.
        List<String> list = new ArrayList<>();
        list.add("交友");
        list.add("同城约会");
        list.add("寻找伴侣");
        list.add("网恋奔现");
        list.add("找人结婚");
        list.add("线上陪伴");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A position past the list is ignored.
                if (options1 >= list.size()) {
                    return;
                }
                if (!TextUtils.isEmpty(list.get(options1))) {
                    // An entry equal to "自定义" (custom) opens a free-text dialog; any other entry
                    // is sent as its own text.
                    if (list.get(options1).equals("自定义")) {
                        showEditDialog();
                    } else {
                        editSoical("want", list.get(options1) + "");
                    }
                }
            }
        }).
                setItemVisibleCount(5).
                setContentTextSize(21).
                setLineSpacingMultiplier(3).
                setSelectOptions(0).
                setDividerType(WheelView.DividerType.WRAP).
                setTextColorCenter(Color.parseColor("#474747")).
                setTextColorOut(Color.parseColor("#A3A2A6")).
                setTitleBgColor(Color.parseColor("#ffffff")).
                setSubmitColor(Color.parseColor("#333333")).
                setCancelColor(Color.parseColor("#333333")).
                setSubCalSize(16).
                setCyclic(true, true, true).
                setTextXOffset(0, 0, 0).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void showEditDialog() {
        // The typed text is only drawn, with status 1, which looks the same as status 2; it is not
        // sent to the server here.
        EditWantDialog dialog = new EditWantDialog(mContext);
        dialog.setOnSureListener(new EditWantDialog.SureListener() {
            @Override
            public void onSure(String name) {
                setTextComplete(1, mTvWant, name);
            }
        });
        dialog.show();
    }

    private void selectWeight() {
        // Builds labels from 30kg to 80kg, 51 entries in all. setSelectOptions(10) preselects
        // "40kg".
        List<String> list = new ArrayList<>();
        for (int i = 30; i <= 80; i++) {
            list.add("" + i + "kg");
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= list.size()) {
                    return;
                }
                String weight = "";
                if (!TextUtils.isEmpty(list.get(options1))) {
                    // Sends the number without its unit; for example, "65kg" gives indexOf 2 and
                    // then "65". A label without "kg" would send an empty value.
                    if (list.get(options1).endsWith("kg")) {
                        int index = list.get(options1).indexOf("kg");
                        weight = list.get(options1).substring(0, index);
                    }
                }
                LogUtil.d(" 体重 = " + weight);
                editSoical("weight", weight);
            }
        }).
                setItemVisibleCount(5).
                setContentTextSize(21).
                setLineSpacingMultiplier(3).
                setSelectOptions(10).
                setDividerType(WheelView.DividerType.WRAP).
                setTextColorCenter(Color.parseColor("#474747")).
                setTextColorOut(Color.parseColor("#A3A2A6")).
                setTitleBgColor(Color.parseColor("#ffffff")).
                setSubmitColor(Color.parseColor("#333333")).
                setCancelColor(Color.parseColor("#333333")).
                setSubCalSize(16).
                setCyclic(true, true, true).
                setTextXOffset(0, 0, 0).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void selectAccount() {
        // Seven income bands, sent as the label text under "income". "不限" means no limit.
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("5w以下");
        list.add("10w-20w");
        list.add("20w-30w");
        list.add("30w-50w");
        list.add("50w-100w");
        list.add("100w以上");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= list.size()) {
                    return;
                }
                editSoical("income", list.get(options1) + "");
            }
        }).
                setItemVisibleCount(5).
                setContentTextSize(21).
                setLineSpacingMultiplier(3).
                setSelectOptions(0).
                setDividerType(WheelView.DividerType.WRAP).
                setTextColorCenter(Color.parseColor("#474747")).
                setTextColorOut(Color.parseColor("#A3A2A6")).
                setTitleBgColor(Color.parseColor("#ffffff")).
                setSubmitColor(Color.parseColor("#333333")).
                setCancelColor(Color.parseColor("#333333")).
                setSubCalSize(16).
                setCyclic(true, true, true).
                setTextXOffset(0, 0, 0).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void selectJob() {
        // Reloads job.json each time the picker opens, then shows the two linked job columns.
        initJsonData();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= options1Items.size()) {
                    return;
                }
                String text1 = options1Items.get(options1).getName();
                String text2 = options1Items.get(options1).getChild().get(options2);
                if (!TextUtils.isEmpty(text2)) {
                    // When the second column is "不限" (no limit), the first-column name is sent
                    // instead. For example, group "A" with child "不限" sends "A", and an empty
                    // child sends nothing.
                    if (text2.equals("不限") && !TextUtils.isEmpty(text1)) {
                        editSoical("job", text1);
                    } else {
                        editSoical("job", text2);
                    }
                }
            }
        }).
                setItemVisibleCount(5).
                setContentTextSize(21).
                setLineSpacingMultiplier(3).
                setDividerType(WheelView.DividerType.WRAP).
                setTextColorCenter(Color.parseColor("#474747")).
                setTextColorOut(Color.parseColor("#A3A2A6")).
                setTitleBgColor(Color.parseColor("#ffffff")).
                setSubmitColor(Color.parseColor("#333333")).
                setCancelColor(Color.parseColor("#333333")).
                setSubCalSize(16).
                setCyclic(true, true, false).
                setTextXOffset(0, 0, 0).build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    private void selectmarry() {
        // Six marital statuses, sent as the label text under "marriage".
        List<String> list = new ArrayList<>();
        list.add("单身");
        list.add("恋爱中");
        list.add("已婚");
        list.add("丧偶");
        list.add("离异");
        list.add("保密");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= list.size()) {
                    return;
                }
                editSoical("marriage", "" + list.get(options1));
            }
        }).
                setItemVisibleCount(5).
                setContentTextSize(21).
                setLineSpacingMultiplier(3).
                setSelectOptions(0).
                setDividerType(WheelView.DividerType.WRAP).
                setTextColorCenter(Color.parseColor("#474747")).
                setTextColorOut(Color.parseColor("#A3A2A6")).
                setTitleBgColor(Color.parseColor("#ffffff")).
                setSubmitColor(Color.parseColor("#333333")).
                setCancelColor(Color.parseColor("#333333")).
                setSubCalSize(16).
                setCyclic(true, true, true).
                setTextXOffset(0, 0, 0).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void selectHeight() {
        // Builds labels from 150cm to 190cm, 41 entries in all. setSelectOptions(10) preselects
        // "160cm", and replace then sends "160".
        List<String> list = new ArrayList<>();
        for (int i = 150; i <= 190; i++) {
            list.add("" + i + "cm");
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= list.size()) {
                    return;
                }
                String height = "";
                if (!TextUtils.isEmpty(list.get(options1))) {
                    if (list.get(options1).endsWith("cm")) {
                        height = list.get(options1).replace("cm", "");
                    }
                }
                editSoical("height", "" + height);
            }
        }).
                setItemVisibleCount(5).
                setContentTextSize(21).
                setLineSpacingMultiplier(3).
                setSelectOptions(10).
                setDividerType(WheelView.DividerType.WRAP).
                setTextColorCenter(Color.parseColor("#474747")).
                setTextColorOut(Color.parseColor("#A3A2A6")).
                setTitleBgColor(Color.parseColor("#ffffff")).
                setSubmitColor(Color.parseColor("#333333")).
                setCancelColor(Color.parseColor("#333333")).
                setSubCalSize(16).
                setCyclic(true, true, true).
                setTextXOffset(0, 0, 0).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }


    private void editSoical(String key, String value) {
        // Each call is one OkGo POST carrying one field. The view changes only after a success
        // with non-null data, and it shows the value that was sent rather than anything from the
        // response. Keys outside the six below change nothing on screen.
        OkGo.<LzyResponse<EditSocialBean>>post(AppConfig.SOCIAL_PROFILE_MODIFY_URL)
                .params(key, value)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<EditSocialBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<EditSocialBean>> response) {
                        // Returns early once the screen is finishing.
                        if (mContext == null || mContext.isFinishing() || response == null) {
                            return;
                        }
                        if (response.body().data != null) {
                            switch (key) {
                                case "want":
                                    setTextComplete(2, mTvWant, value);
                                    break;
                                case "weight":
                                    setTextComplete(2, mTvWeight, value);
                                    break;
                                case "marriage":
                                    setTextComplete(2, mTvMarriage, value);
                                    break;
                                case "income":
                                    setTextComplete(2, mTvInCome, value);
                                    break;
                                case "job":
                                    setTextComplete(2, mTvJob, value);
                                    break;
                                case "height":
                                    setTextComplete(2, mTvHeight, value);
                                    break;
                            }
                        }
                    }
                });
    }

    public void setTextComplete(int status, TextView textView, String value) {
        // Does nothing for a null view or an empty value, even with status 0. Statuses 1 and 2
        // draw the value the same way, 0 shows the "添加" (add) prompt, and other statuses do
        // nothing.
        if (textView != null && !TextUtils.isEmpty(value)) {
            if (status == 2) {
                textView.setTextColor(getResources().getColor(R.color.colorT9));
                textView.setText(value);
            } else if (status == 0) {
                textView.setText("添加");
                textView.setTextColor(getResources().getColor(R.color.colorMain));
            } else if (status == 1) {
                textView.setTextColor(getResources().getColor(R.color.colorT9));
                textView.setText(value);
            }
        }
    }

    public ArrayList<JobBean> parseData(String result) {//Gson 解析
        // Parses each array element on its own with Gson. Any exception stops the loop and returns
        // what was parsed so far, so bad input gives a shorter list rather than an error.
        ArrayList<JobBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JobBean entity = gson.fromJson(data.optJSONObject(i).toString(), JobBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void selectTime() {
        // Calendar months start at zero, so the range is 1969-01-01 to 2002-12-31 and the starting
        // date is 1996-05-20.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1969, 0, 1);
        endDate.set(2002, 11, 31);
        selectedDate.set(1996, 4, 20);
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is formatted as yyyy-MM-dd, for example "1996-05-20". It is
                // cached in myInfo and then sent as "birthday".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                setNormalText(mTvBirthday, sdf.format(date));
                if (myInfo != null) {
                    myInfo.setBirthday(mTvBirthday.getText().toString());
                    Shareds.getInstance().setMyInfo(myInfo);
                }
                if (mPresenter != null) {
                    mPresenter.updateUserInfo("birthday", mTvBirthday.getText().toString(), "");
                }
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(21).setLineSpacingMultiplier(3)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(Color.parseColor("#474747"))
                .setTextColorOut(Color.parseColor("#A3A2A6"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setSubCalSize(16).setGravity(Gravity.CENTER)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();
        pvTime.show();
    }

    private void addVoice() {
        // Recording happens on its own screen. onResume redraws the voice row from the cache on
        // return.
        startActivity(new Intent(mContext, VoiceintroduceActivity.class));
    }

    @Override
    protected void onResume() {
        // Runs after each return from a sub-screen, so changes made there show up. Cached fields
        // are drawn first, and the two requests fill in the rest when they answer.
        super.onResume();
        initAllInfo();
        if (mPresenter != null) {
            mPresenter.getOtherInfo("" + Shareds.getInstance().getUserId());
        }
        getUserSoicalInfo();
    }

    private void getUserSoicalInfo() {
        // Only non-empty fields overwrite their views, so a field never set keeps its layout text.
        OkGo.<LzyResponse<UserSocialBean>>post(AppConfig.MY_SOCIAL_PROFILE_URL)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<UserSocialBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<UserSocialBean>> response) {
                        if (mContext == null || mContext.isFinishing() || response == null) {
                            return;
                        }
                        if (response.body().data != null) {
                            LogUtil.d(" getUserSoicalInfo = " + new Gson().toJson(response.body().data));
                            UserSocialBean bean = response.body().data;
                            if (!TextUtils.isEmpty(bean.getHeight())) {
                                setTextComplete(2, mTvHeight, bean.getHeight());
                            }
                            if (!TextUtils.isEmpty(bean.getWeight())) {
                                setTextComplete(2, mTvWeight, bean.getWeight());
                            }
                            if (!TextUtils.isEmpty(bean.getJob())) {
                                setTextComplete(2, mTvJob, bean.getJob());
                            }
                            if (!TextUtils.isEmpty(bean.getIncome())) {
                                setTextComplete(2, mTvInCome, bean.getIncome());
                            }
                            if (!TextUtils.isEmpty(bean.getMarriage())) {
                                setTextComplete(2, mTvMarriage, bean.getMarriage());
                            }

                            if (!TextUtils.isEmpty(bean.getWant())) {
                                setTextComplete(2, mTvWant, bean.getWant());
                            }
                        }
                    }
                });
    }

    @Override
    public void getOtherInfo(EditUserOtherBean dataBean) {
        // Stops on a closing screen or a null bean. Otherwise it fills the wall, the three count
        // rows and the hint texts.
        if (isDestroyed() || isFinishing() || mContext == null) {
            return;
        }
        if (dataBean == null) {
            return;
        }
        initPhotoWall(dataBean);
        tags = dataBean.getTags();
        int tagsTotal = dataBean.getTags_total();
        // Counts are shown as chosen/total; for example, 3 tags out of 10 allowed shows "3/10".
        // With none chosen, the row shows "去设置" (go set) in the main colour.
        if (tags == null || tags.length == 0) {
            setRedText(mTvTagsNum, "去设置");
        } else {
            setNormalText(mTvTagsNum, tags.length + "/" + tagsTotal);
        }
        loveTags = dataBean.getLove_tags();
        int loveTagsTotal = dataBean.getLove_tags_total();
        if (loveTags == null || loveTags.length == 0) {
            setRedText(mTvLoveTagsNum, "去设置");
        } else {
            setNormalText(mTvLoveTagsNum, loveTags.length + "/" + loveTagsTotal);
        }
        question = dataBean.getQuestion();
        int questionTagsTotal = dataBean.getQuestion_total();
        if (question == null || question.size() == 0) {
            setRedText(mTvQuestionNum, "去设置");
        } else {
            setNormalText(mTvQuestionNum, question.size() + "/" + questionTagsTotal);
        }
        // Each hint from reward_text appears under its section only when it is non-empty. A null
        // bean leaves all hints as they were.
        EditUserNoteBean noteBean = dataBean.getReward_text();
        if (noteBean != null) {
            if (TextUtils.isEmpty(noteBean.getVoice())) {
                tvNoteVoice.setVisibility(View.GONE);
            } else {
                tvNoteVoice.setVisibility(View.VISIBLE);
                tvNoteVoice.setText(noteBean.getVoice());
            }
            if (TextUtils.isEmpty(noteBean.getProfile())) {
                tvNoteInfo.setVisibility(View.GONE);
            } else {
                tvNoteInfo.setVisibility(View.VISIBLE);
                tvNoteInfo.setText(noteBean.getProfile());
            }
            if (TextUtils.isEmpty(noteBean.getPoster())) {
                tvNoteWall.setVisibility(View.GONE);
            } else {
                tvNoteWall.setVisibility(View.VISIBLE);
                tvNoteWall.setText(noteBean.getPoster());
            }
            if (TextUtils.isEmpty(noteBean.getQuestion())) {
                tvNoteQuestion.setVisibility(View.GONE);
            } else {
                tvNoteQuestion.setVisibility(View.VISIBLE);
                tvNoteQuestion.setText(noteBean.getQuestion());
            }
            if (TextUtils.isEmpty(noteBean.getTags())) {
                tvNoteTag.setVisibility(View.GONE);
            } else {
                tvNoteTag.setVisibility(View.VISIBLE);
                tvNoteTag.setText(noteBean.getTags());
            }
            if (TextUtils.isEmpty(noteBean.getSelf_intro())) {
                tvNoteSign.setVisibility(View.GONE);
            } else {
                tvNoteSign.setVisibility(View.VISIBLE);
                tvNoteSign.setText(noteBean.getSelf_intro());
            }
            if (!TextUtils.isEmpty(noteBean.getLove_tags())) {
                tvLoveTagNote.setVisibility(View.VISIBLE);
                tvLoveTagNote.setText(noteBean.getLove_tags());
            } else {
                tvLoveTagNote.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(noteBean.getSocial_profile())) {
                tvSocialNote.setVisibility(View.VISIBLE);
                tvSocialNote.setText(noteBean.getSocial_profile());
            } else {
                tvSocialNote.setVisibility(View.GONE);
            }
        }

    }

    private void initPhotoWall(EditUserOtherBean dataBean) {
        // Skips exactly one rebuild after a pick, so the server list does not overwrite slots that
        // were just changed.
        if (fromSelectImage) {
            fromSelectImage = false;
            return;
        }
        List<PhotoWallBean> photoWallBeans = dataBean.getPoster();
        LogUtil.d(" poster =  " + photoWallBeans.size());
        if (photoWallBeans.size() == 0) {
            return;
        }
        // The list has six entries after initPhotoWallAdater, so this check only stops the rebuild
        // before that has run.
        if (mWallBeanList == null || mWallBeanList.size() == 0) {
            return;
        }
        PhotoWallBean videoBean = null;
        List<PhotoWallBean> photoList = new ArrayList<>();
        // Only types 2 and 1 are used. If several videos arrive, the last one wins slot 0.
        for (PhotoWallBean wallBean : photoWallBeans) {
            LogUtil.d("  wallBean = " + wallBean.getLink());
            if (wallBean.getType() == 2) { //视频
                videoBean = wallBean;
            } else if (wallBean.getType() == 1) {
                photoList.add(wallBean);
            }
        }
        if (videoBean != null) {
            mWallBeanList.set(0, videoBean);
        }
        // Photos fill slots 1 to 5 in server order. A sixth photo or more is dropped, and slots
        // past the last photo keep their earlier content; two photos, for example, replace slots 1
        // and 2 only.
        if (photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                if (mWallBeanList.size() > (i + 1)) {
                    mWallBeanList.set(i + 1, photoList.get(i));
                }
            }
        }
        if (mPhotoAdapter != null) {
            //刷新一下数据
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    private void initPhotoWallAdater() {
        // Resets the wall to six empty beans and reuses the adapter if one exists. Three staggered
        // columns lay the six slots out as two rows of three.
        mWallBeanList.clear();
        for (int i = 0; i < 6; i++) {
            PhotoWallBean bean = new PhotoWallBean();
            mWallBeanList.add(bean);
        }
        if (mPhotoAdapter == null) {
            mPhotoAdapter = new UserPhotoWallAdapter(mContext);
        }

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRvPhoto.setLayoutManager(layoutManager);
        // The drag callback gets the same adapter and list that the wall code writes to.
        ItemTouchHelper.Callback touchHelpCallback = new MyItemTouchCallback(mPhotoAdapter, mWallBeanList);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelpCallback);
        itemTouchHelper.attachToRecyclerView(mRvPhoto);
        mRvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.updateItems(mWallBeanList);
        mPhotoAdapter.setOnClickItemListener(new UserPhotoWallAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                LogUtil.d("  onItemClick = " + position);
                // Slot 0 opens the video picker. Other slots remember their position and mark the
                // pick as a wall photo.
                if (position == 0) {
                    getvideo();
                } else {
                    imgPos = position;
                    selectPhotoType = 1;
                    getImage();
                }
            }
        });
        mRvPhoto.addOnItemTouchListener(new OnWxRecyclerItemClickListener(mRvPhoto) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // A long press on any slot except 0 starts a drag, so the video slot cannot be
                // dragged.
                if (vh.getLayoutPosition() != 0) {
                    LogUtil.d("  ");
                    itemTouchHelper.startDrag(vh);
                }
            }

            @Override
            public void onOtherClick(MotionEvent event) {

            }
        });
    }

    private void initPresenter() {
        // Creates the presenter once, then builds the wall, which needs the bound RecyclerView.
        if (mPresenter == null) {
            mPresenter = new UserInfoPresenter(this, this);
        }
        initPhotoWallAdater();

    }


    private void startPlayVoice() {
        // Taps toggle on the wave view's playing state. When playback ends, the listener's onStop
        // stops the wave animation.
        if (mLvv.isPlaying()) {
            AudioUtil.getInstance().stop();
            mLvv.stopPlay();
        } else {
            AudioUtil.getInstance().playLocal(mContext, myInfo.getVoice().getLink());
            AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                @Override
                public void haveWindowPermission(boolean haveWindowPermission) {

                }

                @Override
                public void onDuration(int duration) {

                }

                @Override
                public void onStop() {
                    if (mLvv != null) {
                        mLvv.stopPlay();
                    }
                }
            });
            mLvv.startPlay();
        }
    }

}
