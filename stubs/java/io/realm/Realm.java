// Stand-in for Realm (io.realm:realm-android-library): its native core cannot load on the JVM. Holds
// only what the app calls: an in-memory object store for the default configuration. Objects given to
// insertOrUpdate are kept as they are (one per primary key value where the class has a
// @PrimaryKey field), queries return the kept objects, so changes made to them inside a
// transaction stay; transactions run one at a time, the async one on a background thread. Nothing
// outlives the process.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm {
    private static final Object LOCK = new Object();
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile boolean sInitialized;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static void init(Context context) {
        sInitialized = true;
    }

    public static Realm getDefaultInstance() {
        if (!sInitialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            transaction.execute(this);
        }
    }

    public void executeTransactionAsync(final Transaction transaction) {
        ASYNC.execute(() -> getDefaultInstance().executeTransaction(transaction));
    }

    /**
     * No open transaction is required here, unlike Realm, which throws IllegalStateException
     * outside one. The given objects are kept as they are rather than copied as Realm does, so
     * later edits to them show up in queries.
     */
    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        synchronized (LOCK) {
            for (RealmObject object : objects) {
                insertOrUpdate(object);
            }
        }
    }

    private static void insertOrUpdate(RealmObject object) {
        List<RealmObject> table = STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object value = read(key, object);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(read(key, table.get(i)), value)) {
                    table.set(i, object);
                    return;
                }
            }
        }
        // For a class without a primary key, an object is added only if an equal one is not stored
        // yet, while Realm inserts a new row on every call.
        if (!table.contains(object)) {
            table.add(object);
        }
    }

    static <E extends RealmObject> List<E> findAll(Class<E> clazz, Map<String, Object> conditions) {
        List<E> found = new ArrayList<>();
        synchronized (LOCK) {
            List<RealmObject> table = STORE.get(clazz);
            if (table == null) {
                return found;
            }
            for (RealmObject object : table) {
                boolean matches = true;
                for (Map.Entry<String, Object> condition : conditions.entrySet()) {
                    if (!Objects.equals(read(field(clazz, condition.getKey()), object), condition.getValue())) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return found;
    }

    static void delete(RealmObject object) {
        synchronized (LOCK) {
            List<RealmObject> table = STORE.get(object.getClass());
            if (table != null) {
                table.remove(object);
            }
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
