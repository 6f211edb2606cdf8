/*
 * Signs HTTP requests from a timestamp, a random UUID nonce and a secret. The timestamp is the
 * device clock plus a server offset stored in preferences. timestamp+nonce is MD5-hashed to hex,
 * that hex text is HMAC-SHA256'd with the secret, the MAC is hex-encoded again, and that text is
 * Base64-encoded. addHeader and addTaskHeader write the timestamp, nonce and signature onto an
 * OkHttp Request.Builder under different header names. getWebSignature repeats the same
 * computation with a secret read from manifest meta-data and returns one joined string.
 */
package com.calmeto.utils;

import android.content.Context;

import com.calmeto.constant.Constants;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;

public class SignUtil {
    private SignUtil() {

    }

    public static SignUtil signUtil;

    public static SignUtil getInstance() {
        if (signUtil == null) {
            synchronized (SignUtil.class) {
                if (signUtil == null) {
                    signUtil = new SignUtil();
                }
            }
        }
        return signUtil;
    }

    /**
     * 加签
     */
    public void addHeader(Request.Builder builder, String secret, Context ctx) {
        // The default "0" means device time. A stored value that is not numeric makes parseLong
        // throw a NumberFormatException.
        String timeDelta = PreferencesHelper.getData(Constants.TIME_DELTA, "0");
        String uuid = UUID.randomUUID().toString();
        // For example, a device time of 1000000 with a delta of "-250" gives 999750. The same
        // value is signed and sent, so the receiver can recompute the signature.
        long time = System.currentTimeMillis() + Long.parseLong(timeDelta);
        String sign = getSignature(String.valueOf(time), uuid, secret);
        String appName = (String) Utility.getMetaData(ctx, "JPUSH_PKGNAME");
        builder.addHeader("Content-Type", "application/json")
                .addHeader("X-Ca-Timestamp", String.valueOf(time))
                .addHeader("X-Ca-Nonce", uuid)
                .addHeader("x-ca-appid", appName)
                .addHeader("Api-Version", "V1")
                .addHeader("Api-Stage", "RELEASE")
                .addHeader("X-Ca-Signature", sign);
    }

    public void addTaskHeader(Request.Builder builder, String secret, Context ctx){
        String timeDelta = PreferencesHelper.getData(Constants.TIME_DELTA, "0");
        String uuid = UUID.randomUUID().toString();
        long time = System.currentTimeMillis() + Long.parseLong(timeDelta);
        String sign = getSignature(String.valueOf(time), uuid, secret);
        String appName = (String) Utility.getMetaData(ctx, "JPUSH_PKGNAME");
        // These headers drop the X-Ca- prefix and omit the app id, version and stage headers.
        builder.addHeader("Content-Type", "application/json")
                .addHeader("Timestamp", String.valueOf(time))
                .addHeader("Nonce", uuid)
                .addHeader("Signature", sign);
    }

    public static String getSignature(String timestamp, String nonce, String secret) {
        String s1 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            String spliceString = (timestamp + nonce);
            md.update(spliceString.getBytes());
            // The 16 MD5 bytes become 32 hex characters, and the HMAC input is that text, not the
            // raw digest.
            String s = byteToString(md.digest());

            System.out.println(s);
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            byte[] bytes = secret.getBytes();
            byte[] bytes2 = s.getBytes();
            SecretKeySpec secretKey = new SecretKeySpec(bytes, "HmacSHA256");
            sha256_HMAC.init(secretKey);

            byte[] array = sha256_HMAC.doFinal(bytes2);

            // The 32-byte MAC becomes 64 hex characters, which Base64 turns into 88 characters
            // with padding.
            String s2 = byteToString(array);
            System.out.println(s2);
            s1 = Base64Utils.encode(s2.getBytes());

        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }
        // Stays null if either algorithm is unavailable or the key is rejected.
        return s1;
    }

    /**
     * web端的签名
     */
    public static String getWebSignature(Context ctx) {
        // Unlike getSignature, the secret comes from the BASE_SECRET meta-data entry, not from a
        // parameter.
        String secret = (String) Utility.getMetaData(ctx, "BASE_SECRET");

        String timeDelta = PreferencesHelper.getData(Constants.TIME_DELTA, "0");
        String nonce = UUID.randomUUID().toString();

        long timestamp = System.currentTimeMillis() + Long.parseLong(timeDelta);

        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The long is appended in decimal and followed directly by the UUID, matching what
            // getSignature signs.
            String spliceString = (timestamp + nonce);
            md.update(spliceString.getBytes());
            String s = byteToString(md.digest());

            System.out.println(s);
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            byte[] bytes = secret.getBytes();
            byte[] bytes2 = s.getBytes();
            SecretKeySpec secretKey = new SecretKeySpec(bytes, "HmacSHA256");
            sha256_HMAC.init(secretKey);

            byte[] array = sha256_HMAC.doFinal(bytes2);

            String s2 = byteToString(array);
            System.out.println(s2);
            result = Base64Utils.encode(s2.getBytes());

        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }

        String appName = getAppName(ctx);

        // Output format is "<signature>&uuid===<nonce>&timestamp===<ms>&appname===<name>". If
        // signing failed, the string starts with "null".
        result = result + "&uuid===" + nonce + "&timestamp===" + timestamp + "&appname===" + appName;
        return result;
    }

    public static String getAppName(Context ctx) {
        String appName = (String) Utility.getMetaData(ctx, "APP_NAME");
        // Maps the APP_NAME meta-data to a display name. Any unrecognized value falls back to the
        // same name as the first case.
        if (appName.equals("pelvotix")) {
            return "PelvoTix";
        } else if (appName.equals("cjsgg")) {
            return "SuperShuGangGuan";
        } else if (appName.equals("shugangjin")) {
            return "ShuGangJin";
        } else if (appName.equals("mengqin")) {
            return "MengQin";
        } else if (appName.equals("xiangjidianshu")) {
            return "XiangJiDianShu";
        } else {
            return "PelvoTix";
        }
    }

    private static String byteToString(byte[] a) {
        StringBuilder s = new StringBuilder();
        int temp;
        for (byte aA : a) {
            // Masking gives the unsigned value 0–255. Values below 16 get a leading zero, so 0x0A
            // becomes "0a" and 0xFF becomes "ff".
            temp = aA & 0xFF;
            if (temp < 16)
                s.append(0);

            s.append(Integer.toHexString(temp));
        }

        return s.toString();
    }
}
