/*
 * Wraps a Shop inside a nested Infos object, so callers reach it through getInfos().getShop();
 * either level is null unless filled.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class InfosShop implements Serializable {

    private Infos infos;

    public Infos getInfos() {
        return infos;
    }

    public static class Infos implements Serializable {

        private Shop shop;

        public Shop getShop() {
            return shop;
        }
    }
}
