/*
 * Single-layout RecyclerView adapter: every row is inflated from layoutRes, and convert fills it
 * with the list element at that position. Clicks on child views a subclass registers through
 * SimpleViewHolder.addOnClickListener go to the listener stored here, which the holder reads
 * directly.
 */
package com.xr.testxr.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.impl.OnItemClickListener;

import java.util.List;

/**
 * 单一行布局的简单adapter，子类在 convert 里填数据；
 * 行内用 SimpleViewHolder.addOnClickListener 注册的控件点击会回调 OnItemClickListener。
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder> {

    private Context context;
    private int layoutRes;
    private List<T> lists;
    /**
     * Package-private so SimpleViewHolder can read it at click time; while null, registered clicks
     * are ignored.
     */
    OnItemClickListener onItemClickListener;

    public SimpleRecyclerAdapter(Context context, int layoutRes, List<T> lists) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.lists = lists;
    }

    public abstract void convert(SimpleViewHolder holder, T t, int position);

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Hands this adapter to each holder so the holder's click handlers can reach the current
        // listener.
        return new SimpleViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        convert(holder, lists.get(position), position);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
