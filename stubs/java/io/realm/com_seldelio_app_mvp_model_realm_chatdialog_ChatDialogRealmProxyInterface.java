// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM, and
// its annotation processor, which generates this interface from the model class, does not run here.
// The field accessors of ChatDialog, as the model class declares them.
package io.realm;

import com.seldelio.app.mvp.model.realm.chatdialog.ListMsg;
import com.seldelio.app.mvp.model.realm.chatdialog.User;

public interface com_seldelio_app_mvp_model_realm_chatdialog_ChatDialogRealmProxyInterface {
    String realmGet$accountUuid();
    void realmSet$accountUuid(String accountUuid);
    Boolean realmGet$followed();
    void realmSet$followed(Boolean followed);
    ListMsg realmGet$listMsg();
    void realmSet$listMsg(ListMsg listMsg);
    String realmGet$listMsgId();
    void realmSet$listMsgId(String listMsgId);
    String realmGet$listStatusKey();
    void realmSet$listStatusKey(String listStatusKey);
    Boolean realmGet$participated();
    void realmSet$participated(Boolean participated);
    String realmGet$sessionId();
    void realmSet$sessionId(String sessionId);
    String realmGet$syncId();
    void realmSet$syncId(String syncId);
    Integer realmGet$unreadCount();
    void realmSet$unreadCount(Integer unreadCount);
    String realmGet$updatedAt();
    void realmSet$updatedAt(String updatedAt);
    String realmGet$usageHuman();
    void realmSet$usageHuman(String usageHuman);
    String realmGet$usageKey();
    void realmSet$usageKey(String usageKey);
    User realmGet$user();
    void realmSet$user(User user);
}
