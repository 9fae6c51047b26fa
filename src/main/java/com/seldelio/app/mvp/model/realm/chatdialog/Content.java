/*
 * Holds one outline string as a Realm object linked from ListMsg's content field. Access goes
 * through realmGet$outline and realmSet$outline, so a managed proxy can supply the stored value.
 */
package com.seldelio.app.mvp.model.realm.chatdialog;

import io.realm.RealmObject;
import io.realm.com_seldelio_app_mvp_model_realm_chatdialog_ContentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Content extends RealmObject implements com_seldelio_app_mvp_model_realm_chatdialog_ContentRealmProxyInterface {

    /**
     * Null until set; no default is assigned.
     */
    public String outline;

    public Content() {
        // managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getOutline() {
        return realmGet$outline();
    }

    public void setOutline(String outline) {
        realmSet$outline(outline);
    }

    @Override
    public String realmGet$outline() {
        return outline;
    }

    @Override
    public void realmSet$outline(String outline) {
        this.outline = outline;
    }

}
