/*
 * Pairs an apply name with an int state, set together by the constructor and changeable through
 * accessors.
 */
package com.syvirex.merchant.model.bean;

public class ApplyListBean {
   private String applyName;

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public int getApplyState() {
        return applyState;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    /**
     * Declared below the accessors that use it, which Java permits for fields.
     */
    private int applyState;

    public ApplyListBean(String applyName, int applyState) {
        this.applyName = applyName;
        this.applyState = applyState;
    }
}
