/*
 * Holds two red-packet balances as Strings, left null when unset.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class GetRedpacketMoneyBean implements Serializable {
    public String businessRedBalance;//红包余额
    public String gaveMoney;//赠送红包余额
}
