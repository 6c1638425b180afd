/*
 * Sets and clears the crop view and the two buttons of a CorpLogoActivity. The unbinder's
 * constructor resolves each id from the Finder during bind, and unbind nulls the same three
 * fields. Calling unbind a second time throws.
 */
package help.wutuo.smart.core.activity;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.edmodo.cropper.CropImageView;

import help.wutuo.smart.R;

public class CorpLogoActivity$$ViewBinder<T extends CorpLogoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CorpLogoUnbinder<>(target, finder, source);
  }

  protected static class CorpLogoUnbinder<T extends CorpLogoActivity> implements Unbinder {
    protected T target;

    protected CorpLogoUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // All three lookups are required, so the layout must hold each id with the stated view type.
      target.mCivCrop = finder.findRequiredViewAsType(source, R.id.civ_crop, "field 'mCivCrop'", CropImageView.class);
      target.mBtnCorpSubmit = finder.findRequiredViewAsType(source, R.id.btn_corp_submit, "field 'mBtnCorpSubmit'", Button.class);
      target.mBtnCropCancel = finder.findRequiredViewAsType(source, R.id.btn_crop_cancel, "field 'mBtnCropCancel'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCivCrop = null;
      target.mBtnCorpSubmit = null;
      target.mBtnCropCancel = null;

      // Clearing target marks this unbinder as used, which is what the null check above tests.
      this.target = null;
    }
  }
}
