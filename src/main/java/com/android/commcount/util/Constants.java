/*
 * Shared string keys: three item-type names and three keys for history lists.
 */
package com.android.commcount.util;

public interface Constants {
    String STEEL_PIPE="steel_pipe";
    String REBAR="rebar";
    String FANGMU="fangmu";
    String DIAMETER_HISTORY_LIST="DIAMETER_HISTORY_LIST";
    String LENGTH_HISTORY_LIST="LENGTH_HISTORY_LIST";
    String COMPANY_HISTORY_LIST="COMPANY_HISTORY_LIST";
}
