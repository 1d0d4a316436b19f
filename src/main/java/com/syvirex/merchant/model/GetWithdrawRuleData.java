/*
 * Stores fee, total and received amount as given; the constructor computes nothing and does not
 * check that they agree.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class GetWithdrawRuleData implements Serializable {

    public String fee;//手续费
    public String money;//总金额 实际=总金额-手续费
    public String realMoney;//实际到账金额

    public GetWithdrawRuleData(String fee, String money, String realMoney) {
        this.fee = fee;
        this.money = money;
        this.realMoney = realMoney;
    }

}
