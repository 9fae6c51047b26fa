// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM. The
// interface of Realm's managed proxy classes; the in-memory stand-in makes no proxies, so no object
// implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
