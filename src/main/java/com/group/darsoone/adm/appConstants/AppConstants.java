/*
 * Holds three public string constants: token, downloadLength and PERCENT.
 */
package com.group.darsoone.adm.appConstants;

public class AppConstants
{
    public static final String TOKEN = "token";
    public static final String DOWNLOAD_LENGTH = "downloadLength" ;
    public static final String PERCENT = "PERCENT" ;

}
