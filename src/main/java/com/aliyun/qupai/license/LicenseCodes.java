/*
 * Holds a single boxed integer license code constant, 9001.
 */
package com.aliyun.qupai.license;

public final class LicenseCodes {

    public static final Integer LICENSE_CODE = 9001;

}
