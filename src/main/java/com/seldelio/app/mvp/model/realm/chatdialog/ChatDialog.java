/*
 * Persists one chat session in Realm, keyed by sessionId. It records an update time, an unread
 * count, follow and participation flags, a sync id, an account uuid, a linked User and a linked
 * ListMsg. An instance made with new only holds values in its fields until it is copied into a
 * Realm. Copying it also copies the unmanaged User and ListMsg it links to.
 */
package com.seldelio.app.mvp.model.realm.chatdialog;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_seldelio_app_mvp_model_realm_chatdialog_ChatDialogRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChatDialog extends RealmObject
        implements com_seldelio_app_mvp_model_realm_chatdialog_ChatDialogRealmProxyInterface {
    /**
     * Primary key. A plain copy into Realm of a second dialog with the same sessionId throws,
     * while an update-style copy replaces the existing row. On a managed object this value cannot
     * be changed after creation.
     */
    @PrimaryKey
    public String sessionId;
    public String usageKey;
    /**
     * A plain string, so sorting by it in Realm is lexical. That matches time order only when
     * every value uses the same fixed-width format.
     */
    public String updatedAt;
    public User user;
    /**
     * A boxed Integer, so it can hold null. Unboxing the getter's result into an int without a
     * null check throws NullPointerException.
     */
    public Integer unreadCount;
    public String usageHuman;
    public String listStatusKey;
    /**
     * listMsgId and listMsg are separate columns. Setting one never updates the other.
     */
    public String listMsgId;
    /**
     * A boxed Boolean like participated, so null is a third state besides true and false and must
     * be checked before unboxing.
     */
    public Boolean followed;
    public String syncId;
    public Boolean participated;
    public ListMsg listMsg;
    public String accountUuid;

    /**
     * Realm needs this public no-argument constructor to create instances, both unmanaged ones and
     * proxies.
     */
    public ChatDialog() {
        // managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSessionId() {
        return realmGet$sessionId();
    }

    public void setSessionId(String sessionId) {
        realmSet$sessionId(sessionId);
    }

    public String getUsageKey() {
        return realmGet$usageKey();
    }

    public void setUsageKey(String usageKey) {
        realmSet$usageKey(usageKey);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public User getUser() {
        return realmGet$user();
    }

    public void setUser(User user) {
        realmSet$user(user);
    }

    public Integer getUnreadCount() {
        return realmGet$unreadCount();
    }

    public void setUnreadCount(Integer unreadCount) {
        realmSet$unreadCount(unreadCount);
    }

    public String getUsageHuman() {
        return realmGet$usageHuman();
    }

    public void setUsageHuman(String usageHuman) {
        realmSet$usageHuman(usageHuman);
    }

    public String getListStatusKey() {
        return realmGet$listStatusKey();
    }

    public void setListStatusKey(String listStatusKey) {
        realmSet$listStatusKey(listStatusKey);
    }

    public String getListMsgId() {
        return realmGet$listMsgId();
    }

    public void setListMsgId(String listMsgId) {
        realmSet$listMsgId(listMsgId);
    }

    public Boolean getFollowed() {
        return realmGet$followed();
    }

    public void setFollowed(Boolean followed) {
        realmSet$followed(followed);
    }

    public String getSyncId() {
        return realmGet$syncId();
    }

    public void setSyncId(String syncId) {
        realmSet$syncId(syncId);
    }

    public Boolean getParticipated() {
        return realmGet$participated();
    }

    public void setParticipated(Boolean participated) {
        realmSet$participated(participated);
    }

    public ListMsg getListMsg() {
        return realmGet$listMsg();
    }

    public void setListMsg(ListMsg listMsg) {
        realmSet$listMsg(listMsg);
    }

    public String getAccountUuid() {
        return realmGet$accountUuid();
    }

    public void setAccountUuid(String accountUuid) {
        realmSet$accountUuid(accountUuid);
    }

    /**
     * Field-backed bodies like this one serve only unmanaged instances. The proxy subclass
     * replaces each realmGet$ and realmSet$ with database access, so editing these bodies does not
     * change managed reads or writes.
     */
    @Override
    public String realmGet$accountUuid() {
        return accountUuid;
    }

    @Override
    public Boolean realmGet$followed() {
        return followed;
    }

    @Override
    public ListMsg realmGet$listMsg() {
        return listMsg;
    }

    @Override
    public String realmGet$listMsgId() {
        return listMsgId;
    }

    @Override
    public String realmGet$listStatusKey() {
        return listStatusKey;
    }

    @Override
    public Boolean realmGet$participated() {
        return participated;
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public String realmGet$syncId() {
        return syncId;
    }

    @Override
    public Integer realmGet$unreadCount() {
        return unreadCount;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$usageHuman() {
        return usageHuman;
    }

    @Override
    public String realmGet$usageKey() {
        return usageKey;
    }

    @Override
    public User realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$accountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    @Override
    public void realmSet$followed(Boolean followed) {
        this.followed = followed;
    }

    @Override
    public void realmSet$listMsg(ListMsg listMsg) {
        this.listMsg = listMsg;
    }

    @Override
    public void realmSet$listMsgId(String listMsgId) {
        this.listMsgId = listMsgId;
    }

    @Override
    public void realmSet$listStatusKey(String listStatusKey) {
        this.listStatusKey = listStatusKey;
    }

    @Override
    public void realmSet$participated(Boolean participated) {
        this.participated = participated;
    }

    /**
     * Changing the key this way is allowed only while the dialog is unmanaged; once it is managed,
     * the primary-key rule applies.
     */
    @Override
    public void realmSet$sessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void realmSet$syncId(String syncId) {
        this.syncId = syncId;
    }

    @Override
    public void realmSet$unreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$usageHuman(String usageHuman) {
        this.usageHuman = usageHuman;
    }

    @Override
    public void realmSet$usageKey(String usageKey) {
        this.usageKey = usageKey;
    }

    @Override
    public void realmSet$user(User user) {
        this.user = user;
    }

}
