/*
 * Lists dialog entries. Each one has a type string, an int show flag and a trigger_num count, and
 * no logic here decides when that count is reached.
 */
package com.pelsalio.moyuapp.bean.guide;

import java.util.List;

public class AllDialogBean {
    private List<ShowListDTO> show_list;

    public List<ShowListDTO> getShow_list() {
        return show_list;
    }

    public static class ShowListDTO {
        private int show;
        private int trigger_num;
        private String type;

        public int getShow() {
            return show;
        }

        public int getTrigger_num() {
            return trigger_num;
        }

        public String getType() {
            return type;
        }
    }
}
