// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
  protected Context mContext;
  protected List<T> mData;
  OnItemChildClickListener mOnItemChildClickListener;

  public BaseQuickAdapter(List<T> data) {
    // Keeps a null list, so getItemCount throws; the library substitutes an empty list.
    mData = data;
  }

  protected abstract void convert(K helper, T item);

  @Override public void onBindViewHolder(K holder, int position) {
    convert(holder, mData.get(position));
  }

  @Override public int getItemCount() {
    return mData.size();
  }

  public void setOnItemChildClickListener(OnItemChildClickListener listener) {
    mOnItemChildClickListener = listener;
  }

  public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
  }
}
