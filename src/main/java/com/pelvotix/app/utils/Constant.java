/*
 * Flash mode codes (auto 0, on 1, off 2) plus shared string keys.
 */
package com.pelvotix.app.utils;

public interface Constant {
    int FALSH_OFF = 2;//闪关灯关闭
    int FLASH_ON = 1;//闪关灯开启
    int FLASH_AUTO = 0;//闪光灯自动
    String FLASH = "flash";
    String MODULE_MORE="更多模版";

}
