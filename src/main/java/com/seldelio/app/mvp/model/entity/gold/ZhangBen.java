/*
 * Mutable account book record with an id, name and remark, each a string with a getter and setter;
 * unlike ZhangBenResponse it carries no counts.
 */
package com.seldelio.app.mvp.model.entity.gold;

import java.io.Serializable;

public class ZhangBen implements Serializable {

    private String id;
    private String name;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
