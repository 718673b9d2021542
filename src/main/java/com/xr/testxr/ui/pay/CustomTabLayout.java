/*
 * Text tab strip on TabLayout with three looks picked by the ctStyle attribute: 0 an underline bar
 * under the title, 2 title backgrounds from the ctSelectBackground and ctNormalBackground
 * drawables, and any other value a square-focus layout with left or right rounded backgrounds.
 * setupWithViewPager creates the tabs; one of the initTab overloads then gives each tab the layout
 * for the style and styles tab 0 as selected, and a listener restyles tabs and moves the pager on
 * selection. setSelectStyle and setUnSelectStyle use the same three-way test as the layout choice,
 * so each tab is styled by the branch that matches the layout it was given. The dot and number
 * badge methods act only on tabs that already have a custom view.
 */
package com.xr.testxr.ui.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xr.testxr.R;

public class CustomTabLayout extends TabLayout {
    /**
     * ctStyle value for the underline look, and the style used when the attribute is absent.
     */
    public static final int CUSTOM_STYLE_LINE = 0;
    /**
     * ctStyle value for the drawable-background look; values other than this and CUSTOM_STYLE_LINE
     * use the square-focus layout.
     */
    public static final int CUSTOM_BG_STYLE = 2;
    private int tabPadding;
    /**
     * Assigned only in initView, so the layout set in initTab and the style branch used later at
     * selection always agree.
     */
    private int customTabStyle;
    /**
     * tabLineColor 0, the Color.TRANSPARENT default, means setSelect leaves the underline's
     * background as the layout has it unless a line drawable is set.
     */
    private int normalTextColor,selectTextColor,tabLineColor,tabLineHeight,tabLineWidth,tabPaddingTop;
    private Drawable customTabLineDrawble;
    private Drawable customDotDrawble;
    private Drawable customNormalBg;
    private Drawable customSelectBg;
    /**
     * Pixel sizes from getDimensionPixelSize, applied with COMPLEX_UNIT_PX.
     */
    private float normalTextSize,selectTextSize;
    private Context mContext;
    private ViewPager viewpager;
    private boolean isBold;


