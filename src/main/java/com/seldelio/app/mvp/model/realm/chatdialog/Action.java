/*
 * Stores a key, a target id and a target type as a Realm object. Each public getter and setter
 * goes through the matching realmGet$ or realmSet$ method instead of the field. On a managed
 * RealmObjectProxy those overrides read and write the database; an unmanaged instance just uses
 * its own fields.
 */
package com.seldelio.app.mvp.model.realm.chatdialog;

import io.realm.RealmObject;
import io.realm.com_seldelio_app_mvp_model_realm_chatdialog_ActionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Action extends RealmObject implements com_seldelio_app_mvp_model_realm_chatdialog_ActionRealmProxyInterface {

    /**
     * The three columns are plain strings with no primary key, so identical Actions can exist as
     * separate rows.
     */
    public String key;
    public String targetId;
    public String targetType;

    public Action() {
        // managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getTargetId() {
        return realmGet$targetId();
    }

    public void setTargetId(String targetId) {
        realmSet$targetId(targetId);
    }

    public String getTargetType() {
        return realmGet$targetType();
    }

    public void setTargetType(String targetType) {
        realmSet$targetType(targetType);
    }

    /**
     * This field-backed body runs only for an unmanaged object, because a managed proxy overrides
     * it.
     */
    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$targetId() {
        return targetId;
    }

    @Override
    public String realmGet$targetType() {
        return targetType;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$targetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public void realmSet$targetType(String targetType) {
        this.targetType = targetType;
    }

}
