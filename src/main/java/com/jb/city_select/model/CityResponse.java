/*
 * Holds the city list as a two-level tree: each top entry has an area id, a name and a list of
 * child entries, and each child has only an area id and a name. There are no setters, so the
 * values come from whatever fills the private fields directly.
 */
package com.jb.city_select.model;

import java.util.List;

/**
 * The city list of assets/city.json: provinces (or municipalities) with their cities as sons.
 */
public class CityResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String areaId;
        private String name;
        /**
         * Left null unless filled, like every other field here, so callers check it before
         * iterating.
         */
        private List<SonsBean> sons;

        public String getAreaId() {
            return areaId;
        }

        public String getName() {
            return name;
        }

        public List<SonsBean> getSons() {
            return sons;
        }

        public static class SonsBean {
            private String areaId;
            private String name;

            public String getAreaId() {
                return areaId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
