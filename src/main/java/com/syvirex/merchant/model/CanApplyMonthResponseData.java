/*
 * Year, month and invoiced flag for one month, all held as strings.
 */
package com.syvirex.merchant.model;

public class CanApplyMonthResponseData {
    public String year;

    public String month;

    public String invoiced;


    /**
     * Arguments come in as invoiced, month, year, the reverse of field order, so positional calls
     * must follow this signature.
     */
    public CanApplyMonthResponseData(String invoiced, String month, String year) {
        this.year = year;
        this.month = month;
        //是否开具发票，invoiced是true,可以点击的状态显示的一行字叫“已开发票”，invoiced是false，可以点击申请的状态显示“申请开发票”,返回这个值，界面需要区分一下状态，可以申请开具发票的状态和已开具发票的状态

        this.invoiced = invoiced;
    }
}
