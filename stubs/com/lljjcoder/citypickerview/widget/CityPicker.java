// Stands in for citypickerview's CityPicker (com.lljjcoder.citypickerview): a province / city /
// district picker dialog over the small region list in regions.json beside this file.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class CityPicker {
    public interface OnCityItemClickListener {
        /** Province, city and district names, then the district's code (the city's when only province and city are shown). */
        void onSelected(String... citySelected);
    }

    /** A province, city or district of regions.json. */
    static class Region {
        String name;
        String code;
        List<Region> children;
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province = "";
        private String city = "";
        private String district = "";
        private int textColor = Color.BLACK;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int itemPadding = 5;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        /** Size in sp of the wheels' text (applied from Android 10, where the wheels allow it). */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        /** The province selected at first; an unknown or empty name selects the first one. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /** Colour of the wheels' text (applied from Android 10, where the wheels allow it). */
        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /** Accepted for the callers' form: the wheels here always show three rows. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** Padding in dp on either side of each wheel. */
        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }

    private final Builder b;
    private final Dialog dialog;
    private final List<Region> provinces;
    private final NumberPicker provinceWheel, cityWheel, districtWheel;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        b = builder;
        Context context = b.context;
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("regions.json"), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(in, new TypeToken<List<Region>>() { }.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, "取消", b.cancelTextColor);
        TextView title = text(context, b.title, "#000000");
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(context, "确定", b.confirTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(Color.WHITE);
        provinceWheel = wheel(context, wheels);
        cityWheel = wheel(context, wheels);
        districtWheel = wheel(context, wheels);
        districtWheel.setVisibility(b.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        fill(provinceWheel, provinces, b.province, b.provinceCyclic);
        fillCities(b.city, b.district);
        provinceWheel.setOnValueChangedListener((p, old, now) -> fillCities("", ""));
        cityWheel.setOnValueChangedListener((p, old, now) -> fillDistricts(""));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            Region p = provinces.get(provinceWheel.getValue());
            Region c = p.children.get(cityWheel.getValue());
            Region d = b.onlyShowProvinceAndCity ? null : c.children.get(districtWheel.getValue());
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(p.name, c.name, d == null ? "" : d.name, d == null ? c.code : d.code);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private void fillCities(String city, String district) {
        fill(cityWheel, provinces.get(provinceWheel.getValue()).children, city, b.cityCyclic);
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        Region city = provinces.get(provinceWheel.getValue()).children.get(cityWheel.getValue());
        fill(districtWheel, city.children, district, b.districtCyclic);
    }

    /** Shows the regions' names on the wheel, selecting the one named (else the first). */
    private static void fill(NumberPicker wheel, List<Region> regions, String selected, boolean cyclic) {
        String[] names = new String[regions.size()];
        int index = 0;
        for (int i = 0; i < regions.size(); i++) {
            names[i] = regions.get(i).name;
            if (names[i].equals(selected)) index = i;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, b.itemPadding, context.getResources().getDisplayMetrics()));
        wheel.setPadding(pad, 0, pad, 0);
        // NumberPicker has colour and size setters only from Android 10; the library's own wheels
        // apply both on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(b.textColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.textSize, context.getResources().getDisplayMetrics()));
        }
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static TextView text(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics()));
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
