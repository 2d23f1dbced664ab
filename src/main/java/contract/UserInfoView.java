package contract;

import com.pelsalio.moyuapp.bean.home.EditUserOtherBean;

import java.util.HashMap;

/** View of UserInfoPresenter: receives the loaded profile and the results of saving it. */
public interface UserInfoView {
    void getOtherInfo(EditUserOtherBean dataBean);

    void undateExtraOnsuccess(HashMap<String, String> map);

    void undateOnsuccess(String result, String name, int type);
}
