// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
    extends BaseQuickAdapter<T, K> {
  private final SparseIntArray layouts = new SparseIntArray();

  public BaseMultiItemQuickAdapter(List<T> data) {
    super(data);
  }

  protected void addItemType(int type, int layoutResId) {
    layouts.put(type, layoutResId);
  }

  /**
   * Indexes mData by the raw position; the library's adapter first accounts for header rows.
   */
  @Override public int getItemViewType(int position) {
    return mData.get(position).getItemType();
  }

  @Override public K onCreateViewHolder(ViewGroup parent, int viewType) {
    mContext = parent.getContext();
    return (K) new BaseViewHolder(
        LayoutInflater.from(mContext).inflate(layouts.get(viewType), parent, false), this);
  }
}
