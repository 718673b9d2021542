/*
 * Image-and-title tab strip built on TabLayout: setupWithViewPager makes one tab per adapter page,
 * then initTab gives each tab a custom layout with an icon and title and styles it selected or
 * unselected. The selected tab gets a light-blue background and the others white, each with a
 * left, centre or right rounded shape chosen by its position among tabSize tabs. A listener keeps
 * the styles and the pager's page in step with the tab the user picks. initViewPager must be
 * called before initTab, since the tabs come from the pager and the listener moves it.
 */
package com.xr.testxr.ui.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xr.testxr.R;
import com.xr.testxr.bean.ImageTabIcon;

import java.util.List;

public class CustomImageTabLayout extends TabLayout {
    private int normalTextColor;
    private int selectTextColor;
    /**
     * Pixel sizes from getDimensionPixelSize, which is why they are applied with COMPLEX_UNIT_PX.
     */
    private float normalTextSize;
    private float selectTextSize;
    private Context mContext;
    private ViewPager viewpager;
    private boolean isBold;
    private Drawable customNormalBg;
    private Drawable customSelectBg;

    /**
     * Set from the list given to initTab; the tab at position tabSize - 1 gets the right-hand
     * shape.
     */
    private int tabSize = 0;


    public CustomImageTabLayout(Context context) {
        super(context, null);
        initView(context, null);
    }

    public CustomImageTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * CustomTabLayout reads the same CustomTab attributes for the same settings. Without
     * attributes, every colour and text size stays 0 and bold stays off.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.mContext = context;
        //获取设置的属性
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTab);

            normalTextColor = typedArray.getColor(R.styleable.CustomTab_ctNormalTextColor,
                    getResources().getColor(R.color.textcoloe3)); //未选中的字体颜色
            selectTextColor = typedArray.getColor(R.styleable.CustomTab_ctSelectTextColor,
                    getResources().getColor(R.color.textcoloe3)); //选中的字体颜色
            normalTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomTab_ctNormalTextSize,
                    getResources().getDimensionPixelSize(R.dimen.dp_14));//未选中字体大小
            selectTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomTab_ctSelectTextSize,
                    getResources().getDimensionPixelSize(R.dimen.dp_14)); //选中字体大小
            isBold = typedArray.getBoolean(R.styleable.CustomTab_ctTextBold, false);
            customSelectBg =typedArray.getDrawable(R.styleable.CustomTab_ctSelectBackground);
            customNormalBg =typedArray.getDrawable(R.styleable.CustomTab_ctNormalBackground);//自定义未选中背景
            typedArray.recycle();
        }
    }

    /**
     * viewPager设置
     */
    public void initViewPager(ViewPager viewpager) {
        this.viewpager = viewpager;
        // Creates the tabs from the pager's adapter, so getTabAt in initTab finds them.
        this.setupWithViewPager(viewpager);
    }


    /**
     * 初始导航条+字体
     *
     * @param tableNames
     */
    public void initTab(List<ImageTabIcon> tableNames) {
        // tabSize counts the list, not the tabs; list entries with no tab at their index are
        // skipped because getTabAt returns null for them.
        tabSize=tableNames.size();
        for (int i = 0; i < tableNames.size(); i++) {
            TabLayout.Tab tabAt = this.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.layout_image_custom_tabview);  //设置自定义布局
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    // Clears the tab's own background so the custom layout's drawable is what
                    // shows.
                    tabAt.view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
                    ImageView tabImage = customView.findViewById(R.id.img_tab);
                    tabImage.setImageResource(tableNames.get(i).getDrawableId());
                    mTab_title.setText(tableNames.get(i).getTitle()); //设置tab标题
                    //默认第一个tab选中
                    if (i == 0) {
                        setSelectStyle(tabAt);
                    } else {
                        setUnSelectStyle(tabAt);
                    }
                }

            }
        }

        // Each call adds a further listener; earlier ones stay registered.
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { //选中
                if (tab.getCustomView() != null) {
                    setSelectStyle(tab);
                }
                // Choosing a tab also turns the pager to the same position.
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { //未选中
                if (tab.getCustomView() != null) {
                    setUnSelectStyle(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 设置未选中tab
     *
     * @param tab
     */
    private void setUnSelectStyle(TabLayout.Tab tab) {
            setBgUnSelect(tab);
    }

    /**
     * 设置选中tab
     *
     * @param tab
     */
    private void setSelectStyle(TabLayout.Tab tab) {

            setBgSelect(tab);

    }

    /**
     * 设置背景
     *
     * @param tab
     */
    private void setBgSelect(TabLayout.Tab tab) {
        // Example with 3 tabs: position 0 gets the left-cornered shape, 1 the centre one and 2 the
        // right one; with a single tab, position 0 takes the left shape because that test comes
        // first.
        View customView = tab.getCustomView();
        if (null != customView) {

            int position = tab.getPosition();
            LinearLayout mTab_line = (LinearLayout) customView.findViewById(R.id.line_tab);
            TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
            if(position==0){
                mTab_line.setBackgroundResource(R.drawable.tab_lightblue_with_left_corner);
            }else if(position==tabSize-1){
                mTab_line.setBackgroundResource(R.drawable.tab_lightblue_with_right_corner);
            }else{
                mTab_line.setBackgroundResource(R.drawable.tab_lightblue_with_center_corner);
            }


            mTab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
            mTab_title.setTextColor(selectTextColor);
            // Bold is only ever added here; setBgUnSelect resets the typeface to normal, so a tab
            // loses bold when it is deselected.
            if (isBold) {
                mTab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }


        }
    }

    /**
     * 设置背景
     *
     * @param tab
     */
    private void setBgUnSelect(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        int position = tab.getPosition();
        if (null != customView) {
            TextView mTab_title = (TextView) customView.findViewById(R.id.tv_tab_title);
            LinearLayout mTab_line = (LinearLayout) customView.findViewById(R.id.line_tab);
            // White forms of the same left, centre and right shapes that setBgSelect picks, chosen
            // by the same position tests.
            if(position==0){
                mTab_line.setBackgroundResource(R.drawable.tab_white_with_left_corner);
            }else if(position==tabSize-1){
                mTab_line.setBackgroundResource(R.drawable.tab_white_with_right_corner);
            }else{
                mTab_line.setBackgroundResource(R.drawable.tab_white_with_center_corner);
            }

            mTab_title.setTextColor(normalTextColor);
            mTab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            mTab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }



}
