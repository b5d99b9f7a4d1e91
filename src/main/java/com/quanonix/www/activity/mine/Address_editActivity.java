/*
 * Loads one saved address by the "subdue_id" intent extra, fills the form with it, lets the user
 * pick a new province, city and area, and posts the edited values back. The three region fields
 * are shared state: getInfo fills them from the server reply, the picker listener overwrites them,
 * and submit sends whatever they hold at that moment. getInfo is asynchronous, so a submit tapped
 * before its reply arrives sends empty region values unless the user has already picked a region.
 * The screen closes only when the server reports success.
 */
package com.quanonix.www.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.quanonix.www.bean.CommonBean;
import com.quanonix.www.bean.mine.AddressInfoBean;
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class Address_editActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    /**
     * Region parts sent on submit, kept apart from the joined display text in shengshiqu so submit
     * never has to split that string. They start empty and are set by the getInfo reply or by a
     * picker selection.
     */
    String province_name = "";
    String city_name = "";
    String area_name = "";
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.subdue)
    EditText subdue;
    @BindView(R.id.shengshiqu)
    TextView shengshiqu;

    /**
     * If the intent has no "subdue_id" extra, getStringExtra returns null and replaces this empty
     * default.
     */
    String subdue_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("编辑地址");
        // This must be read before getInfo, because both the info request and the later edit
        // request send it.
        subdue_id = getIntent().getStringExtra("subdue_id");
        getInfo();
    }


    /**
     * One handler serves both clickable views, and the binding class routes both ids here.
     */
    @OnClick({R.id.dizhiClick, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dizhiClick:
                // The keyboard is hidden first while the input method is active; the picker opens
                // either way.
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im.isActive()) {
                    //收起键盘
                    im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                selectAddress();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Posts the user's token, phone and id together with subdue_id, and receives the reply as an
     * AddressInfoBean. On success the three text fields and the region parts are filled in.
     * Otherwise the server's message is shown as a toast.
     */
    private void getInfo() {
        final OkGoCallBack<AddressInfoBean> client = new OkGoCallBack<AddressInfoBean>(mContext, true) {
            @Override
            protected void mySuccess(AddressInfoBean bean) {
                try {
                    if (bean.isSuccess()) {
                        name.setText(bean.getData().getName());
                        phone.setText(bean.getData().getPhone());
                        subdue.setText(bean.getData().getSubdue());
                        // These copies are what submit sends if the user does not open the picker,
                        // so an unchanged region is posted back as it was loaded.
                        province_name = bean.getData().getProvince_name();
                        city_name = bean.getData().getCity_name();
                        area_name = bean.getData().getArea_name();
                        // The parts are joined with "-" for display, so "A", "B" and "C" become
                        // "A-B-C". The same format is used by the picker listener.
                        shengshiqu.setText(bean.getData().getProvince_name()+"-"+bean.getData().getCity_name()+"-"+bean.getData().getArea_name());
                    } else {
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while reading the bean is caught here, including a null
                    // getData(). No field is partly rolled back.
                    sendError();
                }
            }

            @Override
            protected void myError(Response<String> response) {
            }
        };
        // The same four identity parameters open every request in this document. Only subdue_id is
        // added here.
        OkGo.<String>post(HttpUrl.getsubdueinfo)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("subdue_id", subdue_id)
                .execute(client);
    }

    /**
     * Sends the trimmed text of the name, phone and address fields, the three stored region parts
     * and subdue_id. Whether the edit is accepted depends only on the server's isSuccess flag.
     */
    private void submit() {
        final OkGoCallBack<CommonBean> client = new OkGoCallBack<CommonBean>(mContext, true) {
            @Override
            protected void mySuccess(CommonBean bean) {
                try {
                    if (bean.isSuccess()) {
                        doToast(bean.getMessage());
                        // The screen closes only after a success reply. On failure it stays open
                        // with the input intact, so the user can correct it and tap submit again.
                        finish();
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
        };
        OkGo.<String>post(HttpUrl.editsubdue)
                .params("deviceId", "***")
                .params("uuid", UserUtils.getUser(mContext).getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("name", name.getText().toString().trim())
                .params("phone", phone.getText().toString().trim())
                .params("province_name", province_name)
                .params("city_name", city_name)
                .params("area_name", area_name)
                .params("subdue", subdue.getText().toString().trim())
                .params("subdue_id", subdue_id)
                .execute(client);
    }

    /**
     * Builds a three-level picker, because onlyShowProvinceAndCity is false. Its empty defaults
     * mean it does not open on the current address. Only the province wheel wraps around, and each
     * wheel shows 7 rows.
     */
    private void selectAddress() {
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("")
                .city("")
                .district("")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];
                // Each part is trimmed once for display and stored in the same trimmed form, so
                // what is shown and what is submitted match.
                shengshiqu.setText(province.trim() + "-" + city.trim() + "-" + district.trim());
                province_name = province.trim();
                city_name = city.trim();
                area_name = district.trim();
            }
        });
    }
}
