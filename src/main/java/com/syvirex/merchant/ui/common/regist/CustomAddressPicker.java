/*
 * Shows a dialog with three linked NumberPicker wheels for province, city and area, read from an
 * asset each time it is shown. parse turns the JSON into a Region tree, and fill puts one level's
 * names on a wheel. The wheels' listeners refill the lower wheels whenever a higher one turns. On
 * confirm the listener receives the three Regions at the wheels' current positions.
 */
package com.syvirex.merchant.ui.common.regist;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dialog with three linked wheels (province, city, area) read from the asset china_address.json,
 * a list of {"code", "name", "children": [...]} nested three levels deep. On confirm the listener
 * gets the three chosen regions.
 */
public class CustomAddressPicker {

    public static class Region {
        private final String code;
        private final String name;
        /**
         * Filled by parse; left empty for a JSON entry without a "children" array.
         */
        private final List<Region> children = new ArrayList<>();

        Region(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /** A region without subdivisions stands for itself at the next level. */
        List<Region> subs() {
            // A province without cities still fills the city and area wheels with its own name,
            // and subs never returns an empty list, so get(0) on the level below always finds an
            // entry.
            return children.isEmpty() ? Collections.singletonList(this) : children;
        }
    }

    public interface OnAddressPickedListener {
        void onAddressPicked(Region province, Region city, Region area);
    }

    private final Activity activity;
    private OnAddressPickedListener listener;

    public CustomAddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        List<Region> provinces;
        // The asset is read and parsed anew on every show; any read or JSON error is printed and
        // no dialog appears.
        try (InputStream in = activity.getAssets().open("china_address.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            provinces = parse(new JSONArray(out.toString("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        NumberPicker provinceWheel = new NumberPicker(activity);
        NumberPicker cityWheel = new NumberPicker(activity);
        NumberPicker areaWheel = new NumberPicker(activity);
        fill(provinceWheel, provinces);
        // The first province and its first city fill the starting wheels, so the asset must hold
        // at least one province.
        fill(cityWheel, provinces.get(0).subs());
        fill(areaWheel, provinces.get(0).subs().get(0).subs());
        // Turning the province refills both lower wheels, and fill resets them to 0, so a stale
        // city index is not used with a new province.
        provinceWheel.setOnValueChangedListener((picker, old, value) -> {
            fill(cityWheel, provinces.get(value).subs());
            fill(areaWheel, provinces.get(value).subs().get(0).subs());
        });
        // The city's list is looked up through the province wheel's current value: province 3 and
        // city 1 give provinces.get(3).subs().get(1).subs().
        cityWheel.setOnValueChangedListener((picker, old, value) -> fill(areaWheel, provinces.get(provinceWheel.getValue()).subs().get(value).subs()));
        LinearLayout box = new LinearLayout(activity);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, areaWheel}) {
            // Width 0 with weight 1 gives the three wheels equal widths.
            box.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(activity).setTitle("选择省市区").setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Without a listener, the confirm button only closes the dialog.
                    if (listener != null) {
                        Region province = provinces.get(provinceWheel.getValue());
                        Region city = province.subs().get(cityWheel.getValue());
                        listener.onAddressPicked(province, city, city.subs().get(areaWheel.getValue()));
                    }
                })
                .show();
    }

    private static List<Region> parse(JSONArray array) {
        List<Region> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // optString gives an empty string for a missing code or name.
            Region region = new Region(o.optString("code"), o.optString("name"));
            JSONArray children = o.optJSONArray("children");
            if (children != null) {
                region.children.addAll(parse(children));
            }
            list.add(region);
        }
        return list;
    }

    /** Shows the names of regions on the wheel and selects the first. */
    private static void fill(NumberPicker wheel, List<Region> regions) {
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = regions.get(i).getName();
        }
        // Displayed values must be cleared before the range shrinks below their count.
        wheel.setDisplayedValues(null);
        // Min 0 and max count-1 make the wheel value a direct index into regions, which is how the
        // listeners and the confirm handler use it.
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
