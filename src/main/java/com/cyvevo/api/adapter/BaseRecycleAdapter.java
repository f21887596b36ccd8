/*
 * Drives a RecyclerView from a list. Each row is inflated from the subclass's layout, then both
 * bindData hooks run, by item first and then by position, so a subclass overrides whichever suits
 * it. The click listener is read again at every bind, which is why setting it forces a full
 * refresh.
 */
package com.cyvevo.api.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：子类给出行布局并绑定一行的数据；点击一行交给 OnItemClickListener
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private List<T> data;
    private OnItemClickListener itemClickListener;

    public BaseRecycleAdapter(List<T> data) {
        // Keeps the caller's own list rather than a copy, so until refresh replaces it, addData
        // also appends to that list. A null argument becomes an empty list.
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract int getLayoutId();

    /**
     * 按数据绑定一行（默认不做任何事）
     */
    protected void bindData(BaseViewHolder holder, T data) {
    }

    /**
     * 按位置绑定一行（默认不做任何事）
     */
    protected void bindData(BaseViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, data.get(position));
        bindData(holder, position);
        holder.itemView.setOnClickListener(itemClickListener == null ? null : (View v) -> {
            // The position is read at click time rather than captured at bind time, because rows
            // can move after binding. NO_POSITION means the row is being removed, so that click is
            // dropped.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) itemClickListener.onItemClick(at);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public Object getData(int position) {
        return data.get(position);
    }

    /**
     * 用新数据替换全部行
     */
    public void refresh(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加行
     */
    public void addData(List<T> list) {
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 文字列表的子类追加一行文字
     */
    public void addString(String text) {
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
