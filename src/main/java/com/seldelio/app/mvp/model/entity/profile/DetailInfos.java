/*
 * Nests a Birthday under infos, read-only; getInfos can return null, so callers check it before
 * reading the birthday.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class DetailInfos implements Serializable {

    private Infos infos;

    public Infos getInfos() {
        return infos;
    }

    public static class Infos implements Serializable {

        private Birthday birthday;

        public Birthday getBirthday() {
            return birthday;
        }
    }
}
