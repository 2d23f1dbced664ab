/*
 * Wraps a list of conversation records under the key list, exposed through a getter only.
 */
package com.pelsalio.moyuapp.bean.message;

import com.pelsalio.moyuapp.bean.db.ConversationBean;
import java.util.List;

public class ChatUserListBean {
    private List<ConversationBean> list;

    public List<ConversationBean> getList() {
        return list;
    }
}
