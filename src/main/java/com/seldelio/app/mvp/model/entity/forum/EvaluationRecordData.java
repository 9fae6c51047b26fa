/*
 * Wraps the result of a praise action: a status string plus one EvaluationRecord giving the
 * target, whether it is now praised and its praise count.
 */
package com.seldelio.app.mvp.model.entity.forum;

public class EvaluationRecordData {

    private EvaluationRecord evaluation_record;

    private String status;

    public EvaluationRecord getEvaluation_record() {
        return evaluation_record;
    }

    public String getStatus() {
        return status;
    }

    public void setEvaluation_record(EvaluationRecord evaluation_record) {
        this.evaluation_record = evaluation_record;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class EvaluationRecord{

        /**
         * Primitives keep 0 and false when their key is absent, so a missing count reads as zero
         * rather than failing.
         */
        private int praised_amount;
        private String target_type;
        private boolean praised;
        private String target_uuid;

        public int getPraised_amount() {
            return praised_amount;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getTarget_uuid() {
            return target_uuid;
        }

        public boolean isPraised() {
            return praised;
        }

        public void setPraised(boolean praised) {
            this.praised = praised;
        }

        public void setPraised_amount(int praised_amount) {
            this.praised_amount = praised_amount;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public void setTarget_uuid(String target_uuid) {
            this.target_uuid = target_uuid;
        }
    }

}