    public CustomTabLayout(Context context) {
        super(context, null);
        initView(context,null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.mContext = context;
        //获取设置的属性
        if (attrs != null) {
            // Same attributes as CustomImageTabLayout, but isBold defaults to true here. Without
            // attributes the style is 0 (underline), and line sizes, text sizes and colours are 0.
            // There is also no dot drawable in that case.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTab);

            normalTextColor = typedArray.getColor(R.styleable.CustomTab_ctNormalTextColor,
                    getResources().getColor(R.color.textcoloe3)); //未选中的字体颜色
            selectTextColor = typedArray.getColor(R.styleable.CustomTab_ctSelectTextColor,
                    getResources().getColor(R.color.textcoloe3)); //选中的字体颜色
            tabLineColor = typedArray.getColor(R.styleable.CustomTab_ctLineColor, Color.TRANSPARENT); //tab下的横线颜色
            customTabLineDrawble =typedArray.getDrawable(R.styleable.CustomTab_ctLineDrawable);//自定义line
            normalTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomTab_ctNormalTextSize,
                    getResources().getDimensionPixelSize(R.dimen.dp_14));//未选中字体大小
            selectTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomTab_ctSelectTextSize,
                    getResources().getDimensionPixelSize(R.dimen.dp_14)); //选中字体大小
            // Unlike CustomImageTabLayout, selected titles are bold unless ctTextBold is set to
            // false.
            isBold = typedArray.getBoolean(R.styleable.CustomTab_ctTextBold, true);
            tabLineHeight = typedArray.getDimensionPixelSize(R.styleable.CustomTab_ctLineHeight,
                    getResources().getDimensionPixelSize(R.dimen.dp_3));  //tab线高度
            tabLineWidth = typedArray.getDimensionPixelSize(R.styleable.CustomTab_ctLineWidth,
                    getResources().getDimensionPixelSize(R.dimen.dp_30)); //tab线宽度
            tabPaddingTop = typedArray.getDimensionPixelSize(R.styleable.CustomTab_ctPaddingTop,
                    getResources().getDimensionPixelSize(R.dimen.dp_30)); //tab到顶部高度
            tabPadding = typedArray.getDimensionPixelSize(R.styleable.CustomTab_ctPadding,
                    getResources().getDimensionPixelSize(R.dimen.dp_30)); //tab之间的高度间距
            // Picks both the tab layout in initTab and the styling branch at selection.
            customTabStyle =typedArray.getInt(R.styleable.CustomTab_ctStyle,0);//样式
            customDotDrawble =typedArray.getDrawable(R.styleable.CustomTab_ctDotDrawable);//自定义小红点
            customSelectBg =typedArray.getDrawable(R.styleable.CustomTab_ctSelectBackground);//自定义背景
            customNormalBg =typedArray.getDrawable(R.styleable.CustomTab_ctNormalBackground);//自定义未选中背景
            // Falls back to the circle_dot_red drawable when ctDotDrawable is not given.
            if(customDotDrawble ==null){
                customDotDrawble =getResources().getDrawable(R.drawable.circle_dot_red);
            }
            typedArray.recycle();

        }

    }


    /**
     * viewPager设置
     */
    public void initViewPager(ViewPager viewpager) {
        this.viewpager = viewpager;
        // The tabs come from the pager's adapter, and the listener added in initTab calls
        // viewpager.setCurrentItem, so this must run before either initTab.
        this.setupWithViewPager(viewpager);
    }


    /**
     * 初始导航条+字体
     *
     */
    public void initTab() {
        // Styles at most the first 6 tabs, each titled with its page title from the pager's
        // adapter. Missing tabs are skipped, and tabs past the sixth keep the default tab view.
        for (int i = 0; i < 6; i++) {
            // getTabAt returns null past the last tab, which skips that index.
            TabLayout.Tab tabAt = this.getTabAt(i);
            if (tabAt != null) {
                // Layout per style: layout_custom_tabview for the underline look, tabview_bg_style
                // for the drawable backgrounds, tabview_square_focus for the rest.
                if(customTabStyle==CUSTOM_STYLE_LINE){
                    tabAt.setCustomView(R.layout.layout_custom_tabview);  //设置自定义布局
                }else if(CUSTOM_BG_STYLE==customTabStyle){
                    tabAt.setCustomView(R.layout.tabview_bg_style);
                }
                else{
                    tabAt.setCustomView(R.layout.tabview_square_focus);
                }
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    // Clears the tab's own background so the custom layout's look is what shows.
                    tabAt.view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
                    // Reuses the text setupWithViewPager put on the tab, which is the adapter's
                    // page title.
                    mTab_title.setText(tabAt.getText());

                    //默认第一个tab选中
                    if (i == 0) {
                        setSelectStyle(tabAt);
                    } else {
                        setUnSelectStyle(tabAt);
                    }
                }

            }
        }

        // Each call of either initTab overload adds a further listener; earlier ones stay
        // registered.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) { //选中
                if(tab.getCustomView()!=null){
                    setSelectStyle(tab);
                }
                // Choosing a tab also turns the pager to the same position.
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) { //未选中
                if(tab.getCustomView()!=null){
                    setUnSelectStyle(tab);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * 初始导航条+字体
     *
     * @param tableNames
     */
    public void initTab(String[] tableNames) {
        // Titles come from the array, not the adapter. Tabs past the array's length keep the
        // default tab view, and array entries past the last tab are skipped.
        for (int i = 0; i < tableNames.length; i++) {
            TabLayout.Tab tabAt = this.getTabAt(i);
            if (tabAt != null) {
                if(customTabStyle==CUSTOM_STYLE_LINE){
                    tabAt.setCustomView(R.layout.layout_custom_tabview);  //设置自定义布局
                }else if(CUSTOM_BG_STYLE==customTabStyle){
                    tabAt.setCustomView(R.layout.tabview_bg_style);
                }
                else{
                    tabAt.setCustomView(R.layout.tabview_square_focus);
                }
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    tabAt.view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
                    mTab_title.setText(tableNames[i]); //设置tab标题
                    //默认第一个tab选中
                    if (i == 0) {
                        setSelectStyle(tabAt);
                    } else {
                        setUnSelectStyle(tabAt);
                    }
                }

            }
        }

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) { //选中
                if(tab.getCustomView()!=null){
                    setSelectStyle(tab);
                }
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) { //未选中
                if(tab.getCustomView()!=null){
                    setUnSelectStyle(tab);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * 设置未选中tab
     * @param tab
     */
    private void setUnSelectStyle(Tab tab) {
        // Same branches as the layout choice: underline style hides the bar, style 2 swaps to the
        // normal drawable, others take the white rounded shape.
        if(customTabStyle==CUSTOM_STYLE_LINE){
            setUnSelect(tab);
        }else if(CUSTOM_BG_STYLE==customTabStyle){
            setBgStyleUnSelect(tab);
        } else{
            setBgUnSelect(tab);
        }
    }

    /**
     * 设置选中tab
     * @param tab
     */
    private void setSelectStyle(Tab tab) {
        if(customTabStyle==CUSTOM_STYLE_LINE){
            setSelect(tab);
        }else if(CUSTOM_BG_STYLE==customTabStyle){
            setBgStyleSelect(tab);
        }
        else{
            setBgSelect(tab);
        }

    }


    /**
     * Puts customSelectBg behind the title; when ctSelectBackground was not set it is null, and
     * setBackground(null) removes the background.
     */
    private void setBgStyleSelect(Tab tab) {
        View customView = tab.getCustomView();
        if(null!=customView){
            TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
            mTab_title.setBackground(customSelectBg);

            mTab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
            mTab_title.setTextColor(selectTextColor);
            if (isBold) {
                mTab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }


        }
    }

    /**
     * Counterpart of setBgStyleSelect; the typeface is always reset to normal, so bold set on
     * selection is removed here.
     */
    private void setBgStyleUnSelect(Tab tab) {
        View customView = tab.getCustomView();
        if(null!=customView){

            TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
            mTab_title.setBackground(customNormalBg);
            mTab_title.setTextColor(normalTextColor);
            mTab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            mTab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }



    /**
     * 设置背景
     * @param tab
     */
    private void setBgSelect(Tab tab) {
        // Only two shapes exist here: position 0 gets the left-cornered one and every other
        // position the right-cornered one, so with three tabs positions 1 and 2 look the same.
        View customView = tab.getCustomView();
        if(null!=customView){

            int position = tab.getPosition();

            TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
            if(position==0){
                mTab_title.setBackgroundResource(R.drawable.tab_lightblue_with_left_corner);
            }else{
                mTab_title.setBackgroundResource(R.drawable.tab_lightblue_with_right_corner);
            }


            mTab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
            mTab_title.setTextColor(selectTextColor);
            if (isBold) {
                mTab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }


        }
    }

    /**
     * 设置背景
     * @param tab
     */
    private void setBgUnSelect(Tab tab) {
        View customView = tab.getCustomView();
        // White forms of the same two shapes, chosen by the same position test as setBgSelect.
        int position = tab.getPosition();
        if(null!=customView){

            TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
            if(position==0){
                mTab_title.setBackgroundResource(R.drawable.tab_white_with_left_corner);
            }else{
                mTab_title.setBackgroundResource(R.drawable.tab_white_with_right_corner);
            }

            mTab_title.setTextColor(normalTextColor);
            mTab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            mTab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }


    /**
     * 设置tab布局tv_dot显示
     *
     * @param index
     */
    public void showDot(int index) {
        // Does nothing for an index with no tab, or before initTab has given the tab a custom
        // view.
        TabLayout.Tab tab = getTabAt(index);
        if (null != tab) {
            View view = tab.getCustomView();
            if(null!=view){
                TextView tv_dot =view.findViewById(R.id.tv_dot);
                tv_dot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置tab布局tv_dot隐藏
     *
     * @param index
     */
    public void hideDot(int index) {
        TabLayout.Tab tab = getTabAt(index);
        if (null != tab) {
            View view = tab.getCustomView();
            if(null!=view){
                TextView tv_dot =view.findViewById(R.id.tv_dot);
                tv_dot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示小红点
     * @param index
     * @param num
     */
    public void showNumDot(int index,int num){
        // Examples: 5 shows "5", 150 shows "...", and 0 or less hides the badge as INVISIBLE,
        // which keeps its space, unlike hideNumDot's GONE.
        TabLayout.Tab tab = getTabAt(index);
        if (null != tab) {
            View view = tab.getCustomView();
            if(null!=view){
                TextView tv_numDot = view.findViewById(R.id.tv_numDot);
                // Made visible before the range checks, so the "..." case returns with the badge
                // showing.
                tv_numDot.setVisibility(View.VISIBLE);
                if (num > 99) {
                    tv_numDot.setText("...");
                    return;
                }
                if (num <= 0) {
                    tv_numDot.setVisibility(View.INVISIBLE);
                    return;

                }
                tv_numDot.setText(String.valueOf(num));
            }
        }
    }

    /**
     * GONE removes the badge from layout, so it takes no space.
     */
    public void hideNumDot(int index){
        TabLayout.Tab tab = getTabAt(index);
        if (null != tab) {
            View view = tab.getCustomView();
            if(null!=view){
                TextView tv_numDot = view.findViewById(R.id.tv_numDot);
                tv_numDot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 选中的样式
     *
     * @param tab
     */
    private void setSelect(Tab tab) {
        // Underline style: the title takes the selected size and colour, and the bar under it is
        // shown at ctLineWidth by ctLineHeight, which default to dp_30 and dp_3.
        View customView = tab.getCustomView();
        if (null != customView) {
            TextView mTab_title = customView.findViewById(R.id.tv_tab_title);

            View mTab_line = customView.findViewById(R.id.view_divider);

            mTab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
            mTab_title.setTextColor(selectTextColor);
            if(isBold){
                mTab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            ViewGroup.LayoutParams params = mTab_line.getLayoutParams();
            // The bar's existing LayoutParams object is changed in place with the configured size.
            params.width = tabLineWidth;
            params.height = tabLineHeight;

            mTab_line.setVisibility(View.VISIBLE);
            // A line drawable takes priority over the line colour; with neither set, the layout's
            // own divider background stays.
            if(null!=customTabLineDrawble){
                mTab_line.setBackground(customTabLineDrawble);
            }else if(0!=tabLineColor){
                mTab_line.setBackgroundColor(tabLineColor);

            }
        }
    }

    /**
     * 未选中的样式
     *
     * @param tab
     */
    private void setUnSelect(Tab tab) {
        // Undoes setSelect: normal colour, size and typeface on the title, and the bar hidden.
        View customView = tab.getCustomView();
        if (null != customView) {
            TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
            View mTab_line = customView.findViewById(R.id.view_divider);
            mTab_title.setTextColor(normalTextColor);
            mTab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            mTab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // GONE is View.GONE, reachable unqualified because this class is itself a View; the
            // hidden bar takes no space.
            mTab_line.setVisibility(GONE);

        }
    }

}
