package com.pelsalio.moyuapp.bean;

import java.util.List;

public class ShortVideoInfo {
    public List<ListDTO> list;

    public static class ListDTO {
    }
}
