/*
 * Binds PollDialog's annotated view fields through Butter Knife. bind creates an unbinder whose
 * constructor looks up each view by resource id in the given source and stores it straight into
 * the dialog's field. unbind later sets every one of those fields back to null and forgets the
 * dialog, so a second unbind call throws. The fields must stay non-private and in this package
 * because they are assigned directly, and each id must exist in the source.
 */
package help.wutuo.smart.core.view;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;

/**
 * Implements Butter Knife's ViewBinder for PollDialog and any subclass, which is why T is bounded
 * by PollDialog.
 */
public class PollDialog$$ViewBinder<T extends PollDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the work happens in the unbinder's constructor, so the views are already bound by the
    // time the returned Unbinder is handed back.
    return new PollDialogUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound dialog so unbind can later clear the same fields.
   */
  protected static class PollDialogUnbinder<T extends PollDialog> implements Unbinder {
    /**
     * Set to null by unbind; a null value is what marks the bindings as already cleared.
     */
    protected T target;

    protected PollDialogUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the view to exist and to be of the named class; the quoted field text
      // only names the field in the error raised otherwise.
      target.mTvPollDialogContent = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_content, "field 'mTvPollDialogContent'", TextView.class);
      target.mTvPollDialogMoneyY = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_money_y, "field 'mTvPollDialogMoneyY'", TextView.class);
      target.mTvPollDialogMoney = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_money, "field 'mTvPollDialogMoney'", TextView.class);
      target.mTvPollDialogTime = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_time, "field 'mTvPollDialogTime'", TextView.class);
      target.mTvPollDialogDisTag = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_dis_tag, "field 'mTvPollDialogDisTag'", TextView.class);
      target.mTvPollDialogDis = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_dis, "field 'mTvPollDialogDis'", TextView.class);
      target.mRlPollDialogMoneytime = finder.findRequiredViewAsType(source, R.id.rl_poll_dialog_moneytime, "field 'mRlPollDialogMoneytime'", RelativeLayout.class);
      target.mCivPollDialogHead = finder.findRequiredViewAsType(source, R.id.civ_poll_dialog_head, "field 'mCivPollDialogHead'", CircleImageView.class);
      target.mLlPollDialogHead = finder.findRequiredViewAsType(source, R.id.ll_poll_dialog_head, "field 'mLlPollDialogHead'", LinearLayout.class);
      target.mTvPollDialogName = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_name, "field 'mTvPollDialogName'", TextView.class);
      target.mTvPollDialogGender = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_gender, "field 'mTvPollDialogGender'", TextView.class);
      target.mTvPollDialogJob = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_job, "field 'mTvPollDialogJob'", TextView.class);
      target.mTvPollDialogComplete = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_complete, "field 'mTvPollDialogComplete'", TextView.class);
      // SimpleRatingBar resolves from this same package, so it needs no import.
      target.mRbPollDialogStart = finder.findRequiredViewAsType(source, R.id.rb_poll_dialog_start, "field 'mRbPollDialogStart'", SimpleRatingBar.class);
      target.mTvPollDialogStartnum = finder.findRequiredViewAsType(source, R.id.tv_poll_dialog_startnum, "field 'mTvPollDialogStartnum'", TextView.class);
      target.mLlPollDialogInfo = finder.findRequiredViewAsType(source, R.id.ll_poll_dialog_info, "field 'mLlPollDialogInfo'", LinearLayout.class);
      target.mBtnPollDialogPhone = finder.findRequiredViewAsType(source, R.id.btn_poll_dialog_phone, "field 'mBtnPollDialogPhone'", Button.class);
      target.mBtnPollDialogMsg = finder.findRequiredViewAsType(source, R.id.btn_poll_dialog_msg, "field 'mBtnPollDialogMsg'", Button.class);
      target.mLlPollDialogContact = finder.findRequiredViewAsType(source, R.id.ll_poll_dialog_contact, "field 'mLlPollDialogContact'", LinearLayout.class);
      target.mRlPollDialogPerson = finder.findRequiredViewAsType(source, R.id.rl_poll_dialog_person, "field 'mRlPollDialogPerson'", RelativeLayout.class);
      // Uses the untyped lookup because mViewPollDialogLine is declared as a plain View.
      target.mViewPollDialogLine = finder.findRequiredView(source, R.id.view_poll_dialog_line, "field 'mViewPollDialogLine'");
      target.mBtnPollDialogCancel = finder.findRequiredViewAsType(source, R.id.btn_poll_dialog_cancel, "field 'mBtnPollDialogCancel'", Button.class);
      target.mBtnPollDialogAccept = finder.findRequiredViewAsType(source, R.id.btn_poll_dialog_accept, "field 'mBtnPollDialogAccept'", Button.class);
      target.mLlPollDialogAll = finder.findRequiredViewAsType(source, R.id.ll_poll_dialog_all, "field 'mLlPollDialogAll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Fails fast on a second unbind call, since the target reference is dropped at the end of
      // the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping the references lets the dialog's views be released; any use of these fields after
      // unbind will see null.
      target.mTvPollDialogContent = null;
      target.mTvPollDialogMoneyY = null;
      target.mTvPollDialogMoney = null;
      target.mTvPollDialogTime = null;
      target.mTvPollDialogDisTag = null;
      target.mTvPollDialogDis = null;
      target.mRlPollDialogMoneytime = null;
      target.mCivPollDialogHead = null;
      target.mLlPollDialogHead = null;
      target.mTvPollDialogName = null;
      target.mTvPollDialogGender = null;
      target.mTvPollDialogJob = null;
      target.mTvPollDialogComplete = null;
      target.mRbPollDialogStart = null;
      target.mTvPollDialogStartnum = null;
      target.mLlPollDialogInfo = null;
      target.mBtnPollDialogPhone = null;
      target.mBtnPollDialogMsg = null;
      target.mLlPollDialogContact = null;
      target.mRlPollDialogPerson = null;
      target.mViewPollDialogLine = null;
      target.mBtnPollDialogCancel = null;
      target.mBtnPollDialogAccept = null;
      target.mLlPollDialogAll = null;

      // Clearing target last is what makes the guard above trip on a repeated call.
      this.target = null;
    }
  }
}
