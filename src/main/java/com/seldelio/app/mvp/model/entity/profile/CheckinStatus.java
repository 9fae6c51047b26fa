/*
 * Check-in state: a current status with a continued count, text rules, and last and next reward
 * lists whose entries carry an int amount. All fields are read-only, and LastReward and NextReward
 * share one shape but are separate types.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;
import java.util.List;

public class CheckinStatus implements Serializable {

    private CheckinStatu checkin_status;
    private List<String> checkin_rules;
    private List<LastReward> last_rewards;
    private List<NextReward> next_rewards;

    public CheckinStatu getCheckin_status() {
        return checkin_status;
    }

    public List<String> getCheckin_rules() {
        return checkin_rules;
    }

    public List<LastReward> getLast_rewards() {
        return last_rewards;
    }

    public List<NextReward> getNext_rewards() {
        return next_rewards;
    }

    public static class CheckinStatu implements Serializable {

        private String status;
        /**
         * An int counter that defaults to 0 when not set.
         */
        private int continued;

        public String getStatus() {
            return status;
        }

        public int getContinued() {
            return continued;
        }
    }

    public static class LastReward implements Serializable {

        private int amount;

        public int getAmount() {
            return amount;
        }
    }

    public static class NextReward implements Serializable {

        private int amount;

        public int getAmount() {
            return amount;
        }
    }
}
