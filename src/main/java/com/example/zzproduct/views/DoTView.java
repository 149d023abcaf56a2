package com.example.zzproduct.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of round dots, one per banner page, the selected one in another colour. */
public class DoTView extends LinearLayout {
  private static final int SELECTED_COLOR = 0xFFFF5722;
  private static final int NORMAL_COLOR = 0xFFE0E0E0;
  private int dotSize;
  private int dotSpace;

  public DoTView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Diameter and side margin, in pixels, of the dots that initialize adds. */
  public void setDotSize(int dotSize, int dotSpace) {
    this.dotSize = dotSize;
    this.dotSpace = dotSpace;
  }

  /**
   * Call setDotSize first; with the default 0 the dots have no size.
   */
  public void initialize(int count, int selectPosition) {
    for (int i = 0; i < count; i++) {
      // Each dot gets its own drawable, so setSelectPosition can recolour one without the others.
      GradientDrawable dot = new GradientDrawable();
      dot.setShape(GradientDrawable.OVAL);
      View view = new View(getContext());
      view.setBackground(dot);
      LayoutParams params = new LayoutParams(dotSize, dotSize);
      params.setMargins(dotSpace, 0, dotSpace, 0);
      addView(view, params);
    }
    setSelectPosition(selectPosition);
  }

  /**
   * A position outside 0..count-1 leaves every dot in the normal colour.
   */
  public void setSelectPosition(int position) {
    for (int i = 0; i < getChildCount(); i++) {
      ((GradientDrawable) getChildAt(i).getBackground())
          .setColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
    }
  }
}
