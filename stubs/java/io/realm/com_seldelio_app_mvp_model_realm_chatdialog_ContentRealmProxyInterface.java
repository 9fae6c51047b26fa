// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM, and
// its annotation processor, which generates this interface from the model class, does not run here.
// The field accessors of Content, as the model class declares them.
package io.realm;

public interface com_seldelio_app_mvp_model_realm_chatdialog_ContentRealmProxyInterface {
    String realmGet$outline();
    void realmSet$outline(String outline);
}
