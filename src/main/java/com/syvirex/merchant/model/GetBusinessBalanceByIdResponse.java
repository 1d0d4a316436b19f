/*
 * Holds one page of balance records with its counters; boxed fields stay null when unset, and
 * unboxing a null Integer or Boolean throws NullPointerException.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;
import java.util.List;

public class GetBusinessBalanceByIdResponse implements Serializable {

    public Integer size;
    public Integer current;
    public Integer hitCount;
    public Integer pages;
    public String total;
    public Boolean searchCount;
    public List<RecordsBean> records;

    public static class RecordsBean implements Serializable {

        public Number balance;
        public Number settledAmount;
    }
}
