package com.quanonix.www;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.mylibrary.utils.ToastUtil;
import com.ls.mylibrary.view.DialogLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 所有页面的基类：布局、控件绑定、提示、加载框、分页和选图。
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final int REQUEST_GALLERY = 101;
    private static final int REQUEST_CAMERA = 102;

    protected BaseActivity mContext;
    //当前页，从 1 开始
    protected int CurrentPage = 1;
    private int nextPage = 1;
    private BaseQuickAdapter pagingAdapter;
    private SwipeRefreshLayout srPaging;
    private DialogLoading mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initUI();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        initUI();
    }

    public void doToast(String msg) {
        ToastUtil.show(this, msg);
    }

    public void sendError() {
        doToast("数据异常，请稍后重试");
    }

    public void showLoading(boolean show) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogLoading(this, R.style.lodingDialog);
        }
        if (show) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 下拉刷新取第 1 页，滑到底取下一页；flag 为 true 时数据不满一屏也加载下一页（网格列表）。
     */
    public void setPaging(BaseQuickAdapter adapter, boolean flag) {
        pagingAdapter = adapter;
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(flag);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getPagingData(nextPage));
        //第 1 页返回后（isFirstPage）才加载更多，不分页的列表不显示加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        srPaging = findViewById(R.id.sr_Paging);
        if (srPaging != null) {
            srPaging.setOnRefreshListener(() -> getPagingData(1));
        }
    }

    public void getPagingData(int page) {
        CurrentPage = page;
    }

    //第 1 页返回
    public void isFirstPage() {
        if (srPaging != null) {
            srPaging.setRefreshing(false);
        }
        pagingAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    //next 等于当前页表示没有更多
    public void isLastPage(int next) {
        if (next == CurrentPage) {
            pagingAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            nextPage = next;
            pagingAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    //相册选图
    public void getGallery(int maxCount) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    //拍照
    public void startPhoto() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    //选图或拍照完成，list 为图片文件路径
    public void getPhotoSuccess(List<String> list) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA)) {
            return;
        }
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_GALLERY) {
                Uri uri = data.getData();
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            sendError();
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(file.getAbsolutePath());
        getPhotoSuccess(list);
    }
}
