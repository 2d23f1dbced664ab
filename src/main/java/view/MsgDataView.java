package view;

import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.message.FllowHeartBean;

/** View of MsgDataPresenter: the quick-call info and the one-tap greeting list of the message page. */
public interface MsgDataView {
    void getFllowInfo(FllowHeartBean bean);

    void getOneAccostList(RecListBean bean);

    void getOneAccostListOnError();
}
