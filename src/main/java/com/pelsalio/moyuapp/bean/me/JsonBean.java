/*
 * Read-only two-level name tree: a top-level name with a list of CityListItemBean entries. Each
 * entry holds its own name and a list of area strings.
 */
package com.pelsalio.moyuapp.bean.me;

import java.util.List;

public class JsonBean {
    private List<CityListItemBean> cityList;
    private String name;

    public List<CityListItemBean> getCityList() {
        return cityList;
    }

    public String getName() {
        return name;
    }

    public static class CityListItemBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
