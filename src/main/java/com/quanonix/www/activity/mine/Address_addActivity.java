/*
 * Collects a new address and posts it with the user's session fields. The address is a name, a
 * phone, a province-city-district chosen in a wheel dialog, and a detail line. The picker's
 * listener writes the three trimmed parts to province_name, city_name and area_name, which submit
 * reads. These stay empty strings if the user never picks. When the server reports success the
 * message is shown and the activity closes, and the list screen then reloads on resume.
 */
package com.quanonix.www.activity.mine;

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
import com.quanonix.www.http.HttpUrl;
import com.quanonix.www.http.OkGoCallBack;
import com.quanonix.www.utils.UserUtils;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class Address_addActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.subdue)
    EditText subdue;
    @BindView(R.id.shengshiqu)
    TextView shengshiqu;

    /**
     * All three start empty, and each confirmed pick overwrites them together.
     */
    String province_name = "";  ///省
    String city_name = "";      ///市
    String area_name = "";      ///区
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }


    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("添加地址");

    }

    @OnClick({R.id.dizhiClick, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.dizhiClick:
                InputMethodManager inputMethodManager = (InputMethodManager) Address_addActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden first while the input method is active; the picker opens
                // either way.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                selectAddress();


                break;
            case R.id.submit:

                submit();
                break;
            default:
                break;

        }
    }



    /**
     * Trims the text fields but checks none of them here, so empty inputs are sent as empty
     * strings.
     */
    private void submit() {
        OkGo.<String>post(HttpUrl.addsubdue)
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
                .execute(new OkGoCallBack<CommonBean>(mContext, true) {
                    @Override
                    protected void mySuccess(CommonBean commonBean) {
                        try {
                            if (commonBean.isSuccess() == true) {
                                doToast(commonBean.getMessage());
                                // Closes only on success. On failure the form stays filled so the
                                // user can send it again.
                                finish();
                            } else {
                                doToast(commonBean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // A failed request leaves the form as it is.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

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
            // Reads indexes 0 to 2, which relies on the picker passing all three levels.
            // onlyShowProvinceAndCity(false) above keeps the district wheel.
            @Override
            public void onSelected(String... citySelected) {
                //省份
                final String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];
                //为TextView赋值
                shengshiqu.setText(
                        province.trim() + "-"
                                + city.trim() + "-"
                                + district.trim()
                );
                // The stored parts are trimmed the same way as the displayed text, so what is sent
                // matches the dash-joined label the user sees.
                province_name = province.trim();
                city_name = city.trim();
                area_name = district.trim();
            }
        });
    }
}
