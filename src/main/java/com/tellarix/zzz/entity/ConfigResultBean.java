/*
 * Holds one LoadDataBean in the field data, with a getter and a setter.
 */
package com.tellarix.zzz.entity;

public class ConfigResultBean {
    private LoadDataBean data;

    public LoadDataBean getData() {
        return data;
    }

    public void setData(LoadDataBean data) {
        this.data = data;
    }
}
