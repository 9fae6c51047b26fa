// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM. The
// objects a query found, in store order; a read-only snapshot taken by findAll().
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> found;

    RealmResults(List<E> found) {
        this.found = found;
    }

    @Override
    public E get(int index) {
        return found.get(index);
    }

    @Override
    public int size() {
        return found.size();
    }
}
