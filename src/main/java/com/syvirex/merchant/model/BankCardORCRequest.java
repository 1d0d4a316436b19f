/*
 * Request carrying a single image path, set in the constructor.
 */
package com.syvirex.merchant.model;

public class BankCardORCRequest {

    public String imagePath;

    public BankCardORCRequest(String imagePath) {
        this.imagePath = imagePath;
    }
}
