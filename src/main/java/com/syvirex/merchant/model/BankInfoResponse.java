/*
 * Card details, with expiry month and year as ints and everything else as strings.
 */
package com.syvirex.merchant.model;

public class BankInfoResponse {


    public String acc_no;
    public String bankname;
    public String cardname;
    public int exp_month;
    public int exp_year;

    public String type;
}
