// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM, and
// its annotation processor, which generates this interface from the model class, does not run here.
// The field accessors of Target, as the model class declares them.
package io.realm;

public interface com_seldelio_app_mvp_model_realm_chatdialog_TargetRealmProxyInterface {
    String realmGet$uuid();
    void realmSet$uuid(String uuid);
}
