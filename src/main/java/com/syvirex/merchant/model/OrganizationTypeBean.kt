/*
 * Holds two int type codes, both zero until set.
 */
package com.syvirex.merchant.model

class OrganizationTypeBean {
    var businessType = 0
    var organizationType = 0
}
