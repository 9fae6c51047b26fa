package com.seldelio.app.mvp.model.entity.safe;

import java.io.Serializable;

/**
 * One entry of a login history: a cursor, area name, IP address, platform name and login time, all
 * kept as strings and exposed read-only.
 */
public class LoginRecord implements Serializable {

    private String cursor;
    private String area_name;
    private String ip;
    private String platform_name;
    private String login_at;

    public String getCursor() {
        return cursor;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getIp() {
        return ip;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getLogin_at() {
        return login_at;
    }
}
