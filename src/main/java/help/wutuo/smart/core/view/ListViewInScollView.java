package help.wutuo.smart.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewInScollView extends ListView {
  public ListViewInScollView(Context context) {
    super(context);
  }
  public ListViewInScollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public ListViewInScollView(Context context, AttributeSet attrs,int defStyles) {
    super(context, attrs, defStyles);
  }
  // Measures the list at its full content height so it can sit inside a ScrollView.
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A measure spec keeps its mode in the top two bits, so the size must fit in the remaining 30.
    // AT_MOST with this size lets the list measure every row.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST));
  }
}
