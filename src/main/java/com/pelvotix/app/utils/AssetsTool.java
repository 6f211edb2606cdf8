/*
 * Reads a whole asset into one buffer sized by available() and decodes it as UTF-8; on IOException
 * the trace is printed and an empty string returned, as also when read yields no bytes.
 */
package com.pelvotix.app.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetsTool {

/**读取assets下的文件
 *
 * @param context 上下文
 * @param fileName 文件路径(文件名)
 * @return 文件内容，读取失败时为空字符串
 */
public static String getString(Context context, String fileName) {
        String result = "";
        try (InputStream is = context.getAssets().open(fileName)) {

                int lenght = is.available();
                byte[] buffer = new byte[lenght];
                int a = is.read(buffer);
                if(a>0){
                        result = new String(buffer, "utf-8");
                }

        } catch (IOException e) {
                e.printStackTrace();
        }
        return result;
}

}
