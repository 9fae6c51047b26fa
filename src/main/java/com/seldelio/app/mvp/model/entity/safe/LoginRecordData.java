/*
 * Wraps one response of login records: a list of LoginRecord entries, a Paginate object for paging
 * and a status string, all passed through accessors that do no validation.
 */
package com.seldelio.app.mvp.model.entity.safe;

import com.seldelio.app.mvp.model.entity.forum.Paginate;

import java.util.List;

public class LoginRecordData {

    /**
     * Left null until set, since no default list is created.
     */
    private List<LoginRecord> login_records;
    private Paginate paginate;
    private String status;

    public List<LoginRecord> getLogin_records() {
        return login_records;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public void setLogin_records(List<LoginRecord> login_records) {
        this.login_records = login_records;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
