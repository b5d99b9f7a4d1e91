/*
 * Process-wide static state for the SDK: initialisation flags, ids, ad sizes and a shared
 * five-thread pool, plus helpers for device and request ids. getDeviceId picks the device id in
 * this order: the first line of the public ".cjdd" file, then the value saved under "random"
 * through AdUtils, else a newly generated one. The chosen id is also handed to AdUtils.setDeviceId
 * on every call.
 */
package cj.mobile.util;

import android.content.Context;
import android.os.Environment;

import cj.mobile.common.AdUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceIdUtil {
    public static String packageName = "";
    public static boolean csjInitialized;
    public static String deviceCode;
    public static boolean gdtInitialized;
    public static boolean bdInitialized;
    public static boolean sigInitialized;
    public static boolean ksInitialized;
    public static int retryCount;
    public static boolean paused;
    public static boolean bidInitialized;
    public static boolean ymInitialized;
    public static boolean networkAvailable;
    /**
     * Fixed pool of five threads shared through this static field.
     */
    public static ExecutorService threadPool = Executors.newFixedThreadPool(5);
    public static String sessionId = "";
    public static String appId;
    public static int startCount;
    public static String channelId = "";
    // 模板广告尺寸（px）
    public static int expressWidth;
    public static int expressHeight;
    // 快手、百度的应用配置
    public static String ksConfig;
    public static String baiduConfig;

    // Prefers the id stored in the shared ".cjdd" file, then the saved one, else generates a new one
    public static String getDeviceId(Context context) {
        String deviceId = "";
        // The file is read only when it exists. A read error leaves deviceId as "", and the saved
        // id is used instead.
        if (Environment.getExternalStoragePublicDirectory(".cjdd").exists()) {
            File configFile = Environment.getExternalStoragePublicDirectory(".cjdd");
            try (InputStreamReader reader = new InputStreamReader(new FileInputStream(configFile), "UTF-8")) {
                BufferedReader bufferedReader = new BufferedReader(reader);
                // readLine returns null for an empty file, which the check below treats like a
                // blank line.
                deviceId = bufferedReader.readLine();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (deviceId == null || deviceId.trim().equals("")) {
                if (!AdUtils.getString(context,"random").equals("")) {
                    deviceId = AdUtils.getString(context,"random");
                } else {
                    deviceId = generateAndSaveId(context);
                }
            } else {
                // A non-blank id from the file overwrites the saved one, so the file wins on every
                // call.
                AdUtils.putString(context, "random", deviceId);
                AdUtils.setDeviceId(deviceId);
                return deviceId;
            }
        } else {
            if (!AdUtils.getString(context,"random").equals("")) {
                deviceId = AdUtils.getString(context,"random");
            } else {
                deviceId = generateAndSaveId(context);
            }
        }
        AdUtils.setDeviceId(deviceId);
        return deviceId;
    }

    public static String getApiToken() {
        return "YOUR_API_TOKEN";
    }

    /**
     * The id is the current time in milliseconds, followed by ten random lowercase letters.
     */
    public static String generateAndSaveId(Context context) {
        String baseUuid = "" + System.currentTimeMillis();
        for (int i = 0; i < 10; i++) {
            int startPoint = (int) (Math.random() * 26);

            // Adding 0 to 25 to 97 gives the letters 'a' to 'z'.
            char startChar = (char) (97 + startPoint);
            baseUuid = new StringBuilder(baseUuid).append(startChar).toString();
        }
        AdUtils.putString(context,"random", baseUuid);
        return baseUuid;
    }

    /**
     * Saves under the same key getDeviceId reads, so later calls return this id unless the file
     * holds a non-blank one.
     */
    public static void saveId(Context context, String deviceId) {
        AdUtils.putString(context,"random", deviceId);
        AdUtils.setDeviceId(deviceId);
    }

    /**
     * Builds the seconds timestamp, then four groups, each a dash and four characters from the
     * 62-character alphabet, like "1234567890-aB3d-xY9z-Qw1e-0pLm". AdUtils.encode is applied
     * before returning.
     */
    public static String generateRequestId() {
        long timestamp = System.currentTimeMillis() / 1000;
        StringBuffer buffer = new StringBuffer();

        char[] chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        Random random = new Random();

        buffer.append(timestamp);


        for (int i = 0; i < 4; i++) {
            buffer.append("-");
            for (int j = 1; j < 5; j++) {
                int index = random.nextInt(chars.length);
                char c = chars[index];
                buffer.append(c);
            }
        }

        return AdUtils.encode(buffer.toString());
    }
}
