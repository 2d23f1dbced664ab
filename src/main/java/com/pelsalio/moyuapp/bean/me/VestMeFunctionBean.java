/*
 * Holds one mutable type string, with a getter and a setter.
 */
package com.pelsalio.moyuapp.bean.me;

public class VestMeFunctionBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
