/*
 * Describes one business together with its earnings summary; every field is private behind a
 * getter and setter pair, and the earnings sit in a nested object that may be absent.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class GetBusinessInfoByIdResponse implements Serializable {

    private String id;
    /**
     * A primitive int, unlike the String id above, so an unset value reads as 0 rather than null.
     */
    private int businessId;
    private String businessName;
    private String businessCode;
    private String businessPrincipal;
    private String businessAccount;
    /**
     * Typed Object, so a caller must check the runtime type before casting it to a String or
     * anything else.
     */
    private Object headPicUrl;
    /**
     * May be null when no earnings are supplied; check before calling its getters.
     */
    private BusinessEarningInfoDTO businessEarningInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessPrincipal() {
        return businessPrincipal;
    }

    public void setBusinessPrincipal(String businessPrincipal) {
        this.businessPrincipal = businessPrincipal;
    }

    public String getBusinessAccount() {
        return businessAccount;
    }

    public void setBusinessAccount(String businessAccount) {
        this.businessAccount = businessAccount;
    }

    public Object getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(Object headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public BusinessEarningInfoDTO getBusinessEarningInfo() {
        return businessEarningInfo;
    }

    public void setBusinessEarningInfo(BusinessEarningInfoDTO businessEarningInfo) {
        this.businessEarningInfo = businessEarningInfo;
    }

    /**
     * Keeps every amount as a String, so no precision is lost here; for example new
     * BigDecimal("27000.00000000000000000000") keeps scale 20, while Double.parseDouble gives
     * 27000.0.
     */
    public static class BusinessEarningInfoDTO implements Serializable {
        /**
         * balance : 27000.00000000000000000000
         * todayEarning : 0.00
         * monthEarning : 215000.00000000000000000000
         * lastMonthEarning : 0.0
         */

        private String balance;
        /**
         * Amounts may come with different scales, such as 0.00 and 0.0, so compare them
         * numerically, not as strings.
         */
        private String todayEarning;
        private String monthEarning;
        private String lastMonthEarning;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getTodayEarning() {
            return todayEarning;
        }

        public void setTodayEarning(String todayEarning) {
            this.todayEarning = todayEarning;
        }

        public String getMonthEarning() {
            return monthEarning;
        }

        public void setMonthEarning(String monthEarning) {
            this.monthEarning = monthEarning;
        }

        public String getLastMonthEarning() {
            return lastMonthEarning;
        }

        public void setLastMonthEarning(String lastMonthEarning) {
            this.lastMonthEarning = lastMonthEarning;
        }
    }
}
