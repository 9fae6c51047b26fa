/*
 * Wraps one uuid string as a Realm object that User points to through its target field. The getter
 * and setter route through realmGet$uuid and realmSet$uuid so a managed proxy can serve the stored
 * value.
 */
package com.seldelio.app.mvp.model.realm.chatdialog;

import io.realm.RealmObject;
import io.realm.com_seldelio_app_mvp_model_realm_chatdialog_TargetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Target extends RealmObject implements com_seldelio_app_mvp_model_realm_chatdialog_TargetRealmProxyInterface {

    /**
     * Not a primary key, so several Target rows may share the same uuid.
     */
    public String uuid;

    public Target() {
        // managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

}
