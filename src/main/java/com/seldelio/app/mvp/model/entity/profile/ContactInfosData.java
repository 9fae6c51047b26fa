/*
 * Nests a list of ContactInfo entries two levels down, under infos and then contact_infos; either
 * level may be null.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;
import java.util.List;

public class ContactInfosData implements Serializable {

    private Infos infos;

    public Infos getInfos() {
        return infos;
    }

    public static class Infos implements Serializable {

        private List<ContactInfo> contact_infos;

        public List<ContactInfo> getContact_infos() {
            return contact_infos;
        }
    }
}
