// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM, and
// its annotation processor, which generates this interface from the model class, does not run here.
// The field accessors of ListMsg, as the model class declares them.
package io.realm;

import com.seldelio.app.mvp.model.realm.chatdialog.Action;
import com.seldelio.app.mvp.model.realm.chatdialog.Content;

public interface com_seldelio_app_mvp_model_realm_chatdialog_ListMsgRealmProxyInterface {
    RealmList<Action> realmGet$actions();
    void realmSet$actions(RealmList<Action> actions);
    Content realmGet$content();
    void realmSet$content(Content content);
    String realmGet$insertedAt();
    void realmSet$insertedAt(String insertedAt);
}
