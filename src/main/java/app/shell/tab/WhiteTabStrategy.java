/*
 * Sets up each tab that TabLayoutMediator creates with a rank_tab_layout_item custom view. The
 * view shows the title at the tab's position in opaque white when selected and white at alpha B3
 * (about 70 percent) otherwise, for use on dark backgrounds.
 */
package app.shell.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jb.taoquan.R;

import java.util.ArrayList;
import java.util.List;

public class WhiteTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private Context context;
    private int selectedColor = Color.parseColor("#FFFFFFFF");
    private int normalColor = Color.parseColor("#B3FFFFFF");
    /**
     * The constructor replaces this default list with the caller's list, so later changes to that
     * list show in tabs configured afterwards.
     */
    public List<String> titles = new ArrayList<>();
    public static int defaultTextSize = 16;
    /**
     * textSize is static, so changing it affects tabs of every WhiteTabStrategy configured after
     * the change. defaultTextSize holds the same initial 16 and is not read here.
     */
    public static int textSize = 16;

    public WhiteTabStrategy (Context context, List<String> titles){
        this.context = context;
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.rank_tab_layout_item, null);

        TextView textView = view.findViewById(R.id.item_layout_text);

        // 1. 定义选中状态的状态集合 (用数组的数组表示)
        int[][] states = new int[][] {
                // 第一状态集：选中状态 (STATE_SELECTED = true)
                new int[] {android.R.attr.state_selected},
                // 第二状态集：未选中状态 (空数组匹配其余所有状态)
                new int[] {}
        };

        // 2. 定义各状态对应的颜色值数组 (与states对应)
        int[] colors = new int[] {
                selectedColor, // 对应第一个状态集 (选中)
                normalColor   // 对应第二个状态集 (未选中)
        };

        // 3. 创建 ColorStateList
        ColorStateList csl = new ColorStateList(states, colors);
        // titles needs an entry for every position the mediator asks for, or get throws.
        textView.setText(titles.get(position));
        // The single-argument setTextSize takes the value in scaled sp units, so it follows the
        // user's font scale.
        textView.setTextSize(textSize);
        textView.setTextColor(csl);

        //居中
        textView.setGravity(Gravity.CENTER);

        // The state list works because TabLayout marks the custom view selected together with its
        // tab.
        tab.setCustomView(view);

    }
}
