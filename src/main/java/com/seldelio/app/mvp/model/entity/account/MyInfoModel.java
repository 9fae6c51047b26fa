/*
 * Nests sort settings three levels deep: data, then settings, then a list of entries that each
 * hold a sortOrder and a sortItem string. No level is initialized, so a chained call such as
 * getData().getSettings().getSort() needs a null check at each step.
 */
package com.seldelio.app.mvp.model.entity.account;

import java.util.List;

public class MyInfoModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private SettingsDTO settings;

        public SettingsDTO getSettings() {
            return settings;
        }

        public static class SettingsDTO {

            private List<SortDTO> sort;

            public List<SortDTO> getSort() {
                return sort;
            }

            public static class SortDTO {

                private String sortOrder;
                private String sortItem;

                public String getSortOrder() {
                    return sortOrder;
                }

                public String getSortItem() {
                    return sortItem;
                }
            }
        }
    }
}
