/*
 * Shared string keys used for preference storage and module switches across the app.
 */
package com.calmeto.constant;

public class Constants {
    public static final String LENGTH_HISTORY_LIST = "LENGTH_HISTORY_LIST";
    public static final String DIAMETER_HISTORY_LIST = "DIAMETER_HISTORY_LIST";
    public static final String COMPANY_HISTORY_LIST = "COMPANY_HISTORY_LIST";
    /**
     * 识别 积分模块任务id
     */
    public static final String RECOGNITION_INTEGRAL_TASK_ID = "RECOGNITION_INTEGRAL_TASK_ID";
    /**
     * Holds a millisecond offset stored as a string, which SignUtil adds to the device clock when
     * stamping requests.
     */
    public static final String TIME_DELTA = "timeDelta";
    public static final String IS_LOGIN = "isLogin";

    public static final String REBAR = "rebar";
    public static final String STEEL_PIPE = "steel_pipe";
    public static final String FANGMU = "fangmu";
    public static final String SHOW_COUNTMODULE = "showCountMdule";
    public static final String SHOW_QUANMODULE = "showQuanMdule";

}
