/*
 * Wraps a score response: a status string plus an Infos holder that collects the score details, a
 * PolicyGroups set and separate primary and profile policy groups, each reached through plain
 * getters and setters.
 */
package com.seldelio.app.mvp.model.entity.score;

public class ScoreInfosData {

    private String status;
    private Infos infos;

    public Infos getInfos() {
        return infos;
    }

    public String getStatus() {
        return status;
    }

    public void setInfos(Infos infos) {
        this.infos = infos;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Static nested, so an Infos can be created without an outer ScoreInfosData; its fields are
     * declared after the accessors, which changes nothing in Java.
     */
    public static class Infos {
        public ScoreDetails getDetails() {
            return details;
        }

        public PolicyGroups getPolicy_groups() {
            return policy_groups;
        }

        public PrimaryPolicyGroup getPrimary_policy_group() {
            return primary_policy_group;
        }

        public ProfilePolicyGroup getProfile_policy_group() {
            return profile_policy_group;
        }

        public void setDetails(ScoreDetails details) {
            this.details = details;
        }

        public void setPolicy_groups(PolicyGroups policy_groups) {
            this.policy_groups = policy_groups;
        }

        public void setPrimary_policy_group(PrimaryPolicyGroup primary_policy_group) {
            this.primary_policy_group = primary_policy_group;
        }

        public void setProfile_policy_group(ProfilePolicyGroup profile_policy_group) {
            this.profile_policy_group = profile_policy_group;
        }

        private ScoreDetails details;
        /**
         * Held beside primary_policy_group and profile_policy_group with no link between them, so
         * updating one does not update the others.
         */
        private PolicyGroups policy_groups;
        private PrimaryPolicyGroup primary_policy_group;
        private ProfilePolicyGroup profile_policy_group;


    }
}
