/*
 * Stores one message entry in Realm: an insertion time string, a Content holding an outline, and a
 * list of Action rows. ChatDialog links to it through listMsg. Its public accessors call the
 * realmGet$/realmSet$ pair, so a managed proxy reads and writes the database instead of these
 * fields.
 */
package com.seldelio.app.mvp.model.realm.chatdialog;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_seldelio_app_mvp_model_realm_chatdialog_ListMsgRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ListMsg extends RealmObject implements com_seldelio_app_mvp_model_realm_chatdialog_ListMsgRealmProxyInterface {

    public String insertedAt;
    /**
     * Stays null on an unmanaged instance until set. A managed object returns a live RealmList
     * backed by the database, so adding to it needs a write transaction.
     */
    public RealmList<Action> actions;
    public Content content;

    public ListMsg() {
        // managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getInsertedAt() {
        return realmGet$insertedAt();
    }

    public void setInsertedAt(String insertedAt) {
        realmSet$insertedAt(insertedAt);
    }

    public RealmList<Action> getActions() {
        return realmGet$actions();
    }

    public void setActions(RealmList<Action> actions) {
        realmSet$actions(actions);
    }

    public Content getContent() {
        return realmGet$content();
    }

    public void setContent(Content content) {
        realmSet$content(content);
    }

    @Override
    public RealmList<Action> realmGet$actions() {
        return actions;
    }

    @Override
    public Content realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$insertedAt() {
        return insertedAt;
    }

    @Override
    public void realmSet$actions(RealmList<Action> actions) {
        this.actions = actions;
    }

    @Override
    public void realmSet$content(Content content) {
        this.content = content;
    }

    @Override
    public void realmSet$insertedAt(String insertedAt) {
        this.insertedAt = insertedAt;
    }

}
