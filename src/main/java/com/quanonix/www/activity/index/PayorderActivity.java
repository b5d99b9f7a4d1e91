/*
 * Order screen for a single item whose id arrives as the "id" intent extra. initUI loads the item
 * through getdetail, which stores detailInfo and fills the price views. onResume reloads the
 * user's addresses through getList and copies the chosen one into string fields. The plus and
 * minus buttons change the quantity and recompute the total from detailInfo's price. Submit posts
 * the item id, quantity and those address fields, then closes the screen on success. Tapping the
 * address opens AddressListActivity, and the next onResume fetches the list again, so a new choice
 * shows up when the user returns.
 */
package com.quanonix.www.activity.index;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.activity.mine.AddressListActivity;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.index.ShopDetailBean;
import com.quanonix.www.bean.mine.AddressListBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.GlideUtils;
import com.quanonix.www.utils.UserUtils;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class PayorderActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    @BindView(R.id.ress_name)
    TextView ress_name;


    @BindView(R.id.ress_phone)
    TextView ress_phone;

    @BindView(R.id.ress_dizhi)
    TextView ress_dizhi;



    @BindView(R.id.detail_img)
    ImageView detail_img;

    @BindView(R.id.detail_name)
    TextView detail_name;

    @BindView(R.id.detail_price)
    TextView detail_price;



    @BindView(R.id.sp_price)
    TextView sp_price;

    @BindView(R.id.sp_dikouquan)
    TextView sp_dikouquan;

    @BindView(R.id.pay_price)
    TextView pay_price;

    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.numberbox)
    TextView numberbox;


    /**
     * Item id sent with both the detail request and the purchase request; initUI replaces the
     * empty default, with null if the extra is missing.
     */
    String hassle_id="";

    /**
     * Stays null until getdetail succeeds; the quantity buttons read its price and do nothing
     * before then.
     */
    ShopDetailBean.DataBean detailInfo;





    List<AddressListBean.DataBean> addresslist = new ArrayList<>();
   /**
    * These recipient and address fields stay empty until getList picks an address, and submit
    * sends whatever they hold at that moment, including empty strings when no address exists.
    */
   String username="";
    String mobile="";
    String province_name="";
    String city_name="";
    String area_name="";
    String subdue="";
    /**
     * Used only to build the one-line address display.
     */
    String place;

    /**
     * Quantity sent with the order; it starts at 1 and the minus button never lets it go below 1.
     */
    int number=1;
    /**
     * Written only by the quantity buttons; the first display after getdetail shows the raw price
     * string, which is the total for a quantity of 1.
     */
    double   totalPrice=0.0;


    @Override protected int getLayoutId() {
        return R.layout.activity_payorder;
    }

    @Override protected void initUI() {
        view_MyTopBar.setCenterTextView("立即支付");
        hassle_id=getIntent().getStringExtra("id");
        getdetail();
    }


    @OnClick({R.id.ressTo,R.id.submit , R.id.jiaClick, R.id.jianClick})
    public void onViewClicked(View view) {   Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ressTo:
                // The address list opens with "toaddress" set to "qrdd"; when it closes, onResume
                // calls getList, which reflects the stored choice.
                intent.putExtra("toaddress","qrdd");
                intent.setClass(mContext,AddressListActivity.class);
                startActivity(intent);
                break;




            case R.id.jiaClick:
                // Ignored until getdetail has stored the price, because the total calculation
                // needs it.
                if (detailInfo == null) break;
                number++;
                numberbox.setText(number+"");
                // Total is unit price times quantity, parsed from the price string each time and
                // rounded to the cent; e.g. price "12.5" and number 3 give 37.5, shown as "￥37.5".
                totalPrice=Math.round(Double.parseDouble(detailInfo.getPrice())*number*100)/100.0;
                pay_price.setText("￥"+totalPrice);
                break;
            case R.id.jianClick:
                if (detailInfo == null) break;
                // Pressing minus at 1 drops to 0, is clamped back to 1, and redraws the same
                // total.
                number--;
                if (number<1){
                    number=1;

                }
                numberbox.setText(number+"");
                // Same rounding as the plus case; e.g. price "9.99" and number 2 give 19.98.
                totalPrice=Math.round(Double.parseDouble(detailInfo.getPrice())*number*100)/100.0;
                pay_price.setText("￥"+totalPrice);
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Only the quantity is sent, not the computed total, together with the address fields filled
     * in by getList.
     */
    private void submit() {
        OkGo.<CommonBean>post(HttpUrl.buyhassle)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hassle_id", hassle_id)
                .params("name", username)
                .params("phone", mobile)
                .params("number", number)
                .params("province_name", province_name)
                .params("city_name", city_name)
                .params("area_name", area_name)
                .params("subdue", subdue)
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override protected void mySuccess(CommonBean bean) {
                        try {
                            // On success the server message is shown and the screen closes; on
                            // failure the message is shown and the screen stays open.
                            if (bean.isSuccess()){

                                doToast(bean.getMessage());
                                finish();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }

                    }

                    @Override protected void myError(Response<String> response) {

                    }
                });

    }


    /**
     * detailInfo is assigned before the image lookup, so the quantity buttons work even if get(0)
     * throws on an empty banner list and the catch below calls sendError.
     */
    private void getdetail() {
        OkGo.<ShopDetailBean>post(HttpUrl.gethassleinfo)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hassle_id", hassle_id).execute(new OkGoCallBack<ShopDetailBean>(mContext, true) {
            @Override protected void mySuccess(ShopDetailBean bean) {
                try {
                    if (bean.isSuccess()){
                        detailInfo=bean.getData();
                        GlideUtils.loadImg(mContext,bean.getData().getBanner().get(0).getImage_url(),detail_img);
                        detail_name.setText(bean.getData().getName());
                        detail_price.setText("￥"+bean.getData().getPrice());
                        sp_price.setText("￥"+bean.getData().getPrice());
                        // The deduction line shows the unit price with a dash prefix instead of
                        // the currency sign.
                        sp_dikouquan.setText("—"+bean.getData().getPrice());
                        pay_price.setText("￥"+bean.getData().getPrice());

                    } else {
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    sendError();
                }
            }

            @Override protected void myError(Response<String> response) {

            }
        });
    }






    /**
     * Runs on every onResume, so the address shown always comes from a fresh list.
     */
    private void getList() {

        OkGo.<AddressListBean>post(HttpUrl.getsubduelist)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AddressListBean>(mContext, true) {
                    @Override protected void mySuccess(AddressListBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                addresslist.clear();
                                addresslist.addAll(bean.getData());
                                if (addresslist.size()>0){
                                    // A stored index of -1 means no choice was saved, so the first
                                    // address is used; e.g. a stored 2 with three addresses picks
                                    // the third, and an index beyond the list throws and is
                                    // handled by the catch below.
                                    if (UserUtils.getRessNumber(mContext)!=-1){
                                        province_name=addresslist.get(UserUtils.getRessNumber(mContext)).getProvince_name();
                                        city_name=addresslist.get(UserUtils.getRessNumber(mContext)).getCity_name();
                                        area_name=addresslist.get(UserUtils.getRessNumber(mContext)).getArea_name();
                                        subdue=addresslist.get(UserUtils.getRessNumber(mContext)).getSubdue();
                                        username=addresslist.get(UserUtils.getRessNumber(mContext)).getName();
                                        mobile=addresslist.get(UserUtils.getRessNumber(mContext)).getPhone();
                                        // The parts are joined with no separators between
                                        // province, city, area and the subdue text.
                                        place= addresslist.get(UserUtils.getRessNumber(mContext)).getProvince_name()+addresslist.get(UserUtils.getRessNumber(mContext)).getCity_name()+ addresslist.get(UserUtils.getRessNumber(mContext)).getArea_name()+ addresslist.get(UserUtils.getRessNumber(mContext)).getSubdue();
                                        ress_dizhi.setText(place);
                                        ress_name.setText( addresslist.get(UserUtils.getRessNumber(mContext)).getName());
                                        ress_phone.setText( addresslist.get(UserUtils.getRessNumber(mContext)).getPhone());
                                    }else {
                                        province_name=addresslist.get(0).getProvince_name();
                                        city_name=addresslist.get(0).getCity_name();
                                        area_name=addresslist.get(0).getArea_name();
                                        subdue=addresslist.get(0).getSubdue();
                                        username=addresslist.get(0).getName();
                                        mobile=addresslist.get(0).getPhone();
                                         place= addresslist.get(0).getProvince_name()+addresslist.get(0).getCity_name()+ addresslist.get(0).getArea_name()+ addresslist.get(0).getSubdue();
                                        ress_dizhi.setText(place);
                                        ress_name.setText( addresslist.get(0).getName());
                                        ress_phone.setText( addresslist.get(0).getPhone());
                                    }
                                }else {
                                    // With no addresses, prompts replace the address text while
                                    // the address fields keep their earlier values, which are
                                    // empty on first load.
                                    ress_dizhi.setText("点此添加收货地址");
                                    ress_name.setText("您还没有收货地址");
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Also runs right after initUI on first start, so the first address load happens here.
     */
    @Override public void onResume() {
        super.onResume();
        getList();
    }









}
