/*
 * Read-only pair of a nickname and a strategy id, exposed through getters named after the
 * underscored fields.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class Info implements Serializable {

    private String nick_name;
    private String strategy_id;

    public String getNick_name() {
        return nick_name;
    }

    public String getStrategy_id() {
        return strategy_id;
    }
}
