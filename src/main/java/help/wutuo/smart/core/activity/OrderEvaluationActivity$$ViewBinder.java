/*
 * Connects the order-evaluation screen's view fields to the widgets of its inflated layout. bind
 * hands off to a ViewBinding whose constructor looks up each id in the source and casts it to the
 * declared widget type. It then stores the result in the matching @BindView field of
 * OrderEvaluationActivity. unbind clears those same fields. The two calls must run in that order:
 * bind once after the layout exists, and unbind at most once afterwards.
 */
package help.wutuo.smart.core.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.SimpleRatingBar;

/**
 * Typed on T so that the same binder also serves subclasses of OrderEvaluationActivity, with all
 * of them sharing one set of field assignments.
 */
public class OrderEvaluationActivity$$ViewBinder<T extends OrderEvaluationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle that can later clear the fields, so whoever calls
    // bind has to keep it.
    return new ViewBinding<>(target, finder, source);
  }

  /**
   * Holds the bound activity so unbind knows whose fields to clear; a null target marks the
   * binding as already released.
   */
  protected static class ViewBinding<T extends OrderEvaluationActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: the description string names the field in the error raised if the
     * id is missing or its view has a different type. A layout lacking any of these nineteen ids
     * therefore fails here, before any field is used.
     */
    protected ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.mTbEbaluation = finder.findRequiredViewAsType(source, R.id.tb_ebaluation, "field 'mTbEbaluation'", PersonalAppBar.class);
      target.mTvEvaluationMoneyY = finder.findRequiredViewAsType(source, R.id.tv_evaluation_money_y, "field 'mTvEvaluationMoneyY'", TextView.class);
      target.mTvEbaluationContent = finder.findRequiredViewAsType(source, R.id.tv_ebaluation_content, "field 'mTvEbaluationContent'", TextView.class);
      target.mLlEvaluationHead = finder.findRequiredViewAsType(source, R.id.ll_evaluation_head, "field 'mLlEvaluationHead'", LinearLayout.class);
      target.mTvEvaluationName = finder.findRequiredViewAsType(source, R.id.tv_evaluation_name, "field 'mTvEvaluationName'", TextView.class);
      target.mTvEvaluationGender = finder.findRequiredViewAsType(source, R.id.tv_evaluation_gender, "field 'mTvEvaluationGender'", TextView.class);
      target.mTvEvaluationJob = finder.findRequiredViewAsType(source, R.id.tv_evaluation_job, "field 'mTvEvaluationJob'", TextView.class);
      target.mTvEvaluationCount = finder.findRequiredViewAsType(source, R.id.tv_evaluation_count, "field 'mTvEvaluationCount'", TextView.class);
      // Two separate SimpleRatingBar widgets are bound: this one shows the other party's existing
      // rating, and mRbEbaluationStar further down is the one the user sets.
      target.mRbEvaluatioInfostar = finder.findRequiredViewAsType(source, R.id.rb_evaluatio_infostar, "field 'mRbEvaluatioInfostar'", SimpleRatingBar.class);
      target.mTvEvaluatioStarNum = finder.findRequiredViewAsType(source, R.id.tv_evaluatio_starNum, "field 'mTvEvaluatioStarNum'", TextView.class);
      target.mLlEvaluationPersonInfo = finder.findRequiredViewAsType(source, R.id.ll_evaluation_personInfo, "field 'mLlEvaluationPersonInfo'", LinearLayout.class);
      target.mBtnEvaluatioPhone = finder.findRequiredViewAsType(source, R.id.btn_evaluatio_phone, "field 'mBtnEvaluatioPhone'", Button.class);
      target.mBtnEvaluatioMsg = finder.findRequiredViewAsType(source, R.id.btn_evaluatio_msg, "field 'mBtnEvaluatioMsg'", Button.class);
      target.mLlEvaluatioContent = finder.findRequiredViewAsType(source, R.id.ll_evaluatio_content, "field 'mLlEvaluatioContent'", LinearLayout.class);
      target.mRbEbaluationStar = finder.findRequiredViewAsType(source, R.id.rb_ebaluation_star, "field 'mRbEbaluationStar'", SimpleRatingBar.class);
      target.mEtEbaluationContent = finder.findRequiredViewAsType(source, R.id.et_ebaluation_content, "field 'mEtEbaluationContent'", EditText.class);
      target.mTvEvaluationMoney = finder.findRequiredViewAsType(source, R.id.tv_evaluation_money, "field 'mTvEvaluationMoney'", TextView.class);
      // The avatar is bound as CircleImageView, so the layout widget behind civ_evaluation_head
      // must be that class or a subclass of it.
      target.mCivEvaluationHead = finder.findRequiredViewAsType(source, R.id.civ_evaluation_head, "field 'mCivEvaluationHead'", CircleImageView.class);
      target.mRlEvalInfo = finder.findRequiredViewAsType(source, R.id.rl_eval_info, "field 'mRlEvalInfo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise null fields on an activity that has
      // already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field drops the activity's references to its views, so a field read after
      // this point yields null rather than a stale widget.
      target.mTbEbaluation = null;
      target.mTvEvaluationMoneyY = null;
      target.mTvEbaluationContent = null;
      target.mLlEvaluationHead = null;
      target.mTvEvaluationName = null;
      target.mTvEvaluationGender = null;
      target.mTvEvaluationJob = null;
      target.mTvEvaluationCount = null;
      target.mRbEvaluatioInfostar = null;
      target.mTvEvaluatioStarNum = null;
      target.mLlEvaluationPersonInfo = null;
      target.mBtnEvaluatioPhone = null;
      target.mBtnEvaluatioMsg = null;
      target.mLlEvaluatioContent = null;
      target.mRbEbaluationStar = null;
      target.mEtEbaluationContent = null;
      target.mTvEvaluationMoney = null;
      target.mCivEvaluationHead = null;
      target.mRlEvalInfo = null;

      // Clearing target last is what makes the guard above throw on any later call.
      this.target = null;
    }
  }
}
