// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
  private final BaseQuickAdapter adapter;

  public BaseViewHolder(View view, BaseQuickAdapter adapter) {
    super(view);
    this.adapter = adapter;
  }

  public <T extends View> T getView(int viewId) {
    return (T) itemView.findViewById(viewId);
  }

  public BaseViewHolder setText(int viewId, CharSequence value) {
    ((TextView) getView(viewId)).setText(value);
    return this;
  }

  public BaseViewHolder setVisible(int viewId, boolean visible) {
    getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    return this;
  }

  public BaseViewHolder addOnClickListener(int viewId) {
    getView(viewId).setOnClickListener(v -> {
      if (adapter.mOnItemChildClickListener != null) {
        // Sends the raw adapter position; the library subtracts header rows before calling the
        // listener.
        adapter.mOnItemChildClickListener.onItemChildClick(adapter, v, getAdapterPosition());
      }
    });
    return this;
  }
}
