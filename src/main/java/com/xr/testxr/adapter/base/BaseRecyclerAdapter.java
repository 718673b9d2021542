/*
 * Base RecyclerView adapter over a caller-owned List, where subclasses create item holders in
 * getRecyclerHolder and fill them in handleList. This class adds an optional footer row after the
 * last item and routes whole-row clicks to one OnItemClickListener. getItemCount and
 * getItemViewType agree that, with the footer on, the position equal to lists.size() is the
 * footer. For a 3-item list, positions 0 to 2 are items and 3 is the footer, and footer holders
 * are never passed to handleList.
 */
package com.xr.testxr.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.databinding.LayoutCompetetionListviwFooterBinding;
import com.xr.testxr.impl.OnItemClickListener;

import java.util.List;

/**
 * 通用列表adapter：子类只建行视图和填数据。列表用的是调用者传入的同一个 List，
 * 调用者改了它再 notifyDataSetChanged 即可。isShowFooter 时最后多一行底部加载视图。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes, compared only inside this class to tell item rows from the footer row.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    protected Context context;
    protected List<T> lists;
    private boolean isShowFooter;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, boolean isShowFooter, List<T> lists) {
        this.context = context;
        this.isShowFooter = isShowFooter;
        this.lists = lists;
    }

    /**
     * Called once per new item holder; the row click handler is attached after it returns, so
     * subclasses need not set one themselves.
     */
    protected abstract RecyclerView.ViewHolder getRecyclerHolder(ViewGroup parent);

    public abstract void handleList(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        return isShowFooter && position == lists.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new BaseRecyclerViewHolder(LayoutCompetetionListviwFooterBinding
                    .inflate(LayoutInflater.from(context), parent, false).getRoot());
        }
        RecyclerView.ViewHolder holder = getRecyclerHolder(parent);
        //整行点击
        holder.itemView.setOnClickListener(view -> {
            // Position and listener are both read at click time, because holders are recycled
            // across positions and the listener may be set later. NO_POSITION means the row is
            // being removed or not yet laid out, and such clicks are dropped.
            if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            handleList(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return isShowFooter ? lists.size() + 1 : lists.size();
    }

    /**
     * Resolves a color resource against the adapter's context, for subclasses to use in
     * handleList.
     */
    public int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
        public BaseRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
