/*
 * Static helpers shared by the ad code. They cover emulator detection from CPU info and opening an
 * ad's link in an in-app web page, an installed app or a downloaded APK. They also provide small
 * preference, hashing, unit-conversion and argument-check utilities. All preference helpers use
 * one private SharedPreferences file named "cj_sp" plus the package name. Int values are stored
 * under the key with "index" appended, and strings under the key as given. The static
 * rewardListener and deviceId fields are process-wide state that any caller can set.
 */
package cj.mobile.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import cj.mobile.ad.supply.WebActivity;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.util.LogUtil;
import cj.mobile.util2.AdInfo;
import cj.mobile.util2.DownloadListener;
import cj.mobile.util2.FileDownloadCallback;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AdUtils {
    //奖励回调
    public static CJRewardListener rewardListener;
    public static String deviceId;

    /**
     * Reads /proc/cpuinfo through cat and reports an emulator when the output is empty or mentions
     * intel or amd.
     */
    public static boolean isEmulator() {
        String[] arr = {"/system/bin/cat", "/proc/cpuinfo"};
        // The non-empty default matters: if reading fails, it contains neither keyword, so the
        // method returns false rather than reporting an emulator.
        String cpuInfo = "asdasd";
        try {
            Process process = new ProcessBuilder(arr).start();
            StringBuffer stringBuffer = new StringBuffer();
            String line;
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((line = reader.readLine()) != null) {
                stringBuffer.append(line);
            }
            reader.close();
            // The text is lowercased so the keyword checks ignore case; for example,
            // "GenuineIntel" becomes "genuineintel" and matches "intel".
            cpuInfo = stringBuffer.toString().toLowerCase();
        } catch (IOException e) {
        }
        return cpuInfo.isEmpty() || cpuInfo.contains("intel") || cpuInfo.contains("amd");
    }

    /**
     * Writes the text to a fixed hidden entry in the public external storage directory, but only
     * when that file does not exist yet, so an existing file is never overwritten. I/O errors are
     * logged and swallowed.
     */
    public static void saveFile2(String text) {
        File file = Environment.getExternalStoragePublicDirectory(".cjdd");

        try {
            if (!file.exists()) {
                file.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(text.getBytes());
                    fileOutputStream.flush();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.logInfo("saveFile", e.getLocalizedMessage());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.logInfo("saveFile", e.getLocalizedMessage());
        }

    }

    /**
     * Opens an ad by its type. Type 0 shows ad.url in WebActivity. Type 1 opens ad.url through the
     * installed app named by ad.packageName; if that app is absent, it downloads ad.downloadUrl as
     * an APK and starts the installer when the download is done. A null ad or any other type does
     * nothing.
     */
    public static void openAdLink(Context context, AdInfo ad) {
        if (ad != null) {
            if (ad.type == 0) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", ad.url);
                context.startActivity(intent);
            } else if (ad.type == 1) {
                PackageInfo packageInfo = null;
                try {
                    // A null or empty package name leaves packageInfo null, so the download branch
                    // is taken.
                    if (ad.packageName != null && !ad.packageName.isEmpty()) {
                        packageInfo = context.getPackageManager().getPackageInfo(ad.packageName, 0);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (packageInfo != null) {
                    //已安装
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(ad.packageName);
                    // Without a launch intent a bare intent is used, so the VIEW action with
                    // ad.url is still sent.
                    if (intent == null) intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(ad.url));//解析URI地址
                    context.startActivity(intent);
                } else {
                    //未安装
                    //下载APK
                    String url = ad.downloadUrl;
                    String appName = ad.appName;
                    DownloadListener downloadListener = new DownloadListener() {
                        @Override
                        public void onProgress(int progress) {
                            LogUtil.logInfo("down-" + ad.appName, "progress-" + progress + "%");
                        }

                        @Override
                        public void onFailed() {
                            LogUtil.logInfo("down-" + ad.appName, "下载失败");
                        }

                        @Override
                        public void onSuccess() {
                            // Rebuilds the same path the download was written to: the external
                            // files directory "file" plus appName.apk.
                            File apk = new File(context.getExternalFilesDir("file"), ad.appName + ".apk");
                            //安装
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri apkUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".cjAdFileProvider", apk);
                            } else {
                                apkUri = Uri.parse("file://" + apk.getPath());
                            }
                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            context.startActivity(intent);
                        }
                    };
                    String dirName = context.getExternalFilesDir("file").getPath();
                    File file = new File(dirName);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File destFile = new File(dirName, appName + ".apk");
                    // Refuses a name whose canonical path leaves the download directory, such as
                    // an appName of "../x". In that case it reports failure without sending a
                    // request.
                    if (!isInsideDir(file, destFile)) {
                        downloadListener.onFailed();
                        return;
                    }
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .addHeader("Connection", "close")
                            .build();
                    // enqueue is asynchronous; FileDownloadCallback writes destFile and calls
                    // downloadListener from OkHttp's callback thread.
                    client.newCall(request).enqueue(new FileDownloadCallback(downloadListener, destFile));
                }
            }
        }

    }

    /**
     * Compares canonical paths with a trailing separator, so a sibling such as "file2" does not
     * pass as inside "file". Any I/O error counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads today's count from the key "ym" followed by the current local date in yyyy-MM-dd form.
     * Each new day gives a new key, so the count reads 0 until something stores a value for that
     * day.
     */
    public static int getTodayShowCount(Context context) {
        if (context == null) return 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date());
        String key = "ym" + date;
        SharedPreferences prefs = context.getSharedPreferences("cj_sp" + context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    /**
     * Rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return ((int) (dpVal * scale + 0.5f));
    }

    /**
     * Appends "index" to the key, so this shares storage with putSpIntValue but never with the
     * string helpers. A missing key or a null context gives 0.
     */
    public static int getSpIntValue(Context context, String key) {
        if (context == null) return 0;
        key = key + "index";
        SharedPreferences prefs = context.getSharedPreferences("cj_sp" + context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null)
            throw new NullPointerException(message);
        return obj;
    }

    /**
     * Returns the hex MD5 of the string's default-charset bytes. Each byte is padded to two digits
     * (0x0a becomes "0a"), giving 32 lowercase characters. Null or empty input returns an empty
     * string.
     */
    public static String md5(String string) {
        if (string == null || string.equals("")) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(string.getBytes());
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int i1 = digest[i] & 0xff;
                if (i1 < 0x10) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(i1));
            }
            return buffer.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        Glide.with(context).load(imageUrl).into(imageView);
    }

    /**
     * commit writes synchronously and blocks until the value is stored; a null context stores
     * nothing.
     */
    public static void putSpIntValue(Context context, String key, int value) {
        if (context == null) return;
        key = key + "index";
        SharedPreferences prefs = context.getSharedPreferences("cj_sp" + context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putSpStringValue(Context context, String key, String value) {
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences("cj_sp" + context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Succeeds when dir is already a directory or when mkdirs creates it along with any missing
     * parents. A plain file at that path, or a failed creation, throws IOException.
     */
    public static void ensureDirectory(File dir) throws IOException {
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                throw new IOException("File " + dir + " is not directory!");
            }
        } else {
            if (!dir.mkdirs()) {
                throw new IOException(String.format("Directory %s can't be created", dir.getAbsolutePath()));
            }
        }
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Only 0 and 1 are accepted.
     */
    public static boolean isValidFlag(int flag) {
        return flag >= 0 && flag <= 1;
    }

    /**
     * A missing key and a null context both give "".
     */
    public static String getSpStringValue(Context context, String key) {
        if (context == null) return "";
        SharedPreferences prefs = context.getSharedPreferences("cj_sp" + context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    /**
     * getCache, getString and their put counterparts are plain aliases of the string preference
     * helpers.
     */
    public static String getCache(Context context, String key) {
        return getSpStringValue(context, key);
    }

    public static void putCache(Context context, String key, String value) {
        putSpStringValue(context, key, value);
    }

    public static String getString(Context context, String key) {
        return getSpStringValue(context, key);
    }

    public static void putString(Context context, String key, String value) {
        putSpStringValue(context, key, value);
    }

    //轮询位置
    public static int getTotalCount(Context context, String advertId) {
        // The value is stored per advertId under advertId + "index" and reads 0 until recordIndex
        // has been called for that id.
        return getSpIntValue(context, advertId);
    }

    public static void recordIndex(Context context, String advertId, int index) {
        putSpIntValue(context, advertId, index);
    }

    //px 转 dp
    public static int toDp(Context context, int px) {
        // Inverse of dpToPx with the same rounding; for example, 28 px at density 2.75 gives 10.18
        // + 0.5, which truncates to 10.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //今日已展示次数
    public static int getRewardCount(Context context) {
        // Returns the same value as getDailyCount and getTodayShowCount.
        return getTodayShowCount(context);
    }

    public static int getDailyCount(Context context) {
        return getTodayShowCount(context);
    }

    /**
     * Same as md5, so null or empty text signs to "".
     */
    public static String sign(String text) {
        return md5(text);
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    //请求id用于 url 参数
    public static String encode(String text) {
        try {
            // Uses form-style encoding, where spaces become "+". If UTF-8 were unsupported, the
            // text would be returned unencoded.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
