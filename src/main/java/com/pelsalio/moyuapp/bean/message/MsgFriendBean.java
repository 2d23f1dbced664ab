package com.pelsalio.moyuapp.bean.message;

import java.util.List;

public class MsgFriendBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
    }
}
