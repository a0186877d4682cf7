/*
 * Builds its whole UI in code: a search row with a cancel button sits above a three-column grid
 * RecyclerView, and a letter index strip lies over the grid's right edge. bindData turns the
 * caller's cities into SortedCity entries keyed by pinyin and sorts them by group letter, then by
 * pinyin. It also stores the hot cities and the located name, while initHeader replaces only the
 * located name. Every change, including each edit of the search text, goes through rebuildRows,
 * which flattens this state into typed Row objects for the inner adapter. Taps on city rows reach
 * the city listener through select, and the locate button reaches the location listener.
 */
package com.jb.city_select.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.city_select.callback.OnCitySelectListener;
import com.jb.city_select.callback.OnLocationListener;
import com.jb.city_select.model.CityInfoModel;
import com.jb.city_select.model.CityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * City picker: a search box, the located city (with "重新定位"), the hot cities, and all cities
 * grouped under the first letter of their pinyin, with a letter bar on the right that jumps to a
 * group. Typing in the search box narrows the list to the cities whose name or pinyin contains
 * the text.
 */
public class CitySelectView extends LinearLayout {

    /**
     * Row kinds serve both as RecyclerView view types and as the key for span sizes, and section
     * rows are also the targets of the letter index.
     */
    private static final int TYPE_LOCATED = 0;
    private static final int TYPE_SECTION = 1;
    private static final int TYPE_HOT = 2;
    private static final int TYPE_CITY = 3;
    /**
     * Columns of the grid: a hot city fills one column, so three fit on a line, and every other
     * row spans all three.
     */
    private static final int SPAN = 3;

    private final EditText searchEdit;
    private final RecyclerView list;
    private final CityAdapter adapter = new CityAdapter();
    private final GridLayoutManager layoutManager;

