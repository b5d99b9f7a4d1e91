/*
 * Parses an oil-price JSON answer into OilPriceItem rows, appends them to the activity's oilPrices
 * list and then sends message 1 to the activity's handler. It is used as an HttpCallback, so it
 * runs on the OkHttp thread. Network failures are ignored.
 */
package cj.mobile.oil;

import cj.mobile.content.oil.CJOilPriceActivity;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.LogUtil;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OilPriceCallback implements HttpCallback {
    public final CJOilPriceActivity activity;

    public void onFailure(IOException exception) {
    }

    public void onSuccess(String result) {
        LogUtil.logVerbose("oilPrice", result);
        try {
            JSONObject obj = new JSONObject(result);
            // A missing "result" array throws a JSONException, handled below.
            JSONArray array = obj.getJSONArray("result");
            for (int i = 0; i < array.length(); i++) {
                OilPriceItem item = new OilPriceItem();
                // Each row copies the city and four fuel-grade prices as strings. optString gives
                // "" for a missing grade.
                item.city = array.optJSONObject(i).optString("city");
                item.oil92 = array.optJSONObject(i).optString("92h");
                item.oil95 = array.optJSONObject(i).optString("95h");
                item.oil98 = array.optJSONObject(i).optString("98h");
                item.oil0 = array.optJSONObject(i).optString("0h");
                this.activity.oilPrices.add(item);
            }
            // Sent once, after every row has been added. A JSONException skips it, so no message
            // goes out.
            this.activity.handler.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public OilPriceCallback(CJOilPriceActivity activity) {
        this.activity = activity;
    }
}
