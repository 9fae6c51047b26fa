/*
 * Policy group identified by a uuid, with a name, a Category of key and name, and a profileable
 * flag; ProfilePolicyGroup reuses the same Category type.
 */
package com.seldelio.app.mvp.model.entity.score;

import java.io.Serializable;

public class PolicyGroup implements Serializable {

    private String uuid;
    private String name;
    private Category category;
    /**
     * Defaults to false when not set.
     */
    private boolean profileable;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public boolean isProfileable() {
        return profileable;
    }

    public static class Category implements Serializable {

        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }
}
