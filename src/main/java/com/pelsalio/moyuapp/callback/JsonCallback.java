/*
 * OkGo callback base that turns responses into T through JsonConvert and adds a bearer token
 * header before each request. The target type comes from the Type or Class constructor, or else
 * from the subclass's generic argument. On failure it logs, and when error display is on it shows
 * a toast, sends some server error codes to dialogs, and then calls the onFailed hook, which
 * subclasses override.
 */
package com.pelsalio.moyuapp.callback;

import android.app.Dialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.request.base.Request;
import com.pelsalio.moyuapp.dialog.LogoutDialog;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.TreeMap;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

import log.LogUtil;

/**
 * AbsCallback，具有错误回调，并在错误时显示错误吐司。
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    /**
     * When false, onError only logs: no toast, no dialog and no onFailed call.
     */
    private boolean isShowError = true;
    private Type type;
    private Class<T> clazz;

    private LogoutDialog mLogOutDialog;

    public JsonCallback() {
    }

    public JsonCallback(boolean showError) {
        isShowError = showError;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Precedence is explicit Type, then Class, then the generic superclass argument. The
        // reflection path needs a subclass with a concrete argument, e.g. new
        // JsonCallback<LzyResponse<User>>(){}, and caches the resolved type in the field.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                return new JsonConvert<T>(type).convertResponse(response);
            } else {
                return new JsonConvert<T>(clazz).convertResponse(response);
            }
        } else {
            return new JsonConvert<T>(type).convertResponse(response);
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> err) {
        super.onError(err);
        LogUtil.d("okgo", isShowError + ">>" + err);
        if (isShowError) {
            // An LzyResponse body with a non-empty res_info shows that text. Otherwise the
            // exception decides: MyServerException goes to the dialog routing and then a toast of
            // its message, HTTP 500 gets a generic toast, and UnknownHostException gets a
            // no-network toast.
            if(err.body()!=null && err.body() instanceof LzyResponse){
                if (!TextUtils.isEmpty(((LzyResponse) err.body()).res_info)) {
                    ToastUtil.showToast(((LzyResponse) err.body()).res_info);
                }
            }else{
                if (err.getException() != null && err.getException() instanceof MyServerException) {
                    errorRoute(err);
                    ToastUtil.showToast(((MyServerException) err.getException()).getMsg());
                } else if (err.getRawResponse() != null && err.getRawResponse().code() == 500) {
                    ToastUtil.showToast("请求错误，请重试或联系客服解决");
                } else if (err.getException() instanceof UnknownHostException) {
                    ToastUtil.showToast("网络不可用~");
                }
            }
            // Called with the same fixed text and -1 whichever branch above ran.
            onFailed("网络异常，请检查网络。", -1);
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);

        // The token is read from Shareds for each request, so a new token applies from the next
        // request on.
        request.headers("Authorization", "Bearer " + Shareds.getInstance().getToken());
        String token=Shareds.getInstance().getToken();
    }

    public void onFailed(String errorInfo, int retCode) {

    }

    private void errorRoute(com.lzy.okgo.model.Response<T> err) {
        int errorCode = ((MyServerException) err.getException()).getCode();
        // 99999 opens the logout dialog with type 0, and 100009 opens a PayDialog on the top
        // activity; other codes open no dialog.
        switch (errorCode) {
            case 99999:
                kickedOffline(0);
                break;

            case 100009:
                new PayDialog(ActivityUtils.getTopActivity(), 0).show();
                break;
        }
    }

    /**
     * 显示下线提示对话框
     */
    public void kickedOffline(int type) {
        // One dialog per callback instance, so repeated errors re-show it instead of stacking; its
        // type is fixed when it is first created.
        if (mLogOutDialog == null) {
            mLogOutDialog = new LogoutDialog(ActivityUtils.getTopActivity(), type);
            mLogOutDialog.show();
        } else {
            if (!mLogOutDialog.isShowing())
                mLogOutDialog.show();
        }
    }

    private String getSign(TreeMap<String, String> data) {
        String str = "";
        for (Map.Entry<String, String> entry : data.entrySet()) {
            str = entry.getKey() + "=" + entry.getValue() + "&";
        }
        str += "key=" + "YOUR_SIGN_KEY";
        return Utils.md5(str);
    }
}
