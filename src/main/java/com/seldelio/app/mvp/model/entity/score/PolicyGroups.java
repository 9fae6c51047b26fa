/*
 * Groups a list of PolicyGroup entries with two uuid strings, primary_uuid and profile_uuid, and
 * implements Serializable so the whole group can pass through Java serialization.
 */
package com.seldelio.app.mvp.model.entity.score;

import java.io.Serializable;
import java.util.List;

public class PolicyGroups implements Serializable {

    /**
     * Nothing here checks that either uuid matches an entry in list; the three fields are set
     * independently.
     */
    private String primary_uuid;
    private String profile_uuid;
    private List<PolicyGroup> list;


    public List<PolicyGroup> getList() {
        return list;
    }

    public String getPrimary_uuid() {
        return primary_uuid;
    }

    public String getProfile_uuid() {
        return profile_uuid;
    }

    public void setList(List<PolicyGroup> list) {
        this.list = list;
    }

    public void setPrimary_uuid(String primary_uuid) {
        this.primary_uuid = primary_uuid;
    }

    public void setProfile_uuid(String profile_uuid) {
        this.profile_uuid = profile_uuid;
    }


}
