/*
 * Read-only wrapper holding a list of UserDetailsBean.SkillsEntity entries, returned as stored.
 */
package com.pelsalio.moyuapp.bean.me;

import com.pelsalio.moyuapp.bean.home.UserDetailsBean;
import java.util.List;

public class SkillListBean {
    private List<UserDetailsBean.SkillsEntity> list;

    public List<UserDetailsBean.SkillsEntity> getList() {
        return list;
    }
}
