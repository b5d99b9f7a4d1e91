/*
 * Shows two invitation tabs, each with its own code text, image and actions, and switches between
 * them through the state string. Tapping a tab sets state, restyles both tabs with getstate and
 * calls getshare, whose response fills the views of the tab that was current when it was sent. The
 * copy buttons put the last fetched registration link on the clipboard. The save buttons render a
 * tab's box to a bitmap, write it as PNG on a worker thread and pass the file path to handler,
 * which adds it to the media store on the main thread. Saving needs both storage permissions and
 * requests them when missing.
 */
package com.quanonix.www.activity.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.mine.ShareBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.utils.DateUtil;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareAcivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.yaoqingClick)
    TextView yaoqingClick;
    @BindView(R.id.paixianClick)
    TextView paixianClick;
    @BindView(R.id.yaoqingbox)
    RelativeLayout yaoqingbox;
    @BindView(R.id.paixianbox)
    RelativeLayout paixianbox;
    @BindView(R.id.copy)
    LinearLayout copy;
    @BindView(R.id.copy2)
    LinearLayout copy2;
    @BindView(R.id.save)
    LinearLayout save;
    @BindView(R.id.save2)
    LinearLayout save2;

    @BindView(R.id.s1)
    LinearLayout s1;
    @BindView(R.id.s2)
    LinearLayout s2;

    @BindView(R.id.m1)
    TextView m1;
    @BindView(R.id.m2)
    TextView m2;

    @BindView(R.id.i1)
    ImageView i1;
    @BindView(R.id.i2)
    ImageView i2;

    /**
     * Starts on the first tab; getstate and getshare react only to the two labels they check, and
     * any other value changes no views.
     */
    String state = "邀请码";
    /**
     * Holds the last successful response from either tab, so after switching tabs both copy
     * buttons copy the link of whichever response arrived last.
     */
    ShareBean.DataBean shareInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("邀请好友");
        getstate();
        getshare();
    }


    /**
     * Each branch sets both tabs' background, text colour and box visibility, so the result
     * depends only on state and not on what was shown before.
     */
    private void getstate() {
        if ("邀请码".equals(state)) {
            yaoqingClick.setBackgroundResource(R.drawable.share_banner_active);
            paixianClick.setBackgroundColor(Color.TRANSPARENT);
            yaoqingClick.setTextColor(Color.parseColor("#ffffff"));
            paixianClick.setTextColor(Color.parseColor("#ff333333"));
            yaoqingbox.setVisibility(View.VISIBLE);
            paixianbox.setVisibility(View.GONE);
            s1.setVisibility(View.VISIBLE);
            s2.setVisibility(View.GONE);
        }
        if ("直推码".equals(state)) {
            paixianClick.setBackgroundResource(R.drawable.share_banner_active);
            yaoqingClick.setBackgroundColor(Color.TRANSPARENT);
            paixianClick.setTextColor(Color.parseColor("#ffffff"));
            yaoqingClick.setTextColor(Color.parseColor("#ff333333"));
            paixianbox.setVisibility(View.VISIBLE);
            yaoqingbox.setVisibility(View.GONE);
            s2.setVisibility(View.VISIBLE);
            s1.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.yaoqingClick, R.id.paixianClick, R.id.copy, R.id.copy2, R.id.save, R.id.save2})
    public void onViewClicked(View view) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        switch (view.getId()) {
            case R.id.paixianClick:
                state = "直推码";
                getstate();
                getshare();
                break;
            case R.id.yaoqingClick:
                state = "邀请码";
                getstate();
                getshare();
                break;

            case R.id.copy:
                // shareInfo stays null until the first getshare succeeds; copying does nothing
                // before that.
                if (shareInfo == null) break;
                clipboard.setPrimaryClip(ClipData.newPlainText("simple text", shareInfo.getZhuceindustrial_url()));
                doToast("复制成功");
                break;
            // Same as copy: the link comes from shareInfo whichever tab's button was pressed.
            case R.id.copy2:
                if (shareInfo == null) break;
                clipboard.setPrimaryClip(ClipData.newPlainText("simple text", shareInfo.getZhuceindustrial_url()));
                doToast("复制成功");
                break;
            case R.id.save:
                // Both read and write must already be granted; otherwise they are requested with
                // code 1, and the user has to tap save again, because the result handler only
                // warns on denial.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveMyBitmap(createViewBitmap(yaoqingbox));
                } else {
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                break;
            case R.id.save2:
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Renders the second tab's box at its current size; save does the same for
                    // yaoqingbox.
                    saveMyBitmap(createViewBitmap(paixianbox));
                } else {
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                break;

        }
    }

    /**
     * Fetches the code for the current tab; the response fills the tab it was requested for.
     */
    private void getshare() {
        String url = "";
        if ("邀请码".equals(state)) {
            url = HttpUrl.getscunge;
        }
        if ("直推码".equals(state)) {
            url = HttpUrl.getpaixianscunge;
        }
        // state may change before the callback runs, so the callback tests this copy taken at
        // request time.
        final String tab = state;
        OkGo.<ShareBean>post(url)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<ShareBean>(mContext, true) {

                    @Override
                    protected void mySuccess(ShareBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Stored before the tab check, so shareInfo follows the latest
                                // successful response whichever tab it belongs to.
                                shareInfo = bean.getData();
                                if ("邀请码".equals(tab)) {
                                    GlideUtils.loadImg(mContext, bean.getData().getScunge_url(), i1);
                                    m1.setText(bean.getData().getScunge());
                                }
                                if ("直推码".equals(tab)) {
                                    GlideUtils.loadImg(mContext, bean.getData().getScunge_url(), i2);
                                    m2.setText(bean.getData().getScunge());
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first result, the read permission, is checked; a grant triggers no save
                // here.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(mContext, "请先开启读写权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Draws v at its current laid-out size into an ARGB_8888 bitmap; a 300x500 view gives a
     * 300x500 image using 4 bytes per pixel, 600,000 bytes.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Shows loading on the calling thread, then writes the file on a new thread. Loading is hidden
     * either by handler after success or by the runOnUiThread block on IOException.
     */
    public void saveMyBitmap(final Bitmap bitmap) {
        showLoading(true);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String path = Environment.getExternalStorageDirectory().getPath();
                // Named by the current time to the second in yyyyMMddHHmmss form, so two saves
                // within the same second target the same name.
                File file = new File(path + "/DCIM/Camera/" + DateUtil.getCurrentTime("yyyyMMddHHmmss") + ".png");
                try {
                    // The result of mkdirs is not checked; if the folder still does not exist,
                    // createNewFile throws an IOException that lands in the catch block.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    Message message = Message.obtain();
                    message.obj = file.getPath();
                    // The path goes to handler, whose handleMessage runs on the main thread
                    // because the handler field is created together with the activity.
                    handler.sendMessage(message);

                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        showLoading(false);
                        doToast("图片保存失败");
                    });
                }

            }
        });
        thread.start();

    }

    /**
     * Receives only file paths from saveMyBitmap. It registers the PNG in the media store under
     * its file name, broadcasts a scan request, then toasts and hides loading.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            String[] split = path.split("/");
            // The last path segment is the file name; for example, /storage/x/DCIM/Camera/a.png
            // gives a.png.
            String fileName = split[split.length - 1];
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), path, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            doToast("图片保存图库成功");
            showLoading(false);
        }
    };
}
