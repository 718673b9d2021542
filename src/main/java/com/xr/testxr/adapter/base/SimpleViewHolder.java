/*
 * Row holder for SimpleRecyclerAdapter that finds child views by id and sends clicks on chosen
 * children to the adapter's listener with the row's current position.
 */
package com.xr.testxr.adapter.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * SimpleRecyclerAdapter 的行 holder。
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    private SimpleRecyclerAdapter<?> adapter;

    SimpleViewHolder(@NonNull View itemView, SimpleRecyclerAdapter<?> adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /**
     * Searches the row on every call; the return type is inferred from the caller's assignment, so
     * a mismatched type fails there with ClassCastException.
     */
    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * 点击该控件时，以本行位置回调 adapter 的 OnItemClickListener
     */
    public void addOnClickListener(int id) {
        getView(id).setOnClickListener(view -> {
            if (adapter.onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                adapter.onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        });
    }
}