    /**
     * Every bound city with its pinyin, kept sorted by bindData; both the search results and the
     * grouped list read from it.
     */
    private final List<SortedCity> cities = new ArrayList<>();
    private final List<CityModel> hotCities = new ArrayList<>();
    /**
     * Name shown in the located row; when it is null or empty, the fallback text is shown instead.
     */
    private String locatedName;
    private OnCitySelectListener onCitySelectListener;
    private OnLocationListener onLocationListener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout searchBar = new LinearLayout(context);
        searchBar.setGravity(Gravity.CENTER_VERTICAL);
        searchBar.setPadding(dp(12), dp(8), dp(12), dp(8));
        searchEdit = new EditText(context);
        searchEdit.setSingleLine();
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Zero width with weight 1 gives the edit box all the space the cancel button leaves.
        searchBar.addView(searchEdit, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cancel.setPadding(dp(12), dp(6), 0, dp(6));
        // Clearing the text first makes the text watcher rebuild the full grouped list, and only
        // then is the listener told.
        cancel.setOnClickListener(v -> {
            searchEdit.setText("");
            if (onCitySelectListener != null) {
                onCitySelectListener.onSelectCancel();
            }
        });
        searchBar.addView(cancel);
        addView(searchBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout body = new FrameLayout(context);
        list = new RecyclerView(context);
        layoutManager = new GridLayoutManager(context, SPAN);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter's current rows, so the row list it sees must be the one the
                // grid is laying out.
                return adapter.rows.get(position).type == TYPE_HOT ? 1 : SPAN;
            }
        });
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        body.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FastIndexView indexView = new FastIndexView(context);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(dp(24), ViewGroup.LayoutParams.MATCH_PARENT);
        indexParams.gravity = Gravity.END;
        body.addView(indexView, indexParams);
        // A letter picked on the strip scrolls the grid through scrollToLetter.
        indexView.setListener(this::scrollToLetter);
        // Height 0 with weight 1 gives the list and the strip all the height below the search bar.
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so filtering is immediate, and an emptied box returns to
                // the grouped list.
                rebuildRows();
            }
        });
    }

    public void setSearchTips(String tips) {
        searchEdit.setHint(tips);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.onCitySelectListener = listener;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        this.onLocationListener = listener;
    }

    /**
     * @param allCities  every city of the list
     * @param hot        the hot cities shown above it
     * @param located    the located city shown first
     */
    public void bindData(List<CityModel> allCities, List<CityModel> hot, CityModel located) {
        // Replaces earlier data entirely. Null and nameless cities are dropped, so every
        // SortedCity has a non-empty name that later code reads without checks.
        cities.clear();
        if (allCities != null) {
            for (CityModel city : allCities) {
                if (city != null && !TextUtils.isEmpty(city.getCityName())) {
                    cities.add(new SortedCity(city, PinyinHelper.toPinyin(city.getCityName())));
                }
            }
        }
        // Sorts by group letter first, so '#' (which compares below 'A') comes first, then by
        // pinyin within a group; for example, "baoding" comes before "beijing" under B, and both
        // come before "chongqing" under C.
        Collections.sort(cities, (a, b) -> {
            int byLetter = a.letter().compareTo(b.letter());
            return byLetter != 0 ? byLetter : a.pinyin.compareTo(b.pinyin);
        });
        hotCities.clear();
        if (hot != null) {
            hotCities.addAll(hot);
        }
        // Only the name is kept; the model for the located row is looked up again on each rebuild.
        locatedName = located == null ? null : located.getCityName();
        rebuildRows();
    }

    /** Shows the located city in the header. */
    public void initHeader(CityInfoModel info) {
        // Changes only the located row; the bound cities and hot cities stay as they are.
        locatedName = info == null ? null : info.getCityName();
        rebuildRows();
    }

    private void rebuildRows() {
        List<Row> rows = new ArrayList<>();
        // The query is trimmed, so spaces alone count as empty and show the grouped list.
        String query = searchEdit.getText() == null ? "" : searchEdit.getText().toString().trim();
        if (!query.isEmpty()) {
            String lower = query.toLowerCase(Locale.ROOT);
            for (SortedCity city : cities) {
                // Chinese input is matched against the name as typed, and Latin input against the
                // lower-case pinyin: "Bei" becomes "bei", which is contained in "beijing". Results
                // have no section rows.
                if (city.model.getCityName().contains(query) || city.pinyin.contains(lower)) {
                    rows.add(new Row(TYPE_CITY, city.model.getCityName(), city.model));
                }
            }
        } else {
            // With no query, the order is: the located section and row, the hot section and hot
            // cells if there are any, then each letter section followed by its cities.
            rows.add(new Row(TYPE_SECTION, "当前定位", null));
            // An empty name shows the fallback text with no city, so tapping it reports nothing;
            // otherwise the row carries the model that findCity returns.
            rows.add(new Row(TYPE_LOCATED, TextUtils.isEmpty(locatedName) ? "定位失败" : locatedName,
                    TextUtils.isEmpty(locatedName) ? null : findCity(locatedName)));
            if (!hotCities.isEmpty()) {
                rows.add(new Row(TYPE_SECTION, "热门城市", null));
                for (CityModel hot : hotCities) {
                    rows.add(new Row(TYPE_HOT, hot.getCityName(), hot));
                }
            }
            // Starting from null means the first city always opens a section. Because the list is
            // sorted by letter, equal letters are adjacent, so each letter gets exactly one
            // section.
            String letter = null;
            for (SortedCity city : cities) {
                if (!city.letter().equals(letter)) {
                    letter = city.letter();
                    rows.add(new Row(TYPE_SECTION, letter, null));
                }
                rows.add(new Row(TYPE_CITY, city.model.getCityName(), city.model));
            }
        }
        // A new list is assigned rather than the old one mutated, and the whole adapter is
        // refreshed, so the span lookup and the adapter read the same rows.
        adapter.rows = rows;
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks in all cities and then in the hot cities for an exact name match. If neither has it,
     * it builds a bare CityModel with the name and a null second argument, so the located row
     * stays selectable.
     */
    private CityModel findCity(String name) {
        for (SortedCity city : cities) {
            if (name.equals(city.model.getCityName())) {
                return city.model;
            }
        }
        for (CityModel hot : hotCities) {
            if (name.equals(hot.getCityName())) {
                return hot;
            }
        }
        return new CityModel(name, null);
    }

    /**
     * Finds the first section row whose text equals the letter. A letter with no group, or any
     * letter during a search, finds nothing and leaves the list where it is.
     */
    private void scrollToLetter(String letter) {
        List<Row> rows = adapter.rows;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).type == TYPE_SECTION && rows.get(i).text.equals(letter)) {
                // Offset 0 puts the section header at the top edge instead of just bringing it
                // into view.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /**
     * Rows without a city, such as a failed location, are ignored here.
     */
    private void select(CityModel city) {
        if (city != null && onCitySelectListener != null) {
            onCitySelectListener.onCitySelect(city);
        }
    }

    private int dp(int value) {
        // Truncates: at density 2.75, dp(6) is 16.5, which becomes 16.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static final class SortedCity {
        final CityModel model;
        final String pinyin;

        SortedCity(CityModel model, String pinyin) {
            this.model = model;
            this.pinyin = pinyin;
        }

        /**
         * Upper-cases the first pinyin character. Anything outside A–Z goes to '#', including an
         * empty pinyin, a digit, or a name PinyinHelper could not convert. For example, "shanghai"
         * gives "S" and "3d" gives "#".
         */
        String letter() {
            char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
        }
    }

    /**
     * One flattened list entry: its kind, the text shown, and the city reported on tap, which is
     * null for sections and for a failed location.
     */
    private static final class Row {
        final int type;
        final String text;
        final CityModel city;

        Row(int type, String text, CityModel city) {
            this.type = type;
            this.text = text;
            this.city = city;
        }
    }

    private final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Replaced as a whole by rebuildRows; it starts empty so the grid and span lookup can
         * query it before any data is bound.
         */
        List<Row> rows = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            TextView text = new TextView(context);
            // Style is fixed when a holder is created for its view type; binding changes only the
            // text and the click listener.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewType == TYPE_SECTION ? 12 : 14);
            text.setTextColor(viewType == TYPE_SECTION ? Color.parseColor("#FF999999") : Color.parseColor("#FF323232"));
            text.setGravity(viewType == TYPE_HOT ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    viewType == TYPE_SECTION ? dp(28) : dp(44));
            // Hot cells get outer margins and a grey fill; other rows get inner padding, wider on
            // the right, where the index strip lies over the list.
            if (viewType == TYPE_HOT) {
                lp.setMargins(dp(8), dp(4), dp(8), dp(4));
                text.setBackgroundColor(Color.parseColor("#FFF2F2F2"));
            } else {
                text.setPadding(dp(16), 0, dp(32), 0);
            }
            // Section rows take the padding branch above and only swap the background here.
            if (viewType == TYPE_SECTION) {
                text.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
            }
            text.setLayoutParams(lp);
            // Every type except the located one uses the bare TextView as its row.
            if (viewType != TYPE_LOCATED) {
                return new RecyclerView.ViewHolder(text) {
                };
            }
            // the located city, with the button that locates again
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            // The text moves into a horizontal row, so its recycler layout params are replaced by
            // weighted LinearLayout params, and it takes all the width the locate button leaves.
            text.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            row.addView(text);
            TextView locate = new TextView(context);
            locate.setText("重新定位");
            locate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            locate.setTextColor(Color.parseColor("#FFFF7E06"));
            locate.setPadding(dp(12), 0, dp(32), 0);
            locate.setGravity(Gravity.CENTER_VERTICAL);
            locate.setOnClickListener(v -> {
                if (onLocationListener != null) {
                    onLocationListener.onLocate();
                }
            });
            row.addView(locate, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            View view = holder.itemView;
            // The located row is a LinearLayout whose first child is the text; every other row is
            // the TextView itself.
            TextView text = view instanceof TextView ? (TextView) view : (TextView) ((ViewGroup) view).getChildAt(0);
            text.setText(row.text);
            // For sections the item view is the TextView, and its listener is cleared. Other rows
            // set the listener on the text, so in the located row the locate button keeps its own.
            if (row.type == TYPE_SECTION) {
                view.setOnClickListener(null);
            } else {
                // Set again on every bind, so a recycled holder reports the city of its current
                // row.
                text.setOnClickListener(v -> select(row.city));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
