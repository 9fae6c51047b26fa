// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM, and
// its annotation processor, which generates this interface from the model class, does not run here.
// The field accessors of User, as the model class declares them.
package io.realm;

import com.seldelio.app.mvp.model.realm.chatdialog.Target;

public interface com_seldelio_app_mvp_model_realm_chatdialog_UserRealmProxyInterface {
    String realmGet$avatarUrl();
    void realmSet$avatarUrl(String avatarUrl);
    String realmGet$name();
    void realmSet$name(String name);
    Target realmGet$target();
    void realmSet$target(Target target);
}
