/*
 * Backs profile editing: sends profile requests through OkGo, reports results to the UserInfoView
 * passed in, and loads the bundled province.json into the public provinces and cityNames lists.
 * getOtherInfo first obtains an anti-cheat token on a new thread and only then requests the extra
 * profile data. The two update methods post their changes directly. Failed requests are only
 * logged, so the view hears back only on success.
 */
package com.pelsalio.moyuapp.ui.home.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.EditUserOtherBean;
import com.pelsalio.moyuapp.bean.main.AvatarStatusBean;
import com.pelsalio.moyuapp.bean.me.JsonBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lzy.okgo.cache.CacheMode;

import app.config.AppConfig;

import org.json.JSONArray;

import contract.UserInfoView;

import log.LogUtil;

public class UserInfoPresenter {

    private UserInfoView listener;

    private Context context;

    /**
     * Stays empty until initJsonData runs.
     */
    public List<JsonBean> provinces = new ArrayList<>();

    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();


    public UserInfoPresenter(Context activity, UserInfoView listener) {
        this.listener = listener;
        this.context = activity;
    }

    /**
     * Parses JSON array text into JsonBean objects one element at a time with Gson. Any exception
     * is printed and stops parsing. The caller then gets the entries read so far, or an empty list
     * when the text is not a JSON array.
     */
    private ArrayList<JsonBean> parseJsonBeans(String s) {
        ArrayList<JsonBean> jsonBeanNames = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(s);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                jsonBeanNames.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBeanNames;
    }

    /**
     * 编辑资料--获取用户附加数据
     *
     */
    public void getOtherInfo(String userId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 同步获取反作弊凭证，成功后才请求数据
                final AntiCheatResult token = HTProtect.getToken(3000, "YOUR_BUSINESS_ID");
                if (token.code == 200) {
                    OkGo.<LzyResponse<EditUserOtherBean>>post(AppConfig.myProfileExtraUrl)
                            .params("profile_user_id",userId)
                            .cacheMode(CacheMode.NO_CACHE)
                            .tag(this)
                            .execute(new JsonCallback<LzyResponse<EditUserOtherBean>>() {
                                @Override
                                public void onError(Response<LzyResponse<EditUserOtherBean>> response) {
                                    super.onError(response);
                                    LogUtil.d(" getOtherInfo -->> onError ");
                                }

                                @Override
                                public void onSuccess(Response<LzyResponse<EditUserOtherBean>> response) {
                                    LogUtil.d(" getOtherInfo -->> onSuccess ");
                                    // The view gets the data only when the body carries non-null
                                    // data and a listener was supplied.
                                    if (null != response && null != response.body().data && null != listener) {
                                        listener.getOtherInfo(response.body().data);
                                    }
                                }
                            });
                } else {
                    ToastUtil.showToast("注册环境异常！");
                }
            }
        }).start();
    }

    /**
     * 初始化 地址 json 数据
     */
    public void initJsonData() {
        // provinces is replaced by the parsed list, but cityNames is appended to. Entry i of
        // cityNames holds the city names of province i, in file order.
        ArrayList<JsonBean> jsonBean = parseJsonBeans(Utils.getJson(context, "province.json"));
        provinces = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> areaNames = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                cityNames.add(jsonBean.get(i).getCityList().get(j).getName());
                ArrayList<String> areas = new ArrayList<>();
                areas.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                areaNames.add(areas);
            }
            this.cityNames.add(cityNames);
        }
    }

    /**
     * 更新用户附加资料
     *
     */
    public void updateUserExtraInfo(HashMap<String, String> map) {
        // Every map entry is sent as a form parameter. On success the same map, not the server's
        // reply, goes back to the view, so it can apply the values it sent.
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.profileExtraModifyUrl)
                .params(map)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        LogUtil.d("updateUserInfo --->> ", "onError");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LogUtil.d("updateUserInfo --->> ", "onSuccess");
                        if (null != listener) {
                            listener.undateExtraOnsuccess(map);
                        }
                    }
                });

    }

    /**
     * 修改 用户资料
     *
     */
    public void updateUserInfo(String key, String value, String type) {
        // Only the single key/value pair is posted. type is never sent; it is echoed back to the
        // view with the avatar status from the reply, so the caller can match the result to its
        // request.
        OkGo.<LzyResponse<AvatarStatusBean>>post(AppConfig.profileModifyUrl)
                .params(key, value)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AvatarStatusBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AvatarStatusBean>> response) {
                        super.onError(response);
                        LogUtil.d("updateUserInfo --->> ", "onError");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AvatarStatusBean>> response) {
                        LogUtil.d("updateUserInfo --->> ", "onSuccess");
                        if (null != listener) {
                            listener.undateOnsuccess(key, type, response.body().data.getAvatarStatus());
                        }
                    }
                });
    }
}
