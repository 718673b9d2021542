package com.xr.testxr.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * 图形工具
 */

public class ShapeUtils {

    /**
     * 构建圆形
     *
     * @param widthDp      宽高
     * @param solidColorId 背景
     * @return 背景
     */
    public static GradientDrawable commonCircle(Context context, int solidColorId, float widthDp) {
        // Each call builds a new drawable, so a caller can change the one it gets without
        // affecting drawables returned by other calls.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Width and height both come from the single widthDp value, so the intrinsic size is
        // always square.
        int size = TransformUtil.dip2px(context, widthDp);
        // setSize only sets the intrinsic size, which is used when the view wraps its content. If
        // the view stretches the drawable to non-square bounds, the oval becomes an ellipse.
        drawable.setSize(size, size);
        // setColor takes a resolved ARGB color value. A color resource id has to be resolved to
        // its color before it is passed in.
        drawable.setColor(solidColorId);
        return drawable;
    }


    /**
     * 背景图
     *
     * @param solidColorId   背景色值
     * @param cornerRadiesQp 圆角dp
     * @return 背景
     */
    public static GradientDrawable commonShape(Context context, int solidColorId, float cornerRadiesQp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        // A single radius covers all four corners. A radius of 0 gives square corners.
        drawable.setCornerRadius(TransformUtil.dip2px(context, cornerRadiesQp));
        return drawable;
    }

    /**
     * 左边有圆角的
     *
     * @param solidColorId 颜色
     * @param radiusDp     半径
     * @return 结果
     */
    public static GradientDrawable commonLeftRadius(Context context, int solidColorId, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        // The corner array holds four x,y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left. Here only the two left corners are rounded.
        drawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        return drawable;
    }

