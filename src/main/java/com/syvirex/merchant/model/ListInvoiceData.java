/*
 * One page of invoice applications. Each ListDTO row keeps its application number, amount, invoice
 * time, application time and status as strings. A reader must therefore compare the status as
 * text, such as "0" or "1", not as a number.
 */
package com.syvirex.merchant.model;

import java.util.List;

/**
 * 发票申请记录分页
 */
public class ListInvoiceData {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String invoiceTaxNumber; //申请编号
        private String invoiceAmount; //发票金额
        private String createTime; //开票时间
        private String applyTime; //申请时间
        private String invoiceStatus; //0：审核中 1：已开票

        public String getInvoiceTaxNumber() {
            return invoiceTaxNumber;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }
    }
}
