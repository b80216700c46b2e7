/*
 * Builds the WeChat Pay MD5 signature from the request parameters and the fixed API key.
 */
package com.jalvivan.detectivepainter.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * 微信支付签名
 */
public class WeChatField {
    public static final String API_KEY = "YOUR_WECHAT_API_KEY";

    /**
     * 按参数名排序拼接 k=v&...&key=API_KEY，取MD5大写
     */
    public static String getSign(SortedMap<String, String> parameters) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            // Null or empty values are left out, and the order follows the SortedMap, so {appid=a,
            // body=, mch_id=m} gives appid=a&mch_id=m&key=...
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(API_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            // %032x left-pads with zeros, so the hex string is always 32 characters long before it
            // is uppercased.
            return String.format("%032x", new BigInteger(1, digest)).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
