/*
 * Serializable pair of amounts, settled and total, each kept as a decimal string.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class AccountSumBean implements Serializable {


    /**
     * settledAmount : 1.00
     * totalMoney : 2.00
     */

    public String settledAmount;
    public String totalMoney;

}
