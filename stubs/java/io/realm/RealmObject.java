// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM. Base
// of the stored model classes; deleteFromRealm removes the object from the in-memory store.
package io.realm;

public abstract class RealmObject {
    public void deleteFromRealm() {
        Realm.delete(this);
    }
}
