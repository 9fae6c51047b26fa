// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM. The
// list type of to-many fields of the model classes; a plain list here.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