    /**
     * 上边有圆角的
     *
     * @param solidColorId 颜色
     * @param radiusDp     半径
     * @return 结果
     */
    public static GradientDrawable commonTopRadius(Context context, int solidColorId, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        // Top-left and top-right are rounded; the bottom edge stays square.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

    /**
     * 底边有圆角的
     *
     * @param solidColorId 颜色
     * @param radiusDp     半径
     * @return 结果
     */
    public static GradientDrawable commonBottomRadius(Context context, int solidColorId, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        // Bottom-right and bottom-left are rounded; the top edge stays square.
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        return drawable;
    }

    /**
     * 左对角线
     *
     * @param solidColorId 颜色
     * @param radiusDp     半径
     * @return 结果
     */
    public static GradientDrawable commonLeftDiagonalRadius(Context context, int solidColorId, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        // Top-left and bottom-right are rounded, which are the two ends of one diagonal. Top-right
        // and bottom-left stay square.
        drawable.setCornerRadii(new float[]{radius, radius, 0, 0, radius, radius, 0, 0});
        return drawable;
    }

    /**
     * 右对角线
     *
     * @param solidColorId 颜色
     * @param radiusDp     半径
     * @return 结果
     */
    public static GradientDrawable commonRightDiagonalRadius(Context context, int solidColorId, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        //当数组大小是8的时候 每两个为一组  代表一个角 依次为左上 右上 右下 左下
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, radius, radius});
        return drawable;
    }

    /**
     * 左边有圆角的渐变
     *
     * @param orientation 方向
     * @param colors      ARGB颜色值数组
     * @param radiusDp    半径
     * @return 结果
     */
    public static GradientDrawable commonLeftDiagonalRadius(Context context, GradientDrawable.Orientation orientation,
                                                            int[] colors, float radiusDp) {
        // There is no setColor call after the gradient constructor, because setColor would replace
        // the gradient with a solid fill.
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        // Only top-left and bottom-left are rounded, the same pattern as commonLeftRadius. The
        // right side stays square even though a gradient fills the shape.
        drawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        return drawable;
    }

    /**
     * 右边有圆角的
     *
     * @param solidColorId 颜色
     * @param radiusDp     半径
     * @return 结果
     */
    public static GradientDrawable commonRightRadius(Context context, int solidColorId, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        //当数组大小是8的时候 每两个为一组  代表一个角 依次为左上 右上 右下 左下
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        return drawable;
    }


    /**
     * 背景图
     *
     * @param cornerRadiesQp 圆角dp
     * @param orientation    方向
     * @param colors         色值
     * @return 背景
     */
    public static GradientDrawable commonShadeShape(Context context, GradientDrawable.Orientation orientation, int[] colors, float cornerRadiesQp) {
        // One radius is applied to all four corners. A later setCornerRadii call would override
        // it.
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(TransformUtil.dip2px(context, cornerRadiesQp));
        return drawable;
    }

    /**
     * 右对角线
     *
     * @param orientation 方向
     * @param colors      色值
     * @param radiusDp    半径
     * @return 结果
     */
    public static GradientDrawable commonRightDiagonalShadeShape(Context context, GradientDrawable.Orientation orientation,
                                                                 int[] colors, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        //当数组大小是8的时候 每两个为一组  代表一个角 依次为左上 右上 右下 左下
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, radius, radius});
        return drawable;
    }

    /**
     * 左对角线
     *
     * @param orientation 方向
     * @param colors      色值
     * @param radiusDp    半径
     * @return 结果
     */
    public static GradientDrawable commonLeftDiagonalShadeShape(Context context, GradientDrawable.Orientation orientation,
                                                                int[] colors, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        // Top-left and bottom-right are rounded here, the same corners as
        // commonLeftDiagonalRadius, but over a gradient fill.
        drawable.setCornerRadii(new float[]{radius, radius, 0, 0, radius, radius, 0, 0});
        return drawable;
    }


    /**
     * 右边有圆角的渐变
     *
     * @param orientation 方向
     * @param colors      色值
     * @param radiusDp    半径
     * @return 结果
     */
    public static GradientDrawable commonRightDiagonalShape(Context context, GradientDrawable.Orientation orientation, int[] colors, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        //当数组大小是8的时候 每两个为一组  代表一个角 依次为左上 右上 右下 左下
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        return drawable;
    }

    /**
     * 构建带有stroke的背景图
     *
     * @param solidColorId   背景色值
     * @param strokePx       线宽dp
     * @param cornerRadiesQp 圆角dp
     * @param strokeColorId  线框颜色
     * @return 背景
     */
    public static GradientDrawable commonShape(Context context, int solidColorId, float cornerRadiesQp, float strokePx, int strokeColorId) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        drawable.setCornerRadius(TransformUtil.dip2px(context, cornerRadiesQp));
        // The stroke width also goes through dip2px, so strokePx is read as dp, like the radius.
        // The stroke is drawn along the rounded outline.
        drawable.setStroke(TransformUtil.dip2px(context, strokePx), strokeColorId);
        return drawable;
    }

    /**
     * 左边有圆角的并有stroke
     *
     * @param solidColorId 背景色值
     * @param strokePx     线宽dp
     * @param radiusDp     圆角dp
     * @param strokeColor  线颜色
     * @return 背景
     */
    public static GradientDrawable commonLeftRadius(Context context, int solidColorId, float radiusDp, float strokePx,
                                                    int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        drawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        // The stroke follows the left-rounded outline, so the right edge of the border is square.
        drawable.setStroke(TransformUtil.dip2px(context, strokePx), strokeColor);
        return drawable;
    }

    /**
     * 右边有圆角的并有stroke
     *
     * @param solidColorId 背景色值
     * @param strokePx     线宽dp
     * @param radiusDp     圆角dp
     * @param strokeColor  线颜色
     * @return 背景
     */
    public static GradientDrawable commonRightRadius(Context context, int solidColorId, float radiusDp, float strokePx,
                                                     int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColorId);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        //当数组大小是8的时候 每两个为一组  代表一个角 依次为左上 右上 右下 左下
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        // The stroke follows the right-rounded outline, so the left edge of the border is square.
        drawable.setStroke(TransformUtil.dip2px(context, strokePx), strokeColor);
        return drawable;
    }

    /**
     * 构建带有stroke的背景图
     *
     * @param orientation    方向
     * @param colors         色值
     * @param cornerRadiesQp 圆角dp
     * @param strokePx       线宽dp
     * @param strokeColorId  线框颜色
     * @return 背景
     */
    public static GradientDrawable commonShadeShape(Context context, GradientDrawable.Orientation orientation,
                                                    int[] colors, float cornerRadiesQp, int strokePx, int strokeColorId) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(TransformUtil.dip2px(context, cornerRadiesQp));
        // Here strokePx is an int, but it is still converted as dp.
        drawable.setStroke(TransformUtil.dip2px(context, strokePx), strokeColorId);
        return drawable;
    }

    /**
     * 渐变
     *
     * @param orientation 方向
     * @param colors      色值
     * @return 背景
     */
    public static GradientDrawable commonShadeShape(Context context, GradientDrawable.Orientation orientation, int[] colors) {
        // No radius or stroke is set, so the gradient fills a plain rectangle.
        return new GradientDrawable(orientation, colors);
    }

    /**
     * 渐变 从左往右
     *
     * @param colors 色值
     * @return 背景
     */
    public static GradientDrawable commonLRShadeShape(int[] colors) {
        // The first color sits at the left edge and the last at the right edge.
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
    }

    /**
     * 渐变 从左往右
     *
     * @param colors       色值
     * @param cornerRadies 圆角半径
     * @return 背景
     */
    public static GradientDrawable commonLRShadeShape(Context context, int[] colors, float cornerRadies) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        int radius = TransformUtil.dip2px(context, cornerRadies);
        // All eight values are equal, which has the same effect as a single setCornerRadius call
        // with this radius.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        return drawable;
    }

    /**
     * 底部圆角
     *
     * @param orientation 方向
     * @param colors      色值
     * @param radiusDp    半径
     * @return 结果
     */
    public static GradientDrawable commonBottomDiagonalShadeShape(Context context, GradientDrawable.Orientation orientation,
                                                                  int[] colors, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        //当数组大小是8的时候 每两个为一组  代表一个角 依次为左上 右上 右下 左下
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        return drawable;
    }

    /**
     * 从上到下
     *
     * @param colors       色值
     * @param cornerRadies 圆角
     * @param strokePx     线宽
     * @param strokeColor  线色
     * @return 结果
     */
    public static GradientDrawable commonTBShadeShape(Context context, int[] colors, float cornerRadies, float strokePx,
                                                      int strokeColor) {
        // The first color sits at the top edge and the last at the bottom edge.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        int radius = TransformUtil.dip2px(context, cornerRadies);
        // All four corners share one radius. The stroke that follows is drawn along this rounded
        // outline.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable.setStroke(TransformUtil.dip2px(context, strokePx), strokeColor);
        return drawable;

    }

    /**
     * 从上到下指定圆角
     *
     * @param colors       色值
     * @param cornerRadies 圆角
     * @return 结果
     */
    public static GradientDrawable commonTBShadeShape(Context context, int[] colors, float cornerRadies) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        int radius = TransformUtil.dip2px(context, cornerRadies);
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        return drawable;

    }

    /**
     * 顶部圆角
     *
     * @param orientation 方向
     * @param colors      色值
     * @param radiusDp    半径
     * @return 结果
     */
    public static GradientDrawable commonTopDiagonalShadeShape(Context context, GradientDrawable.Orientation orientation,
                                                               int[] colors, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        //其中 radius为圆角半径 4个角
        int radius = TransformUtil.dip2px(context, radiusDp);
        //当数组大小是8的时候 每两个为一组  代表一个角 依次为左上 右上 右下 左下
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

}
