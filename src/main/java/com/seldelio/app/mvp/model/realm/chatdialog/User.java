/*
 * Holds an avatar url, a name and a linked Target as a Realm object that ChatDialog points to
 * through its user field. Getters and setters go through the realmGet$/realmSet$ methods, which a
 * managed proxy overrides to reach the database.
 */
package com.seldelio.app.mvp.model.realm.chatdialog;

import io.realm.RealmObject;
import io.realm.com_seldelio_app_mvp_model_realm_chatdialog_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class User extends RealmObject implements com_seldelio_app_mvp_model_realm_chatdialog_UserRealmProxyInterface {

    /**
     * Stored as a plain string; no URL format is checked here.
     */
    public String avatarUrl;
    public String name;
    /**
     * A link to a Target row, where null means no target. Copying an unmanaged User into Realm
     * also copies the Target it holds.
     */
    public Target target;

    public User() {
        // managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public void setAvatarUrl(String avatarUrl) {
        realmSet$avatarUrl(avatarUrl);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Target getTarget() {
        return realmGet$target();
    }

    public void setTarget(Target target) {
        realmSet$target(target);
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Target realmGet$target() {
        return target;
    }

    @Override
    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$target(Target target) {
        this.target = target;
    }

}
