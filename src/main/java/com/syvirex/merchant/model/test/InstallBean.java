/*
 * Holds an install entry's name, type, time and content as strings that cannot change after
 * construction, since only getters exist.
 */
package com.syvirex.merchant.model.test;

public class InstallBean {
    private String installName;
    private String installType;
    private String installTime;
    private String installContent;

    /**
     * Argument order is name, type, time, content; all four are strings, so swapping two still
     * compiles.
     */
    public InstallBean(String installName, String installType, String installTime, String installContent) {
        this.installName = installName;
        this.installType = installType;
        this.installTime = installTime;
        this.installContent = installContent;
    }

    public String getInstallName() {
        return installName;
    }

    public String getInstallType() {
        return installType;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getInstallContent() {
        return installContent;
    }
}
