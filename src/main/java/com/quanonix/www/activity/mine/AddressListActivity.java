/*
 * Shows the user's saved addresses in a list that is fetched again on every resume, and lets each
 * row be edited, deleted after a confirm dialog, or chosen. getList posts the user's token, phone
 * and id, then refills the shared addresslist that the adapter displays. deleteFun posts the id
 * held in subdue_id and reloads the list if the server reports success. Choosing a row has an
 * effect only when the launching intent's toaddress extra is "qrdd". The add button opens
 * Address_addActivity, and a new entry appears through the reload in onResume.
 */
package com.quanonix.www.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.adapter.mine.AddressListAdapter;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.mine.AddressListBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.DialogUtils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.utils.SpUtil;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {

    @BindView(R.id.shouhuodizhi)
    RecyclerView shouhuodizhi;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    AddressListAdapter addressListAdapter;
    /**
     * Id of the address to delete. The dialog's confirm button sets it just before deleteFun reads
     * it.
     */
    String subdue_id = "";
    /**
     * The adapter shows this list, and the child-click handler indexes it by row position.
     */
    List<AddressListBean.DataBean> addresslist = new ArrayList<>();
    /**
     * Value of the toaddress extra. It is null when the extra is absent, and the "qrdd".equals
     * check below handles that without throwing.
     */
    String qrddtext = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }


    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("收货地址");
        qrddtext = getIntent().getStringExtra("toaddress");
        addressListAdapter = new AddressListAdapter(R.layout.adapter_address, addresslist);
        shouhuodizhi.setLayoutManager(new LinearLayoutManager(mContext));
        shouhuodizhi.setAdapter(addressListAdapter);
        setPaging(addressListAdapter,false);

        // Only taps on these three child ids reach the listener below. Other taps inside a row do
        // nothing here.
        addressListAdapter.addChildClickViewIds(R.id.bianji, R.id.shanchu,R.id.shiyong);
        addressListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.bianji:
                        Intent changeEnd = new Intent();
                        // Only the row's id is passed to the edit screen. Any change made there
                        // appears through the reload in onResume.
                        changeEnd.putExtra("subdue_id", addresslist.get(position).getId());
                        changeEnd.setClass(mContext, Address_editActivity.class);
                        startActivity(changeEnd);

                        break;
                    case R.id.shanchu:
                        final String id = addresslist.get(position).getId();
                        // Deletion waits for the first button. The second button only dismisses
                        // the dialog.
                        DialogUtils.showDialog(mContext,
                                "确定删除？",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The id is the one read when the dialog opened, so a list
                                        // refresh in between doesn't change which entry is deleted.
                                        subdue_id = id;
                                        deleteFun();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        break;
                    case R.id.shiyong:
                        if ("qrdd".equals(qrddtext)){
                            // Saves the row's position, not the address id, under ressNumber, then
                            // closes. For any other toaddress value, tapping this button does
                            // nothing.
                            SpUtil.putInt(mContext, "ressNumber", position);
                            finish();
                        }
                        break;

                    default:
                        break;
                }

            }
        });

    }

    @OnClick(R.id.add)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.add:


                intent.setClass(mContext, Address_addActivity.class);
                startActivity(intent);
                break;
            default:
                break;

        }
    }



    /**
     * Sends the same session fields as getList, plus subdue_id. On success the server's message is
     * shown and the list is reloaded, so the deleted row disappears. Otherwise only the message is
     * shown. An exception while handling the reply, such as a null bean, goes to sendError.
     */
    private void deleteFun() {
        OkGo.<String>post(HttpUrl.deletesubdue)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("subdue_id", subdue_id)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean commonBean) {
                        try {
                            if (commonBean.isSuccess() == true) {
                                doToast(commonBean.getMessage());
                                getList();
                            } else {
                                doToast(commonBean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // A failed request does nothing here, so the list keeps its current rows.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });

    }

    /**
     * Replaces the whole list with the server's data. When success is false the rows stay as they
     * were and only the message is shown.
     */
    private void getList() {
        OkGo.<String>post(HttpUrl.getsubduelist)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AddressListBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AddressListBean addressListBean) {
                        try {
                            if (addressListBean.isSuccess() == true) {
                                // Clears and refills in place because the adapter holds this same
                                // list object. Assigning a new list to the field would leave the
                                // adapter showing the old one.
                                addresslist.clear();
                                addresslist.addAll(addressListBean.getData());
                                addressListAdapter.notifyDataSetChanged();
                            } else {
                                doToast(addressListBean.getMessage());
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
    public void onResume() {
        super.onResume();
        // Reloading on each resume covers the first display and the return from the add and edit
        // screens.
        getList();
    }
}
