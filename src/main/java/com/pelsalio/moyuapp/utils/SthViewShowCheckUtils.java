/*
 * Asks the server which features to show, by sending an uncached POST to
 * AppConfig.FUNC_SHIELDING_URL through OkGo, and passes the parsed GifButtionStateBean to a
 * caller-supplied callback. A failed request calls error(). A successful response with data calls
 * success(). A success whose response, body or data is null calls neither, so callers cannot count
 * on a callback arriving.
 */
package com.pelsalio.moyuapp.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.httpbean.GifButtionStateBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;

import app.config.AppConfig;

public class SthViewShowCheckUtils {
  public void checkViewShow(final RequestResultCallBack requestResultCallBack){
      // Requests are tagged with the singleton itself, so all of them share one tag for
      // cancellation in OkGo.
      OkGo.<LzyResponse<GifButtionStateBean>>post(AppConfig.FUNC_SHIELDING_URL)
              .cacheMode(CacheMode.NO_CACHE)
              .tag(this)
              .execute(new JsonCallback<LzyResponse<GifButtionStateBean>>() {
                  @Override
                  public void onError(Response<LzyResponse<GifButtionStateBean>> response) {
                      // JsonCallback's own error handling runs before the caller is told.
                      super.onError(response);
                      if (requestResultCallBack != null) {
                          requestResultCallBack.error();
                      }
                  }

                  @Override
                  public void onSuccess(Response<LzyResponse<GifButtionStateBean>> response) {
                      // When the body or its data is null, no callback is made.
                      if(response != null && response.body() != null && response.body().data != null){
                          if (requestResultCallBack != null) {
                              requestResultCallBack.success(response.body().data);
                          }
                      }
                  }
              });
  }


    public interface RequestResultCallBack{
      void success(GifButtionStateBean gifButtionStateBean);
      void error();
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and the JVM's class
     * initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final SthViewShowCheckUtils instance = new SthViewShowCheckUtils();
    }

    public static SthViewShowCheckUtils getInstance() { return SingletonHolder.instance; }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private SthViewShowCheckUtils() {
    }
}
